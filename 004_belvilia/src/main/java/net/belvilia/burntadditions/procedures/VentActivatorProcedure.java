package net.belvilia.burntadditions.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.belvilia.burntadditions.init.BurntAdditionsBlocks;
import net.belvilia.burntadditions.init.BurntAdditionsTags;
import net.belvilia.burntadditions.util.VentSeal;

// A vent catalyst on a magma block, with lava or water above it, activates the
// vent — but only when the space above is sealed on all four sides. An open
// vent is refused with a puff of particles and a sound.
public class VentActivatorProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockPos catalyst = BlockPos.m_274561_(x, y, z);
		BlockPos above = catalyst.m_7494_();
		// Only a catalyst-tagged block at the given position starts the check.
		if (!world.m_8055_(catalyst).m_204336_(BurntAdditionsTags.VENT_CATALYST))
			return;

		// inert — wrong base or wrong fluid.
		if (!world.m_8055_(catalyst.m_7495_()).m_60713_(Blocks.f_50450_))
			return;
		BlockState aboveState = world.m_8055_(above);
		boolean lavaAbove = aboveState.m_60713_(Blocks.f_49991_) || aboveState.m_60713_(BurntAdditionsBlocks.LIQUID_MAGMA);
		boolean waterAbove = aboveState.m_60713_(Blocks.f_49990_);
		// Any other block above, including air, leaves the vent inert with no warning.
		if (!lavaAbove && !waterAbove)
			return;

		// the seal probe: the chamber over the vent must be sealed
		if (!enclosed(world, above)) {
			// refused — particles and a sound warn the player.
			if (world instanceof ServerLevel sw) {
				// Six particles appear one block above the chamber, spread by 0.3, 0.2 and 0.3.
				sw.m_8767_(ParticleTypes.f_123777_, above.m_123341_() + 0.5, above.m_123342_() + 1, above.m_123343_() + 0.5, 6, 0.3, 0.2, 0.3, 0.01);
				sw.m_6263_(null, above.m_123341_() + 0.5, above.m_123342_() + 0.5, above.m_123343_() + 0.5, SoundEvents.f_11937_, SoundSource.BLOCKS, 0.5F, 0.6F);
			}
			return;
		}

		// Lava becomes an eruption block; water becomes a geyser.
		if (lavaAbove) {
			world.m_7731_(above, BurntAdditionsBlocks.ERUPTION_BLOCK.m_49966_(), 3);
		} else {
			// Reaching here means water is above, because the no-fluid case has already returned.
			world.m_7731_(above, BurntAdditionsBlocks.GEYSER_WATER.m_49966_(), 3);
		}
	}

	// True when all four horizontal neighbours are sealed.
	private static boolean enclosed(LevelAccessor world, BlockPos pos) {
		return VentSeal.sealed(world, pos.m_122029_()) && VentSeal.sealed(world, pos.m_122024_())
				&& VentSeal.sealed(world, pos.m_122012_()) && VentSeal.sealed(world, pos.m_122019_());
	}
}
