/*
 * Spawns a small flame that keeps one randomly chosen sprite from its set, lives a fixed 20 ticks
 * and drifts upward under negative gravity. The provider passes the registered sprite set into
 * each instance.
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
public class BlueFlameParticleParticle extends class_4003 {
    private final class_4002 spriteSet;

    protected BlueFlameParticleParticle(class_638 world, double x, double y, double z, double vx, double vy, double vz, class_4002 sprites) {
        super(world, x, y, z);
        this.spriteSet = sprites;
        this.method_3080(0.2F, 0.2F);
        this.field_3847 = 20;
        this.field_3844 = -0.1F;
        // This is the only particle here with world collision on, and it uses the 0.2 by 0.2 box
        // set above.
        this.field_3862 = true;
        // Spawn speeds are zeroed, so only the -0.1 gravity moves it.
        this.field_3852 = vx * 0.0;
        this.field_3869 = vy * 0.0;
        this.field_3850 = vz * 0.0;
        // Picks one sprite at spawn, and tick never changes it, so the flame has no animation.
        this.method_18140(sprites);
    }

    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    @Override
    public void method_3070() {
        // Adds nothing to the superclass tick, which handles ageing, motion and removal.
        super.method_3070();
    }

    public static class BlueFlameParticleParticleProvider implements class_707<class_2400> {
        private final class_4002 spriteSet;

        public BlueFlameParticleParticleProvider(class_4002 sprite) {
            this.spriteSet = sprite;
        }

        public class_703 method_3090(class_2400 typeIn, class_638 worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new BlueFlameParticleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
        }
    }

    public static BlueFlameParticleParticleProvider provider(class_4002 spriteSet) {
        return new BlueFlameParticleParticleProvider(spriteSet);
    }
}
