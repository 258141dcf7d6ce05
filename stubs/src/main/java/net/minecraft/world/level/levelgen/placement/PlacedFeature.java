// Stand-in for Minecraft's PlacedFeature (net.minecraft.world.level.levelgen.placement): a feature with where it is placed.
package net.minecraft.world.level.levelgen.placement;

public class PlacedFeature {
    public static final com.mojang.serialization.Codec<net.minecraft.core.HolderSet<PlacedFeature>> LIST_CODEC =
            net.minecraft.core.RegistryCodecs.homogeneousList(net.minecraft.core.registries.Registries.PLACED_FEATURE);

}
