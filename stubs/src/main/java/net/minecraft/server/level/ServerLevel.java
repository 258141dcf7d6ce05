// Stand-in for Minecraft's ServerLevel (net.minecraft.server.level): a level on the server.
package net.minecraft.server.level;

import java.util.function.BooleanSupplier;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server) {
        this.server = server;
    }

    public MinecraftServer getServer() {
        return server;
    }

    /** One level tick: time advances; block, block-entity and entity ticks belong here. */
    public void tick(BooleanSupplier hasTimeLeft) {
        setGameTime(getGameTime() + 1);
        server.getWorldData().overworldData().getScheduledEvents().tick(server, getGameTime());
        for (Entity entity : getAllEntities()) {
            if (!entity.isRemoved()) {
                tickNonPassenger(entity);
            }
        }
        tickBlockEntities();
    }
}
