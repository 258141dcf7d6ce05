// Stand-in for Minecraft's PacketListener (net.minecraft.network): the side that handles packets.
package net.minecraft.network;

/**
 * Empty here; the game's interface declares methods, such as onDisconnect, that every listener
 * implements.
 */
public interface PacketListener {
}
