/*
 * Schedules a delayed fire effect on arrows when the held bow qualifies. On the server only, with
 * the mod's BURNT_ON and FLAME_BOW config switches enabled, a stack tagged as a bow that carries a
 * particular enchantment at level above zero queues SetArrowFireProcedure for the same
 * coordinates.
 */
package net.belvilia.burnt.procedures;

import javax.annotation.Nullable;

import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1936;
import net.minecraft.class_7924;
import net.belvilia.burnt.BurntMod;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.util.BurntTags;

public class MarkNextArrowProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_1799 itemstack) {
		execute(null, world, x, y, z, itemstack);
	}

	/**
	 * The event argument is always null from the public overload and is never read.
	 */
	private static void execute(@Nullable Object event, class_1936 world, double x, double y, double z, class_1799 itemstack) {
		class_1799 used = class_1799.field_8037;
		if (!world.method_8608()) {
			if (BurntBasicConfigConfiguration.BURNT_ON.get()) {
				used = itemstack.method_7972();
				if (used.method_31573(BurntTags.ITEM_BOWS) && BurntBasicConfigConfiguration.FLAME_BOW.get()) {
					// The enchantment level is read from the original itemstack, while the tag
					// check above uses the copy. The lambda captures only world and coordinates,
					// and the work is queued with a delay of 40.
					if (class_1890.method_8225(world.method_30349().method_46762(class_7924.field_41265).method_46747(class_1893.field_9126), itemstack) > 0) {
						BurntMod.queueServerWork(40, () -> SetArrowFireProcedure.execute(world, x, y, z));
					}
				}
			}
		}
	}
}
