// Stand-in for Minecraft's EntityModelSet (net.minecraft.client.model.geom): the client's model layers, baked on request.
package net.minecraft.client.model.geom;

import java.util.Map;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
    private Map<ModelLayerLocation, LayerDefinition> roots = Map.of();

    public ModelPart bakeLayer(ModelLayerLocation layer) {
        LayerDefinition definition = roots.get(layer);
        if (definition == null) {
            throw new IllegalArgumentException("No model for layer " + layer);
        }
        return definition.bakeRoot();
    }

    /** Host side: the layer definitions of a resource reload (the game's and the mods' registered layers). */
    public void setRoots(Map<ModelLayerLocation, LayerDefinition> roots) {
        this.roots = Map.copyOf(roots);
    }

    /** A resource reload: the layers become the game's and the mods' registered ones. */
    public void onResourceManagerReload() {
        setRoots(LayerDefinitions.createRoots());
    }
}
