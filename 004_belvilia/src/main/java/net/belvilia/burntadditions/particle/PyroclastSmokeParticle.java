/*
 * Client-only smoke particle that keeps the spawn velocity it is given, grows to a large random
 * size, and refreshes its sprite from the SpriteSet on every tick until it is removed. Factory
 * forwards the spawn position and velocity unchanged.
 */
package net.belvilia.burntadditions.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class PyroclastSmokeParticle extends TextureSheetParticle {

    private final SpriteSet spriteProvider;

    protected PyroclastSmokeParticle(ClientLevel world, double x, double y, double z,
                                     double vx, double vy, double vz, SpriteSet sprite) {
        super(world, x, y, z);
        this.spriteProvider = sprite;
        this.m_108339_(sprite);

        // Velocity comes straight from the spawn call, so the caller decides direction and speed.
        this.f_107215_ = vx;
        this.f_107216_ = vy;
        this.f_107217_ = vz;

        // A draw of 0.4 gives f_107663_ 1.3, and a draw of 10 on the next line gives f_107225_ 65.
        this.f_107663_ = 1.1F + f_107223_.m_188501_() * 0.5F;
        this.f_107225_ = 55 + f_107223_.m_188503_(25);
        this.f_107226_ = 0.12F;
        // f_172258_ is 0.96 here, slightly below the 0.98 that EmberParticle uses.
        this.f_172258_ = 0.96F;
        this.f_107219_ = true;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        // Checked after super.m_5989_, so a particle flagged during that call gets no new sprite.
        if (!f_107220_) {
            m_108339_(spriteProvider);
        }
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107430_;
    }

    @OnlyIn(Dist.CLIENT)
    public static class Factory implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprite;
        public Factory(SpriteSet sprite) { this.sprite = sprite; }

        @Override
        public Particle m_6966_(SimpleParticleType type, ClientLevel world,
                                double x, double y, double z,
                                double vx, double vy, double vz) {
            return new PyroclastSmokeParticle(world, x, y, z, vx, vy, vz, sprite);
        }
    }
}
