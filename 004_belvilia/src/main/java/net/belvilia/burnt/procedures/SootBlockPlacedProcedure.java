/*
 * Keeps the boolean properties "north", "east", "south" and "west" of the block at (x, y, z) in
 * step with its four horizontal neighbours. Each side follows the same pattern. The neighbour one
 * block away is asked method_26206 for one class_2350 face, and the matching property of the
 * block's own state is written true or false with flag 3. The four checks run in order, and each
 * one reads the state again, so each write keeps the values set before it. Nothing happens when
 * world.method_8608() is true.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2746;

public class SootBlockPlacedProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (!world.method_8608()) {
			// The neighbour at z + 1 is tested against face class_2350.field_11043, and the result
			// decides the "north" property.
			if (world.method_8320(class_2338.method_49637(x, y, z + 1))
					.method_26206(world, class_2338.method_49637(x, y, z + 1), class_2350.field_11043)) {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_bp);
					// A state with no property named "north", or one whose "north" is not a
					// class_2746, is left unchanged.
					if (_bs.method_26204().method_9595().method_11663("north") instanceof class_2746 _booleanProp)
						world.method_8652(_bp, _bs.method_11657(_booleanProp, true), 3);
				}
			} else {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_bp);
					if (_bs.method_26204().method_9595().method_11663("north") instanceof class_2746 _booleanProp)
						world.method_8652(_bp, _bs.method_11657(_booleanProp, false), 3);
				}
			}
			// Same pattern for x + 1 with face field_11034, driving "east". The state is read
			// again here, so the "north" value just written is not lost.
			if (world.method_8320(class_2338.method_49637(x + 1, y, z)).method_26206(world, class_2338.method_49637(x + 1, y, z), class_2350.field_11034)) {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_bp);
					if (_bs.method_26204().method_9595().method_11663("east") instanceof class_2746 _booleanProp)
						world.method_8652(_bp, _bs.method_11657(_booleanProp, true), 3);
				}
			} else {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_bp);
					if (_bs.method_26204().method_9595().method_11663("east") instanceof class_2746 _booleanProp)
						world.method_8652(_bp, _bs.method_11657(_booleanProp, false), 3);
				}
			}
			// The neighbour at z - 1 with face field_11035 drives "south".
			if (world.method_8320(class_2338.method_49637(x, y, z - 1)).method_26206(world, class_2338.method_49637(x, y, z - 1), class_2350.field_11035)) {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_bp);
					if (_bs.method_26204().method_9595().method_11663("south") instanceof class_2746 _booleanProp)
						world.method_8652(_bp, _bs.method_11657(_booleanProp, true), 3);
				}
			} else {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_bp);
					if (_bs.method_26204().method_9595().method_11663("south") instanceof class_2746 _booleanProp)
						world.method_8652(_bp, _bs.method_11657(_booleanProp, false), 3);
				}
			}
			// The neighbour at x - 1 with face field_11039 drives "west". After this step all four
			// properties match the neighbours as they were during this call.
			if (world.method_8320(class_2338.method_49637(x - 1, y, z)).method_26206(world, class_2338.method_49637(x - 1, y, z), class_2350.field_11039)) {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_bp);
					if (_bs.method_26204().method_9595().method_11663("west") instanceof class_2746 _booleanProp)
						world.method_8652(_bp, _bs.method_11657(_booleanProp, true), 3);
				}
			} else {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_bp);
					if (_bs.method_26204().method_9595().method_11663("west") instanceof class_2746 _booleanProp)
						world.method_8652(_bp, _bs.method_11657(_booleanProp, false), 3);
				}
			}
		}
	}
}
