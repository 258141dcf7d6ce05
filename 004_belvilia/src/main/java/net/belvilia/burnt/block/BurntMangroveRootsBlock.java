/*
 * Defines a see-through, non-occluding roots block with a STAGE value from 0 to 3 that starts at 0
 * and is set to 0 again on placement. Nothing in this class changes STAGE after that. Pick-block
 * returns the registered BURNT_MANGROVE_ROOTS item.
 */
package net.belvilia.burnt.block;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.belvilia.burnt.init.BurntModBlocks;

public class BurntMangroveRootsBlock extends Block {
	/**
	 * The allowed range is 0 to 3 inclusive. Setting a value outside it, such as 4, makes setValue
	 * throw.
	 */
	public static final IntegerProperty STAGE = IntegerProperty.create("stage", 0, 3);

	public BurntMangroveRootsBlock() {
		// noOcclusion, propagatesSkylightDown returning true and getLightBlock returning 0
		// together let sky light and block light pass through unreduced.
		super(BlockBehaviour.Properties.of().mapColor(MapColor.TERRACOTTA_BLACK)
				.sound(SoundType.MANGROVE_ROOTS).strength(0.5F).noOcclusion()
				.hasPostProcess((bs, br, bp) -> true).emissiveRendering((bs, br, bp) -> true)
				.isRedstoneConductor((bs, br, bp) -> false).ignitedByLava().instrument(NoteBlockInstrument.BASS));
		// STAGE already exists in the state definition here because createBlockStateDefinition
		// runs inside the parent constructor.
		this.registerDefaultState(this.stateDefinition.any().setValue(STAGE, 0));
	}

	public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
		return true;
	}

	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.empty();
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// Registering STAGE here is what makes setting it legal in the constructor and on
		// placement.
		builder.add(new Property[]{STAGE});
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Every placement starts the block at STAGE 0, whatever the default state holds.
		return super.getStateForPlacement(context).setValue(STAGE, 0);
	}

	public ItemStack getCloneItemStack(LevelReader level, BlockPos pos, BlockState state) {
		return new ItemStack(BurntModBlocks.BURNT_MANGROVE_ROOTS);
	}

}
