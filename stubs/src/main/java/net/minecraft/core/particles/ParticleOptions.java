// Stand-in for Minecraft's ParticleOptions (net.minecraft.core.particles): a particle of a type with its options.
package net.minecraft.core.particles;

public interface ParticleOptions {
    ParticleType<?> getType();
}
