/*
 * Drives a wood block's burning from its "stage" property on the server. Stages 1 to 3 go to their
 * stage procedures. Adjacent water or burning turned off sends the block straight to burnt wood
 * instead. Stage 0, or a block with no stage property, is left alone, and smoke plumes spawn at
 * random at any stage.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

public class BurntWoodTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		double RandomSeiten = 0;
		if (!world.method_8608()) {
			// The stage comes from the passed-in state, not a fresh read, and is -1 when the block
			// has no integer "stage" property.
			if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip ? (int) (blockstate.method_11654(_getip)) : -1) >= 1) {
				if ((BurntBasicConfigConfiguration.BURNT_ON.get())) {
					// Water is checked before the stage, so a wet block is put out at any stage
					// from 1 up.
					if (BurntBlockUtil.hasAdjacentWater(world, x, y, z)) {
						class_2338 _bp = class_2338.method_49637(x, y, z);
						world.method_8652(_bp, BurntBlockUtil.copyProperties(world.method_8320(_bp), BurntModBlocks.BURNT_WOOD.method_9564()), 3);
					} else if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip ? (int) (blockstate.method_11654(_getip)) : -1) == 1) {
						BurntWoodStage1Procedure.execute(world, x, y, z);
					} else if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip ? (int) (blockstate.method_11654(_getip)) : -1) == 2) {
						BurntWoodStage2Procedure.execute(world, x, y, z);
					} else if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip ? (int) (blockstate.method_11654(_getip)) : -1) == 3) {
						BurntWoodStage3Procedure.execute(world, x, y, z);
					}
				} else {
					class_2338 _bp = class_2338.method_49637(x, y, z);
					world.method_8652(_bp, BurntBlockUtil.copyProperties(world.method_8320(_bp), BurntModBlocks.BURNT_WOOD.method_9564()), 3);
				}
			}
			// About one call in ten spawns a plume, whether or not the block is burning.
			if (Math.random() <= 0.1) {
				// 烟雾
				SpawnSignalPlumeXYZProcedure.execute(world, x, y, z);
			}
		}
	}
}
