// Stand-in for Forge's EventPriority (net.minecraftforge.eventbus.api): listener order, mapped onto the NeoForge bus's.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
    HIGHEST,
    HIGH,
    NORMAL,
    LOW,
    LOWEST;

    public net.neoforged.bus.api.EventPriority toNeo() {
        return net.neoforged.bus.api.EventPriority.valueOf(name());
    }
}
