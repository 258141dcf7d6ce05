/*
 * Defines an opaque, horizontally facing block with an extra boolean HOT property; both start at
 * NORTH and false. Placement turns the block toward the player and clears HOT. Rotation and
 * mirroring change only FACING. Each placement passes the new state to
 * BurntPumpkinFlamesProcedure.
 */
package net.belvilia.burnt.block;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.belvilia.burnt.procedures.BurntPumpkinFlamesProcedure;

public class BurntMelonBlock extends Block {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.FACING;
    /**
     * False in the default state and on player placement. This class never sets it to true.
     */
    public static final BooleanProperty HOT = BooleanProperty.create("hot");

    public BurntMelonBlock() {
        super(BlockBehaviour.Properties.of().mapColor(MapColor.TERRACOTTA_GREEN).sound(SoundType.WOOD).strength(1f));
        registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(HOT, false));
    }

    public int getLightBlock(BlockState blockstate, BlockGetter worldIn, BlockPos pos) {
        // 15 makes the block fully opaque to light.
        return 15;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        builder.add(FACING, HOT);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // A player looking east places the block facing west, toward them, with HOT false.
        return super.getStateForPlacement(context).setValue(FACING, context.getHorizontalDirection().getOpposite()).setValue(HOT, false);
    }

    public BlockState rotate(BlockState state, Rotation rot) {
        return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
    }

    public BlockState mirror(BlockState state, Mirror mirrorIn) {
        // Mirroring becomes a rotation of FACING. FRONT_BACK on EAST or WEST gives 180 degrees, so
        // EAST becomes WEST, and HOT is left unchanged.
        return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
    }

    @Override
    public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
        super.onPlace(blockstate, world, pos, oldState, moving);
        // The procedure receives the placed state, including FACING and HOT, along with the
        // coordinates.
        BurntPumpkinFlamesProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
    }

}
