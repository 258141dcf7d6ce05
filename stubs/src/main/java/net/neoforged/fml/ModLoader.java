// Stand-in for FML's ModLoader (net.neoforged.fml): posts an event to every loaded mod's bus.
package net.neoforged.fml;

import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public final class ModLoader {
    private ModLoader() {
    }

    public static <T extends Event & IModBusEvent> void postEvent(T event) {
        ModList.get().forEachModContainer((modId, container) -> container.getEventBus().post(event));
    }
}
