/*
 * Advances a burning grass block out of its first stage on the server. After clearing the block
 * above and checking protection, it picks one of three chance gates from config: wind speed when
 * rain extinguishing and wind are both on, the BURN_SPREAD curve when only rain extinguishing is
 * on, or a flat 20% when rain extinguishing is off. When a gate passes, the matching block above
 * becomes a smoldering variant and, if a player is near, this block moves to smoldering grass
 * stage 2. Protection, rain with extinguishing on, or burning switched off leave plain burnt grass
 * instead.
 */
package net.belvilia.burnt.procedures;

import com.google.gson.JsonObject;

import java.io.File;

import net.minecraft.class_1657;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.network.BurntModVariables;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;

public class BurntGrassStage1Procedure {
	/**
	 * Coordinates arrive as doubles and are turned into a block position by
	 * class_2338.method_49637 for every lookup. Every write uses flag 3, which notifies neighbours
	 * and sends the change to clients. Nothing runs on the client side (method_8608).
	 */
	public static void execute(class_1936 world, double x, double y, double z) {
		JsonObject grassState = new JsonObject();
		File path = new File("");
		double rainSpeed = 0;
		boolean alreadySpread = false;

		if (!world.method_8608()) {
			// Safety net: remove fire on top
			if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_10477) {
				world.method_22352(class_2338.method_49637(x, y + 1, z), false);
			}
			// Protected positions settle straight away as plain burnt grass and skip every chance
			// roll.
			if (BurntProtection.stopBurning(world, x, y, z)) {
				world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.BURNT_GRASS.method_9564(), 3);
				return;
			}
			if (BurntBasicConfigConfiguration.BURNT_ON.get()) {
				if (BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get()) {
					// Rain here ends the burn as burnt grass, and no wind or spread roll happens
					// on that call.
					if (IsRainingProcedure.execute(world, x, y, z)) {
						world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.BURNT_GRASS.method_9564(), 3);
					} else if (BurntBasicConfigConfiguration.WIND.get()) {
						// wind uses windSpeed from MapVariables
						if (Math.random() <= BurntModVariables.MapVariables.get(world).windSpeed / 100.0) {
							// Checked again after the roll, so the block above is broken if it is
							// back since the top of the method.
							if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_10477) {
								world.method_22352(class_2338.method_49637(x, y + 1, z), false);
							}
							// The vanilla block matched here becomes smoldering moss carpet with
							// stage 1, and BurntBlockUtil.copyProperties then carries over the old
							// state's properties.
							if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_28680) {
								// copy block properties
								{
									class_2338 _pos = class_2338.method_49637(x, y + 1, z);
									class_2680 newState = blockStateWithInt(BurntModBlocks.SMOLDERING_MOSS_CARPET.method_9564(), "stage", 1);
									class_2680 oldState = world.method_8320(_pos);
									newState = BurntBlockUtil.copyProperties(oldState, newState);
									// Any block entity data is saved and the old entity marked
									// removed before the state is written. The data is then loaded
									// into whatever block entity the new state has, and a failed
									// load is ignored while the new block stays placed.
									class_2586 blockEntity = world.method_8321(_pos);
									class_2487 savedNbt = null;
									if (blockEntity != null) {
										savedNbt = blockEntity.method_38242(world.method_30349());
										blockEntity.method_11012();
									}
									world.method_8652(_pos, newState, 3);
									if (savedNbt != null) {
										blockEntity = world.method_8321(_pos);
										if (blockEntity != null) {
											try {
												blockEntity.method_58690(savedNbt, world.method_30349());
											} catch (Exception e) {
											}
										}
									}
								}
							}
							// Both matched vanilla blocks become the same smoldering azalea. The
							// moss check ran first, so a block converted above no longer matches
							// here.
							if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_28678 || world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_28679) {
								// copy block properties
								{
									class_2338 _pos = class_2338.method_49637(x, y + 1, z);
									class_2680 newState = BurntModBlocks.SMOLDERING_AZALEA.method_9564();
									class_2680 oldState = world.method_8320(_pos);
									newState = BurntBlockUtil.copyProperties(oldState, newState);
									class_2586 blockEntity = world.method_8321(_pos);
									class_2487 savedNbt = null;
									if (blockEntity != null) {
										savedNbt = blockEntity.method_38242(world.method_30349());
										blockEntity.method_11012();
									}
									world.method_8652(_pos, newState, 3);
									if (savedNbt != null) {
										blockEntity = world.method_8321(_pos);
										if (blockEntity != null) {
											try {
												blockEntity.method_58690(savedNbt, world.method_30349());
											} catch (Exception e) {
											}
										}
									}
								}
							}
							// The search box starts as a single point at (x, y, z) and grows by
							// PLAYER_DISTANCE/2 on each side. A PLAYER_DISTANCE of 32 therefore
							// reaches 16 blocks out on every axis. With no player inside, this
							// block keeps its current stage.
							if (!world.method_8390(class_1657.class, new class_238(class_243.field_1353, class_243.field_1353).method_997(new class_243(x, y, z)).method_1014(BurntBasicConfigConfiguration.PLAYER_DISTANCE.get() / 2.0), e -> true).isEmpty()) {
								{
									class_2338 _pos = class_2338.method_49637(x, y, z);
									// If smoldering grass has no integer stage property allowing
									// 2, blockStateWithInt hands back its default state unchanged.
									class_2680 newState = blockStateWithInt(BurntModBlocks.SMOLDERING_GRASS.method_9564(), "stage", 2);
									class_2586 blockEntity = world.method_8321(_pos);
									class_2487 savedNbt = null;
									if (blockEntity != null) {
										savedNbt = blockEntity.method_38242(world.method_30349());
										blockEntity.method_11012();
									}
									world.method_8652(_pos, newState, 3);
									if (savedNbt != null) {
										blockEntity = world.method_8321(_pos);
										if (blockEntity != null) {
											try {
												blockEntity.method_58690(savedNbt, world.method_30349());
											} catch (Exception e) {
											}
										}
									}
								}
							}
						}
					} else {
						// Spread chance from BURN_SPREAD with a power curve (exp 1.5):
						// 25%->12.5%, 50%->35%, 75%->65%, 100%->100%
						if (Math.random() <= Math.pow(Math.min(BurntBasicConfigConfiguration.BURN_SPREAD.get() / 100.0, 1.0), 1.5)) {
							if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_10477) {
								world.method_22352(class_2338.method_49637(x, y + 1, z), false);
							}
							if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_28680) {
								// copy block properties
								{
									class_2338 _pos = class_2338.method_49637(x, y + 1, z);
									class_2680 newState = blockStateWithInt(BurntModBlocks.SMOLDERING_MOSS_CARPET.method_9564(), "stage", 1);
									class_2680 oldState = world.method_8320(_pos);
									newState = BurntBlockUtil.copyProperties(oldState, newState);
									class_2586 blockEntity = world.method_8321(_pos);
									class_2487 savedNbt = null;
									if (blockEntity != null) {
										savedNbt = blockEntity.method_38242(world.method_30349());
										blockEntity.method_11012();
									}
									world.method_8652(_pos, newState, 3);
									if (savedNbt != null) {
										blockEntity = world.method_8321(_pos);
										if (blockEntity != null) {
											try {
												blockEntity.method_58690(savedNbt, world.method_30349());
											} catch (Exception e) {
											}
										}
									}
								}
							}
							if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_28678 || world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_28679) {
								// copy block properties
								{
									class_2338 _pos = class_2338.method_49637(x, y + 1, z);
									class_2680 newState = BurntModBlocks.SMOLDERING_AZALEA.method_9564();
									class_2680 oldState = world.method_8320(_pos);
									newState = BurntBlockUtil.copyProperties(oldState, newState);
									class_2586 blockEntity = world.method_8321(_pos);
									class_2487 savedNbt = null;
									if (blockEntity != null) {
										savedNbt = blockEntity.method_38242(world.method_30349());
										blockEntity.method_11012();
									}
									world.method_8652(_pos, newState, 3);
									if (savedNbt != null) {
										blockEntity = world.method_8321(_pos);
										if (blockEntity != null) {
											try {
												blockEntity.method_58690(savedNbt, world.method_30349());
											} catch (Exception e) {
											}
										}
									}
								}
							}
							// Stage 2 is reached only with a player inside the PLAYER_DISTANCE
							// box, as in the wind branch.
							if (!world.method_8390(class_1657.class, new class_238(class_243.field_1353, class_243.field_1353).method_997(new class_243(x, y, z)).method_1014(BurntBasicConfigConfiguration.PLAYER_DISTANCE.get() / 2.0), e -> true).isEmpty()) {
								{
									class_2338 _pos = class_2338.method_49637(x, y, z);
									class_2680 newState = blockStateWithInt(BurntModBlocks.SMOLDERING_GRASS.method_9564(), "stage", 2);
									class_2586 blockEntity = world.method_8321(_pos);
									class_2487 savedNbt = null;
									if (blockEntity != null) {
										savedNbt = blockEntity.method_38242(world.method_30349());
										blockEntity.method_11012();
									}
									world.method_8652(_pos, newState, 3);
									if (savedNbt != null) {
										blockEntity = world.method_8321(_pos);
										if (blockEntity != null) {
											try {
												blockEntity.method_58690(savedNbt, world.method_30349());
											} catch (Exception e) {
											}
										}
									}
								}
							}
						}
					}
				} else {
					// Rain extinguishing off: fixed 20% chance
					if (!BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get() && Math.random() <= 0.20) {
						if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_10477) {
							world.method_22352(class_2338.method_49637(x, y + 1, z), false);
						}
						// From here, the moss, azalea and player steps repeat the wind branch step
						// for step.
						if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_28680) {
							// copy block properties
							{
								class_2338 _pos = class_2338.method_49637(x, y + 1, z);
								class_2680 newState = blockStateWithInt(BurntModBlocks.SMOLDERING_MOSS_CARPET.method_9564(), "stage", 1);
								class_2680 oldState = world.method_8320(_pos);
								newState = BurntBlockUtil.copyProperties(oldState, newState);
								class_2586 blockEntity = world.method_8321(_pos);
								class_2487 savedNbt = null;
								if (blockEntity != null) {
									savedNbt = blockEntity.method_38242(world.method_30349());
									blockEntity.method_11012();
								}
								world.method_8652(_pos, newState, 3);
								if (savedNbt != null) {
									blockEntity = world.method_8321(_pos);
									if (blockEntity != null) {
										try {
											blockEntity.method_58690(savedNbt, world.method_30349());
										} catch (Exception e) {
										}
									}
								}
							}
						}
						if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_28678 || world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_28679) {
							// copy block properties
							{
								class_2338 _pos = class_2338.method_49637(x, y + 1, z);
								class_2680 newState = BurntModBlocks.SMOLDERING_AZALEA.method_9564();
								class_2680 oldState = world.method_8320(_pos);
								newState = BurntBlockUtil.copyProperties(oldState, newState);
								class_2586 blockEntity = world.method_8321(_pos);
								class_2487 savedNbt = null;
								if (blockEntity != null) {
									savedNbt = blockEntity.method_38242(world.method_30349());
									blockEntity.method_11012();
								}
								world.method_8652(_pos, newState, 3);
								if (savedNbt != null) {
									blockEntity = world.method_8321(_pos);
									if (blockEntity != null) {
										try {
											blockEntity.method_58690(savedNbt, world.method_30349());
										} catch (Exception e) {
										}
									}
								}
							}
						}
						// Same player-proximity gate as above before the move to stage 2.
						if (!world.method_8390(class_1657.class, new class_238(class_243.field_1353, class_243.field_1353).method_997(new class_243(x, y, z)).method_1014(BurntBasicConfigConfiguration.PLAYER_DISTANCE.get() / 2.0), e -> true).isEmpty()) {
							{
								class_2338 _pos = class_2338.method_49637(x, y, z);
								class_2680 newState = blockStateWithInt(BurntModBlocks.SMOLDERING_GRASS.method_9564(), "stage", 2);
								class_2586 blockEntity = world.method_8321(_pos);
								class_2487 savedNbt = null;
								if (blockEntity != null) {
									savedNbt = blockEntity.method_38242(world.method_30349());
									blockEntity.method_11012();
								}
								world.method_8652(_pos, newState, 3);
								if (savedNbt != null) {
									blockEntity = world.method_8321(_pos);
									if (blockEntity != null) {
										try {
											blockEntity.method_58690(savedNbt, world.method_30349());
										} catch (Exception e) {
										}
									}
								}
							}
						}
					}
				}
			} else {
				// With BURNT_ON off, the block becomes plain burnt grass without any roll.
				world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.BURNT_GRASS.method_9564(), 3);
			}
		}
	}

	// Helper method to set a specific integer value on a blockstate
	private static class_2680 blockStateWithInt(class_2680 blockState, String property, int newValue) {
		class_2769<?> prop = blockState.method_26204().method_9595().method_11663(property);
		if (prop instanceof class_2758 intProp && prop.method_11898().contains(newValue)) {
			return blockState.method_11657(intProp, newValue);
		}
		return blockState;
	}
}
