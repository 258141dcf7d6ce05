/*
 * Spreads a burn from one position to its neighbours, on the server only. It visits twelve fixed
 * positions around (x, y, z): four at the same height, four one level up and four one level down.
 * Each target holding the block class_2246.field_28681 becomes either smoldering moss at stage 1
 * or burnt moss. A visit needs a roll against the spread chance, a neighbour whose method_30347
 * value is zero or less and, for all but the first, a player in range; a second roll against the
 * ground speed picks the moss. The shared locals are reassigned by every visit, so no visit
 * depends on another's values.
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

/**
 * Holds no state; every call reads config and world afresh, so repeated calls on the same position
 * roll independently and may convert different neighbours each time.
 */
public class MossCatchProcedure {
	/**
	 * x, y and z are floored into block positions. The method returns nothing and acts only by
	 * placing blocks, so a caller sees its effect through the world alone.
	 */
	public static void execute(class_1936 world, double x, double y, double z) {
		// Starts as the default state of class_2246.field_10124 only so the local is initialised;
		// each visit overwrites it with the real target state before it is compared.
		class_2680 targetBlock = class_2246.field_10124.method_9564();
		// Set per visit to true when at least one of the target's six face neighbours has a
		// method_30347 value of zero or less; it is false only when all six are above zero.
		boolean oxygen = false;
		// Percent chance, on the same 0 to 100 scale as spread, that a converted target becomes
		// smoldering moss instead of burnt moss.
		double GrassSpeed = 0;
		double fireSpeed = 0;
		double targetz = 0;
		double targety = 0;
		double targetx = 0;
		// Full edge length of the cube searched for players: each search grows a point box at (x,
		// y, z) by dist / 2 on every side, so a dist of 16 checks 8 blocks each way.
		double dist = 0;
		// Percent chance per target that it is tried at all. A roll from 0 to 100 inclusive must
		// be at most this value, so 25 passes 26 of 101 outcomes, 0 still passes one outcome, 100
		// or more always passes and a negative value never does.
		double spread = 0;
		// Client worlds skip everything, so all block changes and all random rolls happen on the
		// server side only.
		if (!world.method_8608()) {
			// Both config values are read once per call and then reused by all twelve visits, so a
			// config change takes effect from the next call.
			dist = BurntBasicConfigConfiguration.PLAYER_DISTANCE.get().doubleValue();
			spread = BurntBasicConfigConfiguration.BURN_SPREAD.get().doubleValue();
			// With the biome option on, the ground speed comes from BiomeSpecificGroundProcedure
			// evaluated at the source position (x, y, z), not at each target, so all twelve
			// targets share one speed.
			if (BurntBasicConfigConfiguration.BIOME.get().booleanValue()) {
				GrassSpeed = BiomeSpecificGroundProcedure.execute(world, x, y, z);
			} else {
				GrassSpeed = BurntBasicConfigConfiguration.GROUND_SPREAD.get().doubleValue();
			}
			// Each target is gated by its own spread roll. The first, at x + 1, needs no player
			// nearby; the other eleven also need the player-proximity check.
			if (class_3532.method_15395(world.method_8409(), 0, 100) <= spread) {
				// The three target coordinates are set first and every later step of the visit
				// reads them, so any new visit must assign all three before the block and
				// neighbour checks.
				targetx = x + 1;
				targety = y;
				targetz = z;
				// Only this state is tested; a target holding anything else is left alone even
				// when the rolls pass.
				targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
				// Looks at the six face neighbours of the target, not of the source; for this
				// target at x + 1 that includes the source position itself at x. Evaluation stops
				// at the first neighbour whose value is zero or less.
				oxygen = !(world.method_30347(class_2338.method_49637(targetx + 1, targety, targetz)) > 0) || !(world.method_30347(class_2338.method_49637(targetx - 1, targety, targetz)) > 0)
						|| !(world.method_30347(class_2338.method_49637(targetx, targety, targetz - 1)) > 0)
						|| !(world.method_30347(class_2338.method_49637(targetx, targety, targetz + 1)) > 0)
						|| !(world.method_30347(class_2338.method_49637(targetx, targety + 1, targetz)) > 0)
						|| !(world.method_30347(class_2338.method_49637(targetx, targety - 1, targetz)) > 0);
				// A conversion needs both the block match and an open neighbour; if either fails,
				// the spread roll has been spent and nothing changes for this target.
				if ((targetBlock).method_26204() == class_2246.field_28681 && oxygen) {
					// A second, separate roll: a GrassSpeed of 40 passes on 41 of 101 outcomes and
					// places smoldering moss, the other 60 place burnt moss.
					if (class_3532.method_15395(world.method_8409(), 0, 100) <= GrassSpeed) {
						// blockStateWithInt sets stage to 1 only when the block has an integer
						// stage property allowing 1; otherwise the default state is placed. Flag 3
						// notifies neighbours and sends the change to clients.
						world.method_8652(class_2338.method_49637(targetx, targety, targetz), blockStateWithInt(BurntModBlocks.SMOLDERING_MOSS.method_9564(), "stage", 1), 3);
					} else {
						// Burnt moss is placed in its default state, with no stage value applied.
						world.method_8652(class_2338.method_49637(targetx, targety, targetz), BurntModBlocks.BURNT_MOSS.method_9564(), 3);
					}
				}
			}
			// The player search runs again for every visit. Since && evaluates it first, no spread
			// roll is drawn when no player is in range, which changes how many random values a
			// call consumes.
			if (!world.method_8390(class_1657.class, new class_238(class_243.field_1353, class_243.field_1353).method_997(new class_243(x, y, z)).method_1014(dist / 2), e -> true).isEmpty() && class_3532.method_15395(world.method_8409(), 0, 100) <= spread) {
				// Same steps as the x + 1 visit, aimed at x - 1 in the source's own layer.
				targetx = x - 1;
				targety = y;
				targetz = z;
				targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
				oxygen = !(world.method_30347(class_2338.method_49637(targetx + 1, targety, targetz)) > 0) || !(world.method_30347(class_2338.method_49637(targetx - 1, targety, targetz)) > 0)
						|| !(world.method_30347(class_2338.method_49637(targetx, targety, targetz - 1)) > 0)
						|| !(world.method_30347(class_2338.method_49637(targetx, targety, targetz + 1)) > 0)
						|| !(world.method_30347(class_2338.method_49637(targetx, targety + 1, targetz)) > 0)
						|| !(world.method_30347(class_2338.method_49637(targetx, targety - 1, targetz)) > 0);
				if ((targetBlock).method_26204() == class_2246.field_28681 && oxygen) {
					if (class_3532.method_15395(world.method_8409(), 0, 100) <= GrassSpeed) {
						world.method_8652(class_2338.method_49637(targetx, targety, targetz), blockStateWithInt(BurntModBlocks.SMOLDERING_MOSS.method_9564(), "stage", 1), 3);
					} else {
						world.method_8652(class_2338.method_49637(targetx, targety, targetz), BurntModBlocks.BURNT_MOSS.method_9564(), 3);
					}
				}
			}
			// Targets z + 1, the third of the four same-layer neighbours.
			if (!world.method_8390(class_1657.class, new class_238(class_243.field_1353, class_243.field_1353).method_997(new class_243(x, y, z)).method_1014(dist / 2), e -> true).isEmpty() && class_3532.method_15395(world.method_8409(), 0, 100) <= spread) {
				targetx = x;
				targety = y;
				targetz = z + 1;
				targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
				oxygen = !(world.method_30347(class_2338.method_49637(targetx + 1, targety, targetz)) > 0) || !(world.method_30347(class_2338.method_49637(targetx - 1, targety, targetz)) > 0)
						|| !(world.method_30347(class_2338.method_49637(targetx, targety, targetz - 1)) > 0)
						|| !(world.method_30347(class_2338.method_49637(targetx, targety, targetz + 1)) > 0)
						|| !(world.method_30347(class_2338.method_49637(targetx, targety + 1, targetz)) > 0)
						|| !(world.method_30347(class_2338.method_49637(targetx, targety - 1, targetz)) > 0);
				if ((targetBlock).method_26204() == class_2246.field_28681 && oxygen) {
					if (class_3532.method_15395(world.method_8409(), 0, 100) <= GrassSpeed) {
						world.method_8652(class_2338.method_49637(targetx, targety, targetz), blockStateWithInt(BurntModBlocks.SMOLDERING_MOSS.method_9564(), "stage", 1), 3);
					} else {
						world.method_8652(class_2338.method_49637(targetx, targety, targetz), BurntModBlocks.BURNT_MOSS.method_9564(), 3);
					}
				}
			}
			// Targets z - 1, the last same-layer neighbour; the upper layer follows.
			if (!world.method_8390(class_1657.class, new class_238(class_243.field_1353, class_243.field_1353).method_997(new class_243(x, y, z)).method_1014(dist / 2), e -> true).isEmpty() && class_3532.method_15395(world.method_8409(), 0, 100) <= spread) {
				targetx = x;
				targety = y;
				targetz = z - 1;
				targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
				oxygen = !(world.method_30347(class_2338.method_49637(targetx + 1, targety, targetz)) > 0) || !(world.method_30347(class_2338.method_49637(targetx - 1, targety, targetz)) > 0)
						|| !(world.method_30347(class_2338.method_49637(targetx, targety, targetz - 1)) > 0)
						|| !(world.method_30347(class_2338.method_49637(targetx, targety, targetz + 1)) > 0)
						|| !(world.method_30347(class_2338.method_49637(targetx, targety + 1, targetz)) > 0)
						|| !(world.method_30347(class_2338.method_49637(targetx, targety - 1, targetz)) > 0);
				if ((targetBlock).method_26204() == class_2246.field_28681 && oxygen) {
					if (class_3532.method_15395(world.method_8409(), 0, 100) <= GrassSpeed) {
						world.method_8652(class_2338.method_49637(targetx, targety, targetz), blockStateWithInt(BurntModBlocks.SMOLDERING_MOSS.method_9564(), "stage", 1), 3);
					} else {
						world.method_8652(class_2338.method_49637(targetx, targety, targetz), BurntModBlocks.BURNT_MOSS.method_9564(), 3);
					}
				}
			}
			// Upper layer begins: four positions one block up, each also offset along x or z, so
			// the block straight above the source is never a target.
			if (!world.method_8390(class_1657.class, new class_238(class_243.field_1353, class_243.field_1353).method_997(new class_243(x, y, z)).method_1014(dist / 2), e -> true).isEmpty() && class_3532.method_15395(world.method_8409(), 0, 100) <= spread) {
				targetx = x + 1;
				targety = y + 1;
				targetz = z;
				targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
				oxygen = !(world.method_30347(class_2338.method_49637(targetx + 1, targety, targetz)) > 0) || !(world.method_30347(class_2338.method_49637(targetx - 1, targety, targetz)) > 0)
						|| !(world.method_30347(class_2338.method_49637(targetx, targety, targetz - 1)) > 0)
						|| !(world.method_30347(class_2338.method_49637(targetx, targety, targetz + 1)) > 0)
						|| !(world.method_30347(class_2338.method_49637(targetx, targety + 1, targetz)) > 0)
						|| !(world.method_30347(class_2338.method_49637(targetx, targety - 1, targetz)) > 0);
				if ((targetBlock).method_26204() == class_2246.field_28681 && oxygen) {
					if (class_3532.method_15395(world.method_8409(), 0, 100) <= GrassSpeed) {
						world.method_8652(class_2338.method_49637(targetx, targety, targetz), blockStateWithInt(BurntModBlocks.SMOLDERING_MOSS.method_9564(), "stage", 1), 3);
					} else {
						world.method_8652(class_2338.method_49637(targetx, targety, targetz), BurntModBlocks.BURNT_MOSS.method_9564(), 3);
					}
				}
			}
			// Upper layer, offset to x - 1.
			if (!world.method_8390(class_1657.class, new class_238(class_243.field_1353, class_243.field_1353).method_997(new class_243(x, y, z)).method_1014(dist / 2), e -> true).isEmpty() && class_3532.method_15395(world.method_8409(), 0, 100) <= spread) {
				targetx = x - 1;
				targety = y + 1;
				targetz = z;
				targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
				oxygen = !(world.method_30347(class_2338.method_49637(targetx + 1, targety, targetz)) > 0) || !(world.method_30347(class_2338.method_49637(targetx - 1, targety, targetz)) > 0)
						|| !(world.method_30347(class_2338.method_49637(targetx, targety, targetz - 1)) > 0)
						|| !(world.method_30347(class_2338.method_49637(targetx, targety, targetz + 1)) > 0)
						|| !(world.method_30347(class_2338.method_49637(targetx, targety + 1, targetz)) > 0)
						|| !(world.method_30347(class_2338.method_49637(targetx, targety - 1, targetz)) > 0);
				if ((targetBlock).method_26204() == class_2246.field_28681 && oxygen) {
					if (class_3532.method_15395(world.method_8409(), 0, 100) <= GrassSpeed) {
						world.method_8652(class_2338.method_49637(targetx, targety, targetz), blockStateWithInt(BurntModBlocks.SMOLDERING_MOSS.method_9564(), "stage", 1), 3);
					} else {
						world.method_8652(class_2338.method_49637(targetx, targety, targetz), BurntModBlocks.BURNT_MOSS.method_9564(), 3);
					}
				}
			}
			// Upper layer, offset to z + 1.
			if (!world.method_8390(class_1657.class, new class_238(class_243.field_1353, class_243.field_1353).method_997(new class_243(x, y, z)).method_1014(dist / 2), e -> true).isEmpty() && class_3532.method_15395(world.method_8409(), 0, 100) <= spread) {
				targetx = x;
				targety = y + 1;
				targetz = z + 1;
				targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
				oxygen = !(world.method_30347(class_2338.method_49637(targetx + 1, targety, targetz)) > 0) || !(world.method_30347(class_2338.method_49637(targetx - 1, targety, targetz)) > 0)
						|| !(world.method_30347(class_2338.method_49637(targetx, targety, targetz - 1)) > 0)
						|| !(world.method_30347(class_2338.method_49637(targetx, targety, targetz + 1)) > 0)
						|| !(world.method_30347(class_2338.method_49637(targetx, targety + 1, targetz)) > 0)
						|| !(world.method_30347(class_2338.method_49637(targetx, targety - 1, targetz)) > 0);
				if ((targetBlock).method_26204() == class_2246.field_28681 && oxygen) {
					if (class_3532.method_15395(world.method_8409(), 0, 100) <= GrassSpeed) {
						world.method_8652(class_2338.method_49637(targetx, targety, targetz), blockStateWithInt(BurntModBlocks.SMOLDERING_MOSS.method_9564(), "stage", 1), 3);
					} else {
						world.method_8652(class_2338.method_49637(targetx, targety, targetz), BurntModBlocks.BURNT_MOSS.method_9564(), 3);
					}
				}
			}
			// Upper layer, offset to z - 1, the last position one block up.
			if (!world.method_8390(class_1657.class, new class_238(class_243.field_1353, class_243.field_1353).method_997(new class_243(x, y, z)).method_1014(dist / 2), e -> true).isEmpty() && class_3532.method_15395(world.method_8409(), 0, 100) <= spread) {
				targetx = x;
				targety = y + 1;
				targetz = z - 1;
				targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
				oxygen = !(world.method_30347(class_2338.method_49637(targetx + 1, targety, targetz)) > 0) || !(world.method_30347(class_2338.method_49637(targetx - 1, targety, targetz)) > 0)
						|| !(world.method_30347(class_2338.method_49637(targetx, targety, targetz - 1)) > 0)
						|| !(world.method_30347(class_2338.method_49637(targetx, targety, targetz + 1)) > 0)
						|| !(world.method_30347(class_2338.method_49637(targetx, targety + 1, targetz)) > 0)
						|| !(world.method_30347(class_2338.method_49637(targetx, targety - 1, targetz)) > 0);
				if ((targetBlock).method_26204() == class_2246.field_28681 && oxygen) {
					if (class_3532.method_15395(world.method_8409(), 0, 100) <= GrassSpeed) {
						world.method_8652(class_2338.method_49637(targetx, targety, targetz), blockStateWithInt(BurntModBlocks.SMOLDERING_MOSS.method_9564(), "stage", 1), 3);
					} else {
						world.method_8652(class_2338.method_49637(targetx, targety, targetz), BurntModBlocks.BURNT_MOSS.method_9564(), 3);
					}
				}
			}
			// Lower layer: the same four horizontal offsets one block down, so the block straight
			// below the source is not a target either.
			if (!world.method_8390(class_1657.class, new class_238(class_243.field_1353, class_243.field_1353).method_997(new class_243(x, y, z)).method_1014(dist / 2), e -> true).isEmpty() && class_3532.method_15395(world.method_8409(), 0, 100) <= spread) {
				targetx = x + 1;
				targety = y - 1;
				targetz = z;
				targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
				oxygen = !(world.method_30347(class_2338.method_49637(targetx + 1, targety, targetz)) > 0) || !(world.method_30347(class_2338.method_49637(targetx - 1, targety, targetz)) > 0)
						|| !(world.method_30347(class_2338.method_49637(targetx, targety, targetz - 1)) > 0)
						|| !(world.method_30347(class_2338.method_49637(targetx, targety, targetz + 1)) > 0)
						|| !(world.method_30347(class_2338.method_49637(targetx, targety + 1, targetz)) > 0)
						|| !(world.method_30347(class_2338.method_49637(targetx, targety - 1, targetz)) > 0);
				if ((targetBlock).method_26204() == class_2246.field_28681 && oxygen) {
					if (class_3532.method_15395(world.method_8409(), 0, 100) <= GrassSpeed) {
						world.method_8652(class_2338.method_49637(targetx, targety, targetz), blockStateWithInt(BurntModBlocks.SMOLDERING_MOSS.method_9564(), "stage", 1), 3);
					} else {
						world.method_8652(class_2338.method_49637(targetx, targety, targetz), BurntModBlocks.BURNT_MOSS.method_9564(), 3);
					}
				}
			}
			// Lower layer, offset to x - 1.
			if (!world.method_8390(class_1657.class, new class_238(class_243.field_1353, class_243.field_1353).method_997(new class_243(x, y, z)).method_1014(dist / 2), e -> true).isEmpty() && class_3532.method_15395(world.method_8409(), 0, 100) <= spread) {
				targetx = x - 1;
				targety = y - 1;
				targetz = z;
				targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
				oxygen = !(world.method_30347(class_2338.method_49637(targetx + 1, targety, targetz)) > 0) || !(world.method_30347(class_2338.method_49637(targetx - 1, targety, targetz)) > 0)
						|| !(world.method_30347(class_2338.method_49637(targetx, targety, targetz - 1)) > 0)
						|| !(world.method_30347(class_2338.method_49637(targetx, targety, targetz + 1)) > 0)
						|| !(world.method_30347(class_2338.method_49637(targetx, targety + 1, targetz)) > 0)
						|| !(world.method_30347(class_2338.method_49637(targetx, targety - 1, targetz)) > 0);
				if ((targetBlock).method_26204() == class_2246.field_28681 && oxygen) {
					if (class_3532.method_15395(world.method_8409(), 0, 100) <= GrassSpeed) {
						world.method_8652(class_2338.method_49637(targetx, targety, targetz), blockStateWithInt(BurntModBlocks.SMOLDERING_MOSS.method_9564(), "stage", 1), 3);
					} else {
						world.method_8652(class_2338.method_49637(targetx, targety, targetz), BurntModBlocks.BURNT_MOSS.method_9564(), 3);
					}
				}
			}
			// Lower layer, offset to z + 1.
			if (!world.method_8390(class_1657.class, new class_238(class_243.field_1353, class_243.field_1353).method_997(new class_243(x, y, z)).method_1014(dist / 2), e -> true).isEmpty() && class_3532.method_15395(world.method_8409(), 0, 100) <= spread) {
				targetx = x;
				targety = y - 1;
				targetz = z + 1;
				targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
				oxygen = !(world.method_30347(class_2338.method_49637(targetx + 1, targety, targetz)) > 0) || !(world.method_30347(class_2338.method_49637(targetx - 1, targety, targetz)) > 0)
						|| !(world.method_30347(class_2338.method_49637(targetx, targety, targetz - 1)) > 0)
						|| !(world.method_30347(class_2338.method_49637(targetx, targety, targetz + 1)) > 0)
						|| !(world.method_30347(class_2338.method_49637(targetx, targety + 1, targetz)) > 0)
						|| !(world.method_30347(class_2338.method_49637(targetx, targety - 1, targetz)) > 0);
				if ((targetBlock).method_26204() == class_2246.field_28681 && oxygen) {
					if (class_3532.method_15395(world.method_8409(), 0, 100) <= GrassSpeed) {
						world.method_8652(class_2338.method_49637(targetx, targety, targetz), blockStateWithInt(BurntModBlocks.SMOLDERING_MOSS.method_9564(), "stage", 1), 3);
					} else {
						world.method_8652(class_2338.method_49637(targetx, targety, targetz), BurntModBlocks.BURNT_MOSS.method_9564(), 3);
					}
				}
			}
			// Last of the twelve visits; after it the method returns without reporting which
			// targets changed.
			if (!world.method_8390(class_1657.class, new class_238(class_243.field_1353, class_243.field_1353).method_997(new class_243(x, y, z)).method_1014(dist / 2), e -> true).isEmpty() && class_3532.method_15395(world.method_8409(), 0, 100) <= spread) {
				targetx = x;
				targety = y - 1;
				targetz = z - 1;
				targetBlock = world.method_8320(class_2338.method_49637(targetx, targety, targetz));
				oxygen = !(world.method_30347(class_2338.method_49637(targetx + 1, targety, targetz)) > 0) || !(world.method_30347(class_2338.method_49637(targetx - 1, targety, targetz)) > 0)
						|| !(world.method_30347(class_2338.method_49637(targetx, targety, targetz - 1)) > 0)
						|| !(world.method_30347(class_2338.method_49637(targetx, targety, targetz + 1)) > 0)
						|| !(world.method_30347(class_2338.method_49637(targetx, targety + 1, targetz)) > 0)
						|| !(world.method_30347(class_2338.method_49637(targetx, targety - 1, targetz)) > 0);
				if ((targetBlock).method_26204() == class_2246.field_28681 && oxygen) {
					if (class_3532.method_15395(world.method_8409(), 0, 100) <= GrassSpeed) {
						world.method_8652(class_2338.method_49637(targetx, targety, targetz), blockStateWithInt(BurntModBlocks.SMOLDERING_MOSS.method_9564(), "stage", 1), 3);
					} else {
						world.method_8652(class_2338.method_49637(targetx, targety, targetz), BurntModBlocks.BURNT_MOSS.method_9564(), 3);
					}
				}
			}
		}
	}

	/**
	 * Returns the given state with the named integer property set, or the input state unchanged
	 * when the block has no property by that name, the property is not an integer one, or the
	 * value is not among its allowed values.
	 */
	private static class_2680 blockStateWithInt(class_2680 blockState, String property, int newValue) {
		// Looks the property up by name on the block's state manager; an unknown name gives null,
		// which the instanceof test below rejects.
		class_2769<?> prop = blockState.method_26204().method_9595().method_11663(property);
		// The allowed-values check keeps method_11657 from receiving a value the property cannot
		// hold; for a stage range of 0 to 3, a request for 1 is applied while a request for 5
		// returns the input state.
		return prop instanceof class_2758 ip && prop.method_11898().contains(newValue) ? blockState.method_11657((class_2758) ip, newValue) : blockState;
	}
}
