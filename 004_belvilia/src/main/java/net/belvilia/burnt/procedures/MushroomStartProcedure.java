/*
 * Where method_8608 is false, replaces one of four specific blocks at the given position with a
 * counterpart from BurntModBlocks. Each branch builds the replacement's default state and sets its
 * boolean "hot" property to true when it has one. It then copies properties from the old state
 * through BurntBlockUtil.copyProperties and writes the result with flags 3. Any other block at the
 * position is left as it is.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

public class MushroomStartProcedure {

	public static void execute(class_1936 world, double x, double y, double z) {
		boolean found = false;
		double newx = 0;
		double newy = 0;
		double newz = 0;
		if (!world.method_8608()) {
			// The branches are exclusive and tried in order; the block is read again for each
			// test, and only the first match is replaced.
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10556) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				// If the replacement block has no boolean property named hot, its plain default
				// state is used.
				class_2680 newState = (BurntModBlocks.COOKED_MUSHROOM_STEM.method_9595().method_11663("hot") instanceof class_2746
						_bp ? BurntModBlocks.COOKED_MUSHROOM_STEM.method_9564().method_11657(_bp, true) : BurntModBlocks.COOKED_MUSHROOM_STEM.method_9564());
				class_2680 oldState = world.method_8320(pos);
				// Copying runs after hot is set, so whether true survives depends on what
				// copyProperties does with a hot value in the old state.
				newState = BurntBlockUtil.copyProperties(oldState, newState);
				world.method_8652(pos, newState, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10240) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 newState = (BurntModBlocks.COOKED_RED_MUSHROOM_BLOCK.method_9595().method_11663("hot") instanceof class_2746
						_bp ? BurntModBlocks.COOKED_RED_MUSHROOM_BLOCK.method_9564().method_11657(_bp, true) : BurntModBlocks.COOKED_RED_MUSHROOM_BLOCK.method_9564());
				class_2680 oldState = world.method_8320(pos);
				newState = BurntBlockUtil.copyProperties(oldState, newState);
				world.method_8652(pos, newState, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10580) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 newState = (BurntModBlocks.COOKED_BROWN_MUSHROOM_BLOCK.method_9595().method_11663("hot") instanceof class_2746
						_bp ? BurntModBlocks.COOKED_BROWN_MUSHROOM_BLOCK.method_9564().method_11657(_bp, true) : BurntModBlocks.COOKED_BROWN_MUSHROOM_BLOCK.method_9564());
				class_2680 oldState = world.method_8320(pos);
				newState = BurntBlockUtil.copyProperties(oldState, newState);
				world.method_8652(pos, newState, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10303) {
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 newState = (BurntModBlocks.SOOTY_JUNGLE_WOOD.method_9595().method_11663("hot") instanceof class_2746 _bp ? BurntModBlocks.SOOTY_JUNGLE_WOOD.method_9564().method_11657(_bp, true) : BurntModBlocks.SOOTY_JUNGLE_WOOD.method_9564());
				class_2680 oldState = world.method_8320(pos);
				newState = BurntBlockUtil.copyProperties(oldState, newState);
				world.method_8652(pos, newState, 3);
			}
		}
	}
}
