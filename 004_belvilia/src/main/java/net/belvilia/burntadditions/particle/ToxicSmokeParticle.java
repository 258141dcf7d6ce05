/*
 * Client-only smoke particle that starts still at alpha BASE_ALPHA and is pushed by the wind from
 * its first tick. On each tick its horizontal velocity is set from WindAngleXProcedure and
 * WindAngleZProcedure, and its upward velocity is set to 0.03. f_107225_ is fixed at 20. Factory
 * forwards the spawn call to the constructor together with its SpriteSet.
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
public class ToxicSmokeParticle extends TextureSheetParticle {

    /**
     * This is the starting alpha, and nothing in this class changes it afterwards.
     */
    private static final float BASE_ALPHA = 0.8F;

    private final SpriteSet spriteProvider;

    protected ToxicSmokeParticle(ClientLevel world, double x, double y, double z,
                                 double vx, double vy, double vz, SpriteSet sprite) {
        super(world, x, y, z);
        this.spriteProvider = sprite;
        this.f_107225_ = 20;
        // A draw of 0.5 gives f_107663_ 0.225.
        this.f_107663_ = 0.175F + f_107223_.m_188501_() * 0.1F;
        this.f_107226_ = 0f;
        this.f_107219_ = false;
        this.f_107215_ = 0;
        this.f_107216_ = 0;
        this.f_107217_ = 0;
        this.f_107230_ = BASE_ALPHA;
        m_108339_(sprite);
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        // Skips the update once super.m_5989_ has flagged the particle, so its sprite and velocity
        // are no longer set.
        if (f_107220_) return;

        m_108339_(spriteProvider);
        // Wind values are divided by 25 without the 0.6 factor GeyserSteamParticle uses, so a wind
        // value of 10 gives 0.4 here against 0.24 there.
        this.f_107215_ = WindAngleXProcedure.execute(f_107208_) / 25.0;
        this.f_107216_ = 0.03;
        this.f_107217_ = WindAngleZProcedure.execute(f_107208_) / 25.0;
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    @OnlyIn(Dist.CLIENT)
    public static class Factory implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprite;

        public Factory(SpriteSet sprite) { this.sprite = sprite; }

        @Override
        public Particle m_6966_(SimpleParticleType type, ClientLevel world,
                                double x, double y, double z,
                                double vx, double vy, double vz) {
            return new ToxicSmokeParticle(world, x, y, z, vx, vy, vz, sprite);
        }
    }
}
