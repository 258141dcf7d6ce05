// Stand-in for Minecraft's ItemBlockRenderTypes (net.minecraft.client.renderer): the block layer of each block and fluid.
package net.minecraft.client.renderer;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;

public class ItemBlockRenderTypes {
    private static final Map<Block, RenderType> TYPE_BY_BLOCK = new IdentityHashMap<>();
    private static final Map<Fluid, RenderType> TYPE_BY_FLUID = new IdentityHashMap<>();

    public static void setRenderLayer(Block block, RenderType type) {
        TYPE_BY_BLOCK.put(block, type);
    }

    public static void setRenderLayer(Fluid fluid, RenderType type) {
        TYPE_BY_FLUID.put(fluid, type);
    }

    /** The layer set for the block; solid when none was set. */
    public static RenderType getChunkRenderType(Block block) {
        return TYPE_BY_BLOCK.getOrDefault(block, RenderType.solid());
    }

    public static RenderType getRenderLayer(Fluid fluid) {
        return TYPE_BY_FLUID.getOrDefault(fluid, RenderType.solid());
    }
}
