package net.belvilia.burnt.procedures;

import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

/**
 * Reacts on the server to changes next to a burnt dirt slab, using the same steps as the full
 * burnt dirt block. If method_26225 is true for the state above, this slab is rewritten to
 * BURNT_DIRT_SLAB with its properties copied. Each of five vanilla plants found above is then
 * replaced with the field_10124 default state and, on a class_3218 world, its item is dropped with
 * a pickup delay of 10.
 */
public class BurntDirtSlabNeighbourBlockChangesProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		class_2680 oldState;
		class_2338 pos;
		// Client-side worlds stop here.
		if (world.method_8608())
			return;
		// Copying properties from the current state keeps shared properties through the rewrite.
		if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26225()) {
			pos = class_2338.method_49637(x, y, z);
			class_2680 newState = BurntModBlocks.BURNT_DIRT_SLAB.method_9564();
			oldState = world.method_8320(pos);
			newState = BurntBlockUtil.copyProperties(oldState, newState);
			world.method_8652(pos, newState, 3);
		}
		// Plants on top cannot stay on burnt dirt: remove them and drop their item
		if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_10293) {
			world.method_8652(class_2338.method_49637(x, y + 1, z), class_2246.field_10124.method_9564(), 3);
			// Outside a class_3218 world, the plant is removed without a drop.
			if (world instanceof class_3218 _level) {
				// The drop uses the unrounded coordinates one unit above this block.
				class_1542 entityToSpawn = new class_1542(_level, x, y + 1, z, new class_1799(class_1802.field_8317));
				entityToSpawn.method_6982(10);
				_level.method_8649(entityToSpawn);
			}
		}
		if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_10341) {
			world.method_8652(class_2338.method_49637(x, y + 1, z), class_2246.field_10124.method_9564(), 3);
			if (world instanceof class_3218 _level) {
				class_1542 entityToSpawn = new class_1542(_level, x, y + 1, z, new class_1799(class_1802.field_8309));
				entityToSpawn.method_6982(10);
				_level.method_8649(entityToSpawn);
			}
		}
		if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_46286) {
			world.method_8652(class_2338.method_49637(x, y + 1, z), class_2246.field_10124.method_9564(), 3);
			if (world instanceof class_3218 _level) {
				class_1542 entityToSpawn = new class_1542(_level, x, y + 1, z, new class_1799(class_1802.field_46249));
				entityToSpawn.method_6982(10);
				_level.method_8649(entityToSpawn);
			}
		}
		if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_46287) {
			world.method_8652(class_2338.method_49637(x, y + 1, z), class_2246.field_10124.method_9564(), 3);
			if (world instanceof class_3218 _level) {
				class_1542 entityToSpawn = new class_1542(_level, x, y + 1, z, new class_1799(class_1802.field_46250));
				entityToSpawn.method_6982(10);
				_level.method_8649(entityToSpawn);
			}
		}
		if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_42749) {
			world.method_8652(class_2338.method_49637(x, y + 1, z), class_2246.field_10124.method_9564(), 3);
			if (world instanceof class_3218 _level) {
				class_1542 entityToSpawn = new class_1542(_level, x, y + 1, z, new class_1799(class_1802.field_42711));
				entityToSpawn.method_6982(10);
				_level.method_8649(entityToSpawn);
			}
		}
	}
}
