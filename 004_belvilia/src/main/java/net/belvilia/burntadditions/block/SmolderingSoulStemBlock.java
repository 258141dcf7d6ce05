/*
 * A pillar block that smolders through stages 1 to 3 and then becomes the block given by the
 * tempered supplier, keeping its axis. onPlace schedules the first tick on the server. Each tick
 * that leaves the block in place schedules the next one, so the chain ends only when the block is
 * replaced. Whether it keeps burning depends on SoulBurnUtil.killFire and soulBurnOn, which are
 * read again on every tick.
 */
package net.belvilia.burntadditions.block;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.belvilia.burntadditions.procedures.SoulFireDamageProcedure;
import net.belvilia.burntadditions.procedures.SoulFireSoundProcedure;
import net.belvilia.burntadditions.procedures.SoulFlamesPlacementProcedure;
import net.belvilia.burntadditions.procedures.SoulSmolderLogsParticlesProcedure;
import net.belvilia.burntadditions.util.SoulBurnUtil;

public class SmolderingSoulStemBlock extends RotatedPillarBlock {
    public static final IntegerProperty STAGE = IntegerProperty.create("stage", 1, 3);
    private static final int TICK_INTERVAL = 20;

    /**
     * The supplier is only called when the block is replaced, never in the constructor, so the
     * target block need not exist when this one is built.
     */
    private final Supplier<Block> tempered;

    public SmolderingSoulStemBlock(BlockBehaviour.Properties settings, Supplier<Block> tempered) {
        super(settings);
        this.tempered = tempered;
        registerDefaultState(this.defaultBlockState().setValue(STAGE, 1));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        builder.add(STAGE);
    }

    @Override
    public void onPlace(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean notify) {
        super.onPlace(state, world, pos, oldState, notify);
        if (!world.isClientSide) {
            world.scheduleTick(pos, this, SoulBurnUtil.spreadTickDelay(world, TICK_INTERVAL));
            SoulFlamesPlacementProcedure.execute((ServerLevel) world, pos);
        }
    }

    @Override
    public void tick(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
        // If the fire is killed or soul burning is off, the else branch converts the block at
        // once, whatever its stage.
        if (!SoulBurnUtil.killFire() && SoulBurnUtil.soulBurnOn()) {
            int stage = state.getValue(STAGE);
            SoulFireSoundProcedure.execute(world, pos);

            if (stage < 3) {
                SoulBurnUtil.advanceOrSpread(world, pos, state, STAGE);
                world.scheduleTick(pos, this, SoulBurnUtil.spreadTickDelay(world, TICK_INTERVAL));
            } else if (random.nextIntBetweenInclusive(0, 500) <= SoulBurnUtil.burnTime()) {
                // Copying AXIS keeps the log's orientation, and flag 3 updates neighbours and
                // clients. No tick is scheduled, since this block is gone.
                world.setBlock(pos, tempered.get().defaultBlockState().setValue(AXIS, state.getValue(AXIS)), 3);
            } else {
                world.scheduleTick(pos, this, SoulBurnUtil.spreadTickDelay(world, TICK_INTERVAL));
            }
        } else {
            world.setBlock(pos, tempered.get().defaultBlockState().setValue(AXIS, state.getValue(AXIS)), 3);
        }
    }

    @Override
    public void entityInside(BlockState state, Level world, BlockPos pos, Entity entity) {
        SoulFireDamageProcedure.execute(world, entity);
    }

    @Override
    public void animateTick(BlockState state, Level world, BlockPos pos, RandomSource random) {
        SoulSmolderLogsParticlesProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
    }
}
