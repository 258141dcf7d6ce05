/*
 * A stair block that smolders in three stages, kept in STAGE from 1 to 3. When the block is placed
 * on the server, it schedules its first tick and calls SoulFlamesPlacementProcedure. Each tick is
 * handed whole to SoulShapeBurnUtil.tick, which receives this block, STAGE, the soul tempered
 * plank stairs as the target block, and TICK_INTERVAL. Entities inside the block go through
 * SoulFireDamageProcedure, and the client shows particles from
 * SoulSmolderingPlanksParticlesProcedure.
 */
package net.belvilia.burntadditions.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.belvilia.burntadditions.init.BurntAdditionsBlocks;
import net.belvilia.burntadditions.procedures.SoulFireDamageProcedure;
import net.belvilia.burntadditions.procedures.SoulFlamesPlacementProcedure;
import net.belvilia.burntadditions.procedures.SoulSmolderingPlanksParticlesProcedure;
import net.belvilia.burntadditions.util.SoulBurnUtil;
import net.belvilia.burntadditions.util.SoulShapeBurnUtil;

public class SmolderingSoulStairsBlock extends StairBlock {
    public static final IntegerProperty STAGE = IntegerProperty.create("stage", 1, 3);
    private static final int TICK_INTERVAL = 20;

    public SmolderingSoulStairsBlock(BlockState baseBlockState, BlockBehaviour.Properties settings) {
        super(baseBlockState, settings);
        // The state starts from the stair default, so facing, half, shape and waterlogged keep
        // their defaults. STAGE can already be set here because createBlockStateDefinition runs
        // inside the Block constructor.
        registerDefaultState(this.defaultBlockState().setValue(STAGE, 1));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // The super call keeps the stair properties; without it, StairBlock would fail when it
        // sets or reads them.
        super.createBlockStateDefinition(builder);
        builder.add(STAGE);
    }

    @Override
    public void onPlace(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean notify) {
        super.onPlace(state, world, pos, oldState, notify);
        // Ticks are scheduled only on the server, and the cast to ServerLevel is valid only there.
        if (!world.isClientSide) {
            world.scheduleTick(pos, this, SoulBurnUtil.spreadTickDelay(world, TICK_INTERVAL));
            SoulFlamesPlacementProcedure.execute((ServerLevel) world, pos);
        }
    }

    @Override
    public void tick(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
        SoulShapeBurnUtil.tick(world, pos, state, this, STAGE, BurntAdditionsBlocks.SOUL_TEMPERED_PLANKS_STAIRS, TICK_INTERVAL);
    }

    @Override
    public void entityInside(BlockState state, Level world, BlockPos pos, Entity entity) {
        SoulFireDamageProcedure.execute(world, entity);
    }

    @Override
    public void animateTick(BlockState state, Level world, BlockPos pos, RandomSource random) {
        // Runs on the client only and passes the block's integer coordinates to the particle
        // procedure.
        SoulSmolderingPlanksParticlesProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
    }
}
