/*
 * Clears directional boolean properties on the block at (x, y, z) for every side whose adjacent
 * block is class_2246.field_10556 or BurntModBlocks.COOKED_MUSHROOM_STEM, then passes the same
 * coordinates on to FlamesPlacementProcedure. The six side checks run one after another and do not
 * depend on each other. Each one reads a neighbour and, on a match, re-reads the centre state
 * before writing it back. Nothing happens when world.method_8608() returns true, and properties
 * are only ever set to false here, never back to true.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.belvilia.burnt.init.BurntModBlocks;

public class CookedMushroomStemAddedProcedure {
	/**
	 * The centre and every neighbour position come from class_2338.method_49637 on the raw
	 * doubles; for (4.0, 70.0, -3.0) the "north" check looks at (4, 70, -4) and the "south" check
	 * looks at (4, 70, -2).
	 */
	public static void execute(class_1936 world, double x, double y, double z) {
		if (!world.method_8608()) {
			// Hide each face that touches another (cooked) mushroom stem
			if ((world.method_8320(class_2338.method_49637(x, y, z - 1)).method_26204() == class_2246.field_10556 || world.method_8320(class_2338.method_49637(x, y, z - 1)).method_26204() == BurntModBlocks.COOKED_MUSHROOM_STEM)
					&& world.method_8320(class_2338.method_49637(x, y, z - 1)).method_26204() != class_2246.field_10124) {
				class_2338 _pos = class_2338.method_49637(x, y, z);
				// The state is read fresh here rather than once before the checks, so a face
				// already cleared by an earlier branch stays cleared when this branch writes.
				class_2680 _bs = world.method_8320(_pos);
				// When the block has no property named "north", or that property is not a
				// class_2746, the match fails and the block is left as it is.
				if (_bs.method_26204().method_9595().method_11663("north") instanceof class_2746 _booleanProp)
					world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
			}
			if ((world.method_8320(class_2338.method_49637(x, y, z + 1)).method_26204() == class_2246.field_10556 || world.method_8320(class_2338.method_49637(x, y, z + 1)).method_26204() == BurntModBlocks.COOKED_MUSHROOM_STEM)
					&& world.method_8320(class_2338.method_49637(x, y, z + 1)).method_26204() != class_2246.field_10124) {
				class_2338 _pos = class_2338.method_49637(x, y, z);
				class_2680 _bs = world.method_8320(_pos);
				if (_bs.method_26204().method_9595().method_11663("south") instanceof class_2746 _booleanProp)
					world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
			}
			// On the x axis, x + 1 feeds "east" and x - 1 feeds "west".
			if ((world.method_8320(class_2338.method_49637(x + 1, y, z)).method_26204() == class_2246.field_10556 || world.method_8320(class_2338.method_49637(x + 1, y, z)).method_26204() == BurntModBlocks.COOKED_MUSHROOM_STEM)
					&& world.method_8320(class_2338.method_49637(x + 1, y, z)).method_26204() != class_2246.field_10124) {
				class_2338 _pos = class_2338.method_49637(x, y, z);
				class_2680 _bs = world.method_8320(_pos);
				if (_bs.method_26204().method_9595().method_11663("east") instanceof class_2746 _booleanProp)
					world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
			}
			if ((world.method_8320(class_2338.method_49637(x - 1, y, z)).method_26204() == class_2246.field_10556 || world.method_8320(class_2338.method_49637(x - 1, y, z)).method_26204() == BurntModBlocks.COOKED_MUSHROOM_STEM)
					&& world.method_8320(class_2338.method_49637(x - 1, y, z)).method_26204() != class_2246.field_10124) {
				class_2338 _pos = class_2338.method_49637(x, y, z);
				class_2680 _bs = world.method_8320(_pos);
				if (_bs.method_26204().method_9595().method_11663("west") instanceof class_2746 _booleanProp)
					world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
			}
			if ((world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_10556 || world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == BurntModBlocks.COOKED_MUSHROOM_STEM)
					&& world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() != class_2246.field_10124) {
				class_2338 _pos = class_2338.method_49637(x, y, z);
				class_2680 _bs = world.method_8320(_pos);
				if (_bs.method_26204().method_9595().method_11663("up") instanceof class_2746 _booleanProp)
					world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
			}
			if ((world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204() == class_2246.field_10556 || world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204() == BurntModBlocks.COOKED_MUSHROOM_STEM)
					&& world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204() != class_2246.field_10124) {
				class_2338 _pos = class_2338.method_49637(x, y, z);
				class_2680 _bs = world.method_8320(_pos);
				if (_bs.method_26204().method_9595().method_11663("down") instanceof class_2746 _booleanProp)
					world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
			}
			// This runs only after all six checks, so it sees the centre state with every cleared
			// face already written.
			FlamesPlacementProcedure.execute(world, x, y, z);
		}
	}
}
