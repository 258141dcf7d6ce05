// Stand-in for Minecraft's ModelLayers (net.minecraft.client.model.geom): the game's own model layer names.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    public static final ModelLayerLocation CHICKEN = register("chicken");

    private static ModelLayerLocation register(String path) {
        // There is no duplicate check here, unlike Minecraft's.
        return new ModelLayerLocation(ResourceLocation.withDefaultNamespace(path), "main");
    }
}
