/*
 * When an entity right-clicks burnt dirt while holding an item in the seeds tag, the position
 * above is overwritten with the field_10124 default state, but only if method_22347 holds there.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.belvilia.burnt.util.BurntTags;

public class BurntDirtOnBlockRightclickedProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_1297 entity) {
		// A null entity gives no held item to inspect, so nothing happens.
		if (entity == null)
			return;
		// Entities that are not class_1309 are checked against class_1799.field_8037 instead of a
		// main-hand stack.
		if ((entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037).method_31573(BurntTags.ITEM_MC_SEEDS)) {
			if (world.method_22347(class_2338.method_49637(x, y + 1, z))) {
				world.method_8652(class_2338.method_49637(x, y + 1, z), class_2246.field_10124.method_9564(), 3);
			}
		}
	}
}
