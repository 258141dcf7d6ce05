// Stand-in for Minecraft's PlacedFeature (net.minecraft.world.level.levelgen.placement): a feature with where it is placed.
package net.minecraft.world.level.levelgen.placement;

public class PlacedFeature {
}
