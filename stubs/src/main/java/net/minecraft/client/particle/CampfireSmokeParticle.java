// Stand-in for Minecraft's CampfireSmokeParticle (net.minecraft.client.particle): a campfire's slow smoke column.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

/**
 * Unlike the game's class, this stub has no nested providers for cosy and signal smoke.
 */
public class CampfireSmokeParticle extends TextureSheetParticle {
    /** Rises slowly, drifts a little and fades over its last 60 ticks (a signal fire's for up to 280 ticks). */
    protected CampfireSmokeParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed,
            boolean signal) {
        super(level, x, y, z);
        this.scale(3.0F);
        this.setSize(0.25F, 0.25F);
        this.lifetime = signal ? random.nextInt(50) + 280 : random.nextInt(50) + 80;
        this.gravity = 3.0E-6F;
        this.xd = xSpeed;
        this.yd = ySpeed + random.nextFloat() / 500.0F;
        this.zd = zSpeed;
    }

    @Override
    public void tick() {
        this.xo = x;
        this.yo = y;
        this.zo = z;
        if (this.age++ < this.lifetime && this.alpha > 0.0F) {
            this.xd += random.nextFloat() / 5000.0F * (random.nextBoolean() ? 1 : -1);
            this.zd += random.nextFloat() / 5000.0F * (random.nextBoolean() ? 1 : -1);
            this.yd -= gravity;
            this.move(xd, yd, zd);
            if (this.age >= this.lifetime - 60 && this.alpha > 0.01F) {
                this.alpha -= 0.015F;
            }
        } else {
            this.remove();
        }
    }

    @Override
    public ParticleRenderType getRenderType() {
        return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
    }
}
