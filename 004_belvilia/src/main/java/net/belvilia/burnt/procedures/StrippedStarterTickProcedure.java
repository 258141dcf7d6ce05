/*
 * Decides what a heated stripped log turns into each time it is called. Only a state whose hot
 * property is true does anything. With burning on, a chance taken from the config or from the
 * biome turns it into a smoldering stripped log at stage 1; with burning off it becomes a stripped
 * burnt log directly.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

public class StrippedStarterTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		double fireSpeed = 0;
		if (world.method_8608())
			return;
		// A block without a class_2746 property named hot counts as not hot and is skipped.
		if ((blockstate.method_26204().method_9595().method_11663("hot") instanceof class_2746 _getbp14 ? blockstate.method_11654(_getbp14) : false) == true) {
			if (BurntBasicConfigConfiguration.BURNT_ON.get()) {
				if (!BurntBasicConfigConfiguration.BIOME.get()) {
					// Example: BURN_SPREAD 50 gives 0.5^1.5 × 0.99 ≈ 0.35. Values of 100 or more
					// are capped, giving 0.99, so a roll can still fail.
					fireSpeed = Math.pow(Math.min(BurntBasicConfigConfiguration.BURN_SPREAD.get().doubleValue() / 100.0, 1.0), 1.5) * 0.99;
				} else if (BurntBasicConfigConfiguration.BIOME.get()) {
					fireSpeed = BiomeSpecificProcedure.execute(world, x, y, z);
				}
				if (Math.random() <= fireSpeed) {
					{
						class_2338 _pos = class_2338.method_49637(x, y, z);
						class_2680 _bs = blockStateWithInt(BurntModBlocks.SMOLDERING_STRIPPED_LOG.method_9564(), "stage", 1);
						class_2680 _oldState = world.method_8320(_pos);
						_bs = BurntBlockUtil.copyProperties(_oldState, _bs);
						world.method_8652(_pos, _bs, 3);
					}
				}
			} else {
				{
					// With burning turned off, the hot log skips smoldering and is charred at
					// once.
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = BurntModBlocks.STRIPPED_BURNT_LOG.method_9564();
					class_2680 _oldState = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_oldState, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			}
		}
	}

	private static class_2680 blockStateWithInt(class_2680 blockState, String property, int newValue) {
		class_2769<?> prop = blockState.method_26204().method_9595().method_11663(property);
		if (prop instanceof class_2758 intProp && prop.method_11898().contains(newValue))
			return blockState.method_11657(intProp, newValue);
		return blockState;
	}
}
