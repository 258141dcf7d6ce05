/*
 * Converts each of the six face-adjacent blocks around the given coordinates into a BLAST_2 block
 * if its hardness lies between 0 and 2 inclusive. It then calls LeavesCollapseProcedure on the
 * same coordinates, and CollapseProcedure about one call in five. The neighbours are checked in
 * the order +x, -x, +z, -z, +y, -y, and each check reads the block twice, once for each bound.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.belvilia.burnt.init.BurntModBlocks;

public class Blast1BlockAddedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		boolean loopr = false;
		double xx = 0;
		double yy = 0;
		double zz = 0;
		// Spread the blast into each neighbouring block that is soft enough (hardness <= 2)
		if ((world.m_8055_(BlockPos.m_274561_(x + 1, y, z))).m_60800_(world, BlockPos.m_274561_(x + 1, y, z)) >= 0 && (world.m_8055_(BlockPos.m_274561_(x + 1, y, z))).m_60800_(world, BlockPos.m_274561_(x + 1, y, z)) <= 2) {
			// Flag 3 updates neighbours and sends the change to clients; hardness -1 (unbreakable)
			// is skipped by the >= 0 test.
			world.m_7731_(BlockPos.m_274561_(x + 1, y, z), BurntModBlocks.BLAST_2.m_49966_(), 3);
		}
		// The other five faces repeat the same test, and a block that fails it is left unchanged.
		if ((world.m_8055_(BlockPos.m_274561_(x - 1, y, z))).m_60800_(world, BlockPos.m_274561_(x - 1, y, z)) >= 0 && (world.m_8055_(BlockPos.m_274561_(x - 1, y, z))).m_60800_(world, BlockPos.m_274561_(x - 1, y, z)) <= 2) {
			world.m_7731_(BlockPos.m_274561_(x - 1, y, z), BurntModBlocks.BLAST_2.m_49966_(), 3);
		}
		if ((world.m_8055_(BlockPos.m_274561_(x, y, z + 1))).m_60800_(world, BlockPos.m_274561_(x, y, z + 1)) >= 0 && (world.m_8055_(BlockPos.m_274561_(x, y, z + 1))).m_60800_(world, BlockPos.m_274561_(x, y, z + 1)) <= 2) {
			world.m_7731_(BlockPos.m_274561_(x, y, z + 1), BurntModBlocks.BLAST_2.m_49966_(), 3);
		}
		if ((world.m_8055_(BlockPos.m_274561_(x, y, z - 1))).m_60800_(world, BlockPos.m_274561_(x, y, z - 1)) >= 0 && (world.m_8055_(BlockPos.m_274561_(x, y, z - 1))).m_60800_(world, BlockPos.m_274561_(x, y, z - 1)) <= 2) {
			world.m_7731_(BlockPos.m_274561_(x, y, z - 1), BurntModBlocks.BLAST_2.m_49966_(), 3);
		}
		// The vertical faces are handled after the four horizontal ones.
		if ((world.m_8055_(BlockPos.m_274561_(x, y + 1, z))).m_60800_(world, BlockPos.m_274561_(x, y + 1, z)) >= 0 && (world.m_8055_(BlockPos.m_274561_(x, y + 1, z))).m_60800_(world, BlockPos.m_274561_(x, y + 1, z)) <= 2) {
			world.m_7731_(BlockPos.m_274561_(x, y + 1, z), BurntModBlocks.BLAST_2.m_49966_(), 3);
		}
		if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60800_(world, BlockPos.m_274561_(x, y - 1, z)) >= 0 && (world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60800_(world, BlockPos.m_274561_(x, y - 1, z)) <= 2) {
			world.m_7731_(BlockPos.m_274561_(x, y - 1, z), BurntModBlocks.BLAST_2.m_49966_(), 3);
		}
		// This runs after all six placements, so any neighbour that was replaced is already
		// BLAST_2 at this point.
		LeavesCollapseProcedure.execute(world, x, y, z);
		// Math.random() returns a value in [0, 1), so this passes about 20% of the time: a roll of
		// 0.15 runs CollapseProcedure and 0.35 skips it.
		if (Math.random() <= 0.2) {
			CollapseProcedure.execute(world, x, y, z);
		}
	}
}
