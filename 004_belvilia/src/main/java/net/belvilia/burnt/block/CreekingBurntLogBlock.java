/*
 * A log-like pillar block with AXIS and a FRAGILE flag that hooks three game events into
 * procedures. Random ticks, switched on in its properties, send the current state to an update
 * procedure on the server. Animation ticks call a particle procedure on the client. A player
 * starting to break it triggers a destroy procedure after the default handling. FRAGILE is false
 * at the default state and on placement, and this class never sets it true.
 */
package net.belvilia.burnt.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.util.RandomSource;
import net.belvilia.burnt.procedures.BurntBlockDestroyedProcedure;
import net.belvilia.burnt.procedures.BurntLogOnTickUpdateProcedure;
import net.belvilia.burnt.procedures.BurntLogsParticlesProcedure;

public class CreekingBurntLogBlock extends Block {
	public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.AXIS;
	/**
	 * FRAGILE is part of the state, so the state handed to the tick procedure carries it.
	 */
	public static final BooleanProperty FRAGILE = BooleanProperty.create("fragile");

	public CreekingBurntLogBlock() {
		// randomTicks() is needed here; without it randomTick is never called and the update
		// procedure never runs.
		super(BlockBehaviour.Properties.of().mapColor(MapColor.TERRACOTTA_BLACK).sound(SoundType.WOOD).strength(2.0F).randomTicks().ignitedByLava().instrument(NoteBlockInstrument.BASS));
		this.registerDefaultState(this.stateDefinition.any().setValue(AXIS, Direction.Axis.Y).setValue(FRAGILE, false));
	}

	/**
	 * The block stops all 15 light levels.
	 */
	public int getLightBlock(BlockState state, BlockGetter levelReader, BlockPos pos) {
		return 15;
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		builder.add(AXIS, FRAGILE);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// The axis follows the clicked face, as with vanilla logs.
		return super.getStateForPlacement(context).setValue(AXIS, context.getClickedFace().getAxis()).setValue(FRAGILE, false);
	}

	public BlockState rotate(BlockState blockstate, Rotation rotation) {
		// Quarter turns swap the X and Z axes and leave Y unchanged.
		return RotatedPillarBlock.rotatePillar(blockstate, rotation);
	}

	@Override
	public void randomTick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.randomTick(blockstate, world, pos, random);
		// The current state is passed so the procedure can read AXIS and FRAGILE.
		BurntLogOnTickUpdateProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
	}

	/**
	 * This exists only on the client, so the particle procedure never runs on a dedicated server.
	 */
	@Environment(EnvType.CLIENT)
	@Override
	public void animateTick(BlockState blockstate, Level world, BlockPos pos, RandomSource random) {
		super.animateTick(blockstate, world, pos, random);
		BurntLogsParticlesProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public BlockState playerWillDestroy(Level world, BlockPos pos, BlockState blockstate, Player entity) {
		// The inherited result is kept and returned after the procedure runs, so the procedure's
		// effects do not change the state returned here.
		BlockState retval = super.playerWillDestroy(world, pos, blockstate, entity);
		BurntBlockDestroyedProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
		return retval;
	}

}
