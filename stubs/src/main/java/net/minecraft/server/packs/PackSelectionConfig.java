// Stand-in for Minecraft's PackSelectionConfig (net.minecraft.server.packs): whether a pack is required and where it goes in the order.
package net.minecraft.server.packs;

import net.minecraft.server.packs.repository.Pack;

public record PackSelectionConfig(boolean required, Pack.Position defaultPosition, boolean fixedPosition) {
}
