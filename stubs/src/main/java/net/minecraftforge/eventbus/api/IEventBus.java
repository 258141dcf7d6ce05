// Stand-in for Forge's IEventBus (net.minecraftforge.eventbus.api): a Forge view of a real NeoForge bus (see standin.host.ForgeBus).
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** Registers the {@link SubscribeEvent} methods: static ones of a Class, instance ones of an object. */
    void register(Object target);

    <T extends Event> void addListener(Consumer<T> consumer);

    <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> consumer);

    /** Posts the event; true when it was canceled. */
    boolean post(Event event);
}
