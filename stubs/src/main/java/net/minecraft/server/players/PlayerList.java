// Stand-in for Minecraft's PlayerList (net.minecraft.server.players): the players connected to a server.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.Entity;

public class PlayerList {
    private final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<>();

    public PlayerList(MinecraftServer server) {
        this.server = server;
    }

    public List<ServerPlayer> getPlayers() {
        return players;
    }

    @org.jetbrains.annotations.Nullable
    public ServerPlayer getPlayer(java.util.UUID playerUUID) {
        return players.stream().filter(p -> p.getUUID().equals(playerUUID)).findFirst().orElse(null);
    }

    /** A player joins: gets a play connection, enters its level, and the join listeners run. */
    public void placeNewPlayer(ServerPlayer player) {
        // Unlike Minecraft, no saved data is loaded and no packets or join message are sent.
        player.connection = new ServerGamePacketListenerImpl(server, player);
        players.add(player);
        player.serverLevel().addFreshEntity(player);
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(player.connection, payload -> ServerPlayNetworking.send(player, payload), server);
    }

    /** A player leaves: the disconnect listeners run, then the player leaves the list and its level. */
    public void remove(ServerPlayer player) {
        ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(player.connection, server);
        players.remove(player);
        player.remove(Entity.RemovalReason.UNLOADED_WITH_PLAYER);
    }

    /** A system message to every player (the action bar instead of the chat when {@code overlay}). */
    public void broadcastSystemMessage(net.minecraft.network.chat.Component message, boolean overlay) {
        for (ServerPlayer player : getPlayers()) {
            player.displayClientMessage(message, overlay);
        }
    }
}
