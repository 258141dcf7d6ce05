/*
 * Client-only steam particle with two behaviors, chosen by the jet flag. A jet puff launches fast
 * upward with little spread and keeps that velocity. The other kind starts slow, and each tick its
 * velocity is replaced by a wind-driven drift from WindAngleXProcedure and WindAngleZProcedure.
 * Each Factory is built with a fixed jet flag, so one registered particle type always yields one
 * kind.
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
import net.belvilia.burnt.procedures.WindAngleXProcedure;
import net.belvilia.burnt.procedures.WindAngleZProcedure;

@OnlyIn(Dist.CLIENT)
public class GeyserSteamParticle extends TextureSheetParticle {

    private final SpriteSet spriteProvider;
    /**
     * Read on every tick; when it is false, the tick overwrites the velocity set at spawn.
     */
    private final boolean jet;

    protected GeyserSteamParticle(ClientLevel world, double x, double y, double z,
                                  SpriteSet sprite, boolean jet) {
        super(world, x, y, z);
        this.spriteProvider = sprite;
        this.jet = jet;

        // Both kinds share f_107226_ at zero and f_107219_ turned off.
        this.f_107226_ = 0.0F;
        this.f_107219_ = false;

        if (jet) {
            this.f_107215_ = (f_107223_.m_188501_() - 0.5F) * 0.03F;
            // A draw of 0.5 gives a jet upward speed of 0.275, against 0.06 for the other kind
            // with the same draw.
            this.f_107216_ = 0.2F + f_107223_.m_188501_() * 0.15F;
            this.f_107217_ = (f_107223_.m_188501_() - 0.5F) * 0.03F;
            // Jets start from a base of 28 plus a random bound of 16, a little longer than the
            // other kind's base of 24.
            this.f_107225_ = 28 + f_107223_.m_188503_(16);
            this.f_107663_ = 0.7F + f_107223_.m_188501_() * 0.4F;
        } else {
            this.f_107215_ = (f_107223_.m_188501_() - 0.5F) * 0.02F;
            this.f_107216_ = 0.04F + f_107223_.m_188501_() * 0.04F;
            this.f_107217_ = (f_107223_.m_188501_() - 0.5F) * 0.02F;
            this.f_107225_ = 24 + f_107223_.m_188503_(16);
            this.f_107663_ = 0.6F + f_107223_.m_188501_() * 0.4F;
        }

        m_108339_(sprite);
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        if (f_107220_) return;

        // The sprite is re-selected from spriteProvider on every tick for both kinds.
        m_108339_(spriteProvider);
        if (!jet) {
            // Non-jet steam drifts slowly upward with the wind
            this.f_107215_ = WindAngleXProcedure.execute(f_107208_) / 25.0 * 0.6;
            this.f_107216_ = 0.05;
            this.f_107217_ = WindAngleZProcedure.execute(f_107208_) / 25.0 * 0.6;
        }
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107430_;
    }

    @OnlyIn(Dist.CLIENT)
    public static class Factory implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprite;
        private final boolean jet;
        public Factory(SpriteSet sprite, boolean jet) { this.sprite = sprite; this.jet = jet; }

        @Override
        public Particle m_6966_(SimpleParticleType type, ClientLevel world,
                                double x, double y, double z,
                                double vx, double vy, double vz) {
            return new GeyserSteamParticle(world, x, y, z, sprite, jet);
        }
    }
}
