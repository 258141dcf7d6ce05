/*
 * Marks the block at the floored coordinates as closed and plays the vanilla "block.barrel.close"
 * sound. If the block's state definition has a boolean property named "open", it is set to false
 * with update flag 3, which notifies neighbours and syncs clients; a block without that property
 * is left unchanged. On the server the sound goes to nearby players; on the client it plays only
 * locally.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_7923;

public class BurntBarrelGUIClosedProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		{
			class_2338 _pos = class_2338.method_49637(x, y, z);
			class_2680 _bs = world.method_8320(_pos);
			if (_bs.method_26204().method_9595().method_11663("open") instanceof class_2746 _booleanProp)
				world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
		}
		if (world instanceof class_1937 _level) {
			if (!_level.method_8608()) {
				_level.method_8396(null, class_2338.method_49637(x, y, z),
						(class_3414) class_7923.field_41172.method_10223(class_2960.method_60654("block.barrel.close")), class_3419.field_15254, 1, 1);
			} else {
				_level.method_8486(x, y, z, (class_3414) class_7923.field_41172.method_10223(class_2960.method_60654("block.barrel.close")), class_3419.field_15254, 1, 1, false);
			}
		}
	}
}
