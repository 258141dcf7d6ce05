/*
 * Spawns a large, long-lived fog puff that keeps one sprite chosen at spawn. It drifts at a fifth
 * of its spawn speed and rises very slowly. The provider passes the registered sprite set through.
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
public class FogParticle extends class_4003 {
    private final class_4002 spriteSet;

    protected FogParticle(class_638 world, double x, double y, double z, double vx, double vy, double vz, class_4002 sprites) {
        super(world, x, y, z);
        this.spriteSet = sprites;
        this.method_3080(0.2F, 0.2F);
        // Scales the quad to nine times the base size.
        this.field_17867 *= 9F;
        // nextInt(100) - 50 spans -50 to 49, giving a lifetime of 70 to 169 ticks.
        this.field_3847 = Math.max(1, 120 + (this.field_3840.method_43048(100) - 50));
        // A slight negative gravity makes the puff rise slowly.
        this.field_3844 = -0.005F;
        this.field_3862 = false;
        // Keeps 20% of the spawn speeds.
        this.field_3852 = vx * 0.2;
        this.field_3869 = vy * 0.2;
        this.field_3850 = vz * 0.2;
        this.method_18140(sprites);
    }

    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    @Override
    public void method_3070() {
        // Adds nothing to the superclass tick, so the sprite never changes.
        super.method_3070();
    }

    public static class FogParticleProvider implements class_707<class_2400> {
        private final class_4002 spriteSet;

        public FogParticleProvider(class_4002 sprite) {
            this.spriteSet = sprite;
        }

        public class_703 method_3090(class_2400 typeIn, class_638 worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new FogParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
        }
    }

    public static FogParticleProvider provider(class_4002 spriteSet) {
        return new FogParticleProvider(spriteSet);
    }
}
