// Stand-in for Minecraft's LayerDefinitions (net.minecraft.client.model.geom): the geometry of every model layer.
package net.minecraft.client.model.geom;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.minecraft.client.model.ChickenModel;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class LayerDefinitions {
    /** The game's layers, then the layers mods registered through Fabric API (which hooks in here). */
    public static Map<ModelLayerLocation, LayerDefinition> createRoots() {
        Map<ModelLayerLocation, LayerDefinition> roots = new LinkedHashMap<>();
        // Only the chicken layer is listed here; Minecraft's lists every entity layer.
        roots.put(ModelLayers.CHICKEN, ChickenModel.createBodyLayer());
        roots.putAll(EntityModelLayerRegistry.createRoots());
        roots.putAll(net.minecraftforge.client.event.EntityRenderersEvent.RegisterLayerDefinitions.layers());
        return roots;
    }
}
