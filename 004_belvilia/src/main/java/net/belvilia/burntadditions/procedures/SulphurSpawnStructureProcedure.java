package net.belvilia.burntadditions.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.belvilia.burntadditions.init.BurntAdditionsBlocks;
import net.belvilia.burntadditions.util.VentSeal;

/**
 * Turns the fluid above a sulphur block into a vent when the block below
 * the sulphur is the required base and the fluid is sealed on all four
 * sides: lava becomes an eruption block, water becomes geyser water.
 */
public class SulphurSpawnStructureProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockPos sulphur = BlockPos.m_274561_(x, y, z);
		BlockPos below = sulphur.m_7495_();
		BlockPos above = sulphur.m_7494_();

		// Requires the base block beneath the sulphur.
		if (!world.m_8055_(below).m_60713_(Blocks.f_50450_)) return;

		// The space above must be enclosed.
		if (!enclosed(world, above)) return;

		BlockState aboveState = world.m_8055_(above);
		// Lava and liquid magma both produce an eruption block.
		boolean lavaAbove = aboveState.m_60713_(Blocks.f_49991_) || aboveState.m_60713_(BurntAdditionsBlocks.LIQUID_MAGMA);
		boolean waterAbove = aboveState.m_60713_(Blocks.f_49990_);

		// Any fluid other than lava, liquid magma or water is left as it is.
		if (lavaAbove) {
			world.m_7731_(above, BurntAdditionsBlocks.ERUPTION_BLOCK.m_49966_(), 3);
		} else if (waterAbove) {
			world.m_7731_(above, BurntAdditionsBlocks.GEYSER_WATER.m_49966_(), 3);
		}
	}

	// All four horizontal neighbours must be sealed.
	private static boolean enclosed(LevelAccessor world, BlockPos pos) {
        return VentSeal.sealed(world, pos.m_122029_())
            && VentSeal.sealed(world, pos.m_122024_())
            && VentSeal.sealed(world, pos.m_122012_())
            && VentSeal.sealed(world, pos.m_122019_());
    }
}
