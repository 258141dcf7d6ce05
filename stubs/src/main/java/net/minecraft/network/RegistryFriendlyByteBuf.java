// Stand-in for Minecraft's RegistryFriendlyByteBuf (net.minecraft.network): a byte buffer that can also write registry entries.
package net.minecraft.network;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
}
