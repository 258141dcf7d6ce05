/*
 * A stair block with an extra HOT flag that starts false. Its superclass is given air as the base
 * state. On placement it schedules a tick 22 game ticks ahead and then calls the stair-specific
 * flames procedure. Each tick passes the current state to StairsStarterTickProcedure and re-arms
 * another 22-tick delay. Pick-block gives vanilla cherry stairs.
 */
package net.belvilia.burnt.block;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Block;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.util.RandomSource;
import net.belvilia.burnt.procedures.StairsFlamesPlacementProcedure;
import net.belvilia.burnt.procedures.StairsStarterTickProcedure;

public class SootyCherryStairsBlock extends StairBlock {
    /**
     * Both the default state and placement set this to false, and no method in this class sets it
     * to true.
     */
    public static final BooleanProperty HOT = BooleanProperty.create("hot");

    public SootyCherryStairsBlock() {
        // The base state is air, so the stair does not take on another block's behaviour through
        // StairBlock. Its hardness and resistance come only from these properties.
        super(Blocks.AIR.defaultBlockState(), BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.0F, 3.0F).ignitedByLava().instrument(NoteBlockInstrument.BASS));
        // This builds on StairBlock's default state, so facing, half, shape and waterlogged keep
        // their defaults and only HOT is set.
        this.registerDefaultState(this.defaultBlockState().setValue(HOT, false));
    }

    public float getExplosionResistance() {
        // This returns 3, the same value as the blast resistance set in the constructor.
        return 3f;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        builder.add(HOT);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // StairBlock works out facing, half, shape and waterlogging from the placement context,
        // and HOT is then forced to false.
        return super.getStateForPlacement(context).setValue(HOT, false);
    }

    public ItemStack getCloneItemStack(LevelReader level, BlockPos pos, BlockState state) {
        // Pick-block gives the vanilla cherry stairs item.
        return new ItemStack(Blocks.CHERRY_STAIRS);
    }

    @Override
    public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
        super.onPlace(blockstate, world, pos, oldState, moving);
        // The tick is scheduled before the flames procedure runs. Stairs use their own placement
        // procedure rather than FlamesPlacementProcedure.
        world.scheduleTick(pos, this, 22);
        StairsFlamesPlacementProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
    }

    @Override
    public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
        super.tick(blockstate, world, pos, random);
        // The procedure gets the current state, including the stair's facing and shape.
        StairsStarterTickProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), blockstate);
        // Re-arming after every tick keeps the 22-tick loop running.
        world.scheduleTick(pos, this, 22);
    }
}
