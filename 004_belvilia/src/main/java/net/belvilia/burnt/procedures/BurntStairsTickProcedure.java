/*
 * Drives one tick of a staged burning stairs block. It reads the integer "stage" property from the
 * passed state, and for stage 1 or above it either replaces the block with the default
 * BURNT_STAIRS state, carrying over matching properties, or hands off to the stage 1, 2 or 3
 * procedure. Replacement happens when BurntProtection.stopBurning holds, when BURNT_ON is off, or
 * when BurntBlockUtil.hasAdjacentWater finds water; the last two also set any "waterlogged" flag
 * to false afterwards. Whenever stopBurning is false, SpawnSignalPlumeXYZProcedure runs at the
 * end, whichever branch was taken.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;

public class BurntStairsTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		double fireSpeed = 0;
		if (!world.method_8608()) {
			int stage;
			var stateArg1 = blockstate;
			// Two cases yield -1: the block has no "stage" property, or that property is not an
			// integer property. Such blocks never pass the stage >= 1 check, so the call does
			// nothing.
			stage = stateArg1.method_26204().method_9595().method_11663("stage") instanceof class_2758 ip ? (Integer) stateArg1.method_11654(ip) : -1;
			if (stage >= 1) {
				if (BurntProtection.stopBurning(world, x, y, z)) {
					// Copy every shared property onto the extinguished stairs
					class_2338 pos = class_2338.method_49637(x, y, z);
					class_2680 newState = BurntModBlocks.BURNT_STAIRS.method_9564();
					class_2680 oldState = world.method_8320(pos);
					// Each property of the current state is looked up by name on the burnt block.
					// A name the burnt block lacks gives null and is skipped, so only properties
					// both blocks share carry over.
					for (class_2769<?> prop : oldState.method_28501()) {
						class_2769 newProp = newState.method_26204().method_9595().method_11663(prop.method_11899());
						if (newProp != null) {
							try {
								newState = (class_2680) newState.method_11657(newProp, oldState.method_11654(prop));
							} catch (Exception e) {
								// value not accepted by the new block; keep its default
							}
						}
					}
					world.method_8652(pos, newState, 3);
				} else {
					if (BurntBasicConfigConfiguration.BURNT_ON.get()) {
						// Check adjacent water - if found, transform and don't burn
						if (BurntBlockUtil.hasAdjacentWater(world, x, y, z)) {
							class_2338 blockPos = class_2338.method_49637(x, y, z);
							class_2680 newState = BurntModBlocks.BURNT_STAIRS.method_9564();
							class_2680 oldState = world.method_8320(blockPos);
							newState = BurntBlockUtil.copyProperties(oldState, newState);
							world.method_8652(blockPos, newState, 3);
							// Clear waterlogged on the transformed block if it has that property
							class_2338 pos = class_2338.method_49637(x, y, z);
							class_2680 currentState = world.method_8320(pos);
							if (currentState.method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 waterloggedProp) {
								world.method_8652(pos, currentState.method_11657(waterloggedProp, false), 3);
							}
						} else {
							var stateArg2 = blockstate;
							// This reads the same passed blockstate again, so it gives the value
							// already computed. Only 1, 2 and 3 dispatch; any higher stage falls
							// through with no stage call.
							stage = stateArg2.method_26204().method_9595().method_11663("stage") instanceof class_2758 ip ? (Integer) stateArg2.method_11654(ip) : -1;
							
							if (stage == 1) {
								BurntStairsStage1Procedure.execute(world, x, y, z);
							} else {
								var stateArg3 = blockstate;
								stage = stateArg3.method_26204().method_9595().method_11663("stage") instanceof class_2758 ip ? (Integer) stateArg3.method_11654(ip) : -1;
								
								if (stage == 2) {
									BurntStairsStage2Procedure.execute(world, x, y, z);
								} else {
									var stateArg4 = blockstate;
									stage = stateArg4.method_26204().method_9595().method_11663("stage") instanceof class_2758 ip ? (Integer) stateArg4.method_11654(ip) : -1;
									
									if (stage == 3) {
										BurntStairsStage3Procedure.execute(world, x, y, z);
									}
								}
							}
						}
				} else {
						// With BURNT_ON off, a burning stairs block is turned into burnt stairs at
						// once rather than advancing, with waterlogged cleared as in the water
						// case.
						class_2338 blockPos = class_2338.method_49637(x, y, z);
						class_2680 newState = BurntModBlocks.BURNT_STAIRS.method_9564();
						class_2680 oldState = world.method_8320(blockPos);
						newState = BurntBlockUtil.copyProperties(oldState, newState);
						world.method_8652(blockPos, newState, 3);
						// Clear waterlogged on the transformed block if it has that property
						{
							class_2338 _bp = class_2338.method_49637(x, y, z);
							class_2680 _bs = world.method_8320(_bp);
							if (_bs.method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 _bpt)
								world.method_8652(_bp, _bs.method_11657(_bpt, false), 3);
						}
					}
					// This sits after both the BURNT_ON branches, so it also fires on the tick the
					// block is turned into burnt stairs.
					SpawnSignalPlumeXYZProcedure.execute(world, x, y, z);

				}
			}
		}
	}
}
