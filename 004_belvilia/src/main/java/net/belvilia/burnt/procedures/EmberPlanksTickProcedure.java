/*
 * On the server, replaces the block with burnt planks, copying matching properties from the
 * current state, when water is next to it or when the passed state's boolean "hot" property is
 * true. The two checks are independent, so both can fire in one call. The hot check reads the
 * state given as an argument.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

public class EmberPlanksTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		double fireSpeed = 0;
		if (world.method_8608())
			return;
		if (BurntBlockUtil.hasAdjacentWater(world, x, y, z)) {

			// Block Conversion
			{
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 newState = BurntModBlocks.BURNT_PLANKS.method_9564();
				class_2680 oldState = world.method_8320(pos);
				newState = BurntBlockUtil.copyProperties(oldState, newState);
				world.method_8652(pos, newState, 3);
			}
		}
		// A missing hot property counts as false here, so such blocks only convert through the
		// water branch.
		if ((blockstate.method_26204().method_9595().method_11663("hot") instanceof class_2746 _booleanProp
				&& (Boolean) blockstate.method_11654(_booleanProp)) == true) {

			// Block Conversion
			{
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 newState = BurntModBlocks.BURNT_PLANKS.method_9564();
				class_2680 oldState = world.method_8320(pos);
				newState = BurntBlockUtil.copyProperties(oldState, newState);
				world.method_8652(pos, newState, 3);
			}
		}
	}
}
