// Stand-in for Minecraft's FenceBlock (net.minecraft.world.level.block): a fence post that joins fences, gates and solid faces beside it.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class FenceBlock extends CrossCollisionBlock {
    private static final VoxelShape POST = Block.box(6.0, 0.0, 6.0, 10.0, 16.0, 10.0);

    public FenceBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(NORTH, false).setValue(EAST, false).setValue(SOUTH, false)
                .setValue(WEST, false).setValue(WATERLOGGED, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(NORTH, EAST, WEST, SOUTH, WATERLOGGED);
    }

    /**
     * This stub gives the fence no 24-pixel-tall collision box, which Minecraft uses so it cannot
     * be jumped over.
     */
    @Override
    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        VoxelShape shape = POST;
        if (state.getValue(NORTH)) {
            shape = Shapes.or(shape, Block.box(7.0, 6.0, 0.0, 9.0, 15.0, 6.0));
        }
        if (state.getValue(SOUTH)) {
            shape = Shapes.or(shape, Block.box(7.0, 6.0, 10.0, 9.0, 15.0, 16.0));
        }
        if (state.getValue(WEST)) {
            shape = Shapes.or(shape, Block.box(0.0, 6.0, 7.0, 6.0, 15.0, 9.0));
        }
        if (state.getValue(EAST)) {
            shape = Shapes.or(shape, Block.box(10.0, 6.0, 7.0, 16.0, 15.0, 9.0));
        }
        return shape;
    }

    /** Joins another fence, a gate turned across the line, or a sturdy face. */
    public boolean connectsTo(BlockState state, boolean sturdy, Direction direction) {
        Block block = state.getBlock();
        boolean gate = block instanceof FenceGateBlock
                && state.getValue(FenceGateBlock.FACING).getAxis() == direction.getClockWise().getAxis();
        return block instanceof FenceBlock || gate || sturdy;
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        BlockGetter level = context.getLevel();
        BlockPos pos = context.getClickedPos();
        BlockState state = defaultBlockState()
                .setValue(WATERLOGGED, level.getBlockState(pos).getFluidState().getType() == Fluids.WATER);
        for (Direction direction : Direction.Plane.HORIZONTAL) {
            BlockPos side = pos.relative(direction);
            BlockState sideState = level.getBlockState(side);
            state = state.setValue(PROPERTY_BY_DIRECTION.get(direction),
                    connectsTo(sideState, sideState.isFaceSturdy(level, side, direction.getOpposite()), direction.getOpposite()));
        }
        return state;
    }

    @Override
    public BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level,
            BlockPos pos, BlockPos neighborPos) {
        // Unlike Minecraft, a waterlogged fence schedules no water tick here.
        if (direction.getAxis().isHorizontal()) {
            return state.setValue(PROPERTY_BY_DIRECTION.get(direction), connectsTo(neighborState,
                    neighborState.isFaceSturdy(level, neighborPos, direction.getOpposite()), direction.getOpposite()));
        }
        return super.updateShape(state, direction, neighborState, level, pos, neighborPos);
    }
}
