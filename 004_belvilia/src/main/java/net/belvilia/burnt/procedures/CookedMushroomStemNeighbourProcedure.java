/*
 * Does the same face clearing as CookedMushroomStemAddedProcedure for the block at (x, y, z): each
 * of the six sides whose neighbour is class_2246.field_10556 or
 * BurntModBlocks.COOKED_MUSHROOM_STEM gets its matching boolean property set to false. Unlike that
 * procedure it calls nothing afterwards, so only face properties change. Each side reads its
 * neighbour, then re-reads the centre state before writing. The whole body is skipped when
 * world.method_8608() returns true.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.belvilia.burnt.init.BurntModBlocks;

public class CookedMushroomStemNeighbourProcedure {
	/**
	 * Only the block at (x, y, z) is written; the six neighbours are only read, so a neighbour's
	 * own side that faces this block is not touched here.
	 */
	public static void execute(class_1936 world, double x, double y, double z) {
		if (!world.method_8608()) {
			// Hide each face that touches another (cooked) mushroom stem
			if ((world.method_8320(class_2338.method_49637(x, y, z - 1)).method_26204() == class_2246.field_10556 || world.method_8320(class_2338.method_49637(x, y, z - 1)).method_26204() == BurntModBlocks.COOKED_MUSHROOM_STEM)
					&& world.method_8320(class_2338.method_49637(x, y, z - 1)).method_26204() != class_2246.field_10124) {
				class_2338 _pos = class_2338.method_49637(x, y, z);
				// The state is taken inside each branch, after the neighbour test, so every write
				// builds on what earlier branches wrote. A single state fetched up front would let
				// the last write undo the earlier ones.
				class_2680 _bs = world.method_8320(_pos);
				if (_bs.method_26204().method_9595().method_11663("north") instanceof class_2746 _booleanProp)
					world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
			}
			if ((world.method_8320(class_2338.method_49637(x, y, z + 1)).method_26204() == class_2246.field_10556 || world.method_8320(class_2338.method_49637(x, y, z + 1)).method_26204() == BurntModBlocks.COOKED_MUSHROOM_STEM)
					&& world.method_8320(class_2338.method_49637(x, y, z + 1)).method_26204() != class_2246.field_10124) {
				class_2338 _pos = class_2338.method_49637(x, y, z);
				class_2680 _bs = world.method_8320(_pos);
				// If there is no property named "south", or it is not a class_2746, the match
				// fails and the write is skipped.
				if (_bs.method_26204().method_9595().method_11663("south") instanceof class_2746 _booleanProp)
					world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
			}
			if ((world.method_8320(class_2338.method_49637(x + 1, y, z)).method_26204() == class_2246.field_10556 || world.method_8320(class_2338.method_49637(x + 1, y, z)).method_26204() == BurntModBlocks.COOKED_MUSHROOM_STEM)
					&& world.method_8320(class_2338.method_49637(x + 1, y, z)).method_26204() != class_2246.field_10124) {
				class_2338 _pos = class_2338.method_49637(x, y, z);
				class_2680 _bs = world.method_8320(_pos);
				if (_bs.method_26204().method_9595().method_11663("east") instanceof class_2746 _booleanProp)
					world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
			}
			// Worked case: with x = 10.0, the "east" branch tests x = 11 and this "west" branch
			// tests x = 9, both at the same y and z.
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
				// In this last check the block below, at y - 1, decides "down", just as the block
				// above at y + 1 decided "up".
				class_2338 _pos = class_2338.method_49637(x, y, z);
				class_2680 _bs = world.method_8320(_pos);
				if (_bs.method_26204().method_9595().method_11663("down") instanceof class_2746 _booleanProp)
					world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
			}
		}
	}
}
