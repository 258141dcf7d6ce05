/*
 * Decides, on the server only, what a stair block in the burn chain turns into. If BurntProtection
 * stops burning, it becomes the default burnt stairs state at once, hot or not. Otherwise nothing
 * happens unless its boolean "hot" property is true. With burning on in the config, a random roll
 * may make it smoldering stairs at stage 1; with burning off, it becomes burnt stairs. Both of
 * these replacements go through BurntBlockUtil.copyProperties and then have waterlogged cleared.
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

public class StairsStarterTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		double additional_chance = 0;
		if (world.method_8608())
			return;
		if (BurntProtection.stopBurning(world, x, y, z)) {
			world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.BURNT_STAIRS.method_9564(), 3);
			return;
		}
		// A missing or non-boolean "hot" property counts as false.
		if ((blockstate.method_26204().method_9595().method_11663("hot") instanceof class_2746 _getbp119 ? blockstate.method_11654(_getbp119) : false) == true) {
			if (BurntBasicConfigConfiguration.BURNT_ON.get() == true) {
				if (BurntBasicConfigConfiguration.BIOME.get() == false) {
					// The spread percent is capped at 100, raised to the power 1.5 and scaled by
					// 0.99. For example, 50 gives 0.5^1.5 ≈ 0.354, times 0.99 ≈ 0.35, while 100 or
					// more gives 0.99, so even full spread leaves about a 1% chance per call of no
					// change.
					additional_chance = Math.pow(Math.min((double) BurntBasicConfigConfiguration.BURN_SPREAD.get() / 100.0, 1.0), 1.5) * 0.99;
				} else if (BurntBasicConfigConfiguration.BIOME.get() == true) {
					additional_chance = BiomeSpecificProcedure.execute(world, x, y, z);
				}
				if (Math.random() <= additional_chance) {
					{
						class_2338 _bp = class_2338.method_49637(x, y, z);
						class_2680 _bs = blockStateWithInt(BurntModBlocks.SMOLDERING_STAIRS.method_9564(), "stage", 1);
						class_2680 _bso = world.method_8320(_bp);
						_bs = BurntBlockUtil.copyProperties(_bso, _bs);
						world.method_8652(_bp, _bs, 3);
					}
					{
						// The placed state is read back, and waterlogged is set false where the
						// block has it, so any value carried over by the copy does not stay.
						class_2338 _bp = class_2338.method_49637(x, y, z);
						class_2680 _bs = world.method_8320(_bp);
						if (_bs.method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 _bpw)
							world.method_8652(_bp, _bs.method_11657(_bpw, false), 3);
					}
				}
			} else {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = BurntModBlocks.BURNT_STAIRS.method_9564();
					class_2680 _bso = world.method_8320(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_bp, _bs, 3);
				}
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_bp);
					if (_bs.method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 _bpw)
						world.method_8652(_bp, _bs.method_11657(_bpw, false), 3);
				}
			}
		}
	}

	/**
	 * The int property is set only when it exists and allows the value; otherwise the state comes
	 * back unchanged.
	 */
	private static class_2680 blockStateWithInt(class_2680 _bs, String property, int value) {
		class_2769<?> _prop = _bs.method_26204().method_9595().method_11663(property);
		if (_prop instanceof class_2758 _ip && _prop.method_11898().contains(value))
			return _bs.method_11657(_ip, value);
		return _bs;
	}
}
