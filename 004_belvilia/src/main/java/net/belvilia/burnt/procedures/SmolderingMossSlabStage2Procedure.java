/*
 * Advances a smoldering moss slab on the server. It first lets MossCatchProcedure and
 * MossSlabCatchProcedure act on the position, then moves the slab's "stage" property to 3, and
 * finally breaks, without drops, any replaceable or flower block directly above.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.belvilia.burnt.util.BurntTags;

public class SmolderingMossSlabStage2Procedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (!world.method_8608()) {
			MossCatchProcedure.execute(world, x, y, z);
			MossSlabCatchProcedure.execute(world, x, y, z);
			int stageValue = 3;
			class_2338 stagePos = class_2338.method_49637(x, y, z);
			class_2680 stageState = world.method_8320(stagePos);
			// The property is looked up by name, so a block with no integer "stage", or whose
			// range lacks 3, keeps its state instead of throwing.
			if (stageState.method_26204().method_9595().method_11663("stage") instanceof class_2758 stageProp && stageProp.method_11898().contains(stageValue)) {
				world.method_8652(stagePos, stageState.method_11657(stageProp, stageValue), 3);
			}
			// The block above is read twice, once for each tag; either tag is enough to clear it.
			if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26164(BurntTags.BLOCK_MC_REPLACEABLE) || world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26164(BurntTags.BLOCK_MC_FLOWERS)) {
				world.method_22352(class_2338.method_49637(x, y + 1, z), false);
			}
		}
	}
}
