/*
 * Reports whether the block state directly beneath the given coordinates passes its m_60796_ check
 * at that position.
 */
package net.belvilia.burntadditions.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;

public class SoulFlamesGroundValidPlacementProcedure {
    public static boolean execute(LevelReader world, double x, double y, double z) {
        BlockPos below = BlockPos.m_274561_(x, y - 1, z);
        return world.m_8055_(below).m_60796_(world, below);
    }
}
