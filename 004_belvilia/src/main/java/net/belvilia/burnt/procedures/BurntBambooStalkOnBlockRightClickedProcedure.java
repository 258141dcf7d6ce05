/*
 * Handles a right-click on a burnt bamboo stalk. On the server, if the clicking living entity
 * holds field_10211's item in its main hand and the space above is air-tagged, a field_10211 block
 * with age 1 is placed on top.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.belvilia.burnt.util.BurntTags;

public class BurntBambooStalkOnBlockRightClickedProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_1297 entity) {
		if (entity == null)
			return;
		if (world.method_8608()) {
			return;
		}
		// An entity that is not living is treated as holding an empty stack, so it never matches.
		// The held stack is not changed by this method.
		if ((entity instanceof class_1309 _livEnt5 ? _livEnt5.method_6047() : class_1799.field_8037).method_7909() == class_2246.field_10211.method_8389() && world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26164(BurntTags.BLOCK_AIR)) {
			// Age 1 is applied through blockStateWithInt. If the block had no age value 1, its
			// default state would be placed instead.
			world.method_8652(class_2338.method_49637(x, y + 1, z), blockStateWithInt(class_2246.field_10211.method_9564(), "age", 1), 3);
		}
	}

	// Sets an integer property if the block has it and the value is allowed, otherwise returns the state unchanged
	private static class_2680 blockStateWithInt(class_2680 blockState, String property, int newValue) {
		// The same lookup as the carpet helper: a missing property or a disallowed value returns
		// the given state untouched.
		class_2769<?> prop = blockState.method_26204().method_9595().method_11663(property);
		return prop instanceof class_2758 ip && prop.method_11898().contains(newValue) ? blockState.method_11657(ip, newValue) : blockState;
	}
}
