/*
 * Client-only particle shared by four soul-fire effects. Each factory record passes its own size,
 * scale, f_107225_, f_107226_, brightness, frame count, frame interval and render type. The
 * constructor stores the animation settings and shows frame 0, and each tick the frame is
 * f_107224_ divided by frameInterval, wrapping at frameCount. FlamesFactory spawns with no
 * velocity, EmbersFactory damps the given velocity to 30%, and SmokeFactory and SmallEmbersFactory
 * pass it on unchanged.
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
public class SoulFlamesParticle extends TextureSheetParticle {

    private final SpriteSet spriteProvider;
    private final ParticleRenderType sheet;
    private final boolean fullBright;
    /**
     * frameCount and frameInterval must each be at least 1, because the tick divides by
     * frameInterval and takes the remainder by frameCount, and a zero in either throws
     * ArithmeticException.
     */
    private final int frameCount;
    private final int frameInterval;

    protected SoulFlamesParticle(ClientLevel world, double x, double y, double z,
                                 double vx, double vy, double vz,
                                 SpriteSet spriteProvider,
                                 float boxSize, float quadScale, int maxAge, float gravity,
                                 boolean fullBright, int frameCount, int frameInterval,
                                 ParticleRenderType sheet) {
        super(world, x, y, z);
        this.spriteProvider = spriteProvider;
        this.sheet = sheet;
        this.fullBright = fullBright;
        this.frameCount = frameCount;
        this.frameInterval = frameInterval;

        // Both dimensions come from the single boxSize.
        this.m_107250_(boxSize, boxSize);
        // Multiplies the size the superclass already set rather than replacing it, so quadScale
        // acts as a factor: 3.0 makes the flames three times that size.
        this.f_107663_ *= quadScale;
        this.f_107225_ = maxAge;
        this.f_107226_ = gravity;
        this.f_107219_ = false;

        this.f_107215_ = vx;
        this.f_107216_ = vy;
        this.f_107217_ = vz;

        // The second argument is frameCount − 1, the same as in the tick, so every frame is chosen
        // on one scale from 0 to frameCount − 1.
        m_108337_(spriteProvider.m_5819_(0, frameCount - 1));
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        if (!f_107220_) {
            // With the smoke settings (interval 6, count 18), f_107224_ 40 gives frame 6, and the
            // last index, 17, comes at f_107224_ 102.
            int frame = (f_107224_ / frameInterval) % frameCount;
            m_108337_(spriteProvider.m_5819_(frame, frameCount - 1));
        }
    }

    @Override
    public int m_6355_(float tint) {
        // Particles built with fullBright return 0xF000F0, the same full-bright value
        // EmberParticle uses; all others keep the superclass light.
        return fullBright ? 0xF000F0 : super.m_6355_(tint);
    }

    @Override
    public ParticleRenderType m_7556_() {
        return sheet;
    }

    @OnlyIn(Dist.CLIENT)
    public record FlamesFactory(SpriteSet spriteProvider) implements ParticleProvider<SimpleParticleType> {
        @Override
        public Particle m_6966_(SimpleParticleType type, ClientLevel world,
                                double x, double y, double z,
                                double vx, double vy, double vz) {
            // Velocity is fixed at zero whatever the spawn call passes, and an f_107225_ of 16
            // with 8 frames at one per tick runs the cycle about twice.
            return new SoulFlamesParticle(world, x, y, z, 0, 0, 0,
                    spriteProvider, 0.2F, 3.0F, 16, -0.02F,
                    true, 8, 1, ParticleRenderType.f_107431_);
        }
    }

    @OnlyIn(Dist.CLIENT)
    public record SmokeFactory(SpriteSet spriteProvider) implements ParticleProvider<SimpleParticleType> {
        @Override
        public Particle m_6966_(SimpleParticleType type, ClientLevel world,
                                double x, double y, double z,
                                double vx, double vy, double vz) {
            return new SoulFlamesParticle(world, x, y, z, vx, vy, vz,
                    spriteProvider, 1.0F, 4.0F, 102, -0.1F,
                    false, 18, 6, ParticleRenderType.f_107431_);
        }
    }

    @OnlyIn(Dist.CLIENT)
    public record EmbersFactory(SpriteSet spriteProvider) implements ParticleProvider<SimpleParticleType> {
        @Override
        public Particle m_6966_(SimpleParticleType type, ClientLevel world,
                                double x, double y, double z,
                                double vx, double vy, double vz) {
            // The value varies around a base of 20: a draw of 2 gives 20 + (2 − 4) = 18.
            int life = 20 + (world.m_213780_().m_188503_(8) - 4);
            return new SoulFlamesParticle(world, x, y, z, vx * 0.3, vy * 0.3, vz * 0.3,
                    spriteProvider, 0.2F, 1.0F, life, -0.1F,
                    true, 48, 1, ParticleRenderType.f_107431_);
        }
    }

    @OnlyIn(Dist.CLIENT)
    public record SmallEmbersFactory(SpriteSet spriteProvider) implements ParticleProvider<SimpleParticleType> {
        @Override
        public Particle m_6966_(SimpleParticleType type, ClientLevel world,
                                double x, double y, double z,
                                double vx, double vy, double vz) {
            // A draw of 3 gives 15; these are the smallest embers, with boxSize 0.07 and quadScale
            // 0.35.
            int life = 12 + world.m_213780_().m_188503_(6);
            return new SoulFlamesParticle(world, x, y, z, vx, vy, vz,
                    spriteProvider, 0.07F, 0.35F, life, -0.05F,
                    true, 48, 1, ParticleRenderType.f_107431_);
        }
    }
}
