package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;

/**
 * Random-tick behaviour for the smoldering cave vines tip: it can be put out, spread upward and
 * sideways, or burn out on its own.
 */
public class SmolderingCaveVinesUpdateTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {

		if (world.method_8608())
			return;

		// Burning stopped here → become Burnt cave vines right away
		if (BurntProtection.stopBurning(world, x, y, z)) {
			world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.BURNT_CAVE_VINES.method_9564(), 3);
			return;
		}

		// 1) Transform ABOVE (if above is a cave vines tip) into a cave vines plant
		if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_28675) {

			class_2338 myPos = class_2338.method_49637(x, y + 1, z);
			class_2680 oldState = world.method_8320(myPos);

			// Copy properties to cave vines plant
			class_2680 newState = BurntBlockUtil.copyProperties(
					oldState,
					class_2246.field_28676.method_9564()
			);

			// Capture NBT before replacing
			class_2586 blockEntity = world.method_8321(myPos);
			// The block entity above is saved and removed before replacement so that its data can
			// be loaded into whatever block entity the new block creates.
			class_2487 savedNbt = null;

			if (blockEntity != null) {
				// Loading runs in try/catch because the new block entity may not accept the saved
				// data; when it fails, the new block keeps its defaults.
				savedNbt = blockEntity.method_38242(world.method_30349());
				blockEntity.method_11012();
			}

			// Replace block
			world.method_8652(myPos, newState, 3);

			// Restore NBT
			if (savedNbt != null) {
				// The block entity is looked up again because the replacement may have created a
				// new one, or none.
				blockEntity = world.method_8321(myPos);

				if (blockEntity != null) {
					try {
						blockEntity.method_58690(savedNbt, world.method_30349());
					} catch (Exception ignored) {}
				}
			}
		}


		// 2) 4% → transform ABOVE (cave vines plant) into Smoldering cave vines plant
		if (Math.random() <= 0.04 &&
				world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_28676) {

			// When step 1 has just turned a tip above into a plant, this 4% roll can convert it
			// again on the same tick.
			class_2338 myPos = class_2338.method_49637(x, y + 1, z);
			class_2680 oldState = world.method_8320(myPos);

			// Copy properties to new state
			class_2680 newState = BurntBlockUtil.copyProperties(
					oldState,
					BurntModBlocks.SMOLDERING_CAVE_VINES_PLANT.method_9564()
			);

			// Capture block entity NBT
			class_2586 blockEntity = world.method_8321(myPos);
			class_2487 savedNbt = null;

			if (blockEntity != null) {
				savedNbt = blockEntity.method_38242(world.method_30349());
				blockEntity.method_11012();
			}

			// Replace block
			world.method_8652(myPos, newState, 3);

			// Restore block entity NBT (if possible)
			if (savedNbt != null) {
				blockEntity = world.method_8321(myPos);

				if (blockEntity != null) {
					try {
						blockEntity.method_58690(savedNbt, world.method_30349());
					} catch (Exception ignored) {}
				}
			}
		}


		// 3) 0.7% → transform EAST side into Smoldering cave vines
		if (Math.random() <= 0.007) {
			// Each side rolls on its own at 0.7%, far below the 3% the plant segment uses.
			if (world.method_8320(class_2338.method_49637(x + 1, y, z)).method_26204() == class_2246.field_28676) {
				class_2338 myPos = class_2338.method_49637(x + 1, y, z);
				class_2680 oldState = world.method_8320(myPos);

				// Copy matching properties into new state
				class_2680 newState = BurntBlockUtil.copyProperties(
						oldState,
						BurntModBlocks.SMOLDERING_CAVE_VINES_PLANT.method_9564()
				);

				world.method_8652(myPos, newState, 3);
			} else if (world.method_8320(class_2338.method_49637(x + 1, y, z)).method_26204() == class_2246.field_28675) {
				class_2338 myPos = class_2338.method_49637(x + 1, y, z);
				class_2680 oldState = world.method_8320(myPos);

				// Copy properties into new state
				class_2680 newState = BurntBlockUtil.copyProperties(
						oldState,
						BurntModBlocks.SMOLDERING_CAVE_VINES.method_9564()
				);

				world.method_8652(myPos, newState, 3);
			}
		}


		// 4) 0.7% → transform WEST side into Smoldering cave vines
		if (Math.random() <= 0.007) {
			if (world.method_8320(class_2338.method_49637(x - 1, y, z)).method_26204() == class_2246.field_28676) {
				class_2338 myPos = class_2338.method_49637(x - 1, y, z);
				class_2680 oldState = world.method_8320(myPos);

				// Copy matching properties into new state
				class_2680 newState = BurntBlockUtil.copyProperties(
						oldState,
						BurntModBlocks.SMOLDERING_CAVE_VINES_PLANT.method_9564()
				);

				world.method_8652(myPos, newState, 3);
			} else if (world.method_8320(class_2338.method_49637(x - 1, y, z)).method_26204() == class_2246.field_28675) {
				class_2338 myPos = class_2338.method_49637(x - 1, y, z);
				class_2680 oldState = world.method_8320(myPos);

				// Copy matching properties into new state
				class_2680 newState = BurntBlockUtil.copyProperties(
						oldState,
						BurntModBlocks.SMOLDERING_CAVE_VINES.method_9564()
				);

				world.method_8652(myPos, newState, 3);
			}
		}


		// 5) 0.7% → transform NORTH side into Smoldering cave vines
		if (Math.random() <= 0.007) {
			if (world.method_8320(class_2338.method_49637(x, y, z - 1)).method_26204() == class_2246.field_28676) {
				class_2338 myPos = class_2338.method_49637(x, y, z - 1);
				class_2680 oldState = world.method_8320(myPos);

				// Copy properties safely
				class_2680 newState = BurntBlockUtil.copyProperties(
						oldState,
						BurntModBlocks.SMOLDERING_CAVE_VINES_PLANT.method_9564()
				);

				world.method_8652(myPos, newState, 3);
			} else if (world.method_8320(class_2338.method_49637(x, y, z - 1)).method_26204() == class_2246.field_28675) {
				class_2338 myPos = class_2338.method_49637(x, y, z - 1);
				class_2680 oldState = world.method_8320(myPos);

				// Copy properties safely
				class_2680 newState = BurntBlockUtil.copyProperties(
						oldState,
						BurntModBlocks.SMOLDERING_CAVE_VINES.method_9564()
				);

				world.method_8652(myPos, newState, 3);
			}
		}


		// 6) 0.7% → transform SOUTH side into Smoldering cave vines
		if (Math.random() <= 0.007) {
			if (world.method_8320(class_2338.method_49637(x, y, z + 1)).method_26204() == class_2246.field_28676) {
				class_2338 myPos = class_2338.method_49637(x, y, z + 1);
				class_2680 oldState = world.method_8320(myPos);

				// Copy properties safely
				class_2680 newState = BurntBlockUtil.copyProperties(
						oldState,
						BurntModBlocks.SMOLDERING_CAVE_VINES_PLANT.method_9564()
				);

				world.method_8652(myPos, newState, 3);
			} else if (world.method_8320(class_2338.method_49637(x, y, z + 1)).method_26204() == class_2246.field_28675) {
				class_2338 myPos = class_2338.method_49637(x, y, z + 1);
				class_2680 oldState = world.method_8320(myPos);

				// Copy properties safely
				class_2680 newState = BurntBlockUtil.copyProperties(
						oldState,
						BurntModBlocks.SMOLDERING_CAVE_VINES.method_9564()
				);

				world.method_8652(myPos, newState, 3);
			}
		}


		// 7) 0.5% → transform SELF into Burnt cave vines
		if (Math.random() <= 0.005) {

			// Burn-out comes after every spread step, so a tip that burns out still spreads once
			// on its last tick.
			class_2338 myPos = class_2338.method_49637(x, y, z);
			class_2680 oldState = world.method_8320(myPos);

			// Copy properties from old → new
			class_2680 newState = BurntBlockUtil.copyProperties(
					oldState,
					BurntModBlocks.BURNT_CAVE_VINES.method_9564()
			);

			// Capture block entity NBT
			class_2586 blockEntity = world.method_8321(myPos);
			class_2487 savedNbt = null;

			if (blockEntity != null) {
				savedNbt = blockEntity.method_38242(world.method_30349());
				blockEntity.method_11012();
			}

			// Replace block
			world.method_8652(myPos, newState, 3);

			// Restore block entity NBT if possible
			if (savedNbt != null) {
				blockEntity = world.method_8321(myPos);

				if (blockEntity != null) {
					try {
						blockEntity.method_58690(savedNbt, world.method_30349());
					} catch (Exception ignored) {}
				}
			}
		}

	}
}
