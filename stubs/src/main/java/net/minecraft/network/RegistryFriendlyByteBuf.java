// Stand-in for Minecraft's RegistryFriendlyByteBuf (net.minecraft.network).
package net.minecraft.network;

/**
 * Adds nothing here; the game's buffer also carries a RegistryAccess, given by registryAccess().
 */
public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
}
