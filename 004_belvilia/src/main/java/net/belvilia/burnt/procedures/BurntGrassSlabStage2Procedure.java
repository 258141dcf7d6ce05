/*
 * Server-side stage 2 of a burning grass slab. Protection, or rain with RAIN_EXTINGUISH on, turns
 * it burnt and ends the call. Otherwise a replaceable or flower block above is broken without
 * drops, unless it is a fire or burnt tall grass block. The catch procedures then run, the slab
 * moves to stage 3, and a biome roll may call WillitburnProcedure.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;
import net.belvilia.burnt.util.BurntTags;

public class BurntGrassSlabStage2Procedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		double fireSpeed = 0;
		if (world.method_8608())
			return;
		// && binds tighter than ||, so protection alone is enough while rain counts only with the
		// option on.
		if (BurntProtection.stopBurning(world, x, y, z) || IsRainingProcedure.execute(world, (x), (y), (z)) && BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get()) {
			world.method_8652(class_2338.method_49637(x, y, z),
					BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), BurntModBlocks.BURNT_GRASS_SLAB.method_9564()), 3);
			return;
		}
		if (((world.method_8320(class_2338.method_49637(x, y + 1, z))).method_26164(BurntTags.BLOCK_MC_REPLACEABLE) || (world.method_8320(class_2338.method_49637(x, y + 1, z))).method_26164(BurntTags.BLOCK_MC_FLOWERS))
				&& (world.method_8320(class_2338.method_49637(x, y + 1, z))).method_26204() != BurntModBlocks.TALL_GRASS_FIRE
				&& (world.method_8320(class_2338.method_49637(x, y + 1, z))).method_26204() != BurntModBlocks.DOUBLE_TALL_GRASS_FIRE
				&& (world.method_8320(class_2338.method_49637(x, y + 1, z))).method_26204() != BurntModBlocks.TALL_GRASS_BURNT) {
			world.method_22352(class_2338.method_49637(x, y + 1, z), false);
		}
		GrassCatchProcedure.execute(world, x, y, z);
		GrassSlabCatchProcedure.execute(world, x, y, z);
		{
			int _value = 3;
			class_2338 pos = class_2338.method_49637(x, y, z);
			class_2680 _bs = world.method_8320(pos);
			// The state is re-read after the catch procedures, and the stage is set only if the
			// property exists and allows 3.
			if (_bs.method_26204().method_9595().method_11663("stage") instanceof class_2758 _ip && _ip.method_11898().contains(_value))
				world.method_8652(pos, _bs.method_11657(_ip, _value), 3);
		}
		// The chance is the biome value over 200, e.g. a value of 50 passes 25% of calls.
		if (Math.random() <= (BiomeChanceProcedure.execute(world, (x), (y), (z))) / 200.0) {
			WillitburnProcedure.execute(world, (x), (y), (z));
		}
	}
}
