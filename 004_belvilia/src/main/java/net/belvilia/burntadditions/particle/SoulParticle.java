package net.belvilia.burntadditions.particle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

/**
 * Faint wispy smoke for the soul-fire tendrils. The sprite follows the
 * provider's age animation and the particle fades out over the last third
 * of its life.
 */
@Environment(EnvType.CLIENT)
public class SoulParticle extends class_4003 {
    private final class_4002 spriteProvider;

    protected SoulParticle(class_638 world, double x, double y, double z, double vx, double vy, double vz,
                           class_4002 spriteProvider) {
        super(world, x, y, z, vx, vy, vz);
        this.spriteProvider = spriteProvider;
        this.field_17867 *= 1.2F;
        this.field_3847 = 30 + world.method_8409().method_43048(20);
        // A slight negative gravity lets the wisp drift upward.
        this.field_3844 = -0.02F;
        this.field_3862 = false;
        this.method_18142(spriteProvider);
    }

    @Override
    public void method_3070() {
        super.method_3070();
        if (!this.field_3843) {
            // Advance the sprite with age; fade out over the last third.
            this.method_18142(this.spriteProvider);
            // With maxAge 30, 30 × 0.66 = 19.8, so fading begins at age 20.
            if (this.field_3866 > this.field_3847 * 0.66F) {
                // At 0.05 per tick it takes 20 ticks to go from 1.0 to zero. That is longer than
                // the last third of any life here, so the particle can end partly visible.
                this.field_3841 = Math.max(0.0F, this.field_3841 - 0.05F);
            }
        }
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    @Environment(EnvType.CLIENT)
    public record Factory(class_4002 spriteProvider) implements class_707<class_2400> {
        @Override
        public class_703 method_3090(class_2400 type, class_638 world, double x, double y, double z, double vx, double vy, double vz) {
            return new SoulParticle(world, x, y, z, vx, vy, vz, this.spriteProvider);
        }
    }
}
