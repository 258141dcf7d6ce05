/*
 * On the server, replaces the block at the position with a burnt log whose "fragile" property is
 * set to true when that property exists. This happens when water is next to the block, or when the
 * passed state has a boolean "hot" set to true. Both checks run, so one call can write the burnt
 * log twice. Other properties are copied from the block currently in the world.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

public class EmberLogTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		if (world.method_8608())
			return;
		if (BurntBlockUtil.hasAdjacentWater(world, x, y, z)) {

			// Block Conversion
			{
				class_2338 pos = class_2338.method_49637(x, y, z);
				// The burnt log's default state gets fragile=true first, and that state is then
				// passed to copyProperties with the block now in the world.
				class_2680 newState = BurntModBlocks.BURNT_LOG.method_9595().method_11663("fragile") instanceof class_2746 _property
						? BurntModBlocks.BURNT_LOG.method_9564().method_11657(_property, true)
						: BurntModBlocks.BURNT_LOG.method_9564();
				class_2680 oldState = world.method_8320(pos);
				newState = BurntBlockUtil.copyProperties(oldState, newState);
				world.method_8652(pos, newState, 3);
			}
		}
		// A state without a boolean hot property never matches; only hot=true converts, and the
		// value is read from the argument, not the world.
		if ((blockstate.method_26204().method_9595().method_11663("hot") instanceof class_2746 _booleanProp
				&& (Boolean) blockstate.method_11654(_booleanProp)) == true) {

			// Block Conversion
			{
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 newState = BurntModBlocks.BURNT_LOG.method_9595().method_11663("fragile") instanceof class_2746 _property
						? BurntModBlocks.BURNT_LOG.method_9564().method_11657(_property, true)
						: BurntModBlocks.BURNT_LOG.method_9564();
				class_2680 oldState = world.method_8320(pos);
				newState = BurntBlockUtil.copyProperties(oldState, newState);
				world.method_8652(pos, newState, 3);
			}
		}
	}
}
