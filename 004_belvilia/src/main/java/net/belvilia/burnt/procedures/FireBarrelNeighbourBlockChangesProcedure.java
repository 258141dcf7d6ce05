/*
 * Switches the block at x, y, z to FIRE_BARREL_ACTIVE when one of five neighbours, at +x, -x, +z,
 * -z or -y, is the registry id supplementaries:gunpowder with an integer property burning of at
 * least 1. The block at +y is not checked. Before the write, the new default state is passed
 * through copyProperties with the current state. Nothing runs when world.method_8608() is true.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_7923;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

public class FireBarrelNeighbourBlockChangesProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (world.method_8608()) return;
		// Each neighbour test compares the block's registry id as a string, then reads burning by
		// name. If the block has no integer property called burning, the ternary yields -1, which
		// fails the >= 1 test. The tests are joined with ||, so the first match ends evaluation.
		// For example, gunpowder at x-1 with burning 2 makes the whole condition true even if the
		// other four tests would fail.
		if ((class_7923.field_41175.method_10221(world.method_8320(class_2338.method_49637(x + 1, y, z)).method_26204()).toString().equals("supplementaries:gunpowder") && (world.method_8320(class_2338.method_49637(x + 1, y, z)).method_26204().method_9595().method_11663("burning") instanceof class_2758 _getip13 ? world.method_8320(class_2338.method_49637(x + 1, y, z)).method_11654(_getip13) : -1) >= 1) || (class_7923.field_41175.method_10221(world.method_8320(class_2338.method_49637(x - 1, y, z)).method_26204()).toString().equals("supplementaries:gunpowder") && (world.method_8320(class_2338.method_49637(x - 1, y, z)).method_26204().method_9595().method_11663("burning") instanceof class_2758 _getip35 ? world.method_8320(class_2338.method_49637(x - 1, y, z)).method_11654(_getip35) : -1) >= 1) || (class_7923.field_41175.method_10221(world.method_8320(class_2338.method_49637(x, y, z + 1)).method_26204()).toString().equals("supplementaries:gunpowder") && (world.method_8320(class_2338.method_49637(x, y, z + 1)).method_26204().method_9595().method_11663("burning") instanceof class_2758 _getip57 ? world.method_8320(class_2338.method_49637(x, y, z + 1)).method_11654(_getip57) : -1) >= 1) || ((class_7923.field_41175.method_10221(world.method_8320(class_2338.method_49637(x, y, z - 1)).method_26204()).toString().equals("supplementaries:gunpowder") && (world.method_8320(class_2338.method_49637(x, y, z - 1)).method_26204().method_9595().method_11663("burning") instanceof class_2758 _getip79 ? world.method_8320(class_2338.method_49637(x, y, z - 1)).method_11654(_getip79) : -1) >= 1) || (class_7923.field_41175.method_10221(world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204()).toString().equals("supplementaries:gunpowder") && (world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204().method_9595().method_11663("burning") instanceof class_2758 _getip101 ? world.method_8320(class_2338.method_49637(x, y - 1, z)).method_11654(_getip101) : -1) >= 1))) {
			class_2338 pos = class_2338.method_49637(x, y, z);
			// The active barrel starts from its default state and then receives copyProperties of
			// the current state, so property values the two blocks share can carry over instead of
			// resetting.
			class_2680 newState = BurntModBlocks.FIRE_BARREL_ACTIVE.method_9564();
			class_2680 oldState = world.method_8320(pos);
			newState = BurntBlockUtil.copyProperties(oldState, newState);
			world.method_8652(pos, newState, 3);
		}
	}
}
