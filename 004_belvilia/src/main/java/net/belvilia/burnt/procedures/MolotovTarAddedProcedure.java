/*
 * Passes the position to WillitburnProcedure, but only when world.m_5776_() is false.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.world.level.LevelAccessor;

public class MolotovTarAddedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (!world.m_5776_()) {
			WillitburnProcedure.execute(world, x, y, z);
		}
	}
}
