/*
 * Reports whether a soul flame state may stand at a position. It needs an f_61374_ property, and
 * the block reached by stepping once along facing.m_122424_() must fail m_60795_.
 */
package net.belvilia.burntadditions.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class SoulFlamesValidPlacementProcedure {
    public static boolean execute(LevelReader world, double x, double y, double z, BlockState state) {
        // A state without f_61374_ is never valid.
        if (!state.m_61138_(BlockStateProperties.f_61374_)) return false;
        Direction facing = state.m_61143_(BlockStateProperties.f_61374_);
        // The support depends on the state's own facing value, so the same position can be valid
        // for one facing and invalid for another.
        BlockPos support = BlockPos.m_274561_(x, y, z).m_121945_(facing.m_122424_());
        return !world.m_8055_(support).m_60795_();
    }
}
