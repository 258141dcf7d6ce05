/*
 * Turns moss slabs next to a position into smoldering or burnt moss slabs, and does so only on the
 * server side of the world. The single execute method reads the spread chance, the player range
 * and the ground speed, then visits twelve fixed offsets in turn. These are the four horizontal
 * sides at the same height, the same four one block up and the same four one block down. Each
 * visit reuses shared target locals, tests the target cell and its six face neighbours, and on
 * success replaces the slab with a smoldering one at stage 1 or a burnt one. blockStateWithInt
 * sets that stage only where the new state allows it.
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
 * Holds only static members and keeps nothing between calls, so each call decides from the world
 * and configuration as they are at that moment.
 */
public class MossSlabCatchProcedure {
	/**
	 * The coordinates are doubles and are floored into block positions at every use, so x 10.7
	 * addresses block 10 and its x + 1 neighbour, 11.7, addresses block 11, while x -0.5 floors to
	 * -1.
	 */
	public static void execute(class_1936 world, double x, double y, double z) {
		// Starts as the default air state only so the local has a value; every path that reads it
		// assigns it first, before the block comparison.
		class_2680 targetBlock = class_2246.field_10124.method_9564();
		// Recomputed for each neighbour; true when at least one of the six cells sharing a face
		// with the target reports a method_30347 value that is not above zero, NaN included, since
		// the test is a negated greater-than.
		boolean oxygen = false;
		// Chance, on the same 0 to 100 roll scale as spread, that a cell which catches becomes
		// smoldering rather than burnt.
		double GrassSpeed = 0;
		double fireSpeed = 0;
		// The three target coordinates are overwritten before each neighbour is tested, so no
		// value carries from one visit into the next.
		double targetz = 0;
		double targety = 0;
		double targetx = 0;
		// Side length of the cube searched for players around x, y, z; half of it is the reach in
		// each direction.
		double dist = 0;
		// Compared against a 0 to 100 roll once per neighbour to decide whether that neighbour is
		// tried at all.
		double spread = 0;
		// Only a world for which method_8608 is false does any work; otherwise the call returns
		// with nothing read or changed.
		if (!world.method_8608()) {
			// The moss slab block comes from the compat bridge rather than from this mod's own
			// blocks, and every neighbour is compared against this one value.
			class_2248 mossSlab = TerrainSlabsBridge.mossSlab();
			// With no slab block from the bridge nothing could match, so the method returns before
			// reading configuration or drawing any random number.
			if (mossSlab == null) {
				return;
			}
			dist = (BurntBasicConfigConfiguration.PLAYER_DISTANCE.get());
			spread = (BurntBasicConfigConfiguration.BURN_SPREAD.get());
			// With the biome option on, the ground speed comes from BiomeSpecificGroundProcedure
			// for this position; otherwise the single GROUND_SPREAD value applies everywhere.
			if ((BurntBasicConfigConfiguration.BIOME.get())) {
				GrassSpeed = (double) BiomeSpecificGroundProcedure.execute(world, x, y, z);
			} else {
				GrassSpeed = (BurntBasicConfigConfiguration.GROUND_SPREAD.get());
			}
			// MathHelper.nextInt includes both ends, so the roll is one of 101 values from 0 to
			// 100. With spread 25 it passes on 26 of 101 rolls, about 25.7%. Spread 0 still passes
			// 1 time in 101, 100 or more always passes, and a negative value never does. Each
			// neighbour draws its own roll; the x + 1 neighbour needs no player nearby.
			if (class_3532.method_15395(world.method_8409(), 0, 100) <= spread) {
				{
					// First neighbour, one step along +x at the same height; its spread roll is
					// drawn on every call.
					targetx = x + 1;
					targety = y;
					targetz = z;
					// Reads the state once for the block test; the writes below read it again,
					// which gives the same state because nothing is written in between.
					targetBlock = (world.method_8320(class_2338.method_49637(targetx, targety, targetz)));
					// Checks the face neighbours of the target, not of the source, so for this
					// target the -x neighbour is the source cell x, y, z itself; evaluation stops
					// at the first cell whose value is not above zero.
					oxygen = !(world.method_30347(class_2338.method_49637(targetx + 1, targety, targetz)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx - 1, targety, targetz)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx, targety, targetz - 1)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx, targety, targetz + 1)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx, targety + 1, targetz)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx, targety - 1, targetz)) > 0D);
					// Both parts must hold: the block must be the bridged moss slab, compared by
					// block identity so any of its states match, and oxygen must be true. Anything
					// else is left as it is and draws no ground roll.
					if (targetBlock.method_26204() == mossSlab && oxygen) {
						// Second roll, independent of the spread roll: with GrassSpeed 40 it gives
						// smoldering on 41 of 101 values, 0 to 40, and burnt on the other 60.
						if (class_3532.method_15395(world.method_8409(), 0, 100) <= GrassSpeed) {
							// Builds the smoldering state by passing the current state and the
							// smoldering default to copyProperties, then sets stage to 1 after the
							// copy, so a copied stage value cannot remain; flag 3 both notifies
							// neighbours and sends the change to clients.
							world.method_8652(class_2338.method_49637(targetx, targety, targetz),
									blockStateWithInt(
											BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)),
											BurntModBlocks.SMOLDERING_MOSS_SLAB.method_9564()),
											"stage",
											1),
									3);
						} else {
							// A failed ground roll does not spare the moss: the cell goes straight
							// to the burnt slab, again through copyProperties and flag 3.
							world.method_8652(class_2338.method_49637(targetx, targety, targetz), BurntBlockUtil.copyProperties(
									world.method_8320(class_2338.method_49637(targetx, targety, targetz)),
									BurntModBlocks.BURNT_MOSS_SLAB.method_9564()), 3);
						}
					}
				}
			}
			// The remaining neighbours only catch while a player is within range and their roll passes
			if (!world.method_8390(class_1657.class,
					new class_238(class_243.field_1353, class_243.field_1353).method_997(new class_243(x, y, z)).method_1014(dist / 2.0), e -> true).isEmpty() && class_3532.method_15395(world.method_8409(), 0, 100) <= spread) {
				{
					// Reached only if the player query above found someone inside a cube of side
					// dist centred on x, y, z. The zero-size box is moved to the point and grown
					// by dist / 2 each way, so dist 32 spans x - 16 to x + 16 on every axis. The
					// query and the spread roll run again before each of the following cells.
					targetx = x - 1;
					targety = y;
					targetz = z;
					// Same test and writes as the +x cell; in each remaining block only the offset
					// differs, so any change to the catch rules has to be made in all twelve
					// copies.
					targetBlock = (world.method_8320(class_2338.method_49637(targetx, targety, targetz)));
					// For this -x target, the +x face neighbour is the source cell.
					oxygen = !(world.method_30347(class_2338.method_49637(targetx + 1, targety, targetz)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx - 1, targety, targetz)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx, targety, targetz - 1)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx, targety, targetz + 1)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx, targety + 1, targetz)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx, targety - 1, targetz)) > 0D);
					if (targetBlock.method_26204() == mossSlab && oxygen) {
						// Same ground roll scale as before; the roll is drawn only once the moss
						// slab and oxygen test has passed.
						if (class_3532.method_15395(world.method_8409(), 0, 100) <= GrassSpeed) {
							world.method_8652(class_2338.method_49637(targetx, targety, targetz),
									blockStateWithInt(
											BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)),
											BurntModBlocks.SMOLDERING_MOSS_SLAB.method_9564()),
											"stage",
											1),
									3);
						} else {
							world.method_8652(class_2338.method_49637(targetx, targety, targetz), BurntBlockUtil.copyProperties(
									world.method_8320(class_2338.method_49637(targetx, targety, targetz)),
									BurntModBlocks.BURNT_MOSS_SLAB.method_9564()), 3);
						}
					}
				}
			}
			// The && runs left to right, so the spread roll is drawn only after a player has been
			// found; with nobody in range, this cell uses no random number at all.
			if (!world.method_8390(class_1657.class,
					new class_238(class_243.field_1353, class_243.field_1353).method_997(new class_243(x, y, z)).method_1014(dist / 2.0), e -> true).isEmpty() && class_3532.method_15395(world.method_8409(), 0, 100) <= spread) {
				{
					targetx = x;
					targety = y;
					// +z neighbour at the same height.
					targetz = z + 1;
					targetBlock = (world.method_8320(class_2338.method_49637(targetx, targety, targetz)));
					// Here the source cell is the -z face neighbour of the target.
					oxygen = !(world.method_30347(class_2338.method_49637(targetx + 1, targety, targetz)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx - 1, targety, targetz)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx, targety, targetz - 1)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx, targety, targetz + 1)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx, targety + 1, targetz)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx, targety - 1, targetz)) > 0D);
					// Block identity and oxygen test as in the first cell; a slab already changed
					// to smoldering or burnt no longer matches.
					if (targetBlock.method_26204() == mossSlab && oxygen) {
						if (class_3532.method_15395(world.method_8409(), 0, 100) <= GrassSpeed) {
							world.method_8652(class_2338.method_49637(targetx, targety, targetz),
									blockStateWithInt(
											BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)),
											BurntModBlocks.SMOLDERING_MOSS_SLAB.method_9564()),
											"stage",
											1),
									3);
						} else {
							world.method_8652(class_2338.method_49637(targetx, targety, targetz), BurntBlockUtil.copyProperties(
									world.method_8320(class_2338.method_49637(targetx, targety, targetz)),
									BurntModBlocks.BURNT_MOSS_SLAB.method_9564()), 3);
						}
					}
				}
			}
			// Each of these checks builds a fresh box from x, y, z, not from the target, so all
			// eleven player checks share the same centre.
			if (!world.method_8390(class_1657.class,
					new class_238(class_243.field_1353, class_243.field_1353).method_997(new class_243(x, y, z)).method_1014(dist / 2.0), e -> true).isEmpty() && class_3532.method_15395(world.method_8409(), 0, 100) <= spread) {
				{
					targetx = x;
					targety = y;
					// -z neighbour at the same height; after it the ring at height y is complete.
					targetz = z - 1;
					targetBlock = (world.method_8320(class_2338.method_49637(targetx, targety, targetz)));
					oxygen = !(world.method_30347(class_2338.method_49637(targetx + 1, targety, targetz)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx - 1, targety, targetz)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx, targety, targetz - 1)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx, targety, targetz + 1)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx, targety + 1, targetz)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx, targety - 1, targetz)) > 0D);
					if (targetBlock.method_26204() == mossSlab && oxygen) {
						if (class_3532.method_15395(world.method_8409(), 0, 100) <= GrassSpeed) {
							world.method_8652(class_2338.method_49637(targetx, targety, targetz),
									blockStateWithInt(
											BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)),
											BurntModBlocks.SMOLDERING_MOSS_SLAB.method_9564()),
											"stage",
											1),
									3);
						} else {
							world.method_8652(class_2338.method_49637(targetx, targety, targetz), BurntBlockUtil.copyProperties(
									world.method_8320(class_2338.method_49637(targetx, targety, targetz)),
									BurntModBlocks.BURNT_MOSS_SLAB.method_9564()), 3);
						}
					}
				}
			}
			// From here the offsets move up a level to the four cells at y + 1 that share an edge
			// with the source; the cell straight above the source is never visited.
			if (!world.method_8390(class_1657.class,
					new class_238(class_243.field_1353, class_243.field_1353).method_997(new class_243(x, y, z)).method_1014(dist / 2.0), e -> true).isEmpty() && class_3532.method_15395(world.method_8409(), 0, 100) <= spread) {
				{
					targetx = x + 1;
					// +x one level up; its -x face neighbour, x, y + 1, z, is the cell straight
					// above the source and takes part in the oxygen test.
					targety = y + 1;
					targetz = z;
					targetBlock = (world.method_8320(class_2338.method_49637(targetx, targety, targetz)));
					oxygen = !(world.method_30347(class_2338.method_49637(targetx + 1, targety, targetz)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx - 1, targety, targetz)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx, targety, targetz - 1)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx, targety, targetz + 1)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx, targety + 1, targetz)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx, targety - 1, targetz)) > 0D);
					if (targetBlock.method_26204() == mossSlab && oxygen) {
						// The ground roll here and in every later cell uses the GrassSpeed chosen
						// once at the top of the call.
						if (class_3532.method_15395(world.method_8409(), 0, 100) <= GrassSpeed) {
							world.method_8652(class_2338.method_49637(targetx, targety, targetz),
									blockStateWithInt(
											BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)),
											BurntModBlocks.SMOLDERING_MOSS_SLAB.method_9564()),
											"stage",
											1),
									3);
						} else {
							world.method_8652(class_2338.method_49637(targetx, targety, targetz), BurntBlockUtil.copyProperties(
									world.method_8320(class_2338.method_49637(targetx, targety, targetz)),
									BurntModBlocks.BURNT_MOSS_SLAB.method_9564()), 3);
						}
					}
				}
			}
			if (!world.method_8390(class_1657.class,
					new class_238(class_243.field_1353, class_243.field_1353).method_997(new class_243(x, y, z)).method_1014(dist / 2.0), e -> true).isEmpty() && class_3532.method_15395(world.method_8409(), 0, 100) <= spread) {
				{
					// -x one level up; the cell straight above the source is its +x face
					// neighbour.
					targetx = x - 1;
					targety = y + 1;
					targetz = z;
					targetBlock = (world.method_8320(class_2338.method_49637(targetx, targety, targetz)));
					oxygen = !(world.method_30347(class_2338.method_49637(targetx + 1, targety, targetz)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx - 1, targety, targetz)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx, targety, targetz - 1)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx, targety, targetz + 1)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx, targety + 1, targetz)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx, targety - 1, targetz)) > 0D);
					if (targetBlock.method_26204() == mossSlab && oxygen) {
						if (class_3532.method_15395(world.method_8409(), 0, 100) <= GrassSpeed) {
							world.method_8652(class_2338.method_49637(targetx, targety, targetz),
									blockStateWithInt(
											BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)),
											BurntModBlocks.SMOLDERING_MOSS_SLAB.method_9564()),
											"stage",
											1),
									3);
						} else {
							world.method_8652(class_2338.method_49637(targetx, targety, targetz), BurntBlockUtil.copyProperties(
									world.method_8320(class_2338.method_49637(targetx, targety, targetz)),
									BurntModBlocks.BURNT_MOSS_SLAB.method_9564()), 3);
						}
					}
				}
			}
			if (!world.method_8390(class_1657.class,
					new class_238(class_243.field_1353, class_243.field_1353).method_997(new class_243(x, y, z)).method_1014(dist / 2.0), e -> true).isEmpty() && class_3532.method_15395(world.method_8409(), 0, 100) <= spread) {
				{
					// +z one level up.
					targetx = x;
					targety = y + 1;
					targetz = z + 1;
					targetBlock = (world.method_8320(class_2338.method_49637(targetx, targety, targetz)));
					// The -z face neighbour is again the cell straight above the source.
					oxygen = !(world.method_30347(class_2338.method_49637(targetx + 1, targety, targetz)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx - 1, targety, targetz)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx, targety, targetz - 1)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx, targety, targetz + 1)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx, targety + 1, targetz)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx, targety - 1, targetz)) > 0D);
					if (targetBlock.method_26204() == mossSlab && oxygen) {
						if (class_3532.method_15395(world.method_8409(), 0, 100) <= GrassSpeed) {
							world.method_8652(class_2338.method_49637(targetx, targety, targetz),
									blockStateWithInt(
											BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)),
											BurntModBlocks.SMOLDERING_MOSS_SLAB.method_9564()),
											"stage",
											1),
									3);
						} else {
							world.method_8652(class_2338.method_49637(targetx, targety, targetz), BurntBlockUtil.copyProperties(
									world.method_8320(class_2338.method_49637(targetx, targety, targetz)),
									BurntModBlocks.BURNT_MOSS_SLAB.method_9564()), 3);
						}
					}
				}
			}
			if (!world.method_8390(class_1657.class,
					new class_238(class_243.field_1353, class_243.field_1353).method_997(new class_243(x, y, z)).method_1014(dist / 2.0), e -> true).isEmpty() && class_3532.method_15395(world.method_8409(), 0, 100) <= spread) {
				{
					// -z one level up, the last cell of the upper ring.
					targetx = x;
					targety = y + 1;
					targetz = z - 1;
					targetBlock = (world.method_8320(class_2338.method_49637(targetx, targety, targetz)));
					oxygen = !(world.method_30347(class_2338.method_49637(targetx + 1, targety, targetz)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx - 1, targety, targetz)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx, targety, targetz - 1)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx, targety, targetz + 1)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx, targety + 1, targetz)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx, targety - 1, targetz)) > 0D);
					if (targetBlock.method_26204() == mossSlab && oxygen) {
						if (class_3532.method_15395(world.method_8409(), 0, 100) <= GrassSpeed) {
							world.method_8652(class_2338.method_49637(targetx, targety, targetz),
									blockStateWithInt(
											BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)),
											BurntModBlocks.SMOLDERING_MOSS_SLAB.method_9564()),
											"stage",
											1),
									3);
						} else {
							world.method_8652(class_2338.method_49637(targetx, targety, targetz), BurntBlockUtil.copyProperties(
									world.method_8320(class_2338.method_49637(targetx, targety, targetz)),
									BurntModBlocks.BURNT_MOSS_SLAB.method_9564()), 3);
						}
					}
				}
			}
			// From here the four cells at y - 1 are tried, still gated by the player range and the
			// spread roll; the cell straight below the source is never visited.
			if (!world.method_8390(class_1657.class,
					new class_238(class_243.field_1353, class_243.field_1353).method_997(new class_243(x, y, z)).method_1014(dist / 2.0), e -> true).isEmpty() && class_3532.method_15395(world.method_8409(), 0, 100) <= spread) {
				{
					targetx = x + 1;
					// +x one level down; its -x face neighbour is the cell directly under the
					// source.
					targety = y - 1;
					targetz = z;
					targetBlock = (world.method_8320(class_2338.method_49637(targetx, targety, targetz)));
					oxygen = !(world.method_30347(class_2338.method_49637(targetx + 1, targety, targetz)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx - 1, targety, targetz)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx, targety, targetz - 1)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx, targety, targetz + 1)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx, targety + 1, targetz)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx, targety - 1, targetz)) > 0D);
					if (targetBlock.method_26204() == mossSlab && oxygen) {
						if (class_3532.method_15395(world.method_8409(), 0, 100) <= GrassSpeed) {
							world.method_8652(class_2338.method_49637(targetx, targety, targetz),
									blockStateWithInt(
											BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)),
											BurntModBlocks.SMOLDERING_MOSS_SLAB.method_9564()),
											"stage",
											1),
									3);
						} else {
							world.method_8652(class_2338.method_49637(targetx, targety, targetz), BurntBlockUtil.copyProperties(
									world.method_8320(class_2338.method_49637(targetx, targety, targetz)),
									BurntModBlocks.BURNT_MOSS_SLAB.method_9564()), 3);
						}
					}
				}
			}
			if (!world.method_8390(class_1657.class,
					new class_238(class_243.field_1353, class_243.field_1353).method_997(new class_243(x, y, z)).method_1014(dist / 2.0), e -> true).isEmpty() && class_3532.method_15395(world.method_8409(), 0, 100) <= spread) {
				{
					// -x one level down.
					targetx = x - 1;
					targety = y - 1;
					targetz = z;
					targetBlock = (world.method_8320(class_2338.method_49637(targetx, targety, targetz)));
					oxygen = !(world.method_30347(class_2338.method_49637(targetx + 1, targety, targetz)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx - 1, targety, targetz)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx, targety, targetz - 1)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx, targety, targetz + 1)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx, targety + 1, targetz)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx, targety - 1, targetz)) > 0D);
					if (targetBlock.method_26204() == mossSlab && oxygen) {
						if (class_3532.method_15395(world.method_8409(), 0, 100) <= GrassSpeed) {
							world.method_8652(class_2338.method_49637(targetx, targety, targetz),
									blockStateWithInt(
											BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)),
											BurntModBlocks.SMOLDERING_MOSS_SLAB.method_9564()),
											"stage",
											1),
									3);
						} else {
							world.method_8652(class_2338.method_49637(targetx, targety, targetz), BurntBlockUtil.copyProperties(
									world.method_8320(class_2338.method_49637(targetx, targety, targetz)),
									BurntModBlocks.BURNT_MOSS_SLAB.method_9564()), 3);
						}
					}
				}
			}
			if (!world.method_8390(class_1657.class,
					new class_238(class_243.field_1353, class_243.field_1353).method_997(new class_243(x, y, z)).method_1014(dist / 2.0), e -> true).isEmpty() && class_3532.method_15395(world.method_8409(), 0, 100) <= spread) {
				{
					targetx = x;
					// +z one level down.
					targety = y - 1;
					targetz = z + 1;
					targetBlock = (world.method_8320(class_2338.method_49637(targetx, targety, targetz)));
					oxygen = !(world.method_30347(class_2338.method_49637(targetx + 1, targety, targetz)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx - 1, targety, targetz)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx, targety, targetz - 1)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx, targety, targetz + 1)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx, targety + 1, targetz)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx, targety - 1, targetz)) > 0D);
					if (targetBlock.method_26204() == mossSlab && oxygen) {
						if (class_3532.method_15395(world.method_8409(), 0, 100) <= GrassSpeed) {
							world.method_8652(class_2338.method_49637(targetx, targety, targetz),
									blockStateWithInt(
											BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)),
											BurntModBlocks.SMOLDERING_MOSS_SLAB.method_9564()),
											"stage",
											1),
									3);
						} else {
							world.method_8652(class_2338.method_49637(targetx, targety, targetz), BurntBlockUtil.copyProperties(
									world.method_8320(class_2338.method_49637(targetx, targety, targetz)),
									BurntModBlocks.BURNT_MOSS_SLAB.method_9564()), 3);
						}
					}
				}
			}
			if (!world.method_8390(class_1657.class,
					new class_238(class_243.field_1353, class_243.field_1353).method_997(new class_243(x, y, z)).method_1014(dist / 2.0), e -> true).isEmpty() && class_3532.method_15395(world.method_8409(), 0, 100) <= spread) {
				{
					// -z one level down, the last of the twelve offsets, so one call changes at
					// most twelve cells and draws at most twenty-four rolls from the world random.
					targetx = x;
					targety = y - 1;
					targetz = z - 1;
					targetBlock = (world.method_8320(class_2338.method_49637(targetx, targety, targetz)));
					oxygen = !(world.method_30347(class_2338.method_49637(targetx + 1, targety, targetz)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx - 1, targety, targetz)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx, targety, targetz - 1)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx, targety, targetz + 1)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx, targety + 1, targetz)) > 0D)
							|| !(world.method_30347(class_2338.method_49637(targetx, targety - 1, targetz)) > 0D);
					// As in the other cells, a failed block or oxygen test leaves this cell
					// unchanged and ends the call.
					if (targetBlock.method_26204() == mossSlab && oxygen) {
						if (class_3532.method_15395(world.method_8409(), 0, 100) <= GrassSpeed) {
							world.method_8652(class_2338.method_49637(targetx, targety, targetz),
									blockStateWithInt(
											BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(targetx, targety, targetz)),
											BurntModBlocks.SMOLDERING_MOSS_SLAB.method_9564()),
											"stage",
											1),
									3);
						} else {
							world.method_8652(class_2338.method_49637(targetx, targety, targetz), BurntBlockUtil.copyProperties(
									world.method_8320(class_2338.method_49637(targetx, targety, targetz)),
									BurntModBlocks.BURNT_MOSS_SLAB.method_9564()), 3);
						}
					}
				}
			}
		}
	}

	// Sets an integer property when the block has it and the value is allowed; otherwise returns the state unchanged
	private static class_2680 blockStateWithInt(class_2680 blockState, String property, int newValue) {
		// Looks the property up by name on the block's state definition; a block without a
		// property of that name yields null, which fails the instanceof test below.
		class_2769<?> prop = blockState.method_26204().method_9595().method_11663(property);
		// Two guards apply: the property must be an integer property, and newValue must be one of
		// its allowed values, since setting a value outside them would throw. For a stage property
		// allowing 0 to 3, the value 1 is set; for one allowing only 2 to 5, the state comes back
		// unchanged.
		return prop instanceof class_2758 ip && prop.method_11898().contains(newValue) ? blockState.method_11657(ip, newValue) : blockState;
	}
}
