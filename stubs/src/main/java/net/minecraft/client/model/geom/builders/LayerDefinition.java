// Stand-in for Minecraft's LayerDefinition (net.minecraft.client.model.geom.builders): the geometry of a model layer.
package net.minecraft.client.model.geom.builders;

public class LayerDefinition {
}
