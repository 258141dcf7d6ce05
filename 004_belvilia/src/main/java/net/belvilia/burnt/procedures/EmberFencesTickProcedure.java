/*
 * Each server tick, checks whether a fence block becomes the burnt fence. It converts when water
 * touches the block, and again when the passed state's integer "stage" is 1 or more. Each
 * conversion takes properties from the block in the world through copyProperties, then sets
 * waterlogged to false when the burnt fence defines it. Both branches are tested on every call.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

public class EmberFencesTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		if (world.method_8608())
			return;
		// Adjacent water alone is enough to convert, with no stage requirement.
		if (BurntBlockUtil.hasAdjacentWater(world, x, y, z)) {

			// Block Conversion
			{
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 newState = BurntModBlocks.BURNT_FENCE.method_9564();
				class_2680 oldState = world.method_8320(pos);
				newState = BurntBlockUtil.copyProperties(oldState, newState);
				world.method_8652(pos, newState, 3);
			}

			// Remove Waterlogged If Applicable
			{
				// Reading the freshly written state lets the waterlogged flag be forced off on the
				// burnt fence, whatever copyProperties set it to.
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 _bs = world.method_8320(pos);
				if (_bs.method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 _booleanProp) {
					world.method_8652(pos, _bs.method_11657(_booleanProp, false), 3);
				}
			}
		}
		// The stage is taken from the state passed in, so a block already converted by water above
		// can be converted once more; e.g. stage 0 skips this branch, and stage 1 converts.
		if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758
				? ((Integer) blockstate.method_11654((class_2758) blockstate.method_26204().method_9595().method_11663("stage")))
				: -1) >= 1) {

			// Block Conversion
			{
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 newState = BurntModBlocks.BURNT_FENCE.method_9564();
				class_2680 oldState = world.method_8320(pos);
				newState = BurntBlockUtil.copyProperties(oldState, newState);
				world.method_8652(pos, newState, 3);
			}

			// Remove Waterlogged If Applicable
			{
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 _bs = world.method_8320(pos);
				if (_bs.method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 _booleanProp) {
					world.method_8652(pos, _bs.method_11657(_booleanProp, false), 3);
				}
			}
		}
	}
}
