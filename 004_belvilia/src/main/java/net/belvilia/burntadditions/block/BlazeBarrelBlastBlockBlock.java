/*
 * Places a Blaze Barrel blast at its own position, then removes itself shortly afterwards. When
 * m_5776_ is false, onPlace runs BlazeBarrelActiveBlock.performBlast at pos and schedules a tick
 * CLEANUP_TICKS later. That tick deletes the block only if it is still this block. Both shape
 * methods return Shapes.m_83040_(), and the pick-block item is Items.f_41852_.
 */
package net.belvilia.burntadditions.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Short-lived, shapeless block that performs a Blaze Barrel blast as soon as
 * it is placed and removes itself two ticks later.
 */
public class BlazeBarrelBlastBlockBlock extends Block {

    /**
     * The delay, in ticks, between the blast and removal of the block.
     */
    private static final int CLEANUP_TICKS = 2;

    public BlazeBarrelBlastBlockBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Override
    public void m_6807_(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean notify) {
        if (!world.m_5776_()) {
            // performBlast skips any non-air block at its origin, so its conversion loop leaves
            // this block in place.
            BlazeBarrelActiveBlock.performBlast(world, pos);
            world.m_186460_(pos, this, CLEANUP_TICKS);
        }
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
        // Something else may have replaced this block in the two ticks since placement; without
        // this check, that other block would be removed instead.
        if (world.m_8055_(pos).m_60713_(this)) {
            world.m_7471_(pos, false);
        }
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext ctx) {
        return Shapes.m_83040_();
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext ctx) {
        return Shapes.m_83040_();
    }

    @Override
    public ItemStack m_7397_(BlockGetter world, BlockPos pos, BlockState state) {
        return new ItemStack(Items.f_41852_);
    }
}
