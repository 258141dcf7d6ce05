/*
 * Runs on a tick for a hot stripped-wood block and decides whether it starts smoldering. When the
 * given state's hot property is true and burning is enabled in config, a chance fireSpeed comes
 * either from the global burn-spread setting or from BiomeSpecificProcedure. A roll at or below
 * that chance replaces the block with SMOLDERING_STRIPPED_WOOD at stage 1. With burning disabled,
 * a hot block becomes STRIPPED_BURNT_WOOD at once.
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

public class StrippedWoodStarterTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {

		double fireSpeed = 0;
		if (!world.method_8608()) {
			// A block without a boolean hot property counts as not hot and is left alone.
			if (((blockstate.method_26204().method_9595().method_11663("hot") instanceof class_2746 _bp ? blockstate.method_11654(_bp) : false) == true)) {
				if ((BurntBasicConfigConfiguration.BURNT_ON.get() == true)) {
					if (BurntBasicConfigConfiguration.BIOME.get() == false) {
						// Spread is a percentage capped at 100, raised to 1.5 and scaled by 0.99.
						// For example, 50 gives 0.5^1.5 ≈ 0.354, times 0.99 ≈ 0.350. A value of
						// 100 or more gives 0.99, leaving a 1% chance per call that the block
						// stays as it is.
						fireSpeed = Math.pow(Math.min((BurntBasicConfigConfiguration.BURN_SPREAD.get().doubleValue()) / 100.0, 1.0), 1.5) * 0.99;
					} else if (BurntBasicConfigConfiguration.BIOME.get() == true) {
						fireSpeed = BiomeSpecificProcedure.execute(world, x, y, z);
					}
					if (Math.random() <= fireSpeed) {
						{
							class_2338 _pos = class_2338.method_49637(x, y, z);
							class_2680 _bs = blockStateWithInt(BurntModBlocks.SMOLDERING_STRIPPED_WOOD.method_9564(), "stage", 1);
							class_2680 _bso = world.method_8320(_pos);
							_bs = BurntBlockUtil.copyProperties(_bso, _bs);
							world.method_8652(_pos, _bs, 3);
						}
					}
				} else {
					{
						class_2338 _pos = class_2338.method_49637(x, y, z);
						class_2680 _bs = BurntModBlocks.STRIPPED_BURNT_WOOD.method_9564();
						class_2680 _bso = world.method_8320(_pos);
						_bs = BurntBlockUtil.copyProperties(_bso, _bs);
						world.method_8652(_pos, _bs, 3);
					}
				}
			}
		}
	}

	/**
	 * This is the same guarded integer setter as in the start procedure. The state comes back
	 * unchanged when the property is absent, is not an integer property, or does not allow the
	 * value.
	 */
	private static class_2680 blockStateWithInt(class_2680 blockState, String property, int newValue) {
		class_2769<?> prop = blockState.method_26204().method_9595().method_11663(property);
		if (prop instanceof class_2758 intProp && prop.method_11898().contains(newValue))
			return blockState.method_11657(intProp, newValue);
		return blockState;
	}
}
