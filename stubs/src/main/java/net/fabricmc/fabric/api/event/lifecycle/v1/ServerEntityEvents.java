// Stand-in for Fabric API's ServerEntityEvents (net.fabricmc.fabric.api.event.lifecycle.v1): an entity joined a server level.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public final class ServerEntityEvents {
    /** Fired when an entity is added to a server level (spawned or loaded). */
    public static final Event<Load> ENTITY_LOAD = EventFactory.createArrayBacked(Load.class, callbacks -> (entity, world) -> {
        for (Load callback : callbacks) {
            callback.onLoad(entity, world);
        }
    });

    private ServerEntityEvents() {
    }

    @FunctionalInterface
    public interface Load {
        void onLoad(Entity entity, ServerLevel world);
    }
}
