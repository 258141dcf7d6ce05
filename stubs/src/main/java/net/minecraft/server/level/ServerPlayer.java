// Stand-in for Minecraft's ServerPlayer (net.minecraft.server.level).
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import java.util.OptionalInt;
import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

import org.jetbrains.annotations.Nullable;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
    public final MinecraftServer server;
    public final ServerPlayerGameMode gameMode;
    /** The player's play connection, set when it joins the server's player list. */
    public net.minecraft.server.network.ServerGamePacketListenerImpl connection;
    private int containerCounter;

    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile gameProfile, ClientInformation clientInformation) {
        super(level, BlockPos.ZERO, 0.0F, gameProfile);
        this.server = server;
        this.gameMode = new ServerPlayerGameMode(this);
    }

    public ServerLevel serverLevel() {
        return (ServerLevel) level();
    }

    @Override
    public OptionalInt openMenu(@Nullable MenuProvider menuProvider) {
        return openMenu(menuProvider, buffer -> { });
    }

    /** The client closed its menu (the close packet): the open menu is removed. */
    public void doCloseContainer() {
        if (containerMenu != null) {
            containerMenu.removed(this);
        }
        super.closeContainer();
    }

    /** NeoForge: opens a menu whose extra data goes to the client with the open-screen packet. */
    public OptionalInt openMenu(@Nullable MenuProvider menuProvider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
        if (menuProvider == null) {
            return OptionalInt.empty();
        }
        if (containerMenu != null) {
            closeContainer();
        }
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = menuProvider.createMenu(containerCounter, getInventory(), this);
        if (menu == null) {
            return OptionalInt.empty();
        }
        RegistryFriendlyByteBuf extraData = new RegistryFriendlyByteBuf();
        extraDataWriter.accept(extraData);
        containerMenu = menu;
        // The open-screen packet reaches the in-process client when this is its player.
        net.minecraft.client.Minecraft client = net.minecraft.client.Minecraft.getInstance();
        if (client != null && client.player != null && client.player.getUUID().equals(getUUID())) {
            net.minecraft.client.gui.screens.MenuScreens.create(menu.getType(), client, containerCounter, menuProvider.getDisplayName(), extraData);
        }
        return OptionalInt.of(containerCounter);
    }

    @Override
    public void closeContainer() {
        if (containerMenu != null) {
            containerMenu.removed(this);
        }
        super.closeContainer();
    }

    /** A server player's mode is its game mode's. */
    public boolean isSpectator() {
        return gameMode.getGameModeForPlayer() == net.minecraft.world.level.GameType.SPECTATOR;
    }

    public boolean isCreative() {
        return gameMode.getGameModeForPlayer() == net.minecraft.world.level.GameType.CREATIVE;
    }

    /** Changes the mode and the abilities that go with it (creative builds instantly and flies; spectators fly). */
    public boolean setGameMode(net.minecraft.world.level.GameType gameType) {
        if (!gameMode.changeGameModeForPlayer(gameType)) {
            return false;
        }
        getAbilities().instabuild = gameType == net.minecraft.world.level.GameType.CREATIVE;
        getAbilities().mayfly = gameType == net.minecraft.world.level.GameType.CREATIVE || gameType == net.minecraft.world.level.GameType.SPECTATOR;
        getAbilities().invulnerable = getAbilities().mayfly;
        getAbilities().mayBuild = !gameType.isBlockPlacingRestricted();
        // Switching to spectator leaves flying as it was in this stub, while the game's
        // GameType.updatePlayerAbilities also turns flying on for spectators.
        if (!getAbilities().mayfly) {
            getAbilities().flying = false;
        }
        return true;
    }
}
