/*
 * Entry point for a burning stripped log's tick, for blocks whose integer "stage" is 1 or more. It
 * either converts the block straight to the default STRIPPED_BURNT_LOG state or dispatches to the
 * stage 1, 2 or 3 procedure. Conversion happens when BURNT_ON is off or when
 * BurntBlockUtil.hasAdjacentWater finds water. After dispatch, the same call may destroy a block
 * above tagged BLOCK_FIRE_DESTROYS, and it turns a BLOCK_MC_DIRT block below into BURNT_DIRT.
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

public class BurntStrippedLogsTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		double fireSpeed = 0;
		if (!world.method_8608()) {
			int stage;
			var stateArg1 = blockstate;
			// Blocks without an integer "stage" property read as -1, so a missing stage or stage 0
			// ends the call with no change.
			stage = stateArg1.method_26204().method_9595().method_11663("stage") instanceof class_2758 ip ? (Integer) stateArg1.method_11654(ip) : -1;
			if (stage >= 1) {
				if (BurntBasicConfigConfiguration.BURNT_ON.get()) {
					// Check adjacent water - if found, transform and don't burn
					if (BurntBlockUtil.hasAdjacentWater(world, x, y, z)) {
						class_2338 blockPos = class_2338.method_49637(x, y, z);
						class_2680 newState = BurntModBlocks.STRIPPED_BURNT_LOG.method_9564();
						class_2680 oldState = world.method_8320(blockPos);
						newState = BurntBlockUtil.copyProperties(oldState, newState);
						world.method_8652(blockPos, newState, 3);
					} else {
						var stateArg2 = blockstate;
						// Re-reading the same passed state gives the value already in stage.
						// Values above 3 skip all stage calls but still reach the two neighbour
						// effects below.
						stage = stateArg2.method_26204().method_9595().method_11663("stage") instanceof class_2758 ip ? (Integer) stateArg2.method_11654(ip) : -1;
						
						if (stage == 1) {
							BurntStrippedLogsStage1Procedure.execute(world, x, y, z);
						} else {
							var stateArg3 = blockstate;
							stage = stateArg3.method_26204().method_9595().method_11663("stage") instanceof class_2758 ip ? (Integer) stateArg3.method_11654(ip) : -1;
							
							if (stage == 2) {
								BurntStrippedLogsStage2Procedure.execute(world, x, y, z);
							} else {
								var stateArg4 = blockstate;
								stage = stateArg4.method_26204().method_9595().method_11663("stage") instanceof class_2758 ip ? (Integer) stateArg4.method_11654(ip) : -1;
								
								if (stage == 3) {
									BurntStrippedLogsStage3Procedure.execute(world, x, y, z);
								}
							}
						}
						// These run after the stage call even if it just converted this log. The
						// block above is destroyed on a 10% roll, while the dirt below is
						// converted on every such tick.
						if (Math.random() <= 0.1) {
							if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26164(BurntTags.BLOCK_FIRE_DESTROYS)) { // sometimes destroy the block above
								world.method_22352(class_2338.method_49637(x, y + 1, z), false);
							}
						}
						if (world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26164(BurntTags.BLOCK_MC_DIRT)) { // always transform dirt
							world.method_8652(class_2338.method_49637(x, y - 1, z), BurntModBlocks.BURNT_DIRT.method_9564(), 3);
						}
					}
				} else {
					// With BURNT_ON off, any staged log is converted at once, without the
					// neighbour effects.
					class_2338 blockPos = class_2338.method_49637(x, y, z);
					class_2680 newState = BurntModBlocks.STRIPPED_BURNT_LOG.method_9564();
					class_2680 oldState = world.method_8320(blockPos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(blockPos, newState, 3);
				}
			}
		}
	}
}
