// Stand-in for Minecraft's ClientPacketListener (net.minecraft.client.multiplayer): the client's play connection.
package net.minecraft.client.multiplayer;

import com.mojang.authlib.GameProfile;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.level.GameType;

import org.jetbrains.annotations.Nullable;

public class ClientPacketListener {
    private final Map<UUID, PlayerInfo> playerInfoMap = new LinkedHashMap<>();

    /** The player list entry of that player, or null when the server has not listed them. */
    @Nullable
    public PlayerInfo getPlayerInfo(UUID uniqueId) {
        return playerInfoMap.get(uniqueId);
    }

    public Collection<PlayerInfo> getOnlinePlayers() {
        return playerInfoMap.values();
    }

    /** The server's player info update: lists the player (if new) with their game mode. */
    public void handlePlayerInfoUpdate(GameProfile profile, GameType gameMode) {
        playerInfoMap.computeIfAbsent(profile.getId(), id -> new PlayerInfo(profile)).setGameMode(gameMode);
    }

    /** The server's player info remove: the player leaves the list. */
    public void handlePlayerInfoRemove(UUID uniqueId) {
        playerInfoMap.remove(uniqueId);
    }
}
