// Stand-in for Forge's FMLCommonSetupEvent (net.minecraftforge.fml.event.lifecycle): common setup, on each mod bus.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
