// Stand-in for Minecraft's BakedModel (net.minecraft.client.resources.model): a model ready to draw.
package net.minecraft.client.resources.model;

import java.util.List;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public interface BakedModel {
    /** The quads facing that side (null: the ones not culled by any side). */
    List<BakedQuad> getQuads(@Nullable BlockState state, @Nullable Direction side, RandomSource random);

    default ItemOverrides getOverrides() {
        return ItemOverrides.EMPTY;
    }

    /** Forge's form: the quads for a render type with the block's model data (plain models ignore both). */
    default List<BakedQuad> getQuads(@Nullable BlockState state, @Nullable Direction side, RandomSource random,
            net.minecraftforge.client.model.data.ModelData data, @Nullable net.minecraft.client.renderer.RenderType renderType) {
        return getQuads(state, side, random);
    }
}
