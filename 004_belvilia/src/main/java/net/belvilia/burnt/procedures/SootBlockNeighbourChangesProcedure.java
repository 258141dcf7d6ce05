package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2746;

/**
 * Runs when a neighbouring block changes and clears the soot block's four side flags. Each side
 * reads one horizontal neighbour and runs method_26206 on it with that side's fixed direction
 * constant. If the test fails, the matching boolean property is set to false. Flags are only ever
 * cleared here, never set back to true.
 */
public class SootBlockNeighbourChangesProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (!world.method_8608()) {
			// Each side is handled on its own, so one call can write the block up to four times.
			if (!world.method_8320(class_2338.method_49637(x, y, z + 1)).method_26206(world, class_2338.method_49637(x, y, z + 1), class_2350.field_11043)) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					// The state is read again for each side, so a flag cleared by an earlier check
					// in the same call is not undone.
					class_2680 _bs = world.method_8320(_pos);
					// A block without this property is skipped for this side.
					if (_bs.method_26204().method_9595().method_11663("north") instanceof class_2746 _booleanProp)
						world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
				}
			}
			if (!world.method_8320(class_2338.method_49637(x + 1, y, z)).method_26206(world, class_2338.method_49637(x + 1, y, z), class_2350.field_11034)) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					if (_bs.method_26204().method_9595().method_11663("east") instanceof class_2746 _booleanProp)
						world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
				}
			}
			if (!world.method_8320(class_2338.method_49637(x, y, z - 1)).method_26206(world, class_2338.method_49637(x, y, z - 1), class_2350.field_11035)) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					if (_bs.method_26204().method_9595().method_11663("south") instanceof class_2746 _booleanProp)
						world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
				}
			}
			if (!world.method_8320(class_2338.method_49637(x - 1, y, z)).method_26206(world, class_2338.method_49637(x - 1, y, z), class_2350.field_11039)) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					if (_bs.method_26204().method_9595().method_11663("west") instanceof class_2746 _booleanProp)
						world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
				}
			}
		}
	}
}
