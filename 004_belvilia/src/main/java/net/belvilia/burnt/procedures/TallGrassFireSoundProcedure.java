/*
 * Adds effects to burning tall grass, on the server only. On about 30% of calls it plays the
 * campfire crackle sound at the block. If the block beneath is in the valid-spawn tag, that block
 * becomes smoldering grass at age 2.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_2960;
import net.minecraft.class_3419;
import net.minecraft.class_7923;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntTags;

public class TallGrassFireSoundProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		// Client-side worlds stop here, so the sound and the block change happen only on the
		// server.
		if (world.method_8608())
			return;
		if (Math.random() <= 0.3) {
			if (world instanceof class_1937 _level) {
				if (!_level.method_8608()) {
					_level.method_8396(null, class_2338.method_49637(x, y, z),
							class_7923.field_41172.method_10223(class_2960.method_60654("block.campfire.crackle")), class_3419.field_15254, 1,
							1);
				} else {
					_level.method_8486(x, y, z,
							class_7923.field_41172.method_10223(class_2960.method_60654("block.campfire.crackle")), class_3419.field_15254, 1, 1,
							false);
				}
			}
		}
		// The block below is replaced with a fresh smoldering state rather than having properties
		// copied, so its own state values are lost; flag 3 updates neighbours and sends the change
		// to clients.
		if (world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26164(BurntTags.BLOCK_MC_VALID_SPAWN)) {
			world.method_8652(class_2338.method_49637(x, y - 1, z),
					blockStateWithInt(BurntModBlocks.SMOLDERING_GRASS.method_9564(), "age", 2), 3);
		}
	}

	// Sets an integer property when it exists and allows the value; otherwise the state is returned unchanged.
	private static class_2680 blockStateWithInt(class_2680 blockState, String property, int newValue) {
		// The lookup gives null when the block has no property of that name, so the instanceof
		// test fails and the state comes back unchanged.
		class_2769<?> prop = blockState.method_26204().method_9595().method_11663(property);
		return prop instanceof class_2758 ip && prop.method_11898().contains(newValue)
				? blockState.method_11657(ip, newValue)
				: blockState;
	}
}
