/*
 * A full block that smolders through stages 1 to 3 and then turns back into SOUL_WART's default
 * state. Its tick follows the same steps as the smoldering stem. It plays the sound, calls
 * SoulBurnUtil.advanceOrSpread below stage 3, rolls at stage 3, and converts immediately when
 * killFire is true or soulBurnOn is false. Each tick that keeps the block schedules the next one.
 */
package net.belvilia.burntadditions.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.belvilia.burntadditions.init.BurntAdditionsBlocks;
import net.belvilia.burntadditions.procedures.SoulFireDamageProcedure;
import net.belvilia.burntadditions.procedures.SoulFireSoundProcedure;
import net.belvilia.burntadditions.procedures.SoulFlamesPlacementProcedure;
import net.belvilia.burntadditions.procedures.SoulSmolderLogsParticlesProcedure;
import net.belvilia.burntadditions.util.SoulBurnUtil;

public class SmolderingSoulWartBlock extends Block {
    public static final IntegerProperty STAGE = IntegerProperty.create("stage", 1, 3);
    private static final int TICK_INTERVAL = 20;

    public SmolderingSoulWartBlock(BlockBehaviour.Properties settings) {
        super(settings);
        // A plain Block has no properties of its own, so the state comes from
        // stateDefinition.any() with STAGE set to 1. STAGE is the only property, because
        // createBlockStateDefinition adds nothing else.
        registerDefaultState(this.stateDefinition.any().setValue(STAGE, 1));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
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
        if (!SoulBurnUtil.killFire() && SoulBurnUtil.soulBurnOn()) {
            int stage = state.getValue(STAGE);
            SoulFireSoundProcedure.execute(world, pos);

            if (stage < 3) {
                SoulBurnUtil.advanceOrSpread(world, pos, state, STAGE);
                world.scheduleTick(pos, this, SoulBurnUtil.spreadTickDelay(world, TICK_INTERVAL));
            } else if (random.nextIntBetweenInclusive(0, 250) <= SoulBurnUtil.burnTime()) {
                world.setBlock(pos, BurntAdditionsBlocks.SOUL_WART.defaultBlockState(), 3);
            } else {
                world.scheduleTick(pos, this, SoulBurnUtil.spreadTickDelay(world, TICK_INTERVAL));
            }
        } else {
            // As with the conversion above, nothing is rescheduled, so the tick chain ends here.
            world.setBlock(pos, BurntAdditionsBlocks.SOUL_WART.defaultBlockState(), 3);
        }
    }

    @Override
    public void entityInside(BlockState state, Level world, BlockPos pos, Entity entity) {
        SoulFireDamageProcedure.execute(world, entity);
    }

    @Override
    public void animateTick(BlockState state, Level world, BlockPos pos, RandomSource random) {
        // Runs on the client only and reuses the log particle procedure with the block's integer
        // coordinates.
        SoulSmolderLogsParticlesProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
    }
}
