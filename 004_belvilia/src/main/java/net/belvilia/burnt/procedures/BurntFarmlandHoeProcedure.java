/*
 * Turns a block tagged BurntTags.BLOCK_BURNT_DIRT into BURNT_FARMLAND. This happens only when
 * method_8608 is false, the block above is tagged BLOCK_AIR and the entity's main-hand stack is
 * tagged ITEM_MC_HOES. On success it calls method_23667 on a class_1309 holder and swaps the
 * block, carrying values across through BurntBlockUtil.copyProperties. It then plays the
 * item.hoe.till sound and calls method_7956(1, ...) on the held stack.
 */
package net.belvilia.burnt.procedures;

import javax.annotation.Nullable;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_7923;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntTags;

public class BurntFarmlandHoeProcedure {

	/**
	 * Public entry point; it forwards a null event to the private overload, which never reads the
	 * event.
	 */
	public static void execute(class_1936 world, double x, double y, double z, class_1297 entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Object event, class_1936 world, double x, double y, double z, class_1297 entity) {
		if (entity == null)
			return;
		// All four tests must pass together. The held stack comes from method_6047 for a
		// class_1309, and is class_1799.field_8037 for any other entity, so a non-living entity is
		// judged by the tag on field_8037.
		if (!world.method_8608() && (world.method_8320(class_2338.method_49637(x, y, z))).method_26164(BurntTags.BLOCK_BURNT_DIRT)
				&& (world.method_8320(class_2338.method_49637(x, (y + 1), z))).method_26164(BurntTags.BLOCK_AIR)
				&& (((entity instanceof class_1309 livingEntity) ? livingEntity.method_6047() : class_1799.field_8037).method_31573(BurntTags.ITEM_MC_HOES))) {
			if (entity instanceof class_1309 livingEntity)
				livingEntity.method_23667(class_1268.field_5808, true);
			{
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 blockState = BurntModBlocks.BURNT_FARMLAND.method_9564();
				class_2680 oldState = world.method_8320(pos);
				blockState = BurntBlockUtil.copyProperties(oldState, blockState);
				world.method_8652(pos, blockState, 3);
			}
			if (world instanceof class_1937 _level) {
				if (!_level.method_8608()) {
					_level.method_8396(null, class_2338.method_49637(x, y, z), class_7923.field_41172.method_10223(class_2960.method_60654("item.hoe.till")), class_3419.field_15245, 1, 1);
				} else {
					_level.method_8486(x, y, z, class_7923.field_41172.method_10223(class_2960.method_60654("item.hoe.till")), class_3419.field_15245, 1, 1, false);
				}
			}
			// The held stack is read again here, after the block swap. method_7956 runs only when
			// the world is a class_3218, and it is given an empty lambda as its callback.
			if (world instanceof class_3218 _level)
				(((entity instanceof class_1309 livingEntity) ? livingEntity.method_6047() : class_1799.field_8037))
						.method_7956(1, _level, null,
								_stkprov -> {
								});
		}
	}
}
