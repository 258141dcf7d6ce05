// Stand-in for Minecraft's GenerationStep (net.minecraft.world.level.levelgen): the stages of chunk decoration.
package net.minecraft.world.level.levelgen;

public class GenerationStep {
    public enum Decoration {
        RAW_GENERATION,
        LAKES,
        LOCAL_MODIFICATIONS,
        UNDERGROUND_STRUCTURES,
        SURFACE_STRUCTURES,
        STRONGHOLDS,
        UNDERGROUND_ORES,
        UNDERGROUND_DECORATION,
        FLUID_SPRINGS,
        VEGETAL_DECORATION,
        TOP_LAYER_MODIFICATION;

        /** A step by its lower-case name. */
        public static final com.mojang.serialization.Codec<Decoration> CODEC = com.mojang.serialization.Codec.STRING.xmap(
                name -> valueOf(name.toUpperCase(java.util.Locale.ROOT)), step -> step.name().toLowerCase(java.util.Locale.ROOT));
    }
}
