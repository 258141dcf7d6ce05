/*
 * Runs a random update for moist burnt farmland, only when method_8608 is false, as a fixed
 * sequence of steps. There is a 25% chance to bone-meal the block above and a 10% chance to turn
 * BURNT_CROPS above into class_2246.field_10293 at age 0. Next comes a scan for nearby water, with
 * a 50% chance to fall back to BURNT_FARMLAND when none is found. Last, the block becomes
 * class_2246.field_10362 with moisture 7 when the block above has an age of 6 or more. Each step
 * reads the world again, so a later step sees what an earlier one wrote.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1752;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

public class BurntFarmlandMoistTickProcedure {

	public static void execute(class_1936 world, double x, double y, double z) {
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		if (!world.method_8608()) {
			if (Math.random() <= 0.25) {
				if (world instanceof class_1937 _level) {
					class_2338 blockpos = class_2338.method_49637(x, y + 1, z);
					// Apply bone meal to the block above
					if ((class_1752.method_7720(new class_1799(class_1802.field_8324), _level, blockpos)
							|| class_1752.method_7719(new class_1799(class_1802.field_8324), _level, blockpos, null))
							&& !_level.method_8608())
						_level.method_20290(2005, blockpos, 0);
				}
			}
			// This runs after the bone-meal step, so it checks the block as that step left it.
			if (Math.random() <= 0.1 && (world.method_8320(class_2338.method_49637(x, y + 1, z))).method_26204() == BurntModBlocks.BURNT_CROPS)
				world.method_8652(class_2338.method_49637(x, y + 1, z), blockStateWithInt(class_2246.field_10293.method_9564(), "age", 0), 3);
			{
				// Scans a 6x6x6 box of offsets: sx and sz run from -3 to +2, and sy runs from 0 to
				// +5. So a source three blocks away on the negative side counts, but one three
				// blocks away on the positive side does not. A hit is field_10382, or any block
				// whose boolean waterlogged property is true. The loops never exit early, so all
				// 216 positions are read.
				sx = -3;
				found = false;
				for (int index0 = 0; index0 < 6; index0++) {
					sy = 0;
					for (int index1 = 0; index1 < 6; index1++) {
						sz = -3;
						for (int index2 = 0; index2 < 6; index2++) {
							class_2680 _bs = world.method_8320(class_2338.method_49637(x + sx, y + sy, z + sz));
							class_2769<?> _prop = _bs.method_26204().method_9595().method_11663("waterlogged");
							if (_bs.method_26204() == class_2246.field_10382 || _prop instanceof class_2746 _pp && _bs.method_11654(_pp) == true)
								found = true;
							sz = sz + 1;
						}
						sy = sy + 1;
					}
					sx = sx + 1;
				}
			}
			// With no source in the box, each call has a 0.5 chance of swapping back to
			// BURNT_FARMLAND.
			if (!found) {
				if (Math.random() <= 0.5) {
					{
						class_2338 pos = class_2338.method_49637(x, y, z);
						class_2680 blockState = BurntModBlocks.BURNT_FARMLAND.method_9564();
						class_2680 oldState = world.method_8320(pos);
						blockState = BurntBlockUtil.copyProperties(oldState, blockState);
						world.method_8652(pos, blockState, 3);
					}
				}
			}
			{
				// The age is read from the block above, with -1 used when it has no integer age
				// property, so the >= 6 test then fails. This step runs last, so it overrides a
				// swap to BURNT_FARMLAND made earlier in the same call.
				if (((world.method_8320(class_2338.method_49637(x, y + 1, z))).method_26204().method_9595().method_11663("age") instanceof class_2758 _getip
						? (world.method_8320(class_2338.method_49637(x, y + 1, z))).method_11654(_getip)
						: -1) >= 6) {
					world.method_8652(class_2338.method_49637(x, y, z), blockStateWithInt(class_2246.field_10362.method_9564(), "moisture", 7), 3);
				}
			}
		}
	}

	/**
	 * Returns the state with the named integer property set to newValue. The input state comes
	 * back unchanged when the property is missing, is not an integer property, or does not allow
	 * newValue. For example, asking for moisture 7 on a block without that property just yields
	 * its default state.
	 */
	private static class_2680 blockStateWithInt(class_2680 blockState, String property, int newValue) {
		class_2769<?> prop = blockState.method_26204().method_9595().method_11663(property);
		if (prop instanceof class_2758 intProp) {
			if (intProp.method_11898().contains(newValue)) {
				return blockState.method_11657(intProp, newValue);
			}
		}
		return blockState;
	}
}
