/*
 * Defines an instantly broken moss slab that adds a STAGE value from 0 to 3 to the usual slab type
 * and waterlogging, and keeps STAGE at 0 on placement.
 */
package net.belvilia.burnt.block;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BurntMossSlabBlock extends SlabBlock {
	public static final IntegerProperty STAGE = IntegerProperty.create("stage", 0, 3);

	public BurntMossSlabBlock() {
		super(BlockBehaviour.Properties.of().mapColor(MapColor.TERRACOTTA_BLACK).sound(SoundType.MOSS_CARPET).instabreak());
		// Starts from the slab's own default state rather than stateDefinition.any(). This keeps
		// the slab defaults registered by the parent constructor while setting STAGE to 0.
		this.registerDefaultState(this.defaultBlockState().setValue(STAGE, 0));
	}

	public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
		return true;
	}

	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		builder.add(STAGE);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// When a slab is added to an existing one, the parent returns that state as a double slab.
		// Setting STAGE afterwards resets the combined block to 0.
		return super.getStateForPlacement(context).setValue(STAGE, 0);
	}

}
