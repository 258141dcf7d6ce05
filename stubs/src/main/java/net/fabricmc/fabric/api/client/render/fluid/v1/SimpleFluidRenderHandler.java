// Stand-in for Fabric API's SimpleFluidRenderHandler (net.fabricmc.fabric.api.client.render.fluid.v1): a fluid drawn from a still and a flowing texture.
package net.fabricmc.fabric.api.client.render.fluid.v1;

import net.minecraft.resources.ResourceLocation;

public class SimpleFluidRenderHandler implements FluidRenderHandler {
    protected final ResourceLocation stillTexture;
    protected final ResourceLocation flowingTexture;

    public SimpleFluidRenderHandler(ResourceLocation stillTexture, ResourceLocation flowingTexture) {
        this.stillTexture = stillTexture;
        this.flowingTexture = flowingTexture;
    }
}
