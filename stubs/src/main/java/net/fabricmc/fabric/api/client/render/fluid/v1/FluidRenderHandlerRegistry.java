// Stand-in for Fabric API's FluidRenderHandlerRegistry (net.fabricmc.fabric.api.client.render.fluid.v1): the render handler of each fluid.
package net.fabricmc.fabric.api.client.render.fluid.v1;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.world.level.material.Fluid;

public final class FluidRenderHandlerRegistry {
    public static final FluidRenderHandlerRegistry INSTANCE = new FluidRenderHandlerRegistry();

    private final Map<Fluid, FluidRenderHandler> handlers = new IdentityHashMap<>();

    private FluidRenderHandlerRegistry() {
    }

    public synchronized FluidRenderHandler get(Fluid fluid) {
        return handlers.get(fluid);
    }

    public synchronized void register(Fluid fluid, FluidRenderHandler renderer) {
        handlers.put(fluid, renderer);
    }

    /** The still and the flowing form of a fluid share one handler. */
    public void register(Fluid still, Fluid flow, FluidRenderHandler renderer) {
        register(still, renderer);
        register(flow, renderer);
    }
}
