package net.belvilia.burntadditions.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.belvilia.burntadditions.init.BurntAdditionsBlocks;

/**
 * Inactive Blaze Barrel. Becomes active when it receives a redstone signal,
 * sits next to an on_fire-tagged block or is touched by a burning entity.
 * A blast-tagged neighbour or an explosion sets it off immediately.
 */
public class BlazeBarrelBlock extends Block {

    /**
     * Both tags are in the "burnt" namespace, not this mod's own.
     */
    private static final TagKey<Block> BLAST_TAG = TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("burnt", "blast"));
    private static final TagKey<Block> ON_FIRE_TAG = TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("burnt", "on_fire"));

    public BlazeBarrelBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Override
    public void m_6807_(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean notify) {
        // Only the server changes block states; the client makes no changes.
        if (world.m_5776_()) return;
        checkNeighbours(world, pos);
    }

    @Override
    public void m_6861_(BlockState state, Level world, BlockPos pos, Block sourceBlock, BlockPos sourcePos, boolean notifyColliding) {
        if (world.m_5776_()) return;
        checkNeighbours(world, pos);
    }

    /**
     * Redstone signal, then on_fire-tagged neighbours, then blast-tagged
     * neighbours; the first match wins.
     */
    private void checkNeighbours(Level world, BlockPos pos) {
        // Redstone signal lights the barrel.
        if (world.m_277086_(pos) > 0) {
            world.m_7731_(pos, BurntAdditionsBlocks.BLAZE_BARREL_ACTIVE.m_49966_(), 3);
            return;
        }
        // Fire tag.
        for (Direction dir : Direction.values()) {
            if (world.m_8055_(pos.m_121945_(dir)).m_204336_(ON_FIRE_TAG)) {
                world.m_7731_(pos, BurntAdditionsBlocks.BLAZE_BARREL_ACTIVE.m_49966_(), 3);
                return;
            }
        }
        // Blast tag neighbour detonates the barrel right away.
        for (Direction dir : Direction.values()) {
            // A blast block here means the barrel goes off now; the active state's 6 s delay is
            // skipped.
            if (world.m_8055_(pos.m_121945_(dir)).m_204336_(BLAST_TAG)) {
                world.m_7731_(pos, BurntAdditionsBlocks.BLAZE_BARREL_BLAST_BLOCK.m_49966_(), 3);
                return;
            }
        }
    }

    /** A burning entity inside the block lights the barrel. */
    @Override
    public void m_7892_(BlockState state, Level world, BlockPos pos, Entity entity) {
        // Only burning entities light the barrel; entities that are not on fire change nothing.
        if (world.m_5776_() || !entity.m_6060_()) return;
        world.m_7731_(pos, BurntAdditionsBlocks.BLAZE_BARREL_ACTIVE.m_49966_(), 3);
    }

    /** A burning entity stepping on the barrel lights it as well. */
    @Override
    public void m_141947_(Level world, BlockPos pos, BlockState state, Entity entity) {
        if (world.m_5776_() || !entity.m_6060_()) return;
        world.m_7731_(pos, BurntAdditionsBlocks.BLAZE_BARREL_ACTIVE.m_49966_(), 3);
    }

    /** Being caught in an explosion sets off the barrel's blast. */
    @Override
    public void m_7592_(Level world, BlockPos pos, Explosion explosion) {
        if (!world.m_5776_()) {
            BlazeBarrelActiveBlock.performBlast(world, pos);
        }
    }
}
