/*
 * Clears the block at the position to Blocks.f_50016_'s default state when rainExtinguish is on
 * and m_6533_ on the level data holds. It also does so on an independent 1% roll, and both checks
 * run on every call.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.belvilia.burnt.network.BurntModVariables;

public class TarFlamesTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (BurntModVariables.MapVariables.get(world).rainExtinguish && world.m_6106_().m_6533_()) {
			world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
		}
		if (Math.random() <= 0.01) {
			world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
		}
	}
}
