/*
 * A full wood-sounding block with an axis and a four-value STAGE property. It renders emissive
 * with post-processing but still blocks all light. Placement lines the axis up with the clicked
 * face and resets STAGE to 0, and rotation uses the standard pillar rule. Pick-block gives the
 * burnt wood item. Drops are the normal loot-table list, passed through BurntAshDrops before being
 * returned.
 */
package net.belvilia.burnt.block;

import java.util.List;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.storage.loot.LootParams;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntAshDrops;

public class BurntWoodBlock extends Block {

    public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.AXIS;
    /**
     * STAGE ranges over 0..3. Within this class it is only ever set to 0, at the default state and
     * on placement.
     */
    public static final IntegerProperty STAGE = IntegerProperty.create("stage", 0, 3);

    public BurntWoodBlock() {
        super(BlockBehaviour.Properties.of()
                .mapColor(MapColor.TERRACOTTA_BLACK)
                .sound(SoundType.WOOD)
                .strength(2f)
                .noOcclusion()
                .hasPostProcess((s, r, p) -> true)
                .emissiveRendering((s, r, p) -> true)
                .isRedstoneConductor((s, r, p) -> false)
                .ignitedByLava()
                .instrument(NoteBlockInstrument.BASS)
        );

        this.registerDefaultState((this.stateDefinition.any().setValue(AXIS, Direction.Axis.Y)).setValue(STAGE, 0));
    }

    /**
     * It blocks all 15 light levels even though noOcclusion is set.
     */
    public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
        return 15;
    }

    /**
     * An empty visual shape stops the block from shading neighbouring faces, despite its full
     * light block.
     */
    public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return Shapes.empty();
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        builder.add(AXIS, STAGE);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Clicking a top or bottom face gives axis Y; clicking an east or west face gives axis X.
        return super.getStateForPlacement(context).setValue(AXIS, context.getClickedFace().getAxis()).setValue(STAGE, 0);
    }

    public BlockState rotate(BlockState state, Rotation rot) {
        // Quarter turns swap X and Z and leave Y unchanged; half turns change nothing.
        return RotatedPillarBlock.rotatePillar(state, rot);
    }

    public ItemStack getCloneItemStack(LevelReader world, BlockPos pos, BlockState state) {
        return new ItemStack(BurntModBlocks.BURNT_WOOD);
    }

    @Override
    public List<ItemStack> getDrops(BlockState state, LootParams.Builder builder) {
        // The loot-table list is given, together with the loot params builder, to applyBurntDrops.
        // The same list object is then returned, so whatever the helper changes in place is what
        // actually drops.
        List<ItemStack> drops = super.getDrops(state, builder);
        BurntAshDrops.applyBurntDrops(drops, builder);
        return drops;
    }

}
