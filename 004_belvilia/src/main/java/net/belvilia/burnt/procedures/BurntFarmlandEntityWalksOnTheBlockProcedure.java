/*
 * Replaces the block at the given position with the BurntModBlocks.BURNT_DIRT default state when
 * the entity's field_6017 is at least 1.0F, passing the old state through
 * BurntBlockUtil.copyProperties first.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1297;
import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

public class BurntFarmlandEntityWalksOnTheBlockProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_1297 entity) {
		if (entity == null)
			return;
		if (world.method_8608())
			return;
		// The threshold is inclusive: a value of 1.0F converts the block, while 0.99F leaves it
		// unchanged.
		if (entity.field_6017 >= 1.0F) {
			class_2338 pos = class_2338.method_49637(x, y, z);
			class_2680 newBlockState = BurntModBlocks.BURNT_DIRT.method_9564();
			class_2680 oldBlockState = world.method_8320(pos);
			newBlockState = BurntBlockUtil.copyProperties(oldBlockState, newBlockState);
			world.method_8652(pos, newBlockState, 3);
		}
	}
}
