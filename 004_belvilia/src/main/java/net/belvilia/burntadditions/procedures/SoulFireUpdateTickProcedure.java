package net.belvilia.burntadditions.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.belvilia.burntadditions.util.SoulConversionUtil;
import net.belvilia.burntadditions.util.SoulDistantSmoke;

/**
 * Tick for an active soul-fire block: emits distant smoke and may burn out
 * back to air.
 * <p>
 * While the fire has fuel — a soul-convertible block below it, or a burning
 * soul block (any block with a soul-fire stage) beside it — it rarely goes
 * out. An isolated fire fades fast.
 */
public class SoulFireUpdateTickProcedure {
    /** Chance per tick to go out while fuelled. */
    private static final double EXTINGUISH_CHANCE = 0.05;
    /** Chance per tick to go out without fuel. */
    private static final double STARVED_CHANCE = 0.75;

    public static void execute(Level world, double x, double y, double z) {
        if (world.m_5776_())
            return;
        if (world instanceof ServerLevel serverWorld)
            SoulDistantSmoke.emit(serverWorld, x + 0.5, y + 1.5, z + 0.5);
        BlockPos pos = BlockPos.m_274561_(x, y, z);
        // A fuelled fire goes out with a 5% chance per tick and a starved fire with a 75% chance.
        // The fuel check runs on every tick.
        if (Math.random() <= (hasFuel(world, pos) ? EXTINGUISH_CHANCE : STARVED_CHANCE))
            world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    /** A soul-fire-convertible block under the fire, or a burning soul block beside it. */
    private static boolean hasFuel(Level world, BlockPos pos) {
        // The block below the fire counts as fuel if it is soul-convertible.
        if (SoulConversionUtil.isConvertible(world.m_8055_(pos.m_7495_()), world))
            return true;
        // All six directions are checked for a neighbouring burning block, including the fire's
        // own below and above positions.
        for (Direction dir : Direction.values())
            if (isBurningSoulBlock(world.m_8055_(pos.m_121945_(dir))))
                return true;
        return false;
    }

    /** A block of this mod that has a "stage" property counts as burning. */
    private static boolean isBurningSoulBlock(BlockState state) {
        // Only blocks registered under the burnt_additions namespace count, so a vanilla block
        // with a "stage" property is ignored.
        if (!BuiltInRegistries.f_256975_
                .m_7981_(state.m_60734_()).m_135827_().equals("burnt_additions"))
            return false;
        for (Property<?> property : state.m_61147_())
            if (property.m_61708_().equals("stage"))
                return true;
        return false;
    }
}
