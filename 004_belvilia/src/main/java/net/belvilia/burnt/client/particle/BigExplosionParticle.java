/*
 * Builds a motionless, oversized burst that plays its sprite strip once over its lifetime. The
 * nested provider passes its registered sprite set into each new instance, and provider() only
 * wraps that constructor.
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

/**
 * Stationary full-bright explosion burst. Each tick the sprite advances
 * through the 8-frame strip, one frame every two ticks.
 */
@Environment(EnvType.CLIENT)
public class BigExplosionParticle extends class_4003 {
    private final class_4002 spriteSet;

    protected BigExplosionParticle(class_638 world, double x, double y, double z, double vx, double vy, double vz, class_4002 sprites) {
        super(world, x, y, z);
        this.spriteSet = sprites;
        this.method_3080(1.0F, 1.0F);
        // Scales the inherited quad size 25-fold.
        this.field_17867 *= 25.0F;
        // At two ticks per frame, 16 ticks cover the 8 frames exactly once.
        this.field_3847 = 16;
        this.field_3844 = 0.0F;
        this.field_3862 = false;
        // Multiplying by zero discards the spawn speeds, and with zero gravity the burst stays
        // where it spawned.
        this.field_3852 = vx * 0.0;
        this.field_3869 = vy * 0.0;
        this.field_3850 = vz * 0.0;
        this.method_18142(sprites);
    }

    /**
     * 15728880 is 0xF000F0, the same full-bright value the flame particles return, so world light
     * never darkens the burst.
     */
    public int method_3068(float partialTick) {
        return 15728880;
    }

    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    @Override
    public void method_3070() {
        super.method_3070();
        if (!this.field_3843) {
            // The frame is (age / 2) % 8 + 1: age 0 gives frame 1, age 5 gives frame 3 and age 15
            // gives frame 8. This step is skipped once the particle is dead.
            this.method_18141(this.spriteSet.method_18138((this.field_3866 / 2) % 8 + 1, 8));
        }
    }

    public static class BigExplosionParticleProvider implements class_707<class_2400> {
        private final class_4002 spriteSet;

        public BigExplosionParticleProvider(class_4002 sprite) {
            this.spriteSet = sprite;
        }

        public class_703 method_3090(class_2400 typeIn, class_638 worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new BigExplosionParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
        }
    }

    public static BigExplosionParticleProvider provider(class_4002 spriteSet) {
        return new BigExplosionParticleProvider(spriteSet);
    }
}
