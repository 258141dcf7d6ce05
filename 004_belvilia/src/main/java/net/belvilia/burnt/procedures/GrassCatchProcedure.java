/*
 * Turns grass around a given position into smoldering or burnt grass. execute checks twelve
 * neighbours: the four horizontal ones at the same height, the same four one block higher and the
 * same four one block lower. Each neighbour whose state carries one of five grass tags is replaced
 * by a smoldering-start block or by burnt grass. Nothing happens unless some class_1657 entity
 * lies near the source, and the spread strength comes either from a biome procedure or from a flat
 * config value. With the wind option on, each neighbour must first pass a roll scaled by
 * WindAdjustedChanceProcedure; with it off, every tagged neighbour is converted, and
 * blockStateWithInt sets the starting stage of the smoldering block.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1657;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_3532;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntTags;

/**
 * Has no fields and keeps no state between calls, so repeated or concurrent invocations share
 * nothing but the world they are given.
 */
public class GrassCatchProcedure {
	/**
	 * The x, y and z values are the source position as doubles; each target is built by adding
	 * whole-block offsets to them and converting the result to a block position, so fractional
	 * inputs still map to the neighbouring block.
	 */
	public static void execute(class_1936 world, double x, double y, double z) {
		// This placeholder is replaced by a real block read before every use, so its initial value
		// never reaches a tag check.
		class_2680 targetBlock = class_2246.field_10124.method_9564();
		boolean burn = false;
		boolean done = false;
		double GrassSpeed = 0;
		double fireSpeed = 0;
		double targetx = 0;
		double targety = 0;
		double targetz = 0;
		double dist = 0;
		// Holds the spread strength on a 0 to 100 scale; it drives both the percent gate in the
		// wind branch and the smoldering-versus-burnt roll in both branches.
		double ground = 0;
		double windChance = 0;
		double windChancePercent = 0;
		double finalChance01 = 0;
		double ground01 = 0;
		// Returns before any config read, entity query or block write when the world reports true
		// here, so the rest of the method runs only when this check is false.
		if (world.method_8608())
			return;
	// Picks one of two otherwise parallel paths: the wind path adds a per-neighbour probability
	// gate, while the other path converts every tagged neighbour it finds.
	if ((BurntBasicConfigConfiguration.WIND.get()) == true) {
			// Read before the entity query below and used there as the full width of the search
			// box.
			dist = (BurntBasicConfigConfiguration.PLAYER_DISTANCE.get());
			// The ground value comes from the biome-specific procedure when that option is on;
			// otherwise the flat GROUND_SPREAD setting is used for all positions.
			if ((BurntBasicConfigConfiguration.BIOME.get()) == true) {
				ground = (BiomeSpecificGroundProcedure.execute(world, x, y, z));
			} else {
				ground = (BurntBasicConfigConfiguration.GROUND_SPREAD.get());
			}
			// Scales the percentage to a fraction so it can be multiplied with the wind chance;
			// for example, a ground value of 40 becomes 0.4.
			ground01 = ground / 100;
			// Builds a zero-size box at the source point and grows it by half the distance setting
			// on each side; with a distance of 32 the box spans 16 blocks in every direction, and
			// spread happens only if at least one class_1657 entity lies inside it.
			if (!world.method_8390(class_1657.class, new class_238(class_243.field_1353, class_243.field_1353).method_997(new class_243(x, y, z)).method_1014(dist / 2d), e -> true).isEmpty()) {
				// The last two arguments match the x and z step toward this neighbour, here one
				// block in positive x; the chance is recomputed for each neighbour because the
				// step passed in differs.
				windChance = (WindAdjustedChanceProcedure.execute(world, x, y, z, 1, 1, 0));
				// Combines wind and ground into one probability; a wind chance of 0.5 with a
				// ground fraction of 0.4 gives 0.2.
				finalChance01 = ((windChance) * (ground01));
				// Converts back to a percent for comparison with the integer roll, so 0.2 becomes
				// 20.
				windChancePercent = finalChance01 * 100;
				// Draws a roll between 1 and 100 and lets this neighbour catch only when the roll
				// does not exceed the percent; with a percent of 20, rolls up to 20 pass.
				if ((class_3532.method_15395(world.method_8409(), 1, 100)) <= windChancePercent) {
					targetx = x + 1;
					targety = y;
					targetz = z;
					// The neighbour's state is read only after the gate passes, so a failed roll
					// skips the lookup entirely.
					targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
					// A neighbour qualifies if it carries any one of the five grass tags; blocks
					// with none of them are left as they are.
					if (targetBlock.method_26164(BurntTags.BLOCK_GRASS_BLOCKS) || targetBlock.method_26164(BurntTags.BLOCK_IW_GRASS_BLOCKS)
							|| targetBlock.method_26164(BurntTags.BLOCK_RU_GRASS_BLOCKS) || targetBlock.method_26164(BurntTags.BLOCK_BOP_GRASS_BLOCKS)
							|| targetBlock.method_26164(BurntTags.BLOCK_BWG_GRASS_BLOCKS)) {
						// A second, independent roll that compares a draw starting from 0 against
						// the raw 0 to 100 ground value, not the fraction; with ground 40 a roll
						// of 40 or less yields smoldering grass and higher rolls yield burnt
						// grass.
						if ((class_3532.method_15395(world.method_8409(), 0, 100)) <= ground) {
							// The smoldering block is placed with its stage property set to 1 when
							// that property exists and accepts 1; the write uses flag value 3, as
							// every write in this method does.
							world.method_8652(class_2338.method_49637(targetx, targety, targetz),
									blockStateWithInt(BurntModBlocks.SMOLDERING_GRASS_START.method_9564(), "stage", 1), 3);
						} else {
							// Both branches write BurntModBlocks.BURNT_GRASS as the fallback
							// state in this place.
							world.method_8652(class_2338.method_49637(targetx, targety, targetz), BurntModBlocks.BURNT_GRASS.method_9564(), 3);
						}
					}
				}
				// Negative x neighbour; the wind procedure receives the matching x step of -1.
				windChance = (WindAdjustedChanceProcedure.execute(world, x, y, z, 1, -1, 0));
				finalChance01 = ((windChance) * (ground01));
				windChancePercent = finalChance01 * 100;
				if ((class_3532.method_15395(world.method_8409(), 1, 100)) <= windChancePercent) {
					targetx = x - 1;
					targety = y;
					targetz = z;
					targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
					if (targetBlock.method_26164(BurntTags.BLOCK_GRASS_BLOCKS) || targetBlock.method_26164(BurntTags.BLOCK_IW_GRASS_BLOCKS)
							|| targetBlock.method_26164(BurntTags.BLOCK_RU_GRASS_BLOCKS) || targetBlock.method_26164(BurntTags.BLOCK_BOP_GRASS_BLOCKS)
							|| targetBlock.method_26164(BurntTags.BLOCK_BWG_GRASS_BLOCKS)) {
						if ((class_3532.method_15395(world.method_8409(), 0, 100)) <= ground) {
							world.method_8652(class_2338.method_49637(targetx, targety, targetz),
									blockStateWithInt(BurntModBlocks.SMOLDERING_GRASS_START.method_9564(), "stage", 1), 3);
						} else {
							world.method_8652(class_2338.method_49637(targetx, targety, targetz), BurntModBlocks.BURNT_GRASS.method_9564(), 3);
						}
					}
				}
				// Positive z neighbour, with the z step passed as the last wind argument.
				windChance = (WindAdjustedChanceProcedure.execute(world, x, y, z, 1, 0, 1));
				finalChance01 = ((windChance) * (ground01));
				windChancePercent = finalChance01 * 100;
				if ((class_3532.method_15395(world.method_8409(), 1, 100)) <= windChancePercent) {
					targetx = x;
					targety = y;
					targetz = z + 1;
					targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
					if (targetBlock.method_26164(BurntTags.BLOCK_GRASS_BLOCKS) || targetBlock.method_26164(BurntTags.BLOCK_IW_GRASS_BLOCKS)
							|| targetBlock.method_26164(BurntTags.BLOCK_RU_GRASS_BLOCKS) || targetBlock.method_26164(BurntTags.BLOCK_BOP_GRASS_BLOCKS)
							|| targetBlock.method_26164(BurntTags.BLOCK_BWG_GRASS_BLOCKS)) {
						if ((class_3532.method_15395(world.method_8409(), 0, 100)) <= ground) {
							world.method_8652(class_2338.method_49637(targetx, targety, targetz),
									blockStateWithInt(BurntModBlocks.SMOLDERING_GRASS_START.method_9564(), "stage", 1), 3);
						} else {
							world.method_8652(class_2338.method_49637(targetx, targety, targetz), BurntModBlocks.BURNT_GRASS.method_9564(), 3);
						}
					}
				}
				// Negative z neighbour, which completes the ring at the source's own height.
				windChance = (WindAdjustedChanceProcedure.execute(world, x, y, z, 1, 0, -1));
				finalChance01 = ((windChance) * (ground01));
				windChancePercent = finalChance01 * 100;
				if ((class_3532.method_15395(world.method_8409(), 1, 100)) <= windChancePercent) {
					targetx = x;
					targety = y;
					targetz = z - 1;
					targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
					if (targetBlock.method_26164(BurntTags.BLOCK_GRASS_BLOCKS) || targetBlock.method_26164(BurntTags.BLOCK_IW_GRASS_BLOCKS)
							|| targetBlock.method_26164(BurntTags.BLOCK_RU_GRASS_BLOCKS) || targetBlock.method_26164(BurntTags.BLOCK_BOP_GRASS_BLOCKS)
							|| targetBlock.method_26164(BurntTags.BLOCK_BWG_GRASS_BLOCKS)) {
						if ((class_3532.method_15395(world.method_8409(), 0, 100)) <= ground) {
							world.method_8652(class_2338.method_49637(targetx, targety, targetz),
									blockStateWithInt(BurntModBlocks.SMOLDERING_GRASS_START.method_9564(), "stage", 1), 3);
						} else {
							world.method_8652(class_2338.method_49637(targetx, targety, targetz), BurntModBlocks.BURNT_GRASS.method_9564(), 3);
						}
					}
				}
				// Begins the ring one block higher; the wind arguments repeat the horizontal step
				// of the same-height neighbour and carry no vertical component, so height does not
				// change the chance.
				windChance = (WindAdjustedChanceProcedure.execute(world, x, y, z, 1, 1, 0));
				finalChance01 = ((windChance) * (ground01));
				windChancePercent = finalChance01 * 100;
				if ((class_3532.method_15395(world.method_8409(), 1, 100)) <= windChancePercent) {
					targetx = x + 1;
					targety = y + 1;
					targetz = z;
					targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
					if (targetBlock.method_26164(BurntTags.BLOCK_GRASS_BLOCKS) || targetBlock.method_26164(BurntTags.BLOCK_IW_GRASS_BLOCKS)
							|| targetBlock.method_26164(BurntTags.BLOCK_RU_GRASS_BLOCKS) || targetBlock.method_26164(BurntTags.BLOCK_BOP_GRASS_BLOCKS)
							|| targetBlock.method_26164(BurntTags.BLOCK_BWG_GRASS_BLOCKS)) {
						if ((class_3532.method_15395(world.method_8409(), 0, 100)) <= ground) {
							world.method_8652(class_2338.method_49637(targetx, targety, targetz),
									blockStateWithInt(BurntModBlocks.SMOLDERING_GRASS_START.method_9564(), "stage", 1), 3);
						} else {
							world.method_8652(class_2338.method_49637(targetx, targety, targetz), BurntModBlocks.BURNT_GRASS.method_9564(), 3);
						}
					}
				}
				// Upper negative x neighbour, using the same horizontal step as the level one.
				windChance = (WindAdjustedChanceProcedure.execute(world, x, y, z, 1, -1, 0));
				finalChance01 = ((windChance) * (ground01));
				windChancePercent = finalChance01 * 100;
				if ((class_3532.method_15395(world.method_8409(), 1, 100)) <= windChancePercent) {
					targetx = x - 1;
					targety = y + 1;
					targetz = z;
					targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
					if (targetBlock.method_26164(BurntTags.BLOCK_GRASS_BLOCKS) || targetBlock.method_26164(BurntTags.BLOCK_IW_GRASS_BLOCKS)
							|| targetBlock.method_26164(BurntTags.BLOCK_RU_GRASS_BLOCKS) || targetBlock.method_26164(BurntTags.BLOCK_BOP_GRASS_BLOCKS)
							|| targetBlock.method_26164(BurntTags.BLOCK_BWG_GRASS_BLOCKS)) {
						if ((class_3532.method_15395(world.method_8409(), 0, 100)) <= ground) {
							world.method_8652(class_2338.method_49637(targetx, targety, targetz),
									blockStateWithInt(BurntModBlocks.SMOLDERING_GRASS_START.method_9564(), "stage", 1), 3);
						} else {
							world.method_8652(class_2338.method_49637(targetx, targety, targetz), BurntModBlocks.BURNT_GRASS.method_9564(), 3);
						}
					}
				}
				// Upper positive z neighbour.
				windChance = (WindAdjustedChanceProcedure.execute(world, x, y, z, 1, 0, 1));
				finalChance01 = ((windChance) * (ground01));
				windChancePercent = finalChance01 * 100;
				if ((class_3532.method_15395(world.method_8409(), 1, 100)) <= windChancePercent) {
					targetx = x;
					targety = y + 1;
					targetz = z + 1;
					targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
					if (targetBlock.method_26164(BurntTags.BLOCK_GRASS_BLOCKS) || targetBlock.method_26164(BurntTags.BLOCK_IW_GRASS_BLOCKS)
							|| targetBlock.method_26164(BurntTags.BLOCK_RU_GRASS_BLOCKS) || targetBlock.method_26164(BurntTags.BLOCK_BOP_GRASS_BLOCKS)
							|| targetBlock.method_26164(BurntTags.BLOCK_BWG_GRASS_BLOCKS)) {
						if ((class_3532.method_15395(world.method_8409(), 0, 100)) <= ground) {
							world.method_8652(class_2338.method_49637(targetx, targety, targetz),
									blockStateWithInt(BurntModBlocks.SMOLDERING_GRASS_START.method_9564(), "stage", 1), 3);
						} else {
							world.method_8652(class_2338.method_49637(targetx, targety, targetz), BurntModBlocks.BURNT_GRASS.method_9564(), 3);
						}
					}
				}
				// Upper negative z neighbour, which ends the raised ring.
				windChance = (WindAdjustedChanceProcedure.execute(world, x, y, z, 1, 0, -1));
				finalChance01 = ((windChance) * (ground01));
				windChancePercent = finalChance01 * 100;
				if ((class_3532.method_15395(world.method_8409(), 1, 100)) <= windChancePercent) {
					targetx = x;
					targety = y + 1;
					targetz = z - 1;
					targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
					if (targetBlock.method_26164(BurntTags.BLOCK_GRASS_BLOCKS) || targetBlock.method_26164(BurntTags.BLOCK_IW_GRASS_BLOCKS)
							|| targetBlock.method_26164(BurntTags.BLOCK_RU_GRASS_BLOCKS) || targetBlock.method_26164(BurntTags.BLOCK_BOP_GRASS_BLOCKS)
							|| targetBlock.method_26164(BurntTags.BLOCK_BWG_GRASS_BLOCKS)) {
						if ((class_3532.method_15395(world.method_8409(), 0, 100)) <= ground) {
							world.method_8652(class_2338.method_49637(targetx, targety, targetz),
									blockStateWithInt(BurntModBlocks.SMOLDERING_GRASS_START.method_9564(), "stage", 1), 3);
						} else {
							world.method_8652(class_2338.method_49637(targetx, targety, targetz), BurntModBlocks.BURNT_GRASS.method_9564(), 3);
						}
					}
				}
				// Begins the ring one block lower, again with only the horizontal step passed to
				// the wind procedure.
				windChance = (WindAdjustedChanceProcedure.execute(world, x, y, z, 1, 1, 0));
				finalChance01 = ((windChance) * (ground01));
				windChancePercent = finalChance01 * 100;
				if ((class_3532.method_15395(world.method_8409(), 1, 100)) <= windChancePercent) {
					targetx = x + 1;
					targety = y - 1;
					targetz = z;
					targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
					if (targetBlock.method_26164(BurntTags.BLOCK_GRASS_BLOCKS) || targetBlock.method_26164(BurntTags.BLOCK_IW_GRASS_BLOCKS)
							|| targetBlock.method_26164(BurntTags.BLOCK_RU_GRASS_BLOCKS) || targetBlock.method_26164(BurntTags.BLOCK_BOP_GRASS_BLOCKS)
							|| targetBlock.method_26164(BurntTags.BLOCK_BWG_GRASS_BLOCKS)) {
						if ((class_3532.method_15395(world.method_8409(), 0, 100)) <= ground) {
							world.method_8652(class_2338.method_49637(targetx, targety, targetz),
									blockStateWithInt(BurntModBlocks.SMOLDERING_GRASS_START.method_9564(), "stage", 1), 3);
						} else {
							world.method_8652(class_2338.method_49637(targetx, targety, targetz), BurntModBlocks.BURNT_GRASS.method_9564(), 3);
						}
					}
				}
				// Lower negative x neighbour.
				windChance = (WindAdjustedChanceProcedure.execute(world, x, y, z, 1, -1, 0));
				finalChance01 = ((windChance) * (ground01));
				windChancePercent = finalChance01 * 100;
				if ((class_3532.method_15395(world.method_8409(), 1, 100)) <= windChancePercent) {
					targetx = x - 1;
					targety = y - 1;
					targetz = z;
					targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
					if (targetBlock.method_26164(BurntTags.BLOCK_GRASS_BLOCKS) || targetBlock.method_26164(BurntTags.BLOCK_IW_GRASS_BLOCKS)
							|| targetBlock.method_26164(BurntTags.BLOCK_RU_GRASS_BLOCKS) || targetBlock.method_26164(BurntTags.BLOCK_BOP_GRASS_BLOCKS)
							|| targetBlock.method_26164(BurntTags.BLOCK_BWG_GRASS_BLOCKS)) {
						if ((class_3532.method_15395(world.method_8409(), 0, 100)) <= ground) {
							world.method_8652(class_2338.method_49637(targetx, targety, targetz),
									blockStateWithInt(BurntModBlocks.SMOLDERING_GRASS_START.method_9564(), "stage", 1), 3);
						} else {
							world.method_8652(class_2338.method_49637(targetx, targety, targetz), BurntModBlocks.BURNT_GRASS.method_9564(), 3);
						}
					}
				}
				// Lower positive z neighbour.
				windChance = (WindAdjustedChanceProcedure.execute(world, x, y, z, 1, 0, 1));
				finalChance01 = ((windChance) * (ground01));
				windChancePercent = finalChance01 * 100;
				if ((class_3532.method_15395(world.method_8409(), 1, 100)) <= windChancePercent) {
					targetx = x;
					targety = y - 1;
					targetz = z + 1;
					targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
					if (targetBlock.method_26164(BurntTags.BLOCK_GRASS_BLOCKS) || targetBlock.method_26164(BurntTags.BLOCK_IW_GRASS_BLOCKS)
							|| targetBlock.method_26164(BurntTags.BLOCK_RU_GRASS_BLOCKS) || targetBlock.method_26164(BurntTags.BLOCK_BOP_GRASS_BLOCKS)
							|| targetBlock.method_26164(BurntTags.BLOCK_BWG_GRASS_BLOCKS)) {
						if ((class_3532.method_15395(world.method_8409(), 0, 100)) <= ground) {
							world.method_8652(class_2338.method_49637(targetx, targety, targetz),
									blockStateWithInt(BurntModBlocks.SMOLDERING_GRASS_START.method_9564(), "stage", 1), 3);
						} else {
							world.method_8652(class_2338.method_49637(targetx, targety, targetz), BurntModBlocks.BURNT_GRASS.method_9564(), 3);
						}
					}
				}
				// Lower negative z neighbour and the last of the twelve gated checks; each check
				// rolls on its own, so any number from zero to twelve neighbours can change in one
				// call.
				windChance = (WindAdjustedChanceProcedure.execute(world, x, y, z, 1, 0, -1));
				finalChance01 = ((windChance) * (ground01));
				windChancePercent = finalChance01 * 100;
				if ((class_3532.method_15395(world.method_8409(), 1, 100)) <= windChancePercent) {
					targetx = x;
					targety = y - 1;
					targetz = z - 1;
					targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
					if (targetBlock.method_26164(BurntTags.BLOCK_GRASS_BLOCKS) || targetBlock.method_26164(BurntTags.BLOCK_IW_GRASS_BLOCKS)
							|| targetBlock.method_26164(BurntTags.BLOCK_RU_GRASS_BLOCKS) || targetBlock.method_26164(BurntTags.BLOCK_BOP_GRASS_BLOCKS)
							|| targetBlock.method_26164(BurntTags.BLOCK_BWG_GRASS_BLOCKS)) {
						if ((class_3532.method_15395(world.method_8409(), 0, 100)) <= ground) {
							world.method_8652(class_2338.method_49637(targetx, targety, targetz),
									blockStateWithInt(BurntModBlocks.SMOLDERING_GRASS_START.method_9564(), "stage", 1), 3);
						} else {
							world.method_8652(class_2338.method_49637(targetx, targety, targetz), BurntModBlocks.BURNT_GRASS.method_9564(), 3);
						}
					}
				}
			}
	} else {
			// Without wind, the same distance and ground setup is repeated, but no fraction is
			// derived because no percent gate is applied.
			dist = (BurntBasicConfigConfiguration.PLAYER_DISTANCE.get());
			if ((BurntBasicConfigConfiguration.BIOME.get()) == true) {
				ground = (BiomeSpecificGroundProcedure.execute(world, x, y, z));
			} else {
				ground = (BurntBasicConfigConfiguration.GROUND_SPREAD.get());
			}
			// The same proximity test as the wind path; with no class_1657 entity in range, this
			// path also leaves every block untouched.
			if (!world.method_8390(class_1657.class, new class_238(class_243.field_1353, class_243.field_1353).method_997(new class_243(x, y, z)).method_1014(dist / 2d), e -> true).isEmpty()) {
				// From here each of the twelve neighbours is checked unconditionally, so every
				// tagged neighbour in range is converted on each call.
				targetx = x + 1;
				targety = y;
				targetz = z;
				targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
				if (targetBlock.method_26164(BurntTags.BLOCK_GRASS_BLOCKS) || targetBlock.method_26164(BurntTags.BLOCK_IW_GRASS_BLOCKS)
						|| targetBlock.method_26164(BurntTags.BLOCK_RU_GRASS_BLOCKS) || targetBlock.method_26164(BurntTags.BLOCK_BOP_GRASS_BLOCKS)
						|| targetBlock.method_26164(BurntTags.BLOCK_BWG_GRASS_BLOCKS)) {
					// This is the only random draw on this path, and it decides only which of the
					// two replacement blocks is written.
					if ((class_3532.method_15395(world.method_8409(), 0, 100)) <= ground) {
						world.method_8652(class_2338.method_49637(targetx, targety, targetz),
								blockStateWithInt(BurntModBlocks.SMOLDERING_GRASS_START.method_9564(), "stage", 1), 3);
					} else {
						world.method_8652(class_2338.method_49637(targetx, targety, targetz), BurntModBlocks.BURNT_GRASS.method_9564(), 3);
					}
				}
				// Negative x neighbour at the source's height.
				targetx = x - 1;
				targety = y;
				targetz = z;
				targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
				if (targetBlock.method_26164(BurntTags.BLOCK_GRASS_BLOCKS) || targetBlock.method_26164(BurntTags.BLOCK_IW_GRASS_BLOCKS)
						|| targetBlock.method_26164(BurntTags.BLOCK_RU_GRASS_BLOCKS) || targetBlock.method_26164(BurntTags.BLOCK_BOP_GRASS_BLOCKS)
						|| targetBlock.method_26164(BurntTags.BLOCK_BWG_GRASS_BLOCKS)) {
					if ((class_3532.method_15395(world.method_8409(), 0, 100)) <= ground) {
						world.method_8652(class_2338.method_49637(targetx, targety, targetz),
								blockStateWithInt(BurntModBlocks.SMOLDERING_GRASS_START.method_9564(), "stage", 1), 3);
					} else {
						world.method_8652(class_2338.method_49637(targetx, targety, targetz), BurntModBlocks.BURNT_GRASS.method_9564(), 3);
					}
				}
				// Positive z neighbour at the source's height.
				targetx = x;
				targety = y;
				targetz = z + 1;
				targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
				if (targetBlock.method_26164(BurntTags.BLOCK_GRASS_BLOCKS) || targetBlock.method_26164(BurntTags.BLOCK_IW_GRASS_BLOCKS)
						|| targetBlock.method_26164(BurntTags.BLOCK_RU_GRASS_BLOCKS) || targetBlock.method_26164(BurntTags.BLOCK_BOP_GRASS_BLOCKS)
						|| targetBlock.method_26164(BurntTags.BLOCK_BWG_GRASS_BLOCKS)) {
					if ((class_3532.method_15395(world.method_8409(), 0, 100)) <= ground) {
						world.method_8652(class_2338.method_49637(targetx, targety, targetz),
								blockStateWithInt(BurntModBlocks.SMOLDERING_GRASS_START.method_9564(), "stage", 1), 3);
					} else {
						world.method_8652(class_2338.method_49637(targetx, targety, targetz), BurntModBlocks.BURNT_GRASS.method_9564(), 3);
					}
				}
				// Negative z neighbour at the source's height.
				targetx = x;
				targety = y;
				targetz = z - 1;
				targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
				if (targetBlock.method_26164(BurntTags.BLOCK_GRASS_BLOCKS) || targetBlock.method_26164(BurntTags.BLOCK_IW_GRASS_BLOCKS)
						|| targetBlock.method_26164(BurntTags.BLOCK_RU_GRASS_BLOCKS) || targetBlock.method_26164(BurntTags.BLOCK_BOP_GRASS_BLOCKS)
						|| targetBlock.method_26164(BurntTags.BLOCK_BWG_GRASS_BLOCKS)) {
					if ((class_3532.method_15395(world.method_8409(), 0, 100)) <= ground) {
						world.method_8652(class_2338.method_49637(targetx, targety, targetz),
								blockStateWithInt(BurntModBlocks.SMOLDERING_GRASS_START.method_9564(), "stage", 1), 3);
					} else {
						world.method_8652(class_2338.method_49637(targetx, targety, targetz), BurntModBlocks.BURNT_GRASS.method_9564(), 3);
					}
				}
				// Start of the raised ring; the targets match the wind path's order, so both paths
				// cover the same twelve positions.
				targetx = x + 1;
				targety = y + 1;
				targetz = z;
				targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
				if (targetBlock.method_26164(BurntTags.BLOCK_GRASS_BLOCKS) || targetBlock.method_26164(BurntTags.BLOCK_IW_GRASS_BLOCKS)
						|| targetBlock.method_26164(BurntTags.BLOCK_RU_GRASS_BLOCKS) || targetBlock.method_26164(BurntTags.BLOCK_BOP_GRASS_BLOCKS)
						|| targetBlock.method_26164(BurntTags.BLOCK_BWG_GRASS_BLOCKS)) {
					if ((class_3532.method_15395(world.method_8409(), 0, 100)) <= ground) {
						world.method_8652(class_2338.method_49637(targetx, targety, targetz),
								blockStateWithInt(BurntModBlocks.SMOLDERING_GRASS_START.method_9564(), "stage", 1), 3);
					} else {
						world.method_8652(class_2338.method_49637(targetx, targety, targetz), BurntModBlocks.BURNT_GRASS.method_9564(), 3);
					}
				}
				// Upper negative x neighbour.
				targetx = x - 1;
				targety = y + 1;
				targetz = z;
				targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
				if (targetBlock.method_26164(BurntTags.BLOCK_GRASS_BLOCKS) || targetBlock.method_26164(BurntTags.BLOCK_IW_GRASS_BLOCKS)
						|| targetBlock.method_26164(BurntTags.BLOCK_RU_GRASS_BLOCKS) || targetBlock.method_26164(BurntTags.BLOCK_BOP_GRASS_BLOCKS)
						|| targetBlock.method_26164(BurntTags.BLOCK_BWG_GRASS_BLOCKS)) {
					if ((class_3532.method_15395(world.method_8409(), 0, 100)) <= ground) {
						world.method_8652(class_2338.method_49637(targetx, targety, targetz),
								blockStateWithInt(BurntModBlocks.SMOLDERING_GRASS_START.method_9564(), "stage", 1), 3);
					} else {
						world.method_8652(class_2338.method_49637(targetx, targety, targetz), BurntModBlocks.BURNT_GRASS.method_9564(), 3);
					}
				}
				// Upper positive z neighbour.
				targetx = x;
				targety = y + 1;
				targetz = z + 1;
				targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
				if (targetBlock.method_26164(BurntTags.BLOCK_GRASS_BLOCKS) || targetBlock.method_26164(BurntTags.BLOCK_IW_GRASS_BLOCKS)
						|| targetBlock.method_26164(BurntTags.BLOCK_RU_GRASS_BLOCKS) || targetBlock.method_26164(BurntTags.BLOCK_BOP_GRASS_BLOCKS)
						|| targetBlock.method_26164(BurntTags.BLOCK_BWG_GRASS_BLOCKS)) {
					if ((class_3532.method_15395(world.method_8409(), 0, 100)) <= ground) {
						world.method_8652(class_2338.method_49637(targetx, targety, targetz),
								blockStateWithInt(BurntModBlocks.SMOLDERING_GRASS_START.method_9564(), "stage", 1), 3);
					} else {
						world.method_8652(class_2338.method_49637(targetx, targety, targetz), BurntModBlocks.BURNT_GRASS.method_9564(), 3);
					}
				}
				// Upper negative z neighbour.
				targetx = x;
				targety = y + 1;
				targetz = z - 1;
				targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
				if (targetBlock.method_26164(BurntTags.BLOCK_GRASS_BLOCKS) || targetBlock.method_26164(BurntTags.BLOCK_IW_GRASS_BLOCKS)
						|| targetBlock.method_26164(BurntTags.BLOCK_RU_GRASS_BLOCKS) || targetBlock.method_26164(BurntTags.BLOCK_BOP_GRASS_BLOCKS)
						|| targetBlock.method_26164(BurntTags.BLOCK_BWG_GRASS_BLOCKS)) {
					if ((class_3532.method_15395(world.method_8409(), 0, 100)) <= ground) {
						world.method_8652(class_2338.method_49637(targetx, targety, targetz),
								blockStateWithInt(BurntModBlocks.SMOLDERING_GRASS_START.method_9564(), "stage", 1), 3);
					} else {
						world.method_8652(class_2338.method_49637(targetx, targety, targetz), BurntModBlocks.BURNT_GRASS.method_9564(), 3);
					}
				}
				// Start of the lowered ring.
				targetx = x + 1;
				targety = y - 1;
				targetz = z;
				targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
				if (targetBlock.method_26164(BurntTags.BLOCK_GRASS_BLOCKS) || targetBlock.method_26164(BurntTags.BLOCK_IW_GRASS_BLOCKS)
						|| targetBlock.method_26164(BurntTags.BLOCK_RU_GRASS_BLOCKS) || targetBlock.method_26164(BurntTags.BLOCK_BOP_GRASS_BLOCKS)
						|| targetBlock.method_26164(BurntTags.BLOCK_BWG_GRASS_BLOCKS)) {
					if ((class_3532.method_15395(world.method_8409(), 0, 100)) <= ground) {
						world.method_8652(class_2338.method_49637(targetx, targety, targetz),
								blockStateWithInt(BurntModBlocks.SMOLDERING_GRASS_START.method_9564(), "stage", 1), 3);
					} else {
						world.method_8652(class_2338.method_49637(targetx, targety, targetz), BurntModBlocks.BURNT_GRASS.method_9564(), 3);
					}
				}
				// Lower negative x neighbour.
				targetx = x - 1;
				targety = y - 1;
				targetz = z;
				targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
				if (targetBlock.method_26164(BurntTags.BLOCK_GRASS_BLOCKS) || targetBlock.method_26164(BurntTags.BLOCK_IW_GRASS_BLOCKS)
						|| targetBlock.method_26164(BurntTags.BLOCK_RU_GRASS_BLOCKS) || targetBlock.method_26164(BurntTags.BLOCK_BOP_GRASS_BLOCKS)
						|| targetBlock.method_26164(BurntTags.BLOCK_BWG_GRASS_BLOCKS)) {
					if ((class_3532.method_15395(world.method_8409(), 0, 100)) <= ground) {
						world.method_8652(class_2338.method_49637(targetx, targety, targetz),
								blockStateWithInt(BurntModBlocks.SMOLDERING_GRASS_START.method_9564(), "stage", 1), 3);
					} else {
						world.method_8652(class_2338.method_49637(targetx, targety, targetz), BurntModBlocks.BURNT_GRASS.method_9564(), 3);
					}
				}
				// Lower positive z neighbour.
				targetx = x;
				targety = y - 1;
				targetz = z + 1;
				targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
				if (targetBlock.method_26164(BurntTags.BLOCK_GRASS_BLOCKS) || targetBlock.method_26164(BurntTags.BLOCK_IW_GRASS_BLOCKS)
						|| targetBlock.method_26164(BurntTags.BLOCK_RU_GRASS_BLOCKS) || targetBlock.method_26164(BurntTags.BLOCK_BOP_GRASS_BLOCKS)
						|| targetBlock.method_26164(BurntTags.BLOCK_BWG_GRASS_BLOCKS)) {
					if ((class_3532.method_15395(world.method_8409(), 0, 100)) <= ground) {
						world.method_8652(class_2338.method_49637(targetx, targety, targetz),
								blockStateWithInt(BurntModBlocks.SMOLDERING_GRASS_START.method_9564(), "stage", 1), 3);
					} else {
						world.method_8652(class_2338.method_49637(targetx, targety, targetz), BurntModBlocks.BURNT_GRASS.method_9564(), 3);
					}
				}
				// Lower negative z neighbour, the last position checked before the method returns.
				targetx = x;
				targety = y - 1;
				targetz = z - 1;
				targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
				if (targetBlock.method_26164(BurntTags.BLOCK_GRASS_BLOCKS) || targetBlock.method_26164(BurntTags.BLOCK_IW_GRASS_BLOCKS)
						|| targetBlock.method_26164(BurntTags.BLOCK_RU_GRASS_BLOCKS) || targetBlock.method_26164(BurntTags.BLOCK_BOP_GRASS_BLOCKS)
						|| targetBlock.method_26164(BurntTags.BLOCK_BWG_GRASS_BLOCKS)) {
					if ((class_3532.method_15395(world.method_8409(), 0, 100)) <= ground) {
						world.method_8652(class_2338.method_49637(targetx, targety, targetz),
								blockStateWithInt(BurntModBlocks.SMOLDERING_GRASS_START.method_9564(), "stage", 1), 3);
					} else {
						world.method_8652(class_2338.method_49637(targetx, targety, targetz), BurntModBlocks.BURNT_GRASS.method_9564(), 3);
					}
				}
			}
		}
	}

	/**
	 * Returns the given state with one integer property changed, or the state unchanged when the
	 * block has no integer property of that name or the value is not among the property's allowed
	 * values, so a missing stage property never causes an error here.
	 */
	private static class_2680 blockStateWithInt(class_2680 blockState, String property, int newValue) {
		// Looks the property up by name on the block's state definition; the result may be absent
		// or of a non-integer type, and both cases are handled by the check below.
		class_2769<?> prop = blockState.method_26204().method_9595().method_11663(property);
		// The instanceof test fails on a missing property, and the value check keeps an
		// out-of-range number from being applied; for example, a stage property allowing 0 to 3
		// accepts 1, while one allowing only 2 to 3 would return the original state.
		return prop instanceof class_2758 ip && prop.method_11898().contains(newValue) ? blockState.method_11657((class_2758) ip, newValue) : blockState;
	}
}
