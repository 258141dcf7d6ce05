/*
 * Advances a burning fence gate on the server. A protected position becomes a plain burnt gate at
 * once. A gate whose "hot" flag is true either turns into a smoldering gate at stage 1, with a
 * chance taken from configuration, or becomes a burnt gate with its properties copied when burning
 * is switched off. A gate that is not hot is left alone.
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

public class FenceGateStarterTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		double newweight = 0;
		if (!world.method_8608()) {
			if (BurntProtection.stopBurning(world, x, y, z)) {
				// This write uses the burnt gate's default state, copies nothing, skips the
				// waterlogged reset, and returns before the hot check.
				world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.BURNT_FENCEGATE.method_9564(), 3);
				return;
			}
			// A state without a boolean "hot" property counts as not hot, so nothing happens for
			// it.
			if ((blockstate.method_26204().method_9595().method_11663("hot") instanceof class_2746 _getbp_3 ? blockstate.method_11654(_getbp_3) : false) == true) {
				if (BurntBasicConfigConfiguration.BURNT_ON.get()) {
					if (!BurntBasicConfigConfiguration.BIOME.get()) {
						// The chance grows with BURN_SPREAD, is capped at 1 before the 1.5 power,
						// and is then scaled by 0.99. A setting of 100 or more gives 0.99, so even
						// then about one call in a hundred leaves the gate as it is.
						newweight = Math.pow(Math.min(BurntBasicConfigConfiguration.BURN_SPREAD.get() / 100, 1), 1.5) * 0.99;
					} else if (BurntBasicConfigConfiguration.BIOME.get()) {
						// With biome rules on, BiomeSpecificProcedure supplies the chance for this
						// position.
						newweight = BiomeSpecificProcedure.execute(world, x, y, z);
					}
					// A failed roll leaves the gate hot, so a later call can roll again.
					if (Math.random() <= newweight) {
						class_2338 _bp = class_2338.method_49637(x, y, z);
						class_2680 _bs = blockStateWithInt(BurntModBlocks.SMOLDERING_FENCEGATE.method_9564(), "stage", 1);
						class_2680 _bso = world.method_8320(_bp);
						_bs = BurntBlockUtil.copyProperties(_bso, _bs);
						world.method_8652(_bp, _bs, 3);
						class_2338 _bp_waterlog = class_2338.method_49637(x, y, z);
						class_2680 _bs_waterlog = world.method_8320(_bp_waterlog);
						class_2769<?> waterloggedProperty = _bs_waterlog.method_26204().method_9595().method_11663("waterlogged");
						if (waterloggedProperty instanceof class_2746 _getbp_waterlog) {
							world.method_8652(_bp_waterlog, _bs_waterlog.method_11657(_getbp_waterlog, false), 3);
						}
					}
				} else {
					// With burning switched off, a hot gate goes straight to a burnt gate without
					// any roll.
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = BurntModBlocks.BURNT_FENCEGATE.method_9564();
					class_2680 _bso = world.method_8320(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_bp, _bs, 3);
					class_2338 _bp_waterlog = class_2338.method_49637(x, y, z);
					class_2680 _bs_waterlog = world.method_8320(_bp_waterlog);
					class_2769<?> waterloggedProperty = _bs_waterlog.method_26204().method_9595().method_11663("waterlogged");
					if (waterloggedProperty instanceof class_2746 _getbp_waterlog) {
						world.method_8652(_bp_waterlog, _bs_waterlog.method_11657(_getbp_waterlog, false), 3);
					}
				}
			}
		}
	}

	private static class_2680 blockStateWithInt(class_2680 blockState, String property, int newValue) {
		// Stage becomes 1 only if the smoldering gate has an integer "stage" that allows 1.
		class_2769<?> prop = blockState.method_26204().method_9595().method_11663(property);
		return prop instanceof class_2758 ip && prop.method_11898().contains(newValue) ? blockState.method_11657(ip, newValue) : blockState;
	}
}
