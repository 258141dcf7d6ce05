// Stand-in for Minecraft's ClientPacketListener (net.minecraft.client.multiplayer): the client's play connection.
package net.minecraft.client.multiplayer;

public class ClientPacketListener {
}
