/*
 * Runs the last burning stage of a fence, on the side where world.method_8608() is false.
 * Protection, or rain with RAIN_EXTINGUISH, turns it into a random burnt fence with waterlogged
 * cleared. Otherwise a draw against a BURN_SPEED-based chance decides whether anything happens
 * this tick. On a pass, 5% of the time the block is broken. The other 95% it becomes a random
 * burnt fence with waterlogged cleared. On a failed draw, the fence stays at stage 3 until a later
 * tick.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_3532;
import net.minecraft.class_7923;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;
import net.belvilia.burnt.util.BurntTags;

public class BurntFenceStage3Procedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		double chance = 0.0;
		if (!world.method_8608()) {

			if (BurntProtection.stopBurning(world, x, y, z)
				|| IsRainingProcedure.execute(world, x, y, z) && BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get()) {
				world.method_8652(class_2338.method_49637(x, y, z), BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), class_7923.field_41175.method_40260(BurntTags.BLOCK_BURNT_FENCES)
					.method_40243(world.method_8409())
					.orElseGet(() -> class_7923.field_41175.method_47983(class_2246.field_10124))
					.comp_349().method_9564()), 3);
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					if (_bs.method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 _booleanProp)
						world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
				}
			} else {
				// The chance is scaled to 0–100 here. For example, BURN_SPEED 50 gives 0.354 × 100
				// ≈ 35.4, and any value of 100 or more gives 100.
				chance = Math.pow(Math.min(BurntBasicConfigConfiguration.BURN_SPEED.get() / 100.0, 1.0), 1.5) * 100;
				// The draw spans 0 to 250 while the chance tops out at 100, so even at full speed
				// most ticks fail. At 35.4, only draws of 35 or less pass.
				if (class_3532.method_15395(world.method_8409(), 0, 250) <= chance) {
					// method_22352 with false removes the block outright, instead of leaving a
					// burnt fence.
					if (Math.random() <= 0.05) {
						world.method_22352(class_2338.method_49637(x, y, z), false);
					} else {
						world.method_8652(class_2338.method_49637(x, y, z), BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), class_7923.field_41175.method_40260(BurntTags.BLOCK_BURNT_FENCES)
							.method_40243(world.method_8409())
							.orElseGet(() -> class_7923.field_41175.method_47983(class_2246.field_10124))
							.comp_349().method_9564()), 3);
						{
							class_2338 _pos = class_2338.method_49637(x, y, z);
							class_2680 _bs = world.method_8320(_pos);
							if (_bs.method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 _booleanProp)
								world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
						}
					}
				}
			}
		}
	}
}
