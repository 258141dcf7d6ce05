/*
 * Ticks a burning wall on the server once its "stage" is at least 1. A protection check,
 * neighbouring water, or the BURNT_ON option being off each turn it into BURNT_WALL. Otherwise
 * stage 1 goes to the shared slab stage 1 procedure, and stages 2 and 3 go to the wall-specific
 * procedures. Other stage values leave the wall alone.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;

public class BurntWallTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		double fireSpeed = 0;
		if (world.method_8608())
			return;
		// A state without an integer "stage" property gives -1 and is ignored.
		if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip1 ? blockstate.method_11654(_getip1) : -1) >= 1) {
			// BurntProtection takes priority over the config and water checks. When it reports a
			// hit, the wall becomes burnt at once.
			if (BurntProtection.stopBurning(world, x, y, z)) {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					{
						class_2680 _bs = BurntModBlocks.BURNT_WALL.method_9564();
						class_2680 oldBlock = world.method_8320(_bp);
						// Properties are matched by name. A value that the burnt wall's property
						// cannot take throws, and that property is skipped, keeping its default.
						for (class_2769<?> _pp : oldBlock.method_28501()) {
							class_2769 _p = _bs.method_26204().method_9595().method_11663(_pp.method_11899());
							if (_p != null) {
								try {
									_bs = (class_2680) _bs.method_11657(_p, oldBlock.method_11654(_pp));
								} catch (Exception e) {
								}
							}
						}
						world.method_8652(_bp, _bs, 3);
					}
				}
			} else if (BurntBasicConfigConfiguration.BURNT_ON.get()) {
				// A single adjacent water block is enough to end burning.
				if (BurntBlockUtil.hasAdjacentWater(world, x, y, z)) {
					{
						class_2338 _bp = class_2338.method_49637(x, y, z);
						{
							class_2680 _bs = BurntModBlocks.BURNT_WALL.method_9564();
							class_2680 oldBlock = world.method_8320(_bp);
							_bs = BurntBlockUtil.copyProperties(oldBlock, _bs);
							world.method_8652(_bp, _bs, 3);
						}
					}
				} else if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip9 ? blockstate.method_11654(_getip9) : -1) == 1) {
					// Stage 1 reuses BurntSlabStage1Procedure rather than a wall-specific one.
					BurntSlabStage1Procedure.execute(world, x, y, z);
				} else if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip13 ? blockstate.method_11654(_getip13) : -1) == 2) {
					BurntWallStage2Procedure.execute(world, x, y, z);
				} else if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip17 ? blockstate.method_11654(_getip17) : -1) == 3) {
					BurntWallStage3Procedure.execute(world, x, y, z);
				}
			} else {
				{
					// Disabling BURNT_ON puts out every burning wall on its next tick.
					class_2338 _bp = class_2338.method_49637(x, y, z);
					{
						class_2680 _bs = BurntModBlocks.BURNT_WALL.method_9564();
						class_2680 oldBlock = world.method_8320(_bp);
						_bs = BurntBlockUtil.copyProperties(oldBlock, _bs);
						world.method_8652(_bp, _bs, 3);
					}
				}
			}
		}
	}
}
