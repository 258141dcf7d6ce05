/*
 * A fence gate with an extra HOT flag that starts false. Once placed, it re-arms a scheduled tick
 * every 12 game ticks, and each tick passes the current state to FenceGateStarterTickProcedure.
 * The client draws flame particles through FenceFlameParticlesProcedure, which also receives the
 * state. Pick-block gives the vanilla cherry fence gate.
 */
package net.belvilia.burnt.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Block;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.util.RandomSource;
import net.belvilia.burnt.procedures.FenceFlameParticlesProcedure;
import net.belvilia.burnt.procedures.FenceGateStarterTickProcedure;

public class SootyCherryFenceGateBlock extends FenceGateBlock {
	/**
	 * The default state and placement both set this to false, and no method in this class sets it
	 * to true.
	 */
	public static final BooleanProperty HOT = BooleanProperty.create("hot");

	public SootyCherryFenceGateBlock() {
		// WoodType.OAK supplies the gate's open and close sounds. forceSolidOn makes the game
		// treat the gate as solid, as vanilla fence gates are.
		super(WoodType.OAK, BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.0F, 3.0F).ignitedByLava().instrument(NoteBlockInstrument.BASS).forceSolidOn());
		// Unlike the other blocks, this builds on defaultBlockState(), keeping the facing, open,
		// powered and in-wall defaults that FenceGateBlock already registered and setting only HOT
		// on top.
		this.registerDefaultState(this.defaultBlockState().setValue(HOT, false));
	}

	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// The gate does not reduce light passing through it.
		return 0;
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// HOT is added after the superclass has added the standard gate properties.
		builder.add(HOT);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// The superclass picks the gate's facing and open state, and HOT is then forced to false.
		return super.getStateForPlacement(context).setValue(HOT, false);
	}

	public ItemStack getCloneItemStack(LevelReader level, BlockPos pos, BlockState state) {
		// Pick-block gives the vanilla cherry fence gate item.
		return new ItemStack(Blocks.CHERRY_FENCE_GATE);
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// The 12-tick delay here matches the one in tick, so the procedure runs at a steady rate
		// from placement onward.
		world.scheduleTick(pos, this, 12);
	}

	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.tick(blockstate, world, pos, random);
		FenceGateStarterTickProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
		// Without this rescheduling, the procedure would run only once after placement.
		world.scheduleTick(pos, this, 12);
	}

	@Environment(EnvType.CLIENT)
	@Override
	public void animateTick(BlockState blockstate, Level world, BlockPos pos, RandomSource random) {
		super.animateTick(blockstate, world, pos, random);
		// Unlike the leaf and log particle calls, this one receives the state, so the particles
		// can depend on facing, open or HOT.
		FenceFlameParticlesProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
	}
}
