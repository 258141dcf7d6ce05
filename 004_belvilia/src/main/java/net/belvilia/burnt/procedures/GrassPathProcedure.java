/*
 * Turns burnt ground into BurntModBlocks.BURNT_PATH when an entity holding a class_1821 item uses
 * it. The public execute forwards to the private one with a null event. That method checks the
 * block, the space above and the held item, then plays "item.shovel.flatten" and writes the path.
 */
package net.belvilia.burnt.procedures;

import javax.annotation.Nullable;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1821;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3419;
import net.minecraft.class_7923;
import net.belvilia.burnt.init.BurntModBlocks;

public class GrassPathProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_1297 entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Object event, class_1936 world, double x, double y, double z, class_1297 entity) {
		if (entity == null)
			return;
		if (world.method_8608() == false) {
			// Only BURNT_GRASS, SMOLDERING_GRASS, RECOVERING_GRASS and BURNT_DIRT qualify, and the
			// block above must report method_26215() as true; any other block leaves the world
			// unchanged.
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.BURNT_GRASS || (world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.SMOLDERING_GRASS || (world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.RECOVERING_GRASS
					|| (world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.BURNT_DIRT) {
				if ((world.method_8320(class_2338.method_49637(x, y + 1, z))).method_26215()) {
					if ((entity instanceof class_1309 entityMain ? entityMain.method_6047() : class_1799.field_8037).method_7909() instanceof class_1821) {
						{
							class_1936 _world = world;
							if (_world instanceof class_1937 _level) {
								if (!_level.method_8608()) {
									_level.method_8396(null, class_2338.method_49637(x, y, z), class_7923.field_41172.method_10223(class_2960.method_60654("item.shovel.flatten")), class_3419.field_15254, 1, 1);
								} else {
									_level.method_8486((double) x, (double) y, (double) z, class_7923.field_41172.method_10223(class_2960.method_60654("item.shovel.flatten")), class_3419.field_15254, 1, 1, false);
								}
							}
						}
						// The sound is played before this write. The path comes straight from
						// BURNT_PATH's default state without BurntBlockUtil.copyProperties, so no
						// property of the old block carries over.
						world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.BURNT_PATH.method_9564(), 3);
					}
				}
			}
		}
	}
}
