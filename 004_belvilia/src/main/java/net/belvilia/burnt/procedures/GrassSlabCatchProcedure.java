/*
 * Turns grass slabs around one position into smoldering or burnt slabs, on the server only,
 * checking twelve neighbours: the four horizontal ones at the same height, one block up and one
 * block down. Nothing happens when TerrainSlabsBridge supplies no grass slab, or when no player
 * stands inside a cube of edge PLAYER_DISTANCE centred on the position. The ground chance comes
 * from BiomeSpecificGroundProcedure or the GROUND_SPREAD setting. With WIND on, each neighbour
 * first needs a roll against that chance scaled by WindAdjustedChanceProcedure; with WIND off,
 * every neighbouring grass slab is converted. A second roll against the ground chance picks a
 * smoldering slab at stage 1 or a burnt slab, and blockStateWithInt sets the stage only where the
 * new state accepts it.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1657;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_3532;
import net.belvilia.burnt.compat.TerrainSlabsBridge;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

/**
 * Has no instance state; all work goes through the static execute, and blockStateWithInt is a
 * private helper used only while building the smoldering state.
 */
public class GrassSlabCatchProcedure {

	/**
	 * Returns nothing: its whole effect is block writes at up to twelve positions next to (x, y,
	 * z), and the source position itself is never written.
	 */
	public static void execute(class_1936 world, double x, double y, double z) {

		// Placeholder value only; each neighbour check reads the real state into it before
		// comparing.
		class_2680 targetBlock = class_2246.field_10124.method_9564();

		boolean burn = false;
		boolean done = false;

		double GrassSpeed = 0;
		double fireSpeed = 0;
		double targetx = 0;
		double targety = 0;
		double targetz = 0;
		double dist = 0;
		double ground = 0;
		double windChance = 0;
		// Ends up equal to windChance times ground, on the same 0 to 100 scale as the 1 to 100
		// roll it is tested against.
		double windChancePercent = 0;
		double finalChance01 = 0;
		double ground01 = 0;
		// On the client side the method falls straight through, so block changes are only made
		// where the world is authoritative.
		if (!world.method_8608()) {

			// Looked up before any config is read, so when the bridge has no slab block the method
			// exits before touching the world or checking for players.
			class_2248 _grassSlab = TerrainSlabsBridge.grassSlab();
			if (_grassSlab == null)
				return; // Terrain Slabs not available — skip spread without crashing.

			// WIND chooses between two copies of the same twelve-position scan: one gates each
			// neighbour with a wind-scaled roll, the other converts every grass slab it finds.
			if (BurntBasicConfigConfiguration.WIND.get()) {
				// The player search box starts as a zero-size box moved to (x, y, z), then grows
				// by dist / 2 on every side, making a cube of edge dist; for example dist 64 finds
				// players within 32 blocks along each axis.
				dist = BurntBasicConfigConfiguration.PLAYER_DISTANCE.get();

				if (BurntBasicConfigConfiguration.BIOME.get()) {
					// Either source gives a percentage-style value that is used both for the wind
					// product and directly in the 0 to 100 smolder roll.
					ground = BiomeSpecificGroundProcedure.execute(world, x, y, z);
				} else {
					ground = BurntBasicConfigConfiguration.GROUND_SPREAD.get();
				}
				// Converts the percentage to a fraction for the wind product, for example ground
				// 40 gives 0.4; values above 100 give a factor above 1.
				ground01 = ground /100;
				/* Only run spread logic if a player is within configured distance */
				if (!world.method_8390(class_1657.class, new class_238(class_243.field_1353, class_243.field_1353).method_997(new class_243(x, y, z)).method_1014(dist / 2d), e -> true).isEmpty()) {

					// East (+X)
					{
						// The last two arguments are the x and z step toward the target (here +1,
						// 0); the first argument is 1 for every direction in this method.
						windChance = WindAdjustedChanceProcedure.execute(world, x, y, z, 1d, 1d, 0d);
						// Worked example: windChance 0.5 with ground01 0.4 gives finalChance01
						// 0.2, and the next line makes windChancePercent 20.
						finalChance01 = windChance * ground01;
						windChancePercent = finalChance01 * 100;
						// The roll is an integer from 1 to 100 inclusive, so a percent of 20
						// passes on 20 of 100 values, 0 or below never passes, and 100 or above
						// always passes.
						if (class_3532.method_15395(world.method_8409(), 1, 100) <= windChancePercent) {
							// Offsets are whole blocks relative to the source; the y stays at the
							// source height in this first ring of four.
							targetx = x + 1;
							targety = y;
							targetz = z;
							// The doubles are floored into a block position, so fractional source
							// coordinates resolve to the block that contains them.
							targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
							// Compared by block identity with the bridge's slab, so any other
							// block, including slabs already smoldering or burnt, is left
							// unchanged.
							if (targetBlock.method_26204() == _grassSlab) {
								// This roll runs from 0 to 100 inclusive, 101 outcomes, so ground
								// 40 picks the smoldering slab on 41 of them and the burnt slab
								// otherwise.
								if (class_3532.method_15395(world.method_8409(), 0, 100) <= ground) {
									// The target state is read again and handed with the
									// smoldering slab's default state to
									// BurntBlockUtil.copyProperties; stage is then set to 1, and
									// flag 3 both updates neighbours and sends the change to
									// clients.
									world.method_8652(class_2338.method_49637(targetx, targety, targetz), blockStateWithInt(BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)),
											BurntModBlocks.SMOLDERING_GRASS_SLAB.method_9564()), "stage", 1), 3);
								} else {
									// The burnt branch sets no stage; it writes the copyProperties
									// result for the burnt slab with the same flag 3.
									world.method_8652(class_2338.method_49637(targetx, targety, targetz),
											BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)), BurntModBlocks.BURNT_GRASS_SLAB.method_9564()), 3);
								}
							}
						}
					}

					// West (−X)
					{
						// Same steps as east with the wind direction flipped to (-1, 0) and the
						// target one block toward negative x.
						windChance = WindAdjustedChanceProcedure.execute(world, x, y, z, 1d, -1d, 0d);
						finalChance01 = windChance * ground01;
						windChancePercent = finalChance01 * 100;
						if (class_3532.method_15395(world.method_8409(), 1, 100) <= windChancePercent) {
							targetx = x - 1;
							targety = y;
							targetz = z;
							targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
							if (targetBlock.method_26204() == _grassSlab) {
								if (class_3532.method_15395(world.method_8409(), 0, 100) <= ground) {
									world.method_8652(class_2338.method_49637(targetx, targety, targetz), blockStateWithInt(BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)),
											BurntModBlocks.SMOLDERING_GRASS_SLAB.method_9564()), "stage", 1), 3);
								} else {
									world.method_8652(class_2338.method_49637(targetx, targety, targetz),
											BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)), BurntModBlocks.BURNT_GRASS_SLAB.method_9564()), 3);
								}
							}
						}
					}

					// South (+Z)
					{
						// Wind direction (0, 1) matches the +z target; all later blocks reuse
						// these four direction pairs.
						windChance = WindAdjustedChanceProcedure.execute(world, x, y, z, 1d, 0d, 1d);
						finalChance01 = windChance * ground01;
						windChancePercent = finalChance01 * 100;
						if (class_3532.method_15395(world.method_8409(), 1, 100) <= windChancePercent) {
							targetx = x;
							targety = y;
							targetz = z + 1;
							targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
							if (targetBlock.method_26204() == _grassSlab) {
								if (class_3532.method_15395(world.method_8409(), 0, 100) <= ground) {
									world.method_8652(class_2338.method_49637(targetx, targety, targetz), blockStateWithInt(BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)),
											BurntModBlocks.SMOLDERING_GRASS_SLAB.method_9564()), "stage", 1), 3);
								} else {
									world.method_8652(class_2338.method_49637(targetx, targety, targetz),
											BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)), BurntModBlocks.BURNT_GRASS_SLAB.method_9564()), 3);
								}
							}
						}
					}

					// North (−Z)
					{
						// Last of the same-height ring; the four targets are distinct positions,
						// so one conversion never changes what another check sees.
						windChance = WindAdjustedChanceProcedure.execute(world, x, y, z, 1d, 0d, -1d);
						finalChance01 = windChance * ground01;
						windChancePercent = finalChance01 * 100;
						if (class_3532.method_15395(world.method_8409(), 1, 100) <= windChancePercent) {
							targetx = x;
							targety = y;
							targetz = z - 1;
							targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
							if (targetBlock.method_26204() == _grassSlab) {
								if (class_3532.method_15395(world.method_8409(), 0, 100) <= ground) {
									world.method_8652(class_2338.method_49637(targetx, targety, targetz), blockStateWithInt(BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)),
											BurntModBlocks.SMOLDERING_GRASS_SLAB.method_9564()), "stage", 1), 3);
								} else {
									world.method_8652(class_2338.method_49637(targetx, targety, targetz),
											BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)), BurntModBlocks.BURNT_GRASS_SLAB.method_9564()), 3);
								}
							}
						}
					}
					// Upper Bounds
					// East UP (+X)
					{
						// The upper ring passes the same arguments to WindAdjustedChanceProcedure
						// as the same-height ring, because the vertical step is never part of the
						// wind call; each target still gets its own call and its own roll.
						windChance = WindAdjustedChanceProcedure.execute(world, x, y, z, 1d, 1d, 0d);
						finalChance01 = windChance * ground01;
						windChancePercent = finalChance01 * 100;
						if (class_3532.method_15395(world.method_8409(), 1, 100) <= windChancePercent) {
							targetx = x + 1;
							// Only y changes from the same-height east case, so this reaches the
							// block diagonally above and to the east of the source.
							targety = y + 1;
							targetz = z;
							targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
							if (targetBlock.method_26204() == _grassSlab) {
								if (class_3532.method_15395(world.method_8409(), 0, 100) <= ground) {
									world.method_8652(class_2338.method_49637(targetx, targety, targetz), blockStateWithInt(BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)),
											BurntModBlocks.SMOLDERING_GRASS_SLAB.method_9564()), "stage", 1), 3);
								} else {
									world.method_8652(class_2338.method_49637(targetx, targety, targetz),
											BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)), BurntModBlocks.BURNT_GRASS_SLAB.method_9564()), 3);
								}
							}
						}
					}

					// West UP (−X)
					{
						// West and one block up, gated by the (-1, 0) wind value like the
						// same-height west check.
						windChance = WindAdjustedChanceProcedure.execute(world, x, y, z, 1d, -1d, 0d);
						finalChance01 = windChance * ground01;
						windChancePercent = finalChance01 * 100;
						if (class_3532.method_15395(world.method_8409(), 1, 100) <= windChancePercent) {
							targetx = x - 1;
							targety = y + 1;
							targetz = z;
							targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
							if (targetBlock.method_26204() == _grassSlab) {
								if (class_3532.method_15395(world.method_8409(), 0, 100) <= ground) {
									world.method_8652(class_2338.method_49637(targetx, targety, targetz), blockStateWithInt(BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)),
											BurntModBlocks.SMOLDERING_GRASS_SLAB.method_9564()), "stage", 1), 3);
								} else {
									world.method_8652(class_2338.method_49637(targetx, targety, targetz),
											BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)), BurntModBlocks.BURNT_GRASS_SLAB.method_9564()), 3);
								}
							}
						}
					}

					// South UP (+Z)
					{
						// South and one block up; both y and z move here while x stays at the
						// source.
						windChance = WindAdjustedChanceProcedure.execute(world, x, y, z, 1d, 0d, 1d);
						finalChance01 = windChance * ground01;
						windChancePercent = finalChance01 * 100;
						if (class_3532.method_15395(world.method_8409(), 1, 100) <= windChancePercent) {
							targetx = x;
							targety = y + 1;
							targetz = z + 1;
							targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
							if (targetBlock.method_26204() == _grassSlab) {
								if (class_3532.method_15395(world.method_8409(), 0, 100) <= ground) {
									world.method_8652(class_2338.method_49637(targetx, targety, targetz), blockStateWithInt(BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)),
											BurntModBlocks.SMOLDERING_GRASS_SLAB.method_9564()), "stage", 1), 3);
								} else {
									world.method_8652(class_2338.method_49637(targetx, targety, targetz),
											BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)), BurntModBlocks.BURNT_GRASS_SLAB.method_9564()), 3);
								}
							}
						}
					}

					// North UP (−Z)
					{
						// North and one block up finishes the upper ring of four.
						windChance = WindAdjustedChanceProcedure.execute(world, x, y, z, 1d, 0d, -1d);
						finalChance01 = windChance * ground01;
						windChancePercent = finalChance01 * 100;
						if (class_3532.method_15395(world.method_8409(), 1, 100) <= windChancePercent) {
							targetx = x;
							targety = y + 1;
							targetz = z - 1;
							targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
							if (targetBlock.method_26204() == _grassSlab) {
								if (class_3532.method_15395(world.method_8409(), 0, 100) <= ground) {
									world.method_8652(class_2338.method_49637(targetx, targety, targetz), blockStateWithInt(BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)),
											BurntModBlocks.SMOLDERING_GRASS_SLAB.method_9564()), "stage", 1), 3);
								} else {
									world.method_8652(class_2338.method_49637(targetx, targety, targetz),
											BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)), BurntModBlocks.BURNT_GRASS_SLAB.method_9564()), 3);
								}
							}
						}
					}

					// Lower Bounds
					// East Down (+X)
					{
						// The lower ring mirrors the upper one with y - 1, again using only the
						// horizontal direction for the wind chance.
						windChance = WindAdjustedChanceProcedure.execute(world, x, y, z, 1d, 1d, 0d);
						finalChance01 = windChance * ground01;
						windChancePercent = finalChance01 * 100;
						if (class_3532.method_15395(world.method_8409(), 1, 100) <= windChancePercent) {
							targetx = x + 1;
							// One block below the source height, so a slab on a downward step next
							// to the source can be reached.
							targety = y - 1;
							targetz = z;
							targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
							if (targetBlock.method_26204() == _grassSlab) {
								if (class_3532.method_15395(world.method_8409(), 0, 100) <= ground) {
									world.method_8652(class_2338.method_49637(targetx, targety, targetz), blockStateWithInt(BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)),
											BurntModBlocks.SMOLDERING_GRASS_SLAB.method_9564()), "stage", 1), 3);
								} else {
									world.method_8652(class_2338.method_49637(targetx, targety, targetz),
											BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)), BurntModBlocks.BURNT_GRASS_SLAB.method_9564()), 3);
								}
							}
						}
					}

					// West Down (−X)
					{
						// West and one block down, using the (-1, 0) wind value.
						windChance = WindAdjustedChanceProcedure.execute(world, x, y, z, 1d, -1d, 0d);
						finalChance01 = windChance * ground01;
						windChancePercent = finalChance01 * 100;
						if (class_3532.method_15395(world.method_8409(), 1, 100) <= windChancePercent) {
							targetx = x - 1;
							targety = y - 1;
							targetz = z;
							targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
							if (targetBlock.method_26204() == _grassSlab) {
								if (class_3532.method_15395(world.method_8409(), 0, 100) <= ground) {
									world.method_8652(class_2338.method_49637(targetx, targety, targetz), blockStateWithInt(BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)),
											BurntModBlocks.SMOLDERING_GRASS_SLAB.method_9564()), "stage", 1), 3);
								} else {
									world.method_8652(class_2338.method_49637(targetx, targety, targetz),
											BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)), BurntModBlocks.BURNT_GRASS_SLAB.method_9564()), 3);
								}
							}
						}
					}

					// South DOWN (+Z)
					{
						// South and one block down, using the (0, 1) wind value.
						windChance = WindAdjustedChanceProcedure.execute(world, x, y, z, 1d, 0d, 1d);
						finalChance01 = windChance * ground01;
						windChancePercent = finalChance01 * 100;
						if (class_3532.method_15395(world.method_8409(), 1, 100) <= windChancePercent) {
							targetx = x;
							targety = y - 1;
							targetz = z + 1;
							targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
							if (targetBlock.method_26204() == _grassSlab) {
								if (class_3532.method_15395(world.method_8409(), 0, 100) <= ground) {
									world.method_8652(class_2338.method_49637(targetx, targety, targetz), blockStateWithInt(BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)),
											BurntModBlocks.SMOLDERING_GRASS_SLAB.method_9564()), "stage", 1), 3);
								} else {
									world.method_8652(class_2338.method_49637(targetx, targety, targetz),
											BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)), BurntModBlocks.BURNT_GRASS_SLAB.method_9564()), 3);
								}
							}
						}
					}

					// North DOWN (−Z)
					{
						// North and one block down is the twelfth and final position in the wind
						// path.
						windChance = WindAdjustedChanceProcedure.execute(world, x, y, z, 1d, 0d, -1d);
						finalChance01 = windChance * ground01;
						windChancePercent = finalChance01 * 100;
						if (class_3532.method_15395(world.method_8409(), 1, 100) <= windChancePercent) {
							targetx = x;
							targety = y - 1;
							targetz = z - 1;
							targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
							if (targetBlock.method_26204() == _grassSlab) {
								if (class_3532.method_15395(world.method_8409(), 0, 100) <= ground) {
									world.method_8652(class_2338.method_49637(targetx, targety, targetz), blockStateWithInt(BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)),
											BurntModBlocks.SMOLDERING_GRASS_SLAB.method_9564()), "stage", 1), 3);
								} else {
									world.method_8652(class_2338.method_49637(targetx, targety, targetz),
											BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)), BurntModBlocks.BURNT_GRASS_SLAB.method_9564()), 3);
								}
							}
						}
					}

				}
			} else {

				// Same distance and ground sources as the wind path, but ground01 and the wind
				// product are never computed here because no first roll is made.
				dist = BurntBasicConfigConfiguration.PLAYER_DISTANCE.get();
				if (BurntBasicConfigConfiguration.BIOME.get()) {
					ground = BiomeSpecificGroundProcedure.execute(world, x, y, z);
				} else {
					ground = BurntBasicConfigConfiguration.GROUND_SPREAD.get();
				}
				/* Only run spread logic if a player is within configured distance */
				if (!world.method_8390(class_1657.class, new class_238(class_243.field_1353, class_243.field_1353).method_997(new class_243(x, y, z)).method_1014(dist / 2d), e -> true).isEmpty()) {

						// Without the wind gate, every grass slab among the twelve neighbours is
						// converted on each call; the ground roll only picks which replacement it
						// gets.
						targetx = x + 1;
						targety = y;
						targetz = z;
						targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
						if (targetBlock.method_26204() == _grassSlab) {
							// Same 0 to 100 roll as the wind path: ground 100 or more always
							// smolders, while ground 0 still smolders on a roll of exactly 0.
							if (class_3532.method_15395(world.method_8409(), 0, 100) <= ground) {
								world.method_8652(class_2338.method_49637(targetx, targety, targetz), blockStateWithInt(BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)),
										BurntModBlocks.SMOLDERING_GRASS_SLAB.method_9564()), "stage", 1), 3);
							} else {
								world.method_8652(class_2338.method_49637(targetx, targety, targetz),
										BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)), BurntModBlocks.BURNT_GRASS_SLAB.method_9564()), 3);
							}
						}

						// West at the same height, with the same unconditional conversion as east.
						targetx = x - 1;
						targety = y;
						targetz = z;
						targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
						if (targetBlock.method_26204() == _grassSlab) {
							if (class_3532.method_15395(world.method_8409(), 0, 100) <= ground) {
								world.method_8652(class_2338.method_49637(targetx, targety, targetz), blockStateWithInt(BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)),
										BurntModBlocks.SMOLDERING_GRASS_SLAB.method_9564()), "stage", 1), 3);
							} else {
								world.method_8652(class_2338.method_49637(targetx, targety, targetz),
										BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)), BurntModBlocks.BURNT_GRASS_SLAB.method_9564()), 3);
							}
						}
						// South at the same height.
						targetx = x;
						targety = y;
						targetz = z + 1;
						targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
						if (targetBlock.method_26204() == _grassSlab) {
							if (class_3532.method_15395(world.method_8409(), 0, 100) <= ground) {
								world.method_8652(class_2338.method_49637(targetx, targety, targetz), blockStateWithInt(BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)),
										BurntModBlocks.SMOLDERING_GRASS_SLAB.method_9564()), "stage", 1), 3);
							} else {
								world.method_8652(class_2338.method_49637(targetx, targety, targetz),
										BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)), BurntModBlocks.BURNT_GRASS_SLAB.method_9564()), 3);
							}
						}
						// North at the same height completes the level ring of four.
						targetx = x;
						targety = y;
						targetz = z - 1;
						targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
						if (targetBlock.method_26204() == _grassSlab) {
							if (class_3532.method_15395(world.method_8409(), 0, 100) <= ground) {
								world.method_8652(class_2338.method_49637(targetx, targety, targetz), blockStateWithInt(BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)),
										BurntModBlocks.SMOLDERING_GRASS_SLAB.method_9564()), "stage", 1), 3);
							} else {
								world.method_8652(class_2338.method_49637(targetx, targety, targetz),
										BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)), BurntModBlocks.BURNT_GRASS_SLAB.method_9564()), 3);
							}
						}
						// Upper Bounds
						// East UP (+X)

						targetx = x + 1;
						// Upper ring, east: one block up and one block toward positive x.
						targety = y + 1;
						targetz = z;
						targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
						if (targetBlock.method_26204() == _grassSlab) {
							if (class_3532.method_15395(world.method_8409(), 0, 100) <= ground) {
								world.method_8652(class_2338.method_49637(targetx, targety, targetz), blockStateWithInt(BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)),
										BurntModBlocks.SMOLDERING_GRASS_SLAB.method_9564()), "stage", 1), 3);
							} else {
								world.method_8652(class_2338.method_49637(targetx, targety, targetz),
										BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)), BurntModBlocks.BURNT_GRASS_SLAB.method_9564()), 3);
							}
						}

						// West UP (−X)

						targetx = x - 1;
						// Upper ring, west: one block up and one block toward negative x.
						targety = y + 1;
						targetz = z;
						targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
						if (targetBlock.method_26204() == _grassSlab) {
							if (class_3532.method_15395(world.method_8409(), 0, 100) <= ground) {
								world.method_8652(class_2338.method_49637(targetx, targety, targetz), blockStateWithInt(BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)),
										BurntModBlocks.SMOLDERING_GRASS_SLAB.method_9564()), "stage", 1), 3);
							} else {
								world.method_8652(class_2338.method_49637(targetx, targety, targetz),
										BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)), BurntModBlocks.BURNT_GRASS_SLAB.method_9564()), 3);
							}
						}

						// South UP (+Z)

						targetx = x;
						// Upper ring, south: one block up and one block toward positive z.
						targety = y + 1;
						targetz = z + 1;
						targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
						if (targetBlock.method_26204() == _grassSlab) {
							if (class_3532.method_15395(world.method_8409(), 0, 100) <= ground) {
								world.method_8652(class_2338.method_49637(targetx, targety, targetz), blockStateWithInt(BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)),
										BurntModBlocks.SMOLDERING_GRASS_SLAB.method_9564()), "stage", 1), 3);
							} else {
								world.method_8652(class_2338.method_49637(targetx, targety, targetz),
										BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)), BurntModBlocks.BURNT_GRASS_SLAB.method_9564()), 3);
							}
						}

						// North UP (−Z)

						targetx = x;
						// Upper ring, north: one block up and one block toward negative z.
						targety = y + 1;
						targetz = z - 1;
						targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
						if (targetBlock.method_26204() == _grassSlab) {
							if (class_3532.method_15395(world.method_8409(), 0, 100) <= ground) {
								world.method_8652(class_2338.method_49637(targetx, targety, targetz), blockStateWithInt(BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)),
										BurntModBlocks.SMOLDERING_GRASS_SLAB.method_9564()), "stage", 1), 3);
							} else {
								world.method_8652(class_2338.method_49637(targetx, targety, targetz),
										BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)), BurntModBlocks.BURNT_GRASS_SLAB.method_9564()), 3);
							}
						}

						// Lower Bounds
						// East Down (+X)

						targetx = x + 1;
						// Lower ring, east: one block down and one block toward positive x.
						targety = y - 1;
						targetz = z;
						targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
						if (targetBlock.method_26204() == _grassSlab) {
							if (class_3532.method_15395(world.method_8409(), 0, 100) <= ground) {
								world.method_8652(class_2338.method_49637(targetx, targety, targetz), blockStateWithInt(BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)),
										BurntModBlocks.SMOLDERING_GRASS_SLAB.method_9564()), "stage", 1), 3);
							} else {
								world.method_8652(class_2338.method_49637(targetx, targety, targetz),
										BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)), BurntModBlocks.BURNT_GRASS_SLAB.method_9564()), 3);
							}
						}

						// West Down (−X)

						targetx = x - 1;
						// Lower ring, west: one block down and one block toward negative x.
						targety = y - 1;
						targetz = z;
						targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
						if (targetBlock.method_26204() == _grassSlab) {
							if (class_3532.method_15395(world.method_8409(), 0, 100) <= ground) {
								world.method_8652(class_2338.method_49637(targetx, targety, targetz), blockStateWithInt(BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)),
										BurntModBlocks.SMOLDERING_GRASS_SLAB.method_9564()), "stage", 1), 3);
							} else {
								world.method_8652(class_2338.method_49637(targetx, targety, targetz),
										BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)), BurntModBlocks.BURNT_GRASS_SLAB.method_9564()), 3);
							}
						}

						// South DOWN (+Z)

						targetx = x;
						// Lower ring, south: one block down and one block toward positive z.
						targety = y - 1;
						targetz = z + 1;
						targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
						if (targetBlock.method_26204() == _grassSlab) {
							if (class_3532.method_15395(world.method_8409(), 0, 100) <= ground) {
								world.method_8652(class_2338.method_49637(targetx, targety, targetz), blockStateWithInt(BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)),
										BurntModBlocks.SMOLDERING_GRASS_SLAB.method_9564()), "stage", 1), 3);
							} else {
								world.method_8652(class_2338.method_49637(targetx, targety, targetz),
										BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)), BurntModBlocks.BURNT_GRASS_SLAB.method_9564()), 3);
							}
						}

						// North DOWN (−Z)

						targetx = x;
						// Lower ring, north: the twelfth position of the windless path.
						targety = y - 1;
						targetz = z - 1;
						targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
						if (targetBlock.method_26204() == _grassSlab) {
							if (class_3532.method_15395(world.method_8409(), 0, 100) <= ground) {
								world.method_8652(class_2338.method_49637(targetx, targety, targetz), blockStateWithInt(BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)),
										BurntModBlocks.SMOLDERING_GRASS_SLAB.method_9564()), "stage", 1), 3);
							} else {
								world.method_8652(class_2338.method_49637(targetx, targety, targetz),
										BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)), BurntModBlocks.BURNT_GRASS_SLAB.method_9564()), 3);
							}
						}

				}
			}
		}
	}

	/** Replaces only the int property, and only if it accepts the new value. */
	private static class_2680 blockStateWithInt(class_2680 blockState, String property, int newValue) {
		// The property is found by name on the state's own block, so a block whose state has no
		// property of that name yields null here.
		class_2769<?> prop = blockState.method_26204().method_9595().method_11663(property);
		// A null or non-integer property fails the pattern match; an integer property whose range
		// is, say, 0 to 3 accepts 1, while a range of 2 to 5 would reject it.
		if (prop instanceof class_2758 ip && prop.method_11898().contains(newValue)) {
			// Returns a state with only this property changed; the input state object is not
			// altered.
			return blockState.method_11657(ip, newValue);
		}
		// Fallback for a missing, non-integer or out-of-range property, so callers still get a
		// usable state, with stage left at whatever the input held.
		return blockState;
	}
}
