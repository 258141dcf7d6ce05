// Stand-in for Minecraft's MultiPlayerGameMode (net.minecraft.client.multiplayer): client actions sent to the server.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class MultiPlayerGameMode {
    /**
     * Sends a menu button click to the server: the client's player on the integrated server clicks the button of its
     * open menu when that is the menu clicked and still valid for it.
     */
    public void handleInventoryButtonClick(int containerId, int buttonId) {
        // Minecraft sends a packet instead; with no integrated server the click is dropped.
        standin.host.Host host = standin.host.Host.get();
        ServerPlayer onServer = host == null || host.server() == null ? null
                : host.server().getPlayerList().getPlayer(Minecraft.getInstance().player.getUUID());
        AbstractContainerMenu menu = onServer == null ? null : onServer.containerMenu;
        if (menu != null && menu.containerId == containerId && menu.stillValid(onServer) && menu.clickMenuButton(onServer, buttonId)) {
            menu.broadcastChanges();
        }
    }
}
