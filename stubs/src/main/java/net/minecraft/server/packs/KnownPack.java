// Stand-in for Minecraft's KnownPack (net.minecraft.server.packs): a pack both sides know by name and version.
package net.minecraft.server.packs;

public record KnownPack(String namespace, String id, String version) {
}
