/*
 * Server-side only: the block at the position becomes default ember planks when the entity is a
 * living one holding class_1802.field_8884 in its main hand, and a null entity does nothing.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.belvilia.burnt.init.BurntModBlocks;

public class BurntPlanksRightClickedProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_1297 entity) {
		if (entity == null)
			return;
		// A non-living entity is treated as holding the empty stack, so it never matches the item.
		if (!world.method_8608()
				&& ((entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037)
						.method_7909() == class_1802.field_8884)) {
			world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.EMBER_PLANKS.method_9564(), 3);
		}
	}
}
