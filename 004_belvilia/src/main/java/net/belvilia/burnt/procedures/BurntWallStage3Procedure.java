/*
 * Final burn stage for walls on the server. It follows the same chances as the vertical slab stage
 * 3 but uses the wall blocks. Gated calls mostly alternate between a hot EMBER_WALL and
 * BURNT_WALL. A rare call burns the wall out with SMOLDERING_WALL break effects, and another rare
 * call destroys it without drops.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_3532;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

public class BurntWallStage3Procedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		double burnTime = 0;
		if (world.method_8608())
			return;
		// The config percentage is clamped to 1.0 before the power of 1.5. So burn speeds over 100
		// act as 100, and 25 gives 12.5.
		burnTime = Math.pow(Math.min(BurntBasicConfigConfiguration.BURN_SPEED.get() / 100.0, 1.0), 1.5) * 100;
		// A burnTime of 12.5 passes on rolls 0 to 12, which is 13 of 501 values.
		if (class_3532.method_15395(world.method_8409(), 0, 500) <= burnTime) {
			if (Math.random() <= 0.005) {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					{
						class_2680 _bs = BurntModBlocks.BURNT_WALL.method_9564();
						class_2680 oldBlock = world.method_8320(_bp);
						_bs = BurntBlockUtil.copyProperties(oldBlock, _bs);
						world.method_8652(_bp, _bs, 3);
					}
				}
				// The raw state id tells event 2001 which block's break particles and sound to
				// show.
				world.method_20290(2001, class_2338.method_49637(x, y, z), class_2248.method_9507(BurntModBlocks.SMOLDERING_WALL.method_9564()));
			} else if (Math.random() <= 0.01) {
				// Reached only if the 0.005 roll failed and a fresh 0.01 roll succeeds.
				world.method_22352(class_2338.method_49637(x, y, z), false);
			} else {
				// A "hot" flag is set only if EMBER_WALL defines a boolean "hot" property.
				if (Math.random() <= 0.5) {
					{
						class_2338 _bp = class_2338.method_49637(x, y, z);
						{
							class_2680 _bs = (class_2680) (BurntModBlocks.EMBER_WALL.method_9595().method_11663("hot") instanceof class_2746 _getbp11
									? BurntModBlocks.EMBER_WALL.method_9564().method_11657(_getbp11, true)
									: BurntModBlocks.EMBER_WALL.method_9564());
							class_2680 oldBlock = world.method_8320(_bp);
							_bs = BurntBlockUtil.copyProperties(oldBlock, _bs);
							world.method_8652(_bp, _bs, 3);
						}
					}
				} else {
					{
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
}
