/*
 * Adds a burn STAGE of 1 to 3, starting at 1, to a slab. On the server, placement schedules the
 * first tick with a delay from SoulBurnUtil.spreadTickDelay and runs the soul flames placement
 * procedure. Each later tick hands the burn step to SoulShapeBurnUtil.tick. That call gets this
 * block, STAGE, the soul tempered plank slab as target and the 20-tick interval. Entities inside
 * take soul fire damage, and clients show smoulder particles.
 */
package net.belvilia.burntadditions.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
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

public class SmolderingSoulSlabBlock extends SlabBlock {
	public static final IntegerProperty STAGE = IntegerProperty.create("stage", 1, 3);
	private static final int TICK_INTERVAL = 20;

	public SmolderingSoulSlabBlock(BlockBehaviour.Properties properties) {
		super(properties);
		// Builds on the slab's default state, so its existing values stay and only STAGE is set.
		registerDefaultState(this.defaultBlockState().setValue(STAGE, 1));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		// super keeps the slab properties that its default state already uses; STAGE is added
		// after them.
		super.createBlockStateDefinition(builder);
		builder.add(STAGE);
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		if (!world.isClientSide) {
			world.scheduleTick(pos, this, SoulBurnUtil.spreadTickDelay(world, TICK_INTERVAL));
			// The cast holds because only server levels get past the isClientSide check.
			SoulFlamesPlacementProcedure.execute((ServerLevel) world, pos);
		}
	}

	@Override
	public void tick(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
		// The stage property and the replacement block are passed in, so the slab keeps no burn
		// logic of its own.
		SoulShapeBurnUtil.tick(world, pos, state, this, STAGE, BurntAdditionsBlocks.SOUL_TEMPERED_PLANKS_SLAB, TICK_INTERVAL);
	}

	@Override
	public void entityInside(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		SoulFireDamageProcedure.execute(world, entity);
	}

	@Override
	public void animateTick(BlockState blockstate, Level world, BlockPos pos, RandomSource random) {
		SoulSmolderingPlanksParticlesProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}
}
