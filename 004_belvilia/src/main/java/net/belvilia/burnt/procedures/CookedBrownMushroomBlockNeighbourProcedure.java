/*
 * Runs the same six neighbour checks as CookedBrownMushroomBlockAddedProcedure, clearing each
 * boolean face of the block at x, y, z whose neighbour is field_10580 or
 * COOKED_BROWN_MUSHROOM_BLOCK. Unlike that procedure, it does not call FlamesPlacementProcedure
 * afterwards. Nothing runs when world.method_8608() is true.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.belvilia.burnt.init.BurntModBlocks;

public class CookedBrownMushroomBlockNeighbourProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (world.method_8608())
			return;
		// Only the neighbour's block is compared, not its state, so any field_10580 or
		// COOKED_BROWN_MUSHROOM_BLOCK neighbour clears the face. Faces are never set back to true
		// here, so removing a neighbour leaves that face as it was.
		if (((world.method_8320(class_2338.method_49637(x, y, z - 1))).method_26204() == class_2246.field_10580 || (world.method_8320(class_2338.method_49637(x, y, z - 1))).method_26204() == BurntModBlocks.COOKED_BROWN_MUSHROOM_BLOCK) && !((world.method_8320(class_2338.method_49637(x, y, z - 1))).method_26204() == class_2246.field_10124)) {
			{
				class_2338 _pos = class_2338.method_49637(x, y, z);
				// Reading the state afresh for each face lets the writes stack. If the neighbours
				// at z + 1 and y - 1 both match, the state written for down already carries south
				// = false.
				class_2680 _bs = world.method_8320(_pos);
				// A block at x, y, z without a class_2746 property of this name gets no write for
				// this face.
				if (_bs.method_26204().method_9595().method_11663("north") instanceof class_2746 _booleanProp)
					world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
			}
		}
		if (((world.method_8320(class_2338.method_49637(x, y, z + 1))).method_26204() == class_2246.field_10580 || (world.method_8320(class_2338.method_49637(x, y, z + 1))).method_26204() == BurntModBlocks.COOKED_BROWN_MUSHROOM_BLOCK) && !((world.method_8320(class_2338.method_49637(x, y, z + 1))).method_26204() == class_2246.field_10124)) {
			{
				class_2338 _pos = class_2338.method_49637(x, y, z);
				class_2680 _bs = world.method_8320(_pos);
				if (_bs.method_26204().method_9595().method_11663("south") instanceof class_2746 _booleanProp)
					world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
			}
		}
		if (((world.method_8320(class_2338.method_49637(x + 1, y, z))).method_26204() == class_2246.field_10580 || (world.method_8320(class_2338.method_49637(x + 1, y, z))).method_26204() == BurntModBlocks.COOKED_BROWN_MUSHROOM_BLOCK) && !((world.method_8320(class_2338.method_49637(x + 1, y, z))).method_26204() == class_2246.field_10124)) {
			{
				class_2338 _pos = class_2338.method_49637(x, y, z);
				class_2680 _bs = world.method_8320(_pos);
				if (_bs.method_26204().method_9595().method_11663("east") instanceof class_2746 _booleanProp)
					world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
			}
		}
		if (((world.method_8320(class_2338.method_49637(x - 1, y, z))).method_26204() == class_2246.field_10580 || (world.method_8320(class_2338.method_49637(x - 1, y, z))).method_26204() == BurntModBlocks.COOKED_BROWN_MUSHROOM_BLOCK) && !((world.method_8320(class_2338.method_49637(x - 1, y, z))).method_26204() == class_2246.field_10124)) {
			{
				class_2338 _pos = class_2338.method_49637(x, y, z);
				class_2680 _bs = world.method_8320(_pos);
				if (_bs.method_26204().method_9595().method_11663("west") instanceof class_2746 _booleanProp)
					world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
			}
		}
		if (((world.method_8320(class_2338.method_49637(x, y + 1, z))).method_26204() == class_2246.field_10580 || (world.method_8320(class_2338.method_49637(x, y + 1, z))).method_26204() == BurntModBlocks.COOKED_BROWN_MUSHROOM_BLOCK) && !((world.method_8320(class_2338.method_49637(x, y + 1, z))).method_26204() == class_2246.field_10124)) {
			{
				class_2338 _pos = class_2338.method_49637(x, y, z);
				class_2680 _bs = world.method_8320(_pos);
				if (_bs.method_26204().method_9595().method_11663("up") instanceof class_2746 _booleanProp)
					world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
			}
		}
		// The down face is checked last; the checks run in the order north, south, east, west, up,
		// down, each with its own write.
		if (((world.method_8320(class_2338.method_49637(x, y - 1, z))).method_26204() == class_2246.field_10580 || (world.method_8320(class_2338.method_49637(x, y - 1, z))).method_26204() == BurntModBlocks.COOKED_BROWN_MUSHROOM_BLOCK) && !((world.method_8320(class_2338.method_49637(x, y - 1, z))).method_26204() == class_2246.field_10124)) {
			{
				class_2338 _pos = class_2338.method_49637(x, y, z);
				class_2680 _bs = world.method_8320(_pos);
				if (_bs.method_26204().method_9595().method_11663("down") instanceof class_2746 _booleanProp)
					world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
			}
		}
	}

}
