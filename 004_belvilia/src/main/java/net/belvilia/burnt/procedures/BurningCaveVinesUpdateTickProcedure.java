/*
 * Runs a server-side tick for a burning cave vine. Protection turns it straight into the burnt
 * plant. Otherwise fire passes downward when the block below is field_28676, and the vine burns
 * out with a 2.5% chance once that block is gone.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;

public class BurningCaveVinesUpdateTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (world.method_8608()) {
			return;
		}
		if (BurntProtection.stopBurning(world, x, y, z)) {
			world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.BURNT_CAVE_VINES_PLANT.method_9564(), 3);
			return;
		}
		// When the block below is field_28676, it becomes a smoldering plant, and the old state's
		// property values are copied so they are kept.
		if (world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204() == class_2246.field_28676) {
			{
				class_2338 _bp = class_2338.method_49637(x, y - 1, z);
				class_2680 _bs = BurntModBlocks.SMOLDERING_CAVE_VINES_PLANT.method_9564();
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_bp, _bs, 3);
			}
		}
		// The world is read again after the conversion above, so in the same call in which fire
		// moved downward, the vine cannot burn out. That branch only runs on a later tick, once
		// the block below is no longer field_28676.
		if (world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204() != class_2246.field_28676) {
			if (Math.random() <= 0.025) {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = BurntModBlocks.BURNT_CAVE_VINES_PLANT.method_9564();
					class_2680 _bso = world.method_8320(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_bp, _bs, 3);
				}
			}
		}
	}
}
