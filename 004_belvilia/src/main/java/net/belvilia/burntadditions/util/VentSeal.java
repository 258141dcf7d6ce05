package net.belvilia.burntadditions.util;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.Tags;

/**
 * Decides whether the block on one side of a vent closes that side off.
 */
public final class VentSeal {

    private VentSeal() {}

    // A side is sealed by a solid neighbouring block or by any glass block.
    public static boolean sealed(LevelReader world, BlockPos side) {
        BlockState s = world.m_8055_(side);
        // Either test is enough on its own, so glass seals a side even though the first check
        // would not count it as solid.
        return s.m_60804_(world, side) || s.m_204336_(Tags.Blocks.GLASS);
    }
}
