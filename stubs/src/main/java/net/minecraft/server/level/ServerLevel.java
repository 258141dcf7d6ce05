// Stand-in for Minecraft's ServerLevel (net.minecraft.server.level): a level on the server.
package net.minecraft.server.level;

import java.util.function.BooleanSupplier;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();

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

    @Override
    public ServerLevel getLevel() {
        return this;
    }

    public DimensionDataStorage getDataStorage() {
        return dataStorage;
    }

    /** Sets the weather: rain while {@code rainTime} runs or {@code raining} is set. */
    public void setWeatherParameters(int clearTime, int rainTime, boolean raining, boolean thundering) {
        this.raining = raining;
    }

    /** An entity added to a server level is loaded: Fabric API's entity-load listeners run. */
    @Override
    public boolean addFreshEntity(Entity entity) {
        boolean added = super.addFreshEntity(entity);
        if (added) {
            net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(entity, this);
        }
        return added;
    }
}
