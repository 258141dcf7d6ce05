/*
 * Drives a vertical slab through burning on the server while its "stage" is 1 or more. A
 * protection check, adjacent water, or the BURNT_ON option being off each turn it straight into
 * BURNT_VERTICAL_SLAB. Otherwise it is passed to the procedure for stage 1, 2 or 3. Stage 1 uses
 * the shared BurntSlabStage1Procedure, not a vertical-slab one.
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

public class BurntVerticalSlabTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		double fireSpeed = 0;
		if (world.method_8608())
			return;
		// A missing or non-integer "stage" property reads as -1, so nothing happens.
		if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip1 ? blockstate.method_11654(_getip1) : -1) >= 1) {
			// When BurntProtection reports that burning must stop here, the block is turned burnt,
			// ahead of the config and water checks.
			if (BurntProtection.stopBurning(world, x, y, z)) {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					{
						class_2680 _bs = BurntModBlocks.BURNT_VERTICAL_SLAB.method_9564();
						class_2680 oldBlock = world.method_8320(_bp);
						// Every property of the old block whose name also exists on the burnt slab
						// is copied across. A value the new property rejects throws, and that
						// property then keeps its default.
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
				// Water on any side puts the fire out, giving the burnt slab with the properties
				// merged from the current block.
				if (BurntBlockUtil.hasAdjacentWater(world, x, y, z)) {
					{
						class_2338 _bp = class_2338.method_49637(x, y, z);
						{
							class_2680 _bs = BurntModBlocks.BURNT_VERTICAL_SLAB.method_9564();
							class_2680 oldBlock = world.method_8320(_bp);
							_bs = BurntBlockUtil.copyProperties(oldBlock, _bs);
							world.method_8652(_bp, _bs, 3);
						}
					}
				} else if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip9 ? blockstate.method_11654(_getip9) : -1) == 1) {
					// Stages outside 1 to 3 fall through every branch unchanged.
					BurntSlabStage1Procedure.execute(world, x, y, z);
				} else if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip13 ? blockstate.method_11654(_getip13) : -1) == 2) {
					BurntVerticalSlabStage2Procedure.execute(world, x, y, z);
				} else if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip17 ? blockstate.method_11654(_getip17) : -1) == 3) {
					BurntVerticalSlabStage3Procedure.execute(world, x, y, z);
				}
			} else {
				{
					// With BURNT_ON off, burning slabs are extinguished straight away.
					class_2338 _bp = class_2338.method_49637(x, y, z);
					{
						class_2680 _bs = BurntModBlocks.BURNT_VERTICAL_SLAB.method_9564();
						class_2680 oldBlock = world.method_8320(_bp);
						_bs = BurntBlockUtil.copyProperties(oldBlock, _bs);
						world.method_8652(_bp, _bs, 3);
					}
				}
			}
		}
	}
}
