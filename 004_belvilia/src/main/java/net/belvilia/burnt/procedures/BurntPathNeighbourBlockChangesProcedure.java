/*
 * Server-side only: when the state directly above passes method_26225, the block here is replaced
 * by burnt dirt, and BurntBlockUtil.copyProperties carries over the block-state properties that
 * the two states share.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

public class BurntPathNeighbourBlockChangesProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (!world.method_8608()
				&& world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26225()) {

			class_2338 blockPos = class_2338.method_49637(x, y, z);
			class_2680 newState = BurntModBlocks.BURNT_DIRT.method_9564();
			class_2680 oldState = world.method_8320(blockPos);
			// The old state is read before the write so that its properties can be copied onto the
			// new block.
			newState = BurntBlockUtil.copyProperties(oldState, newState);
			world.method_8652(blockPos, newState, 3);
		}
	}
}
