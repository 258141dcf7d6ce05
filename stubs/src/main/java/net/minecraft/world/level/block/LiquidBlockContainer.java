// Stand-in for Minecraft's LiquidBlockContainer (net.minecraft.world.level.block): a block that can hold a fluid in its space.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;

import org.jetbrains.annotations.Nullable;

public interface LiquidBlockContainer {
    /** 1.20.1 form. */
    boolean canPlaceLiquid(BlockGetter level, BlockPos pos, BlockState state, Fluid fluid);

    /**
     * Minecraft's interface has only one of these forms; here the player one drops the player.
     */
    default boolean canPlaceLiquid(@Nullable Player player, BlockGetter level, BlockPos pos, BlockState state, Fluid fluid) {
        return canPlaceLiquid(level, pos, state, fluid);
    }

    boolean placeLiquid(LevelAccessor level, BlockPos pos, BlockState state, FluidState fluidState);
}
