/*
 * Runs one tick of a fence at stage 2, on the side where world.method_8608() is false. Protection,
 * or rain with RAIN_EXTINGUISH, turns the block into a random burnt fence with waterlogged
 * cleared. Otherwise WillitburnProcedure runs first. Then a 10% roll swaps the block for
 * BLAZING_FENCE, with stage 3 requested, properties copied and waterlogged cleared. The other 90%
 * only sets the current block's stage to 3. Both routes aim at stage 3 and differ only in the
 * block type left behind.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_7923;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;
import net.belvilia.burnt.util.BurntTags;

public class BurntFenceStage2Procedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (!world.method_8608()) {

			if (BurntProtection.stopBurning(world, x, y, z)
				|| IsRainingProcedure.execute(world, x, y, z) && BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get()) {
				// If BLOCK_BURNT_FENCES has no entries, the fallback is class_2246.field_10124.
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
				// This runs on every tick that isn't extinguished, before the roll, so neighbours
				// are checked whichever branch follows.
				WillitburnProcedure.execute(world, x, y, z);
				if (Math.random() <= 0.1) {
					// blockStateWithInt sets stage 3 on BLAZING_FENCE's default state before
					// copyProperties merges the current state into it.
					world.method_8652(class_2338.method_49637(x, y, z), BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), blockStateWithInt(BurntModBlocks.BLAZING_FENCE.method_9564(), "stage", 3)), 3);
					{
						class_2338 _pos = class_2338.method_49637(x, y, z);
						class_2680 _bs = world.method_8320(_pos);
						if (_bs.method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 _booleanProp)
							world.method_8652(_pos, _bs.method_11657(_booleanProp, false), 3);
					}
				} else {

					{
						class_2338 _pos = class_2338.method_49637(x, y, z);
						class_2680 _bs = world.method_8320(_pos);
						// If the block has no integer "stage" that allows 3, nothing changes this
						// tick, and stage 2 runs again on the next one.
						if (_bs.method_26204().method_9595().method_11663("stage") instanceof class_2758 _integerProp && _integerProp.method_11898().contains(3))
							world.method_8652(_pos, _bs.method_11657(_integerProp, 3), 3);
					}
				}
			}
		}
	}

	/**
	 * Returns blockState with the named integer property set to newValue. If the property is
	 * missing, isn't an integer, or doesn't allow that value, the state is returned unchanged. For
	 * example, asking for 5 on a 0–3 range gives back the input.
	 */
	private static class_2680 blockStateWithInt(class_2680 blockState, String property, int newValue) {
		class_2769<?> prop = blockState.method_26204().method_9595().method_11663(property);
		if (prop instanceof class_2758 intProp && intProp.method_11898().contains(newValue)) {
			return blockState.method_11657(intProp, newValue);
		}
		return blockState;
	}
}
