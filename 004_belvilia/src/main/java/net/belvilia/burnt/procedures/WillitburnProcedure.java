/*
 * Decides whether a block may start burning and, if so, calls TheBurnProcedure. A protected
 * position returns at once. Otherwise the check needs world.method_8608() to be false, the game
 * rule field_19387 on, BURNT_ON enabled and the dimension not disabled. Rain blocks burning only
 * when RAIN_EXTINGUISH is on and the biome is not cave-tagged. Water found in the five blocks one
 * level below also stops the burn.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1928;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.util.BurntDimensions;
import net.belvilia.burnt.util.BurntProtection;
import net.belvilia.burnt.util.BurntTags;

public class WillitburnProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (BurntProtection.isProtected(world, x, y, z)) {
			return;
		}
		boolean rainok = false;
		boolean iscave = false;
		boolean waternear = false;
		boolean allowBurn = false;
		boolean israining = false;

		if (!world.method_8608() && world.method_8401().method_146().method_8355(class_1928.field_19387)) {
			if (BurntBasicConfigConfiguration.BURNT_ON.get() == true && !BurntDimensions.isDisabled(world)) {
				// Rain at this position is checked only while the level flag method_156 is true;
				// otherwise israining stays false.
				if (world.method_8401().method_156()) {
					israining = (IsRainingProcedure.execute(world, x, y, z));
				} else {
					israining = false;
				}
				if (world.method_23753(class_2338.method_49637(x, y, z)).method_40220(BurntTags.BIOME_MC_IS_CAVE)) {
					iscave = true;
				}
				// With RAIN_EXTINGUISH on, rainok is true when it is not raining, or when it is
				// raining inside a cave-tagged biome. With the flag off, rainok is always true.
				if (BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get() == true) {
					if (israining == false) {
						rainok = true;
					} else {
						if (iscave == true) {
							rainok = true;
						}
					}
				} else {
					rainok = true;
				}

				if (rainok) {
					//Check for water
					class_2680 bs1 = (world.method_8320(class_2338.method_49637(x + 1, y - 1, z)));
					class_2680 bs2 = (world.method_8320(class_2338.method_49637(x - 1, y - 1, z)));
					class_2680 bs3 = (world.method_8320(class_2338.method_49637(x, y - 1, z - 1)));
					class_2680 bs4 = (world.method_8320(class_2338.method_49637(x, y - 1, z + 1)));
					class_2680 bs5 = (world.method_8320(class_2338.method_49637(x, y - 1, z)));

					// A probe counts as wet if its fluid state's block is class_2246.field_10382
					// or it has a true waterlogged property. A block without that property counts
					// as dry.
					if (bs1.method_26227().method_15759().method_26204() == class_2246.field_10382
							|| (bs1.method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 _getbp47 && bs1.method_11654(_getbp47)) == true
							|| bs2.method_26227().method_15759().method_26204() == class_2246.field_10382
							|| (bs2.method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 _getbp49 && bs2.method_11654(_getbp49)) == true
							|| bs3.method_26227().method_15759().method_26204() == class_2246.field_10382
							|| (bs3.method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 _getbp51 && bs3.method_11654(_getbp51)) == true
							|| bs4.method_26227().method_15759().method_26204() == class_2246.field_10382
							|| (bs4.method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 _getbp53 && bs4.method_11654(_getbp53)) == true
							|| bs5.method_26227().method_15759().method_26204() == class_2246.field_10382
							|| (bs5.method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 _getbp55 && bs5.method_11654(_getbp55)) == true) {
						waternear = true;
					}
					if (waternear == false) {
						allowBurn = true;
					}
					// allowBurn is simply the negation of waternear here.
					if (allowBurn == true) {
						TheBurnProcedure.execute(world, x, y, z);
					}
				}
			}
		}
	}
}
