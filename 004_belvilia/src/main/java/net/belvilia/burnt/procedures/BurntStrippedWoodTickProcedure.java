/*
 * Advances burning stripped wood on each call, and nothing runs when world.method_8608() is true.
 * A positive "stage" leads either to conversion into STRIPPED_BURNT_WOOD or to one of three stage
 * procedures plus fire effects on the blocks above and below. Every call may also add a signal
 * plume.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntTags;

public class BurntStrippedWoodTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		double fireSpeed = 0;
		if (!world.method_8608()) {
			// The stage is read from the passed blockstate, not from the world. A block without an
			// integer "stage" property reads as -1, so it and stage 0 skip all burning and only
			// roll for the plume.
			if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip7
					? (blockstate.method_11654(_getip7))
					: -1) >= 1) {
				// When BURNT_ON is false, any staged block goes straight to STRIPPED_BURNT_WOOD in
				// the else branch below instead of progressing.
				if ((BurntBasicConfigConfiguration.BURNT_ON.get())) {
					if (BurntBlockUtil.hasAdjacentWater(world, (x), (y), (z))) {
						// @formatter:off
					class_2338 blockPos = class_2338.method_49637(x, y, z);
                    class_2680 newState = BurntModBlocks.STRIPPED_BURNT_WOOD.method_9564();
                    class_2680 oldState = world.method_8320(blockPos);
                    // The world's current state, not the blockstate argument, supplies what
                    // BurntBlockUtil.copyProperties carries into the new block.
                    newState = BurntBlockUtil.copyProperties(oldState, newState);
                    world.method_8652(blockPos, newState, 3);
					// @formatter:on
					} else {
						if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip14
								? (blockstate.method_11654(_getip14))
								: -1) == 1) {
							// One stage procedure runs for each of stages 1 to 3. A stage above 3
							// calls none but still reaches the two fire effects below.
							BurntStrippedWoodStage1Procedure.execute(world, (x), (y), (z));
						} else if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip17
								? (blockstate.method_11654(_getip17))
								: -1) == 2) {
							BurntStrippedWoodStage2Procedure.execute(world, (x), (y), (z));
						} else if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip20
								? (blockstate.method_11654(_getip20))
								: -1) == 3) {
							BurntStrippedWoodStage3Procedure.execute(world, (x), (y), (z));
						}
						// The roll passes on about one call in ten, and then the block above is
						// broken only if it carries the BLOCK_FIRE_DESTROYS tag.
						if (Math.random() <= 0.1) {
							if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26164(BurntTags.BLOCK_FIRE_DESTROYS)) {
								world.method_22352(class_2338.method_49637(x, y + 1, z), false);
							}
						}
						// When there is no water next to the block, ground below tagged
						// BLOCK_MC_DIRT becomes BURNT_DIRT on every such call, with no random
						// roll.
						if (world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26164(BurntTags.BLOCK_MC_DIRT)) {
							world.method_8652(class_2338.method_49637(x, y - 1, z), BurntModBlocks.BURNT_DIRT.method_9564(), 3);
						}
					}
				} else {
					// @formatter:off
					class_2338 blockPos = class_2338.method_49637(x, y, z);
                class_2680 newState = BurntModBlocks.STRIPPED_BURNT_WOOD.method_9564();
                class_2680 oldState = world.method_8320(blockPos);
                newState = BurntBlockUtil.copyProperties(oldState, newState);
                world.method_8652(blockPos, newState, 3);
				// @formatter:on
				}
			}
			// This roll runs for every stage, including -1 and 0, so blocks that are not burning
			// can emit plumes too.
			if (Math.random() <= 0.1) {
				SpawnSignalPlumeXYZProcedure.execute(world, x, y, z);
			}
		}
	}
}
