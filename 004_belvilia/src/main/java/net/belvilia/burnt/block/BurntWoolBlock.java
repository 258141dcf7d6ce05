/*
 * A full wool-sounding block with a boolean HOT property. It renders emissive, breaks when a
 * piston pushes it and can be set alight by lava. HOT starts false both as the default and on
 * placement, and this class never sets it true. Pick-block returns the burnt wool item.
 */
package net.belvilia.burnt.block;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.belvilia.burnt.init.BurntModBlocks;

public class BurntWoolBlock extends Block{

    /**
     * HOT is only declared and reset here; any code that sets it true lives elsewhere.
     */
    public static final BooleanProperty HOT = BooleanProperty.create("hot");

    public BurntWoolBlock() {
        // PushReaction.DESTROY makes a piston break the block instead of moving it.
        super(BlockBehaviour.Properties.of()
                .mapColor(MapColor.TERRACOTTA_BLACK)
                .sound(SoundType.WOOL)
                .strength(0.8F)
                .pushReaction(PushReaction.DESTROY)
                .hasPostProcess((s, r, p) -> true)
                .emissiveRendering((s, r, p) -> true)
                .ignitedByLava()
        );

        this.registerDefaultState((this.stateDefinition.any()).setValue(HOT, false));
    }

    /**
     * The block stops all 15 light levels.
     */
    public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
        return 15;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        builder.add(HOT);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Placement sets HOT to false explicitly, so a freshly placed block is never hot, whatever
        // the default state holds.
        return super.getStateForPlacement(context).setValue(HOT, false);
    }

    public ItemStack getCloneItemStack(LevelReader world, BlockPos pos, BlockState state) {
        return new ItemStack(BurntModBlocks.BURNT_WOOL);
    }

}
