/*
 * Spreads soul burning from a position to its neighbours, only on a world where m_5776_ is false.
 * It calls TryStartSoulBurnOffsetProcedure for fourteen offsets with different chances. The four
 * horizontal neighbours and the block above use 1, the block below uses 0.95, and the eight blocks
 * diagonal to the position one level up or down use 0.5.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.world.level.LevelAccessor;

public class TheSoulBurnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double foundation = 0;
		double floor = 0;
		double corner = 0;
		boolean isCave = false;
		boolean isRaining = false;
		boolean rainOK = false;
		boolean isOverworld = false;
		boolean dimOK = false;
		boolean waterNear = false;
		boolean includeCorners = false;
		if (!world.m_5776_()) {
			foundation = 1;
			floor = 0.95;
			corner = 0.5;
			// A chance of 1 makes the helper skip its random roll, so each of these five
			// neighbours starts a burn whenever it qualifies.
			TryStartSoulBurnOffsetProcedure.execute(world, foundation, x, y, z, 1, 0, 0);
			TryStartSoulBurnOffsetProcedure.execute(world, foundation, x, y, z, -1, 0, 0);
			TryStartSoulBurnOffsetProcedure.execute(world, foundation, x, y, z, 0, 0, 1);
			TryStartSoulBurnOffsetProcedure.execute(world, foundation, x, y, z, 0, 0, -1);
			TryStartSoulBurnOffsetProcedure.execute(world, foundation, x, y, z, 0, 1, 0);
			TryStartSoulBurnOffsetProcedure.execute(world, floor, x, y, z, 0, -1, 0);
			TryStartSoulBurnOffsetProcedure.execute(world, corner, x, y, z, 1, -1, 0);
			TryStartSoulBurnOffsetProcedure.execute(world, corner, x, y, z, -1, -1, 0);
			TryStartSoulBurnOffsetProcedure.execute(world, corner, x, y, z, 0, -1, 1);
			TryStartSoulBurnOffsetProcedure.execute(world, corner, x, y, z, 0, -1, -1);
			TryStartSoulBurnOffsetProcedure.execute(world, corner, x, y, z, 1, 1, 0);
			TryStartSoulBurnOffsetProcedure.execute(world, corner, x, y, z, -1, 1, 0);
			TryStartSoulBurnOffsetProcedure.execute(world, corner, x, y, z, 0, 1, 1);
			TryStartSoulBurnOffsetProcedure.execute(world, corner, x, y, z, 0, 1, -1);
		}
	}
}
