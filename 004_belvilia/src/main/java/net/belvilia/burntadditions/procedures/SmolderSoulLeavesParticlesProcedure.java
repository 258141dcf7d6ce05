package net.belvilia.burntadditions.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class SmolderSoulLeavesParticlesProcedure {
	public static void execute(Level world, double x, double y, double z) {
		// Client only; particles are added locally.
		if (!world.m_5776_())
			return;
		// Checks the block directly above for air.
		if (world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60795_()) { // Smoke and flames when there's air on top.
			SoulSmokeParticlesProcedure.execute(world, x, y, z);
			SoulLargeFlameParticlesProcedure.execute(world, x, y, z);
		} else { // Just flames when covered.
			SoulLargeFlameParticlesProcedure.execute(world, x, y, z);
		}
	}
}
