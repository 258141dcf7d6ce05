// Stand-in for Minecraft's LocalPlayer (net.minecraft.client.player): the client's own player.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.client.User;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
    public LocalPlayer(Level level) {
        super(level, BlockPos.ZERO, 0.0F, profile());
    }

    /** Closes the menu: the close packet reaches this player on the integrated server, then the client drops the menu and its screen. */
    @Override
    public void closeContainer() {
        standin.host.Host host = standin.host.Host.get();
        net.minecraft.server.level.ServerPlayer onServer = host == null || host.server() == null ? null
                : host.server().getPlayerList().getPlayer(getUUID());
        // Unlike Minecraft's packet, this reaches only an integrated server's player; else only
        // the client closes.
        if (onServer != null) {
            onServer.doCloseContainer();
        }
        clientSideCloseContainer();
    }

    public void clientSideCloseContainer() {
        super.closeContainer();
        Minecraft.getInstance().setScreen(null);
    }

    /** The signed-in user's profile (a player needs one). */
    private static GameProfile profile() {
        User user = Minecraft.getInstance() != null ? Minecraft.getInstance().getUser() : null;
        return user != null ? new GameProfile(user.getProfileId(), user.getName()) : new GameProfile(new java.util.UUID(0L, 0L), "Dev");
    }
}
