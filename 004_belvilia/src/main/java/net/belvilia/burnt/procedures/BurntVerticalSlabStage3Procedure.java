/*
 * Runs the final burning stage of a vertical slab on the server. Each call is first gated by the
 * configured burn speed. It then either burns out into BURNT_VERTICAL_SLAB with break effects,
 * destroys the block without drops, or sets it to a hot ember slab or a burnt slab.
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

public class BurntVerticalSlabStage3Procedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		double burnTime = 0;
		if (world.method_8608())
			return;
		// BURN_SPEED is capped at 100%, then raised to the power 1.5. For example, 50 gives
		// 0.5^1.5 × 100 ≈ 35.4, and 100 or more gives 100.
		burnTime = Math.pow(Math.min(BurntBasicConfigConfiguration.BURN_SPEED.get() / 100.0, 1.0), 1.5) * 100;
		// The roll is an integer from 0 to 500 inclusive. So a burnTime of 35.4 passes on 36 of
		// 501 values (about 7.2%), and 100 passes on about 20%.
		if (class_3532.method_15395(world.method_8409(), 0, 500) <= burnTime) {
			// In the 0.5% burn-out case, world event 2001 plays the break particles and sound of
			// the smoldering slab state.
			if (Math.random() <= 0.005) {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					{
						class_2680 _bs = BurntModBlocks.BURNT_VERTICAL_SLAB.method_9564();
						class_2680 oldBlock = world.method_8320(_bp);
						_bs = BurntBlockUtil.copyProperties(oldBlock, _bs);
						world.method_8652(_bp, _bs, 3);
					}
				}
				world.method_20290(2001, class_2338.method_49637(x, y, z), class_2248.method_9507(BurntModBlocks.SMOLDERING_VERTICAL_SLAB.method_9564()));
			} else if (Math.random() <= 0.01) {
				// Breaking with false drops no items. This needs a second roll after the burn-out
				// roll has failed, so about 1% of the gated calls reach it.
				world.method_22352(class_2338.method_49637(x, y, z), false);
			} else {
				// The remaining gated calls are split evenly between an ember slab marked hot and
				// a burnt slab.
				if (Math.random() <= 0.5) {
					{
						class_2338 _bp = class_2338.method_49637(x, y, z);
						{
							class_2680 _bs = (class_2680) (BurntModBlocks.EMBER_VERTICAL_SLAB.method_9595().method_11663("hot") instanceof class_2746 _getbp11
									? BurntModBlocks.EMBER_VERTICAL_SLAB.method_9564().method_11657(_getbp11, true)
									: BurntModBlocks.EMBER_VERTICAL_SLAB.method_9564());
							class_2680 oldBlock = world.method_8320(_bp);
							_bs = BurntBlockUtil.copyProperties(oldBlock, _bs);
							world.method_8652(_bp, _bs, 3);
						}
					}
				} else {
					{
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
}
