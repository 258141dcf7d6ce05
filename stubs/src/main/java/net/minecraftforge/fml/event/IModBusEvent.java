// Stand-in for Forge's IModBusEvent (net.minecraftforge.fml.event): events posted on a mod's own bus.
package net.minecraftforge.fml.event;

public interface IModBusEvent extends net.neoforged.fml.event.IModBusEvent {
}
