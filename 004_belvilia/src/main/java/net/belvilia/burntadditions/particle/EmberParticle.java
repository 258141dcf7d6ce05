/*
 * Client-only ember particle that launches upward with random horizontal spread. It keeps its
 * first sprite for half of f_107225_ and then animates, and its color shifts from orange-yellow
 * toward deep red as f_107224_ grows. The constructor picks one of two launch profiles, and each
 * tick re-picks the sprite and color from f_107224_ relative to f_107225_. Factory builds one
 * particle per spawn request, passing on the spawn velocity and its SpriteSet.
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
public class EmberParticle extends TextureSheetParticle {

    /**
     * Kept so each tick can choose a sprite by age; it is the same SpriteSet the constructor
     * received.
     */
    private final SpriteSet spriteProvider;

    protected EmberParticle(ClientLevel world, double x, double y, double z,
                            double vx, double vy, double vz, SpriteSet sprite) {
        super(world, x, y, z);
        this.spriteProvider = sprite;
        this.m_108339_(sprite);

        // Horizontal speed keeps 40% of the spawn velocity and adds jitter: a draw of 0.9 adds
        // (0.9 − 0.5) × 0.5 = 0.2.
        this.f_107215_ = vx * 0.4 + (f_107223_.m_188500_() - 0.5) * 0.5;
        this.f_107217_ = vz * 0.4 + (f_107223_.m_188500_() - 0.5) * 0.5;
        this.f_172258_ = 0.98F;
        this.f_107219_ = true;
        this.f_107663_ = 0.14F + f_107223_.m_188501_() * 0.21F;

        // Draws below 0.18 take the high branch, and every other draw takes the regular one.
        if (f_107223_.m_188501_() < 0.18f) {
            // Rare high-flying ember, long-lived
            this.f_107216_ = 1.0 + f_107223_.m_188500_() * 0.7;
            this.f_107226_ = 0.35F + f_107223_.m_188501_() * 0.2F;
            // In this branch a draw of 30 gives f_107225_ 170; in the regular branch a draw of 20
            // gives 100.
            this.f_107225_ = 140 + f_107223_.m_188503_(60);
        } else {
            // Regular ember gush, lower and shorter
            this.f_107216_ = 0.4 + f_107223_.m_188500_() * 0.5;
            this.f_107226_ = 0.5F + f_107223_.m_188501_() * 0.35F;
            this.f_107225_ = 80 + f_107223_.m_188503_(41);
        }

        // Hot orange-yellow on spawn — darkens toward deep red as it dies
        this.m_107253_(1.0F, 0.55F, 0.16F);
        this.m_107271_(1.0F);
    }

    @Override
    public int m_6355_(float tickDelta) {
        return 0xF000F0; // full-bright
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        // Stops once f_107220_ is set after the tick, so no sprite or color is applied to that
        // particle.
        if (f_107220_) return;
        // Holds the first frame for the first half of life, then runs through the sprites at double speed
        int half = this.f_107225_ / 2;
        // Example with f_107225_ 100: half is 50, f_107224_ 60 gives a frame age of (60 − 50) × 2
        // = 20, and from f_107224_ 100 on the cap holds it at 99.
        int animAge = f_107224_ <= half ? 0 : Math.min(f_107225_ - 1, (f_107224_ - half) * 2);
        this.m_108337_(spriteProvider.m_5819_(animAge, this.f_107225_));
        float life = (float) f_107224_ / f_107225_;
        // The floors keep a red tint at the end: at life 0.5 green is 0.34 and blue 0.095, and at
        // life 1.0 green is 0.13 while blue would be 0.03 but stays at 0.04.
        this.m_107253_(1.0F, Math.max(0.12F, 0.55F - life * 0.42F), Math.max(0.04F, 0.16F - life * 0.13F));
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
            return new EmberParticle(world, x, y, z, vx, vy, vz, sprite);
        }
    }
}
