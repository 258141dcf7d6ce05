// Stand-in for Minecraft's ServerGamePacketListenerImpl (net.minecraft.server.network): a player's play connection on the server.
package net.minecraft.server.network;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
    public ServerPlayer player;

    /**
     * Unlike the game, this stub does not set player.connection to itself.
     */
    public ServerGamePacketListenerImpl(MinecraftServer server, ServerPlayer player) {
        this.player = player;
    }
}
