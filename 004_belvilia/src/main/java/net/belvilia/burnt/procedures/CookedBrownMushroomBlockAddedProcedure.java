/*
 * Checks each of the six neighbours of x, y, z. Where a neighbour is field_10580 or
 * COOKED_BROWN_MUSHROOM_BLOCK, it sets the boolean property facing that neighbour on the block at
 * x, y, z to false: north for z - 1, south for z + 1, east for x + 1, west for x - 1, up for y + 1
 * and down for y - 1. It then calls FlamesPlacementProcedure.execute with the same arguments.
 * Nothing runs when world.method_8608() is true.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.belvilia.burnt.init.BurntModBlocks;

public class CookedBrownMushroomBlockAddedProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (world.method_8608())
			return;
		// Each face is tested on its own, so any number of the six may be cleared. A face whose
		// neighbour does not match is left as it is, since this code never sets a face to true.
		if (((world.method_8320(class_2338.method_49637(x, y, z - 1))).method_26204() == class_2246.field_10580 || (world.method_8320(class_2338.method_49637(x, y, z - 1))).method_26204() == BurntModBlocks.COOKED_BROWN_MUSHROOM_BLOCK) && !((world.method_8320(class_2338.method_49637(x, y, z - 1))).method_26204() == class_2246.field_10124)) {
			{
				class_2338 _pos = class_2338.method_49637(x, y, z);
				// The state is read again in every block, so each write builds on the last. With
				// matching neighbours north and east, the east write starts from the state that
				// already has north = false and keeps it.
				class_2680 _bs = world.method_8320(_pos);
				// If the block here has no property of this name, or the property is not a
				// class_2746, this face is skipped without a write.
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
		if (((world.method_8320(class_2338.method_49637(x, y - 1, z))).method_26204() == class_2246.field_10580 || (world.method_8320(class_2338.method_49637(x, y - 1, z))).method_26204() == BurntModBlocks.COOKED_BROWN_MUSHROOM_BLOCK) && !((world.method_8320(class_2338.method_49637(x, y - 1, z))).method_26204() == class_2246.field_10124)) {
			{
				class_2338 _pos = class_2338.method_49637(x, y, z);
				class_2680 _bs = world.method_8320(_pos);
				if (_bs.method_26204().method_9595().method_11663("down") instanceof class_2746 _booleanProp)
					world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
			}
		}
		// FlamesPlacementProcedure runs after all six checks whether or not any face changed, but
		// not after the early return.
		FlamesPlacementProcedure.execute(world, x, y, z);
	}

}
