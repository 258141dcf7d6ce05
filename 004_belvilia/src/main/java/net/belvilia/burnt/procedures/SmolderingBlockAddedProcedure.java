/*
 * Runs on the server when a smoldering block is added. Leaves in the smoldering-leaves tag raise
 * the world flameCount and mark it for sync. A block whose state shows a stage of 1 or more, or a
 * true hot flag, triggers vine placement at that spot.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.belvilia.burnt.network.BurntModVariables;
import net.belvilia.burnt.util.BurntTags;

public class SmolderingBlockAddedProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		if (world.method_8608())
			return;
		// The tag is read from the block now in the world, while the stage and hot checks use the
		// blockstate that was passed in.
		if (world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_SMOLDERING_LEAVES)) {
			BurntModVariables.WorldVariables.get(world).flameCount = BurntModVariables.WorldVariables.get(world).flameCount + 1;
			BurntModVariables.WorldVariables.get(world).markSyncDirty();
		}
		// A state with no integer stage property yields -1 and fails this test, and a missing
		// boolean hot counts as 0.
		if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip56 ? blockstate.method_11654(_getip56) : -1) >= 1
				|| (blockstate.method_26204().method_9595().method_11663("hot") instanceof class_2746 _getbp59 && blockstate.method_11654(_getbp59) ? 1 : 0) == 1) {
			BurntVinesPlacementProcedure.execute(world, x, y, z);
		}
	}
}
