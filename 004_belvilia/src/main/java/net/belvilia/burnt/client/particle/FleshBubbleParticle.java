/*
 * Spawns a motionless bubble that plays a 25-frame strip exactly once, one frame per tick, and
 * then disappears. The provider passes the registered sprite set through.
 */
package net.belvilia.burnt.client.particle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

@Environment(EnvType.CLIENT)
public class FleshBubbleParticle extends class_4003 {
    private final class_4002 spriteSet;

    protected FleshBubbleParticle(class_638 world, double x, double y, double z, double vx, double vy, double vz, class_4002 sprites) {
        super(world, x, y, z);
        this.spriteSet = sprites;
        this.method_3080(0.2F, 0.2F);
        // Scales the quad to 2.5x the base size.
        this.field_17867 *= 2.5F;
        // Matches the 25-frame strip, so the last tick shows the last frame.
        this.field_3847 = 25;
        this.field_3844 = 0.0F;
        this.field_3862 = false;
        // Spawn speeds are zeroed and gravity is zero, so the bubble stays where it spawned.
        this.field_3852 = vx * 0.0;
        this.field_3869 = vy * 0.0;
        this.field_3850 = vz * 0.0;
        this.method_18142(sprites);
    }

    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    @Override
    public void method_3070() {
        super.method_3070();
        if (!this.field_3843) {
            // The frame is age % 25 + 1: age 0 shows frame 1 and age 24 shows frame 25. The modulo
            // never wraps within the 25-tick life.
            this.method_18141(this.spriteSet.method_18138((this.field_3866 / 1) % 25 + 1, 25));
        }
    }

    public static class FleshBubbleParticleProvider implements class_707<class_2400> {
        private final class_4002 spriteSet;

        public FleshBubbleParticleProvider(class_4002 sprite) {
            this.spriteSet = sprite;
        }

        public class_703 method_3090(class_2400 typeIn, class_638 worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new FleshBubbleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
        }
    }

    public static FleshBubbleParticleProvider provider(class_4002 spriteSet) {
        return new FleshBubbleParticleProvider(spriteSet);
    }
}
