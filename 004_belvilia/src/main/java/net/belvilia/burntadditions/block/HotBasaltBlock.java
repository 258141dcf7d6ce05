/*
 * Falling hot basalt that turns into a fixed cooled block after a random 200 to 399 ticks.
 * Placement stores an absolute deadline in a static in-memory map, keyed by dimension and
 * position, and schedules a tick for that delay. The falling-block parent also gets these ticks,
 * so each tick first checks the deadline and waits out only the rest if it is early. Cooling keeps
 * the axis and may convert a matching cooled block beneath, and client ticks add steam next to
 * adjacent water.
 */
package net.belvilia.burntadditions.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.belvilia.burntadditions.init.BurntAdditionsParticles;

// Hot basalt that cools down after 200-400 ticks.
public class HotBasaltBlock extends FallingBlock {
    /**
     * Orientation axis, Y by default and copied onto the cooled block.
     */
    public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.f_61365_;

    private static final int COOL_MIN = 200;
    private static final int COOL_MAX = 400;
    // Cool-down deadline in absolute game time, per dimension and position.
    private static final Map<ResourceKey<Level>, Map<BlockPos, Long>> COOL_AT = new HashMap<>();

    public HotBasaltBlock(BlockBehaviour.Properties settings) {
        super(settings);
        this.m_49959_(this.m_49966_().m_61124_(AXIS, Direction.Axis.Y));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(AXIS);
    }

    @Override
    public void m_6807_(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean notify) {
        super.m_6807_(state, world, pos, oldState, notify);
        if (!world.m_5776_()) {
            // The delay is 200 to 399 ticks; placed at game time 1000 with a draw of 150, the
            // deadline is 1350.
            int delay = COOL_MIN + world.m_213780_().m_188503_(COOL_MAX - COOL_MIN);
            COOL_AT.computeIfAbsent(world.m_46472_(), k -> new HashMap<>())
                    .put(pos.m_7949_(), world.m_46467_() + delay);
            world.m_186460_(pos, this, delay);
        }
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
        // The parent tick runs first, so falling is handled before the cooling check.
        super.m_213897_(state, world, pos, random);
        Map<BlockPos, Long> map = COOL_AT.get(world.m_46472_());
        // If the block has gone, for example by falling away or being broken, its entry is dropped
        // and nothing else happens.
        if (!world.m_8055_(pos).m_60713_(this)) {
            if (map != null) map.remove(pos);
            return;
        }
        Long due = map == null ? null : map.get(pos);
        if (due != null && world.m_46467_() < due) {
            // Not due yet: wait out only the remainder.
            world.m_186460_(pos, this, (int) Math.max(1, due - world.m_46467_()));
            return;
        }
        if (map != null) map.remove(pos);
        world.m_7731_(pos,
            Blocks.f_50137_.m_49966_().m_61124_(AXIS, state.m_61143_(AXIS)), 3);
        // Half the time, a matching cooled block directly below becomes one of two blocks, chosen
        // 75% to 25%.
        if (world.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50137_) && random.m_188501_() < 0.5f) {
            world.m_7731_(pos.m_7495_(),
                (random.m_188501_() < 0.75f ? Blocks.f_152597_ : Blocks.f_152496_).m_49966_(), 3);
        }
    }

    // Steam rises from water touching the hot basalt.
    @Override
    public void m_214162_(BlockState state, Level world, BlockPos pos, RandomSource random) {
        // Each of the six faces touching the tagged fluid has a 60% chance of a steam puff per
        // call.
        for (Direction dir : Direction.values()) {
            BlockPos side = pos.m_121945_(dir);
            if (world.m_6425_(side).m_205070_(FluidTags.f_13131_) && random.m_188501_() < 0.6f) {
                world.m_7106_(BurntAdditionsParticles.GEYSER_STEAM,
                        side.m_123341_() + 0.5 + (random.m_188500_() - 0.5) * 0.6, side.m_123342_() + 0.8,
                        side.m_123343_() + 0.5 + (random.m_188500_() - 0.5) * 0.6,
                        0, 0.05, 0);
            }
        }
    }

    @Override
    public ItemStack m_7397_(BlockGetter world, BlockPos pos, BlockState state) {
        // Returns a plain stack of one fixed item, whatever the state.
        return new ItemStack(Items.f_42051_);
    }
}
