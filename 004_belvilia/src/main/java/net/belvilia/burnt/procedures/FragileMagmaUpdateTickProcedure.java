/*
 * Randomly breaks down the block at the given position while world.method_8608() is false. A 3%
 * roll fires world event 2001 at the position above, and 40% of those rolls then replace the
 * block. The replacement depends on the five neighbours other than the one above. It is
 * field_10092 if none of their fluid states resolve to field_10164, and field_10124 otherwise,
 * with matching properties copied by BurntBlockUtil.copyProperties.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.belvilia.burnt.util.BurntBlockUtil;

public class FragileMagmaUpdateTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (world.method_8608() == false) {
			// Both rolls together replace the block on about 0.03 × 0.4 = 1.2% of calls; the other
			// 60% of successful first rolls only fire the event.
			if (Math.random() <= 0.03) {
				world.method_20290(2001, class_2338.method_49637(x, y + 1, z), class_2248.method_9507(class_2246.field_10124.method_9564()));
				if (Math.random() <= 0.4) {
					if (world.method_8316(class_2338.method_49637(x + 1, y, z)).method_15759().method_26204() != class_2246.field_10164 && world.method_8316(class_2338.method_49637(x - 1, y, z)).method_15759().method_26204() != class_2246.field_10164
							&& world.method_8316(class_2338.method_49637(x, y, z + 1)).method_15759().method_26204() != class_2246.field_10164 && world.method_8316(class_2338.method_49637(x, y, z - 1)).method_15759().method_26204() != class_2246.field_10164
							&& world.method_8316(class_2338.method_49637(x, y - 1, z)).method_15759().method_26204() != class_2246.field_10164) {
						{
							class_2338 pos = class_2338.method_49637(x, y, z);
							class_2680 newState = class_2246.field_10092.method_9564();
							class_2680 oldState = world.method_8320(pos);
							newState = BurntBlockUtil.copyProperties(oldState, newState);
							world.method_8652(pos, newState, 3);
						}
					} else {
						{
							class_2338 pos = class_2338.method_49637(x, y, z);
							class_2680 newState = class_2246.field_10124.method_9564();
							class_2680 oldState = world.method_8320(pos);
							newState = BurntBlockUtil.copyProperties(oldState, newState);
							world.method_8652(pos, newState, 3);
						}
					}
				}
			}
		}
	}
}
