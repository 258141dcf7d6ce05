// Stand-in for Minecraft's BakedModel (net.minecraft.client.resources.model): a model ready to draw.
package net.minecraft.client.resources.model;

public interface BakedModel {
}
