// Stand-in for Minecraft's StairBlock (net.minecraft.world.level.block): stairs made from a base block, facing a side, upright or upside down.
package net.minecraft.world.level.block;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.block.state.properties.StairsShape;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class StairBlock extends Block implements SimpleWaterloggedBlock {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.FACING;
    public static final EnumProperty<Half> HALF = BlockStateProperties.HALF;
    public static final EnumProperty<StairsShape> SHAPE = BlockStateProperties.STAIRS_SHAPE;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
    protected final Block base;
    protected final BlockState baseState;

    public StairBlock(BlockState baseState, BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(FACING, Direction.NORTH).setValue(HALF, Half.BOTTOM)
                .setValue(SHAPE, StairsShape.STRAIGHT).setValue(WATERLOGGED, false));
        this.base = baseState.getBlock();
        this.baseState = baseState;
    }

    /** Forge 1.20.1 form: the base state given late. */
    public StairBlock(Supplier<BlockState> baseState, BlockBehaviour.Properties properties) {
        // Calls the supplier at once, unlike Forge, which keeps it and reads the base state only
        // later, so here it must already give a state when the stair is built.
        this(baseState.get(), properties);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING, HALF, SHAPE, WATERLOGGED);
    }

    /** A half slab with a quarter block on it towards the facing side (upside down: hanging from the top). */
    @Override
    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        boolean top = state.getValue(HALF) == Half.TOP;
        VoxelShape slab = top ? Block.box(0.0, 8.0, 0.0, 16.0, 16.0, 16.0) : Block.box(0.0, 0.0, 0.0, 16.0, 8.0, 16.0);
        double y1 = top ? 0.0 : 8.0;
        double y2 = top ? 8.0 : 16.0;
        // Only the straight shape is built: SHAPE is never read, unlike the game, which gives
        // inner and outer corners their own shapes.
        VoxelShape step = switch (state.getValue(FACING)) {
            case SOUTH -> Block.box(0.0, y1, 8.0, 16.0, y2, 16.0);
            case WEST -> Block.box(0.0, y1, 0.0, 8.0, y2, 16.0);
            case EAST -> Block.box(8.0, y1, 0.0, 16.0, y2, 16.0);
            default -> Block.box(0.0, y1, 0.0, 16.0, y2, 8.0);
        };
        return Shapes.or(slab, step);
    }

    /** Faces the way the player looks; upside down when placed against a ceiling or the upper half of a side. */
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        Direction face = context.getClickedFace();
        BlockPos pos = context.getClickedPos();
        boolean upper = face == Direction.DOWN
                || face != Direction.UP && context.getClickLocation().y - pos.getY() > 0.5;
        // SHAPE stays STRAIGHT here, while the game turns it into a corner from the stairs beside
        // it.
        return defaultBlockState().setValue(FACING, context.getHorizontalDirection())
                .setValue(HALF, upper ? Half.TOP : Half.BOTTOM)
                .setValue(WATERLOGGED, context.getLevel().getBlockState(pos).getFluidState().getType() == Fluids.WATER);
    }

    @Override
    public FluidState getFluidState(BlockState state) {
        return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
    }

    @Override
    public BlockState rotate(BlockState state, Rotation rotation) {
        return state.setValue(FACING, rotation.rotate(state.getValue(FACING)));
    }

    @Override
    public BlockState mirror(BlockState state, Mirror mirror) {
        return state.rotate(mirror.getRotation(state.getValue(FACING)));
    }

    @Override
    public float getExplosionResistance() {
        return base.getExplosionResistance();
    }
}
