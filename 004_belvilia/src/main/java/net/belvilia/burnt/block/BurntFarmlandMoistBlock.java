/*
 * Moist variant of the farmland block that inherits its properties and every callback, and swaps
 * only the procedure run on random ticks.
 */
package net.belvilia.burnt.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.belvilia.burnt.procedures.BurntFarmlandMoistTickProcedure;

public class BurntFarmlandMoistBlock extends BurntFarmlandBlock {
	@Override
	protected void tickProcedure(ServerLevel world, BlockPos pos) {
		BurntFarmlandMoistTickProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}
}
