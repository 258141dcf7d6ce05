// Stand-in for Forge's FMLClientSetupEvent (net.minecraftforge.fml.event.lifecycle): client setup, on each mod bus.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
