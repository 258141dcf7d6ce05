// Stand-in for Fabric API's FabricParticleTypes (net.fabricmc.fabric.api.particle.v1): makes particle types for mods to register.
package net.fabricmc.fabric.api.particle.v1;

import net.minecraft.core.particles.SimpleParticleType;

public final class FabricParticleTypes {
    private FabricParticleTypes() {
    }

    /** A particle type with no options that obeys the particle limit. */
    public static SimpleParticleType simple() {
        return new SimpleParticleType(false);
    }
}
