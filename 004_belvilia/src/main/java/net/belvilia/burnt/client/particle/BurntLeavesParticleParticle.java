/*
 * Spawns a falling leaf that spins at a steady rate while positive gravity pulls it down. It shows
 * one sprite chosen at spawn, and the provider passes the registered sprite set through. The spin
 * state lives in two fields that tick updates after the superclass has moved the particle.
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
public class BurntLeavesParticleParticle extends class_4003 {
    private final class_4002 spriteSet;
    /**
     * Added to the angle each tick; it starts at 0.2 and changes only through angularAcceleration.
     */
    private float angularVelocity;
    /**
     * Zero here, so the spin rate never changes.
     */
    private float angularAcceleration;

    protected BurntLeavesParticleParticle(class_638 world, double x, double y, double z, double vx, double vy, double vz, class_4002 sprites) {
        super(world, x, y, z);
        this.spriteSet = sprites;
        this.method_3080(0.2F, 0.2F);
        this.field_17867 *= 0.8F;
        // nextInt(40) gives 0 to 39, so the lifetime runs from 40 to 79 ticks. The floor of 1 only
        // matters if these numbers change.
        this.field_3847 = Math.max(1, 60 + (this.field_3840.method_43048(40) - 20));
        this.field_3844 = 0.2F;
        this.field_3862 = false;
        this.field_3852 = vx * 0.0;
        this.field_3869 = vy * 0.0;
        this.field_3850 = vz * 0.0;
        this.angularVelocity = 0.2F;
        this.angularAcceleration = 0.0F;
        this.method_18140(sprites);
    }

    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    @Override
    public void method_3070() {
        super.method_3070();
        // Keeps the old angle before advancing it, so rendering can blend between the two.
        this.field_3857 = this.field_3839;
        // At 0.2 per tick, 60 ticks add 12 to the angle.
        this.field_3839 += this.angularVelocity;
        this.angularVelocity += this.angularAcceleration;
    }

    public static class BurntLeavesParticleParticleProvider implements class_707<class_2400> {
        private final class_4002 spriteSet;

        public BurntLeavesParticleParticleProvider(class_4002 sprite) {
            this.spriteSet = sprite;
        }

        public class_703 method_3090(class_2400 typeIn, class_638 worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new BurntLeavesParticleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
        }
    }

    public static BurntLeavesParticleParticleProvider provider(class_4002 spriteSet) {
        return new BurntLeavesParticleParticleProvider(spriteSet);
    }
}
