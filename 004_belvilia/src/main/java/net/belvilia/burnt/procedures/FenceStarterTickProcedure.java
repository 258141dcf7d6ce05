/*
 * Decides, on the server, what the fence at a position becomes on this call. A position protected
 * according to BurntProtection.stopBurning turns into a plain BURNT_FENCE at once. Otherwise, a
 * fence whose "hot" flag is true either rolls against a spread chance to become a stage-1
 * SMOLDERING_FENCE, or becomes a BURNT_FENCE straight away when burning is switched off in the
 * config. Those two conversions go through copyProperties and clear waterlogged afterward.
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
import net.belvilia.burnt.util.BurntProtection;

public class FenceStarterTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		double fireSpeed = 0;
		if (!world.method_8608()) {
			if (BurntProtection.stopBurning(world, x, y, z)) {
				// The protected case is checked before the hot flag, so it applies even to a fence
				// that is not hot. It places the default BURNT_FENCE state without copyProperties
				// or clearing waterlogged.
				world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.BURNT_FENCE.method_9564(), 3);
			} else if (((blockstate.method_26204().method_9595().method_11663("hot") instanceof class_2746 _getbp2
					? blockstate.method_11654(_getbp2)
					: false) == (true))) {
				// Only reached when the passed blockstate has a boolean "hot" set to true. A
				// missing property counts as false, and the block is then left as it is.
				if (BurntBasicConfigConfiguration.BURNT_ON.get()) {
					if (!BurntBasicConfigConfiguration.BIOME.get()) {
						// The spread setting is divided by 100 and capped at 1, raised to 1.5,
						// then scaled by 0.99, so the chance is at most 0.99. A ratio of 0.25
						// gives 0.125 × 0.99 ≈ 0.124.
						fireSpeed = (Math.pow(Math.min(BurntBasicConfigConfiguration.BURN_SPREAD.get() / 100, 1),
								1.5) * 0.99);
					} else if (BurntBasicConfigConfiguration.BIOME.get()) {
						// With the biome option on, the chance comes from BiomeSpecificProcedure
						// for this position instead.
						fireSpeed = BiomeSpecificProcedure.execute(world, x, y, z);
					}
					// Math.random() returns a value in [0, 1), so a chance of 0.124 converts on
					// roughly one call in eight. A failed roll leaves the fence unchanged on this
					// call.
					if (Math.random() <= fireSpeed) {
						class_2338 targetPos = class_2338.method_49637(x, y, z);
						class_2680 originalState = world.method_8320(targetPos);
						class_2680 targetBlock = blockStateWithInt(BurntModBlocks.SMOLDERING_FENCE.method_9564(), "stage", 1);
						targetBlock = BurntBlockUtil.copyProperties(originalState, targetBlock);
						world.method_8652(targetPos, targetBlock, 3);

						class_2338 waterPos = class_2338.method_49637(x, y, z);
						class_2680 waterState = world.method_8320(waterPos);
						class_2769<?> waterProperty = waterState.method_26204().method_9564().method_26204().method_9595()
								.method_11663("waterlogged");
						if (waterProperty instanceof class_2746 _wl) {
							waterState = waterState.method_11657(_wl, false);
							world.method_8652(waterPos, waterState, 3);
						}
					}
				} else {
					// With burning switched off, a hot fence skips the roll and becomes
					// BURNT_FENCE immediately, keeping copied properties.
					class_2338 targetPos = class_2338.method_49637(x, y, z);
					class_2680 originalState = world.method_8320(targetPos);
					class_2680 targetBlock = BurntModBlocks.BURNT_FENCE.method_9564();
					targetBlock = BurntBlockUtil.copyProperties(originalState, targetBlock);
					world.method_8652(targetPos, targetBlock, 3);

					class_2338 waterPos = class_2338.method_49637(x, y, z);
					class_2680 waterState = world.method_8320(waterPos);
					class_2769<?> waterProperty = waterState.method_26204().method_9564().method_26204().method_9595()
							.method_11663("waterlogged");
					if (waterProperty instanceof class_2746 _wl) {
						waterState = waterState.method_11657(_wl, false);
						world.method_8652(waterPos, waterState, 3);
					}
				}
			}
		}
	}

	private static class_2680 blockStateWithInt(class_2680 blockState, String property, int newValue) {
		class_2769<?> stateProperty = blockState.method_26204().method_9595().method_11663(property);
		if (stateProperty instanceof class_2758 intProperty
				&& stateProperty.method_11898().contains(newValue)) {
			return blockState.method_11657(intProperty, newValue);
		}
		return blockState;
	}
}
