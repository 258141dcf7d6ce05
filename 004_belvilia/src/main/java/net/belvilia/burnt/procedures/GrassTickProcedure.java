/*
 * Lets burnt ground recover over random calls while world.method_8608() is false. A daytime pass,
 * gated by the configured speed, places a random BurntTags.BLOCK_BURNT_GROWS block on top when
 * there is a BLOCK_FURTILE neighbour. It then turns the block into class_2246.field_10566 once
 * such a plant is there. Two later passes react to rain or BurntProtection.stopBurning with 20%
 * rolls each, and they turn the block into class_2246.field_10219 instead. All three passes run in
 * order on every call, so later ones see the earlier writes.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3532;
import net.minecraft.class_7923;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;
import net.belvilia.burnt.util.BurntTags;

public class GrassTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		double recovery = 0;
		if (world.method_8608() == false) {
			// Config values above 100 fall back to 30, so a setting of 150 gives a recovery of 30
			// while 50 stays 50.
			if (BurntBasicConfigConfiguration.GRASS_RECOVER_SPEED.get() <= 100) {
				recovery = BurntBasicConfigConfiguration.GRASS_RECOVER_SPEED.get();
			} else {
				recovery = 30;
			}
			// daytime recovery, chance scaled by the configured recovery speed
			if (world instanceof class_1937 _lvl && (_lvl.method_8530() && class_3532.method_15395(world.method_8409(), 0, 100) <= recovery)) {
				// Fertility only counts from the four horizontal neighbours, and the block above
				// must be exactly class_2246.field_10124.
				if ((world.method_8320(class_2338.method_49637(x + 1, y, z)).method_26164(BurntTags.BLOCK_FURTILE) || world.method_8320(class_2338.method_49637(x - 1, y, z)).method_26164(BurntTags.BLOCK_FURTILE)
						|| world.method_8320(class_2338.method_49637(x, y, z + 1)).method_26164(BurntTags.BLOCK_FURTILE) || world.method_8320(class_2338.method_49637(x, y, z - 1)).method_26164(BurntTags.BLOCK_FURTILE))
						&& world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_10124) {
					{
						class_2338 pos = class_2338.method_49637(x, y + 1, z);
						// A random member of BLOCK_BURNT_GROWS is picked with world.method_8409();
						// if the tag yields nothing, orElseGet falls back to
						// class_2246.field_10124, so the write still happens.
						class_2680 newState = class_7923.field_41175.method_40260(BurntTags.BLOCK_BURNT_GROWS).method_40243(world.method_8409()).orElseGet(() -> class_7923.field_41175.method_47983(class_2246.field_10124)).comp_349().method_9564();
						class_2680 oldState = world.method_8320(pos);
						newState = BurntBlockUtil.copyProperties(oldState, newState);
						world.method_8652(pos, newState, 3);
					}
				}
				// This check also sees a plant placed just above earlier in this same call, so
				// planting and the change to field_10566 can happen together.
				if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26164(BurntTags.BLOCK_BURNT_GROWS)) {
					{
						class_2338 pos = class_2338.method_49637(x, y, z);
						class_2680 newState = class_2246.field_10566.method_9564();
						class_2680 oldState = world.method_8320(pos);
						newState = BurntBlockUtil.copyProperties(oldState, newState);
						world.method_8652(pos, newState, 3);
					}
				}
			}
			// rain or protection also lets plants grow back and the block recover
			if ((world.method_8401().method_156() || BurntProtection.stopBurning(world, x, y, z)) && world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_10124 && Math.random() <= 0.2) {
				{
					class_2338 pos = class_2338.method_49637(x, y + 1, z);
					class_2680 newState = class_7923.field_41175.method_40260(BurntTags.BLOCK_BURNT_GROWS).method_40243(world.method_8409()).orElseGet(() -> class_7923.field_41175.method_47983(class_2246.field_10124)).comp_349().method_9564();
					class_2680 oldState = world.method_8320(pos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(pos, newState, 3);
				}
			}
			// This pass runs after the previous one, so a plant placed there can turn the block
			// into field_10219 on the same call. When rain or protection applies and the space
			// above starts as field_10124, both rolls succeed with a 0.2 × 0.2 = 4% chance. This
			// write can also replace the field_10566 set by the daytime pass.
			if ((world.method_8401().method_156() || BurntProtection.stopBurning(world, x, y, z)) && world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26164(BurntTags.BLOCK_BURNT_GROWS) && Math.random() <= 0.2) {
				{
					class_2338 pos = class_2338.method_49637(x, y, z);
					class_2680 newState = class_2246.field_10219.method_9564();
					class_2680 oldState = world.method_8320(pos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(pos, newState, 3);
				}
			}
		}
	}
}
