/*
 * Defines an ember log that emits light, takes random ticks and shows particles. Each server
 * random tick goes to EmberLogTickProcedure along with the current state, and each client display
 * tick goes to WoodParticlesProcedure. HOT starts false at registration and on placement, and this
 * class never sets it true. Drops are the loot-table result passed through BurntAshDrops.
 */
package net.belvilia.burnt.block;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.ItemStack;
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
import net.minecraft.world.level.storage.loot.LootParams;
import net.belvilia.burnt.procedures.EmberLogTickProcedure;
import net.belvilia.burnt.procedures.WoodParticlesProcedure;
import net.belvilia.burnt.util.BurntAshDrops;

public class StrippedEmberLogBlock extends Block {
	public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.AXIS;
	/**
	 * The light-level lambda ignores the state, so HOT does not change the 8 the block emits.
	 */
	public static final BooleanProperty HOT = BooleanProperty.create("hot");

	public StrippedEmberLogBlock() {
		// Hardness and blast resistance are both 2; without randomTicks, randomTick would never be
		// called.
		super(BlockBehaviour.Properties.of().mapColor(MapColor.TERRACOTTA_BLACK).sound(SoundType.WOOD).strength(2.0F)

				.lightLevel(s -> 8).randomTicks().ignitedByLava().instrument(NoteBlockInstrument.BASS)

		);
		this.registerDefaultState(this.stateDefinition.any().setValue(AXIS, Direction.Axis.Y).setValue(HOT, false));
	}

	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// The block gives off light yet still stops all light from passing through it.
		return 15;
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		builder.add(AXIS, HOT);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		return super.getStateForPlacement(context).setValue(AXIS, context.getClickedFace().getAxis()).setValue(HOT, false);
	}

	public BlockState rotate(BlockState state, Rotation rot) {
		return RotatedPillarBlock.rotatePillar(state, rot);
	}

	@Override
	public void randomTick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.randomTick(blockstate, world, pos, random);
		// The procedure gets the state this tick started with, passed in directly, plus the
		// coordinates.
		EmberLogTickProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
	}

	@Environment(EnvType.CLIENT)
	@Override
	public void animateTick(BlockState blockstate, Level world, BlockPos pos, RandomSource random) {
		super.animateTick(blockstate, world, pos, random);
		// Runs on the client only; the procedure gets just the coordinates.
		WoodParticlesProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public List<ItemStack> getDrops(BlockState state, LootParams.Builder builder) {
	    List<ItemStack> drops = super.getDrops(state, builder);
	    BurntAshDrops.applyBurntDrops(drops, builder);
	    return drops;
	}
}
