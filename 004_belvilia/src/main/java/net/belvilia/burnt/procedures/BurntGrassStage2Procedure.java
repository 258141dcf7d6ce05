/*
 * Runs the stage 2 step of burning grass on the server. Protection, or rain with extinguishing on,
 * ends it as burnt grass; otherwise it clears small plants above, calls GrassCatchProcedure,
 * raises its own stage to 3 and, by a biome-based chance, calls WillitburnProcedure.
 * GrassCatchProcedure runs before the stage write, and the stage is taken from whatever block sits
 * at the position afterwards.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntProtection;
import net.belvilia.burnt.util.BurntTags;

public class BurntGrassStage2Procedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		double rainSpeed = 0;
		if (!world.method_8608()) {
			if (BurntProtection.stopBurning(world, x, y, z)) {
				world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.BURNT_GRASS.method_9564(), 3);
				return;
			}
			// Rain extinguishes when enabled
			if (IsRainingProcedure.execute(world, x, y, z) && BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get()) {
				world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.BURNT_GRASS.method_9564(), 3);
				return;
			}
			// Breaks the block above without drops when it is tagged replaceable or flowers. The
			// mod's tall grass fire, double tall grass fire and burnt tall grass are left
			// standing.
			if ((world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26164(BurntTags.BLOCK_MC_REPLACEABLE) || world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26164(BurntTags.BLOCK_MC_FLOWERS)) && (!(world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == BurntModBlocks.TALL_GRASS_FIRE) && !(world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == BurntModBlocks.DOUBLE_TALL_GRASS_FIRE) && !(world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == BurntModBlocks.TALL_GRASS_BURNT))) {
				world.method_22352(class_2338.method_49637(x, y + 1, z), false);
			}
			GrassCatchProcedure.execute(world, x, y, z);
			int stageValue = 3;
			{
				class_2338 pos = class_2338.method_49637(x, y, z);
				// The state is read here, after GrassCatchProcedure. It is only rewritten if that
				// block has an integer stage property that allows 3; otherwise nothing is written.
				class_2680 bs = world.method_8320(pos);
				class_2769<?> prop = bs.method_26204().method_9595().method_11663("stage");
				if (prop instanceof class_2758 intProp && prop.method_11898().contains(stageValue)) {
					world.method_8652(pos, bs.method_11657(intProp, stageValue), 3);
				}
			}
			// Biome chance: 0->0%, 50->25%, 100->50%
			if (Math.random() <= BiomeChanceProcedure.execute(world, x, y, z) / 200.0) {
				WillitburnProcedure.execute(world, x, y, z);
			}
		}
	}
}
