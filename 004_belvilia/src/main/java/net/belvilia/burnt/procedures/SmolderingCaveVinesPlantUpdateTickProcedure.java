/*
 * Advances a smoldering cave vines plant block on each server update tick, turning itself and
 * neighbouring vanilla cave vines into smoldering, then burning, forms. The single execute method
 * runs nine steps in a fixed order against the same block coordinates. Each step reads the world
 * again, so a replacement made early (for example the tip above becoming a plant in step 2) is
 * seen by later steps in the same call. Separate Math.random rolls gate most steps, so several can
 * fire in one tick. Vertical and self conversions copy block properties through
 * BurntBlockUtil.copyProperties, while the four side spreads use the private copyProps helper.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.init.BurntModItems;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntTags;

public class SmolderingCaveVinesPlantUpdateTickProcedure {
	/**
	 * Nothing is returned; every effect is a block replacement or an item spawn made directly in
	 * world, in the step order below.
	 */
	public static void execute(class_1936 world, double x, double y, double z) {

		// Only the server side makes changes; on the client the method returns before touching any
		// block.
		if (world.method_8608())
			return;

		// 1) Below is not cave vines (or is air) → become the Smoldering cave vines tip
		if (!world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26164(BurntTags.BLOCK_MC_CAVE_VINES)
				|| world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204() == class_2246.field_10124) {

			// Replacing this block with the smoldering tip does not end the call, so the later
			// steps still run from the same position, and step 9 may turn the new tip into a
			// burning plant.
			class_2338 breakPos = class_2338.method_49637(x, y, z);
			class_2680 oldState = world.method_8320(breakPos);

			class_2680 newState = BurntBlockUtil.copyProperties(
					oldState,
					BurntModBlocks.SMOLDERING_CAVE_VINES.method_9564()
			);

			// Flag 3 both notifies neighbouring blocks and sends the change to clients; the same
			// flag is used for every replacement in this file.
			world.method_8652(breakPos, newState, 3);
		}

		// 2) Above is a cave vines tip → turn it into a cave vines plant
		if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_28675) {

			// Because this runs before step 3, a tip above can become a plain plant here and then,
			// on a 20% roll, be turned straight into a smoldering plant in the same call.
			class_2338 transformPos = class_2338.method_49637(x, y + 1, z);
			class_2680 oldState = world.method_8320(transformPos);

			class_2680 newState = BurntBlockUtil.copyProperties(
					oldState,
					class_2246.field_28676.method_9564()
			);

			world.method_8652(transformPos, newState, 3);
		}

		// 3) 20% → transform ABOVE into Smoldering Plant
		if (Math.random() <= 0.2 &&
				world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_28676) {

			// Only a cave vines plant above that carries berries drops one item on conversion.
			if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204().method_9595().method_11663("berries") instanceof class_2746 berriesProp
					&& world.method_8320(class_2338.method_49637(x, y + 1, z)).method_11654(berriesProp)
					&& world instanceof class_3218 _level) {

				// The drop is spawned before the block above is replaced, so the berries value is
				// read from the vanilla plant rather than the smoldering one that follows.
				class_1542 entityToSpawn = new class_1542(_level, x, y + 1, z,
						new class_1799(BurntModItems.EMBER_BERRIES));
				entityToSpawn.method_6982(10);
				_level.method_8649(entityToSpawn);
			}

			class_2338 myPos = class_2338.method_49637(x, y + 1, z);
			class_2680 oldState2 = world.method_8320(myPos);

			class_2680 newState2 = BurntBlockUtil.copyProperties(
					oldState2,
					BurntModBlocks.SMOLDERING_CAVE_VINES_PLANT.method_9564()
			);

			world.method_8652(myPos, newState2, 3);
		}

		// 4) 6% → transform BELOW into its Smoldering form
		if (Math.random() <= 0.06) {
			// 4a) Block below is a cave vines tip
			if (world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204() == class_2246.field_28675) {

				// Only one of the two branches can run: a tip below becomes a smoldering tip with
				// no drop, while a plant below may drop ember berries first.
				class_2338 transformPos = class_2338.method_49637(x, y - 1, z);
				class_2680 oldState = world.method_8320(transformPos);

				class_2680 newState = BurntBlockUtil.copyProperties(
						oldState,
						BurntModBlocks.SMOLDERING_CAVE_VINES.method_9564()
				);

				world.method_8652(transformPos, newState, 3);

			} else if (world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204() ==
					class_2246.field_28676) {

				// Berries behaviour
				if (world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204().method_9595().method_11663("berries") instanceof class_2746 berriesProp
						&& world.method_8320(class_2338.method_49637(x, y - 1, z)).method_11654(berriesProp)
						&& world instanceof class_3218 _level) {

					class_1542 entityToSpawn = new class_1542(_level, x, y - 1, z,
							new class_1799(BurntModItems.EMBER_BERRIES));
					entityToSpawn.method_6982(10);
					_level.method_8649(entityToSpawn);
				}

				class_2338 transformPos = class_2338.method_49637(x, y - 1, z);
				class_2680 oldState = world.method_8320(transformPos);

				class_2680 newState = BurntBlockUtil.copyProperties(
						oldState,
						BurntModBlocks.SMOLDERING_CAVE_VINES_PLANT.method_9564()
				);

				world.method_8652(transformPos, newState, 3);
			}
		}

		// 5) Side propagation (East)
		if (Math.random() <= 0.03) {
			// Each of the four side steps rolls its own 3% chance, so at least one side fires with
			// probability 1 - 0.97^4, about 11.5% per call; a side neighbour that is neither a tip
			// nor a plant is left alone.
			if (world.method_8320(class_2338.method_49637(x + 1, y, z)).method_26204() == class_2246.field_28676) {

				world.method_8652(class_2338.method_49637(x + 1, y, z),
						copyProps(
								world.method_8320(class_2338.method_49637(x + 1, y, z)),
								BurntModBlocks.SMOLDERING_CAVE_VINES_PLANT.method_9564()
						),
						3
				);

			} else if (world.method_8320(class_2338.method_49637(x + 1, y, z)).method_26204() ==
					class_2246.field_28675) {

				world.method_8652(class_2338.method_49637(x + 1, y, z),
						copyProps(
								world.method_8320(class_2338.method_49637(x + 1, y, z)),
								BurntModBlocks.SMOLDERING_CAVE_VINES.method_9564()
						),
						3
				);
			}
		}

		// 6) Side propagation (West)
		if (Math.random() <= 0.03) {
			if (world.method_8320(class_2338.method_49637(x - 1, y, z)).method_26204() == class_2246.field_28676) {

				world.method_8652(class_2338.method_49637(x - 1, y, z),
						copyProps(
								world.method_8320(class_2338.method_49637(x - 1, y, z)),
								BurntModBlocks.SMOLDERING_CAVE_VINES_PLANT.method_9564()
						),
						3
				);

			} else if (world.method_8320(class_2338.method_49637(x - 1, y, z)).method_26204() ==
					class_2246.field_28675) {

				world.method_8652(class_2338.method_49637(x - 1, y, z),
						copyProps(
								world.method_8320(class_2338.method_49637(x - 1, y, z)),
								BurntModBlocks.SMOLDERING_CAVE_VINES.method_9564()
						),
						3
				);
			}
		}

		// 7) Side propagation (South)
		if (Math.random() <= 0.03) {
			if (world.method_8320(class_2338.method_49637(x, y, z + 1)).method_26204() == class_2246.field_28676) {

				world.method_8652(class_2338.method_49637(x, y, z + 1),
						copyProps(
								world.method_8320(class_2338.method_49637(x, y, z + 1)),
								BurntModBlocks.SMOLDERING_CAVE_VINES_PLANT.method_9564()
						),
						3
				);

			} else if (world.method_8320(class_2338.method_49637(x, y, z + 1)).method_26204() ==
					class_2246.field_28675) {

				world.method_8652(class_2338.method_49637(x, y, z + 1),
						copyProps(
								world.method_8320(class_2338.method_49637(x, y, z + 1)),
								BurntModBlocks.SMOLDERING_CAVE_VINES.method_9564()
						),
						3
				);
			}
		}

		// 8) Side propagation (North)
		if (Math.random() <= 0.03) {
			if (world.method_8320(class_2338.method_49637(x, y, z - 1)).method_26204() == class_2246.field_28676) {

				world.method_8652(class_2338.method_49637(x, y, z - 1),
						copyProps(
								world.method_8320(class_2338.method_49637(x, y, z - 1)),
								BurntModBlocks.SMOLDERING_CAVE_VINES_PLANT.method_9564()
						),
						3
				);

			} else if (world.method_8320(class_2338.method_49637(x, y, z - 1)).method_26204() ==
					class_2246.field_28675) {

				world.method_8652(class_2338.method_49637(x, y, z - 1),
						copyProps(
								world.method_8320(class_2338.method_49637(x, y, z - 1)),
								BurntModBlocks.SMOLDERING_CAVE_VINES.method_9564()
						),
						3
				);
			}
		}

		// 9) Random → become BURNING cave vines plant (0.6%)
		if (Math.random() <= 0.006) {

			// The state is read again here, so the burning plant inherits properties from whatever
			// now occupies this position, including a tip placed by step 1.
			class_2338 transformPos = class_2338.method_49637(x, y, z);
			class_2680 oldState = world.method_8320(transformPos);

			class_2680 newState = BurntBlockUtil.copyProperties(
					oldState,
					BurntModBlocks.BURNING_CAVE_VINES_PLANT.method_9564()
			);

			world.method_8652(transformPos, newState, 3);
		}
	}

	/**
	 * Copies properties from source to destination if they exist in both.
	 * Wrapped in try-catch to prevent crashes if property types are incompatible.
	 */
	private static class_2680 copyProps(class_2680 src, class_2680 dest) {
		// Walks every property of the source state and, where the destination block declares a
		// property of the same name, carries the source value across; source properties with no
		// match are dropped and unmatched destination properties keep their default values.
		for (class_2769<?> prop : src.method_28501()) {
			class_2769 destProp = dest.method_26204().method_9595().method_11663(prop.method_11899());
			if (destProp != null && dest.method_11654(destProp) != null) {
				try {
					dest = (class_2680) dest.method_11657(destProp, src.method_11654(prop));
				} catch (Exception ignored) {
					// Skip mismatched property types safely
				}
			}
		}
		// The result is the destination with the matched values applied; if no names match it is
		// the destination unchanged.
		return dest;
	}
}
