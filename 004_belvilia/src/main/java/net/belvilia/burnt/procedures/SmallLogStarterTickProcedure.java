/*
 * On the server, decides whether a small log should start smoldering. When burning is enabled, two
 * random rolls must pass before the log becomes a stage-1 small smoldering log. When burning is
 * disabled, the log is turned straight into a small burnt log.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

public class SmallLogStarterTickProcedure {

	public static void execute(class_1936 world, double x, double y, double z) {
		double rand = 0;
		if (!world.method_8608()) {
			if ((BurntBasicConfigConfiguration.BURNT_ON.get())) {
				if (!(BurntBasicConfigConfiguration.BIOME.get())) {
					// Without biome settings, the chance is (BURN_SPREAD/100, capped at 1)^1.5 ×
					// 0.99. For BURN_SPREAD 50 this gives 0.5^1.5 × 0.99 ≈ 0.35, and a value of
					// 100 or more gives 0.99. A negative setting yields NaN, so the roll below
					// never passes.
					rand = Math.pow(Math.min(BurntBasicConfigConfiguration.BURN_SPREAD.get() / 100.0, 1.0), 1.5) * 0.99;
				} else if ((BurntBasicConfigConfiguration.BIOME.get())) {
					rand = BiomeSpecificProcedure.execute(world, x, y, z);
				}
				if (Math.random() <= rand) {
					// A second, fixed 30% roll follows the first. At BURN_SPREAD 50 the overall
					// chance per call is about 0.35 × 0.3 ≈ 0.105.
					if (Math.random() <= 0.3) {
						{
							class_2338 _bp = class_2338.method_49637(x, y, z);
							class_2680 _bs = blockStateWithInt(BurntModBlocks.SMALL_SMOLDERING_LOG.method_9564(), "stage", 1);
							class_2680 _bso = world.method_8320(_bp);
							_bs = BurntBlockUtil.copyProperties(_bso, _bs);
							world.method_8652(_bp, _bs, 3);
						}
					}
				}
			} else {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = (BurntModBlocks.SMALL_BURNT_LOG.method_9564());
					class_2680 _bso = world.method_8320(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_bp, _bs, 3);
				}
			}
		}
	}

	/**
	 * Sets an integer property only when the block declares it and the value is allowed; otherwise
	 * the state is returned unchanged.
	 */
	private static class_2680 blockStateWithInt(class_2680 blockState, String propertyName, int value) {
		class_2769<?> property = blockState.method_26204().method_9595().method_11663(propertyName);
		if (property instanceof class_2758 intProperty && intProperty.method_11898().contains(value))
			return blockState.method_11657(intProperty, value);
		return blockState;
	}
}
