/*
 * Returns 1 when the block's integer "stage" value is 2 and 0 otherwise; a block without that
 * IntegerProperty reads as -1 and so returns 0.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class SulphurEmitRedstoneProcedure {
	public static double execute(BlockState blockstate) {
		return ((blockstate.m_60734_().m_49965_().m_61081_("stage") instanceof IntegerProperty _ip ? blockstate.m_61143_(_ip) : -1) == 2 ? 1 : 0);
	}
}
