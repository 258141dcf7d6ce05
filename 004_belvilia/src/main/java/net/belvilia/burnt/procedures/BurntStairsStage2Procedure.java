/*
 * Runs stage 2 of burning stairs on the server. Protection, or rain with RAIN_EXTINGUISH on, ends
 * the fire with dry burnt stairs. Otherwise WillitburnProcedure is called first. A 10% roll then
 * replaces the stairs with dry blazing stairs, and in the other 90% of cases the "stage" property
 * advances to 3.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;

public class BurntStairsStage2Procedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (!world.method_8608()) {
		    if (BurntProtection.stopBurning(world, x, y, z) || (IsRainingProcedure.execute(world, x, y, z) && BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get())) {
				{
					class_2338 pos = class_2338.method_49637(x, y, z);
					class_2680 newState = BurntModBlocks.BURNT_STAIRS.method_9564();
					// Copy properties from old stairs state to new
					class_2680 oldState = world.method_8320(pos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(pos, newState, 3);
				}
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					// Applied to the state just written, so the burnt stairs are not left
					// waterlogged when the block has that property.
					if (_bs.method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 _property) {
						class_2680 _blockState = _bs.method_11657(_property, false);
						world.method_8652(_pos, _blockState, 3);
					}
				}
			} else {
				// Called before the roll; the later branches re-read the world state at the
				// position, so they see any change this call made.
				WillitburnProcedure.execute(world, x, y, z);
				if (Math.random() <= 0.1) {
					{
						class_2338 pos = class_2338.method_49637(x, y, z);
						class_2680 newState = BurntModBlocks.BLAZING_STAIRS.method_9564();
						// Copy properties from old stairs state to new
						class_2680 oldState = world.method_8320(pos);
						newState = BurntBlockUtil.copyProperties(oldState, newState);
						world.method_8652(pos, newState, 3);
					}
					{
						// The blazing stairs are dried the same way, by re-reading the placed
						// state and clearing waterlogged.
						class_2338 _pos = class_2338.method_49637(x, y, z);
						class_2680 _bs = world.method_8320(_pos);
						if (_bs.method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 _property) {
							class_2680 _blockState = _bs.method_11657(_property, false);
							world.method_8652(_pos, _blockState, 3);
						}
					}
				} else {
					double _setval = 3;
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = world.method_8320(_pos);
					// Written only when the block's integer "stage" property allows 3; otherwise
					// the block is left unchanged on this call.
					if (_bs.method_26204().method_9595().method_11663("stage") instanceof class_2758 _property && _property.method_11898().contains((int) _setval))
						world.method_8652(_pos, _bs.method_11657(_property, (int) _setval), 3);
				}
			}
		}
	}
}
