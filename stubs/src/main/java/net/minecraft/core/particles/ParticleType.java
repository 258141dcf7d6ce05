// Stand-in for Minecraft's ParticleType (net.minecraft.core.particles): a kind of particle.
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {
    /** {@code overrideLimiter}: the particles are shown even past the particle limit (the stand-in draws none). */
    protected ParticleType(boolean overrideLimiter) {
    }
}
