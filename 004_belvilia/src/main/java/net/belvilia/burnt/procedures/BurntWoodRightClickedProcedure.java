/*
 * Turns burnt wood into EMBER_WOOD when the entity's main-hand item is class_1802.field_8884,
 * carrying properties over through BurntBlockUtil.copyProperties. A null entity or
 * world.method_8608() being true does nothing.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

public class BurntWoodRightClickedProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_1297 entity) {
		if (entity == null)
			return;
		// Entities that are not class_1309 are checked with class_1799.field_8037. The held item
		// is not changed here.
		if (!world.method_8608() && (entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037).method_7909() == class_1802.field_8884) {
			// @formatter:off
			class_2338 blockPos = class_2338.method_49637(x, y, z);
        class_2680 newState = BurntModBlocks.EMBER_WOOD.method_9564();
        class_2680 oldState = world.method_8320(blockPos);
        newState = BurntBlockUtil.copyProperties(oldState, newState);
        world.method_8652(blockPos, newState, 3);
			// @formatter:on
		}
	}
}
