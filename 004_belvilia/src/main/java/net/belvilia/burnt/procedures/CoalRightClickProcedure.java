/*
 * When world.method_8608() is false, replaces a class_2246.field_10381 block with
 * BurntModBlocks.SMOLDERING_COAL if the entity's method_6047 stack holds class_1802.field_8884.
 * State carries over through BurntBlockUtil.copyProperties, and the public overload passes a null
 * event.
 */
package net.belvilia.burnt.procedures;

import javax.annotation.Nullable;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

public class CoalRightClickProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_1297 entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Object event, class_1936 world, double x, double y, double z, class_1297 entity) {
		if (entity == null)
			return;
		if (!world.method_8608() && (((entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037).method_7909() == class_1802.field_8884)
				&& world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10381)) {
			class_2338 pos = class_2338.method_49637(x, y, z);
			class_2680 newState = BurntModBlocks.SMOLDERING_COAL.method_9564();
			class_2680 oldState = world.method_8320(pos);
			// The old state is read before method_8652 overwrites it, and the state returned by
			// copyProperties, not the bare default, is the one that gets set.
			newState = BurntBlockUtil.copyProperties(oldState, newState);
			world.method_8652(pos, newState, 3);
		}
	}
}
