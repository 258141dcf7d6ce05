/*
 * On the server, turns the block into burnt stairs when water is next to it or when the passed
 * state's boolean "hot" property is true. Each conversion copies matching properties from the
 * block now in the world, then re-reads the result and forces waterlogged to false if the burnt
 * stairs define it. The two triggers are checked one after the other, and both can fire in one
 * call.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

public class EmberStairsTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		if (world.method_8608())
			return;
		if (BurntBlockUtil.hasAdjacentWater(world, x, y, z)) {

			// Block Conversion
			{
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 newState = BurntModBlocks.BURNT_STAIRS.method_9564();
				class_2680 oldState = world.method_8320(pos);
				newState = BurntBlockUtil.copyProperties(oldState, newState);
				world.method_8652(pos, newState, 3);
			}

			// Remove Waterlogged If Applicable
			{
				// The block is read again so the waterlogged reset applies to the burnt stairs
				// just written, overriding the copied value with a second write.
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 _bs = world.method_8320(pos);
				if (_bs.method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 _booleanProp) {
					world.method_8652(pos, _bs.method_11657(_booleanProp, false), 3);
				}
			}
		}
		// The hot value comes from the state argument, so this can run again after the water
		// branch has already converted; a state without hot, or with hot=false, skips it.
		if ((blockstate.method_26204().method_9595().method_11663("hot") instanceof class_2746 _hotProp
				&& (Boolean) blockstate.method_11654(_hotProp)) == true) {

			// Block Conversion
			{
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 newState = BurntModBlocks.BURNT_STAIRS.method_9564();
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
