/*
 * Defines a container block whose storage and menu come from BurntBarrelBlockEntity, created for
 * each placed block. After placement it runs an added procedure, then a loop every 20 ticks hands
 * the current state to an update procedure. Using the block opens the entity's menu on the server,
 * and block events are forwarded to the entity. Removal drops the stored items, and comparators
 * read how full the entity's contents are.
 */
package net.belvilia.burnt.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.belvilia.burnt.block.entity.BurntBarrelBlockEntity;
import net.belvilia.burnt.procedures.BurntBarrelBlockAddedProcedure;
import net.belvilia.burnt.procedures.BurntBarrelOnTickUpdateProcedure;

/**
 * A barrel that burnt: FACING and OPEN as the vanilla barrel it replaces, HOT while it still burns
 * its contents, BLOCKSTATE mirroring OPEN for the model. Its 27 slots live in the block entity.
 */
public class BurntBarrelBlock extends Block implements EntityBlock {
	public static final DirectionProperty FACING = DirectionalBlock.FACING;
	public static final BooleanProperty OPEN = BlockStateProperties.OPEN;
	public static final BooleanProperty HOT = BooleanProperty.create("hot");
	public static final IntegerProperty BLOCKSTATE = IntegerProperty.create("blockstate", 0, 1);

	public BurntBarrelBlock() {
		super(BlockBehaviour.Properties.of().mapColor(MapColor.TERRACOTTA_BLACK).sound(SoundType.WOOD).strength(2.0F).ignitedByLava().instrument(NoteBlockInstrument.BASS));
		// The default faces north, closed, not hot, with BLOCKSTATE 0; placement then overrides
		// only FACING.
		this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(OPEN, false).setValue(HOT, false).setValue(BLOCKSTATE, 0));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		builder.add(FACING, OPEN, HOT, BLOCKSTATE);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Faces toward the player: looking north gives SOUTH, and looking straight down gives UP.
		return super.getStateForPlacement(context).setValue(FACING, context.getNearestLookingDirection().getOpposite());
	}

	public BlockState rotate(BlockState state, Rotation rot) {
		// Only FACING is rotated; OPEN, HOT and BLOCKSTATE carry over unchanged.
		return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
	}

	public BlockState mirror(BlockState state, Mirror mirrorIn) {
		// The mirror is turned into the rotation it applies to the current facing, and rotate is
		// then reused.
		return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// The first tick is scheduled before the added procedure runs; 20 ticks is one second at
		// normal speed, and tick keeps re-arming the same delay.
		world.scheduleTick(pos, this, 20);
		BurntBarrelBlockAddedProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
	}

	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.tick(blockstate, world, pos, random);
		// BlockState is immutable, so any change the procedure wants, such as to HOT or OPEN, must
		// be written back to the level by the procedure itself.
		BurntBarrelOnTickUpdateProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
		world.scheduleTick(pos, this, 20);
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		// The menu opens only on the server. The client also returns SUCCESS, so both sides report
		// the use as handled without opening anything locally.
		if (!world.isClientSide() && world.getBlockEntity(pos) instanceof BurntBarrelBlockEntity barrel) {
			entity.openMenu(barrel);
		}
		return InteractionResult.SUCCESS;
	}

	@Override
	public MenuProvider getMenuProvider(BlockState state, Level worldIn, BlockPos pos) {
		BlockEntity tileEntity = worldIn.getBlockEntity(pos);
		// Null when the entity at pos is missing or is not a MenuProvider.
		return tileEntity instanceof MenuProvider menuProvider ? menuProvider : null;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new BurntBarrelBlockEntity(pos, state);
	}

	@Override
	public boolean triggerEvent(BlockState state, Level world, BlockPos pos, int eventID, int eventParam) {
		// False when there is no block entity; otherwise the entity's own answer decides whether
		// the event was handled.
		super.triggerEvent(state, world, pos, eventID, eventParam);
		BlockEntity blockEntity = world.getBlockEntity(pos);
		return blockEntity != null && blockEntity.triggerEvent(eventID, eventParam);
	}

	@Override
	public void onRemove(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		// A state-only change, such as toggling OPEN or HOT, keeps the same block and skips this
		// branch, so the contents are not dropped.
		if (state.getBlock() != newState.getBlock()) {
			if (world.getBlockEntity(pos) instanceof BurntBarrelBlockEntity barrel) {
				// Items drop and comparators are notified before super.onRemove, because that call
				// clears the block entity that holds the items.
				Containers.dropContents(world, pos, barrel);
				world.updateNeighbourForOutputSignal(pos, this);
			}
			super.onRemove(state, world, pos, newState, isMoving);
		}
	}

	@Override
	public boolean hasAnalogOutputSignal(BlockState state) {
		return true;
	}

	@Override
	public int getAnalogOutputSignal(BlockState blockState, Level world, BlockPos pos) {
		// Uses the vanilla fill formula: 0 when empty, otherwise 1 plus the average slot fullness
		// times 14, rounded down. For example, every slot half full gives 1 + 7 = 8, and every
		// slot full gives 15.
		return world.getBlockEntity(pos) instanceof BurntBarrelBlockEntity barrel ? AbstractContainerMenu.getRedstoneSignalFromContainer(barrel) : 0;
	}
}
