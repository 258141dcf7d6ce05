/*
 * On the server, when the block below passes method_26225, replaces this falling slab with a
 * fallen burnt slab in a random direction taken from the world's random source.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_2769;
import net.belvilia.burnt.init.BurntModBlocks;

public class FallingBurntSlabUpdateTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (!world.method_8608()) {
			if ((world.method_8320(class_2338.method_49637(x, y - 1, z))).method_26225()) {
				world.method_8652(class_2338.method_49637(x, y, z),
						blockStateWithDirection(BurntModBlocks.FALLEN_BURNT_SLAB.method_9564(), class_2350.method_10162(world.method_8409())), 3);
			}
		}
	}

	/**
	 * Tries a "facing" property first and then an "axis" property. If a random UP cannot be set as
	 * a facing but an axis property exists, Y is used. If neither fits, the default state is
	 * returned unchanged.
	 */
	private static class_2680 blockStateWithDirection(class_2680 blockState, class_2350 direction) {
		class_2680 stateWithDirection = blockState;
		class_2769<?> _property = blockState.method_26204().method_9595().method_11663("facing");
		if (_property instanceof class_2753 _dp && _dp.method_11898().contains(direction)) {
			return (class_2680) stateWithDirection.method_11657(_dp, direction);
		}
		_property = blockState.method_26204().method_9595().method_11663("axis");
		if (_property instanceof class_2754 _prop && _prop.method_11898().contains(direction.method_10166())) {
			return (class_2680) stateWithDirection.method_11657(_prop, direction.method_10166());
		}
		return stateWithDirection;
	}
}
