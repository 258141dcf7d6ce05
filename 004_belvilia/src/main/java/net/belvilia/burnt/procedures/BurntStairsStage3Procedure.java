/*
 * Runs the final burning stage of stairs on the server. Protection, or rain with RAIN_EXTINGUISH
 * on, turns them into dry burnt stairs. Otherwise a 5% roll calls RandomCollapseProcedure, and a
 * burn-speed roll decides whether the stairs finish on this call, in which case they are broken,
 * turned into hot ember stairs, or turned into burnt stairs. The two replacements save the old
 * block entity's NBT before the swap, load it into the new block entity afterwards, and then clear
 * waterlogged.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_3532;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;

public class BurntStairsStage3Procedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		double burnTime = 0;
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
					if (_bs.method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 _property) {
						class_2680 _blockState = _bs.method_11657(_property, false);
						world.method_8652(_pos, _blockState, 3);
					}
				}
			} else {
				if (Math.random() <= 0.05) {
					// Rolled independently of the burn check below, which still runs afterwards.
					RandomCollapseProcedure.execute(world, x, y, z);
				}
				// Uses the same curve as the slab: BURN_SPEED 25 gives a burnTime of 12.5, so the
				// inclusive 0..500 roll passes 13 times in 501. At 100 or above it passes 101
				// times in 501.
				burnTime = Math.pow(Math.min(BurntBasicConfigConfiguration.BURN_SPEED.get() / 100.0, 1.0), 1.5) * 100.0;
				if (class_3532.method_15395(world.method_8409(), 0, 500) <= burnTime) {
					// Fresh draws per branch give a 1% chance of breaking without drops, then
					// 49.5% ember and 49.5% burnt.
					if (Math.random() <= 0.01) {
						world.method_22352(class_2338.method_49637(x, y, z), false);
					} else if (Math.random() <= 0.5) {
						{
							class_2338 pos = class_2338.method_49637(x, y, z);
							class_2680 newState;
							// Hot is set to true only if the ember stairs declare a boolean "hot"
							// property.
							boolean hasHot = BurntModBlocks.EMBER_STAIRS.method_9595().method_11663("hot") instanceof class_2746;
							if (hasHot) {
								newState = BurntModBlocks.EMBER_STAIRS.method_9564().method_11657((class_2746) BurntModBlocks.EMBER_STAIRS.method_9595().method_11663("hot"), true);
							} else {
								newState = BurntModBlocks.EMBER_STAIRS.method_9564();
							}
							// Copy properties from old stairs state to new
							class_2680 oldState = world.method_8320(pos);
							newState = BurntBlockUtil.copyProperties(oldState, newState);
							// Save old BlockEntity NBT if it exists
							class_2586 oldBE = world.method_8321(pos);
							class_2487 oldNBT = null;
							if (oldBE != null) {
								oldNBT = oldBE.method_38242(world.method_30349());
								oldBE.method_11012();
							}
							world.method_8652(pos, newState, 3);
							// Restore BlockEntity NBT if applicable
							if (oldNBT != null) {
								// If the new block has a block entity, the saved data is loaded
								// into it. Any exception during reading is dropped, which leaves
								// the new block entity as it was created.
								class_2586 newBE = world.method_8321(pos);
								if (newBE != null) {
									try {
										newBE.method_58690(oldNBT, world.method_30349());
									} catch (Exception ignored) {}
								}
							}
						}
						{
							class_2338 _pos = class_2338.method_49637(x, y, z);
							class_2680 _bs = world.method_8320(_pos);
							// Runs on the state just placed, so the ember stairs end up dry when
							// the block has that property.
							if (_bs.method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 _property) {
								class_2680 _blockState = _bs.method_11657(_property, false);
								world.method_8652(_pos, _blockState, 3);
							}
						}
					} else {
						{
							class_2338 pos = class_2338.method_49637(x, y, z);
							class_2680 newState = BurntModBlocks.BURNT_STAIRS.method_9564();
							// Copy properties from old stairs state to new
							class_2680 oldState = world.method_8320(pos);
							newState = BurntBlockUtil.copyProperties(oldState, newState);
							// Save old BlockEntity NBT if it exists
							class_2586 oldBE = world.method_8321(pos);
							class_2487 oldNBT = null;
							if (oldBE != null) {
								oldNBT = oldBE.method_38242(world.method_30349());
								oldBE.method_11012();
							}
							world.method_8652(pos, newState, 3);
							// Restore BlockEntity NBT if applicable
							if (oldNBT != null) {
								class_2586 newBE = world.method_8321(pos);
								if (newBE != null) {
									try {
										newBE.method_58690(oldNBT, world.method_30349());
									} catch (Exception ignored) {}
								}
							}
						}
						{
							class_2338 _pos = class_2338.method_49637(x, y, z);
							class_2680 _bs = world.method_8320(_pos);
							// Clears waterlogged on the burnt stairs just placed, after the block
							// entity data has been restored.
							if (_bs.method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 _property) {
								class_2680 _blockState = _bs.method_11657(_property, false);
								world.method_8652(_pos, _blockState, 3);
							}
						}
					}
				}
			}
		}
	}
}
