/*
 * Runs only when method_8608 is false, and then only with a 10% chance (Math.random() <= 0.1). It
 * replaces the block at the position with the default BURNT_STAIRS state, copying properties from
 * the current state through BurntBlockUtil.copyProperties. It then sets the new block's
 * "waterlogged" boolean to false if it has one.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

public class BurntStairsUpdateTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (!world.method_8608() && Math.random() <= 0.1) {
			// Transform to regular burnt stairs
			class_2338 blockPos = class_2338.method_49637(x, y, z);
			class_2680 newState = BurntModBlocks.BURNT_STAIRS.method_9564();
			class_2680 oldState = world.method_8320(blockPos);
			newState = BurntBlockUtil.copyProperties(oldState, newState);
			world.method_8652(blockPos, newState, 3);
			
			// Clear waterlogged on the transformed block
			{
				class_2338 _bp = class_2338.method_49637(x, y, z);
				// Re-reading after the first write makes the check run against the burnt stairs,
				// not the block that was there before.
				class_2680 _bs = world.method_8320(_bp);
				if (_bs.method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 _bpt)
					world.method_8652(_bp, _bs.method_11657(_bpt, false), 3);
			}
		}
	}
}
