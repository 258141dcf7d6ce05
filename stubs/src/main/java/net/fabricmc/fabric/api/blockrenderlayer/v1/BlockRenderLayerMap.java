// Stand-in for Fabric API's BlockRenderLayerMap (net.fabricmc.fabric.api.blockrenderlayer.v1): the render layer each block is drawn in.
package net.fabricmc.fabric.api.blockrenderlayer.v1;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.block.Block;

public final class BlockRenderLayerMap {
    public static final BlockRenderLayerMap INSTANCE = new BlockRenderLayerMap();

    private final Map<Block, RenderType> blocks = new IdentityHashMap<>();

    private BlockRenderLayerMap() {
    }

    /** The last layer put for a block is the one it is drawn in. */
    public synchronized void putBlock(Block block, RenderType renderLayer) {
        if (block == null) {
            throw new IllegalArgumentException("Request to map null block to BlockRenderLayer");
        }
        if (renderLayer == null) {
            throw new IllegalArgumentException("Request to map block " + block + " to null BlockRenderLayer");
        }
        blocks.put(block, renderLayer);
    }

    /** Host side: the layer put for a block, or null (the solid layer). */
    public synchronized RenderType getBlockLayer(Block block) {
        return blocks.get(block);
    }
}
