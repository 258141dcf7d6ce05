// Stand-in for FML's FMLClientSetupEvent (net.neoforged.fml.event.lifecycle): client setup, on each mod bus.
package net.neoforged.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
