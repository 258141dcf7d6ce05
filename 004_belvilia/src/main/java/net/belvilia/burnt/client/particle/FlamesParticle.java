/*
 * Spawns a rising, full-bright flame that loops an 8-frame strip. Its size, lifetime and rise
 * speed depend on how far the camera is at spawn. The constructor checks distance once with a
 * 28-block test. The size override checks it again on every render and grows far flames up to
 * threefold. The provider passes the registered sprite set through.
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
public class FlamesParticle extends class_4003 {
    private final class_4002 spriteSet;

    private static final double NEAR_DISTANCE = 32.0;
    private static final double FAR_DISTANCE = 160.0;
    private static final double MAX_DISTANCE_SCALE = 3.0;

    protected FlamesParticle(class_638 world, double x, double y, double z, double vx, double vy, double vz, class_4002 sprites) {
        super(world, x, y, z);
        this.spriteSet = sprites;
        this.method_3080(0.2F, 0.2F);
        // Triples the base quad size before any distance boost.
        this.field_17867 *= 3.0F;
        boolean distant = false;
        // With no camera, the flame counts as near.
        class_4184 cam = class_310.method_1551().field_1773.method_19418();
        if (cam != null) {
            class_243 camPos = cam.method_19326();
            double dx = x - camPos.field_1352;
            double dy = y - camPos.field_1351;
            double dz = z - camPos.field_1350;
            // Compares squared distances: 28 squared is 784, so a flame 20 blocks away (400) is
            // near and one 30 blocks away (900) is distant.
            distant = (dx * dx + dy * dy + dz * dz) > 28 * 28;
        }
        if (distant) {
            // Distant flames live 17 to 27 ticks, end up 4.8x the base size (3 × 1.6) and rise
            // twice as fast. Near flames live exactly 16 ticks.
            this.field_3847 = 17 + this.field_3840.method_43048(11);
            this.field_17867 *= 1.6F;
            this.field_3844 = -0.04F;
        } else {
            this.field_3847 = 16;
            this.field_3844 = -0.02F;
        }
        this.field_3862 = false;
        // Spawn speeds are discarded, so gravity alone sets the rise.
        this.field_3852 = vx * 0.0;
        this.field_3869 = vy * 0.0;
        this.field_3850 = vz * 0.0;
        this.method_18142(sprites);
    }

    // Fully emissive (full-bright)
    public int method_3068(float partialTick) {
        return 0xF000F0;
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
        // Within 32 blocks the size is left unchanged.
        if (dist <= NEAR_DISTANCE) return base;
        // t goes from 0 at 32 blocks to 1 at 160 blocks. At 64 blocks t is 0.25 and the size is
        // scaled by 1.5.
        double t = Math.min(1.0, (dist - NEAR_DISTANCE) / (FAR_DISTANCE - NEAR_DISTANCE));
        return (float) (base * (1.0 + t * (MAX_DISTANCE_SCALE - 1.0)));
    }

    @Override
    public void method_3070() {
        super.method_3070();
        if (!this.field_3843) {
            // Shows one frame per tick, with frame = age % 8 + 1, so a 16-tick near flame plays
            // the strip twice.
            this.method_18141(this.spriteSet.method_18138((this.field_3866 / 1) % 8 + 1, 8));
        }
    }

    public static class FlamesParticleProvider implements class_707<class_2400> {
        private final class_4002 spriteSet;

        public FlamesParticleProvider(class_4002 sprite) {
            this.spriteSet = sprite;
        }

        public class_703 method_3090(class_2400 typeIn, class_638 worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new FlamesParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
        }
    }

    public static FlamesParticleProvider provider(class_4002 spriteSet) {
        return new FlamesParticleProvider(spriteSet);
    }
}
