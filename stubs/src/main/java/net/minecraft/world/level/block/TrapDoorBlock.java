// Stand-in for Minecraft's TrapDoorBlock (net.minecraft.world.level.block): a hatch on the top or bottom of a block space that opens by hand.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class TrapDoorBlock extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {
    public static final BooleanProperty OPEN = BlockStateProperties.OPEN;
    public static final EnumProperty<Half> HALF = BlockStateProperties.HALF;
    public static final BooleanProperty POWERED = BlockStateProperties.POWERED;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
    private final BlockSetType type;

    public TrapDoorBlock(BlockSetType type, BlockBehaviour.Properties properties) {
        super(properties);
        this.type = type;
        registerDefaultState(defaultBlockState().setValue(FACING, Direction.NORTH).setValue(OPEN, false)
                .setValue(HALF, Half.BOTTOM).setValue(POWERED, false).setValue(WATERLOGGED, false));
    }

    /** 1.20.1 form. */
    public TrapDoorBlock(BlockBehaviour.Properties properties, BlockSetType type) {
        this(type, properties);
    }

    public BlockSetType getType() {
        return type;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING, OPEN, HALF, POWERED, WATERLOGGED);
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        if (!state.getValue(OPEN)) {
            return state.getValue(HALF) == Half.TOP ? Block.box(0.0, 13.0, 0.0, 16.0, 16.0, 16.0)
                    : Block.box(0.0, 0.0, 0.0, 16.0, 3.0, 16.0);
        }
        return switch (state.getValue(FACING)) {
            case SOUTH -> Block.box(0.0, 0.0, 0.0, 16.0, 16.0, 3.0);
            case WEST -> Block.box(13.0, 0.0, 0.0, 16.0, 16.0, 16.0);
            case EAST -> Block.box(0.0, 0.0, 0.0, 3.0, 16.0, 16.0);
            default -> Block.box(0.0, 0.0, 13.0, 16.0, 16.0, 16.0);
        };
    }

    /** On a side face it hangs from that side, upper or lower half by the click; on top or bottom it faces the player. */
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        BlockState state = defaultBlockState().setValue(WATERLOGGED,
                context.getLevel().getBlockState(context.getClickedPos()).getFluidState().getType() == Fluids.WATER);
        Direction face = context.getClickedFace();
        if (face.getAxis().isHorizontal()) {
            boolean top = context.getClickLocation().y - context.getClickedPos().getY() > 0.5;
            return state.setValue(FACING, face).setValue(HALF, top ? Half.TOP : Half.BOTTOM);
        }
        // Placing next to a redstone signal leaves it shut and unpowered here; the game places it
        // open and powered.
        return state.setValue(FACING, context.getHorizontalDirection().getOpposite())
                .setValue(HALF, face == Direction.UP ? Half.BOTTOM : Half.TOP);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player,
            BlockHitResult hitResult) {
        if (!type.canOpenByHand()) {
            return InteractionResult.PASS;
        }
        // No sound or game event here, unlike the game, which plays the open or close sound of the
        // set type.
        level.setBlock(pos, state.cycle(OPEN), 2);
        return InteractionResult.sidedSuccess(level.isClientSide());
    }

    @Override
    public FluidState getFluidState(BlockState state) {
        return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
    }

    /** A redstone signal beside it opens it, and its loss closes it. */
    @Override
    public void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos,
            boolean movedByPiston) {
        if (!level.isClientSide()) {
            boolean powered = level.hasNeighborSignal(pos);
            if (powered != state.getValue(POWERED)) {
                // Opens and closes silently, while the game also plays the set type's sound when
                // OPEN changes.
                level.setBlock(pos, state.setValue(POWERED, powered).setValue(OPEN, powered), 2);
            }
        }
    }
}
