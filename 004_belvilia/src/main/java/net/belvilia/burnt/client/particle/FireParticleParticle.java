/*
 * Spawns an animated, full-bright fire sprite whose behaviour depends on its distance from the
 * camera. The constructor measures that distance once and stores the distant flag. The flag sets
 * the lifetime and size and decides how tick picks frames. The render-size override measures the
 * distance again on every frame and enlarges far particles. The provider passes the registered
 * sprite set through.
 */
package net.belvilia.burnt.client.particle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2400;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_4184;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

@Environment(EnvType.CLIENT)
public class FireParticleParticle extends class_4003 {
    private final class_4002 spriteSet;
    /**
     * Fixed at spawn; later camera movement does not change it.
     */
    private boolean distant;

    /**
     * Render-size scaling starts past 32 blocks and reaches its 3x cap at 160. This is separate
     * from the 28-block spawn test.
     */
    private static final double NEAR_DISTANCE = 32.0;
    private static final double FAR_DISTANCE = 160.0;
    private static final double MAX_DISTANCE_SCALE = 3.0;

    // Fully emissive (full-bright)
    public int method_3068(float partialTick) {
        return 0xF000F0;
    }

    protected FireParticleParticle(class_638 world, double x, double y, double z, double vx, double vy, double vz, class_4002 sprites) {
        super(world, x, y, z);
        this.spriteSet = sprites;
        this.method_3080(0.2F, 0.2F);
        boolean distant = false;
        // Without a camera the particle is treated as near.
        class_4184 cam = class_310.method_1551().field_1773.method_19418();
        if (cam != null) {
            class_243 camPos = cam.method_19326();
            double dx = x - camPos.field_1352;
            double dy = y - camPos.field_1351;
            double dz = z - camPos.field_1350;
            // Compares squared distances to skip a square root: 28 squared is 784, so a particle
            // 30 blocks away (900) counts as distant.
            distant = (dx * dx + dy * dy + dz * dz) > 28 * 28;
        }
        this.distant = distant;
        if (distant) {
            // A distant particle lives 40 to 69 ticks and its quad is 1.8x larger. A near particle
            // lives 16 to 23 ticks.
            this.field_3847 = 40 + this.field_3840.method_43048(30);
            this.field_17867 *= 1.8F;
        } else {
            this.field_3847 = Math.max(1, 20 + (this.field_3840.method_43048(8) - 4));
        }
        this.field_3844 = -0.1F;
        this.field_3862 = false;
        // Keeps 30% of the spawn speeds.
        this.field_3852 = vx * 0.3;
        this.field_3869 = vy * 0.3;
        this.field_3850 = vz * 0.3;
        this.method_18142(sprites);
    }

    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    @Override
    public float method_18132(float partialTicks) {
        float base = super.method_18132(partialTicks);
        class_4184 cam = class_310.method_1551().field_1773.method_19418();
        if (cam == null) return base;
        class_243 camPos = cam.method_19326();
        double dx = this.field_3874 - camPos.field_1352;
        double dy = this.field_3854 - camPos.field_1351;
        double dz = this.field_3871 - camPos.field_1350;
        double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (dist <= NEAR_DISTANCE) return base;
        // t rises linearly from 0 at 32 blocks to 1 at 160 and is capped there. At 96 blocks t is
        // 0.5 and the size doubles; beyond 160 blocks the size triples.
        double t = Math.min(1.0, (dist - NEAR_DISTANCE) / (FAR_DISTANCE - NEAR_DISTANCE));
        return (float) (base * (1.0 + t * (MAX_DISTANCE_SCALE - 1.0)));
    }

    @Override
    public void method_3070() {
        super.method_3070();
        if (!this.field_3843) {
            if (this.distant) {
                // Distant particles pick their frame from age over lifetime
                // instead of looping through the 48-frame animation per tick.
                this.method_18142(this.spriteSet);
            } else {
                // Near particles step one frame per tick through the 48-frame strip, with frame =
                // age % 48 + 1, so age 10 shows frame 11.
                this.method_18141(this.spriteSet.method_18138((this.field_3866 / 1) % 48 + 1, 48));
            }
        }
    }

    public static class FireParticleParticleProvider implements class_707<class_2400> {
        private final class_4002 spriteSet;

        public FireParticleParticleProvider(class_4002 sprite) {
            this.spriteSet = sprite;
        }

        public class_703 method_3090(class_2400 typeIn, class_638 worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new FireParticleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
        }
    }

    public static FireParticleParticleProvider provider(class_4002 spriteSet) {
        return new FireParticleParticleProvider(spriteSet);
    }
}
