/*
 * Picks soul smoke when the block above passes m_60795_, and soul embers otherwise.
 */
package net.belvilia.burntadditions.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class SoulSmolderLogsParticlesProcedure {
	public static void execute(Level world, double x, double y, double z) {
		if (!world.m_5776_()) return;
		// Only the block directly above is tested; the neighbours at the sides do not matter.
		if (world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60795_()) {
			SoulSmokeParticlesProcedure.execute(world, x, y, z);
		} else {
			SoulWoodParticlesProcedure.execute(world, x, y, z);
		}
	}
}
