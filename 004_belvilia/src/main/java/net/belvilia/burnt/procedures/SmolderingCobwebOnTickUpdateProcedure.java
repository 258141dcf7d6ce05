/*
 * Spreads a smoldering cobweb through adjacent cobwebs and lets it burn away, on the server only.
 * Each of the six face neighbours gets its own 10% roll and is converted only if it is a plain
 * cobweb, keeping matching properties via BurntBlockUtil.copyProperties. After the spreading, a
 * separate 5% roll removes this block.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

public class SmolderingCobwebOnTickUpdateProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {

		// Client-side calls do nothing; every step below sits inside this check.
		if (!world.method_8608()) {

			// spread east
			if (Math.random() <= 0.1 &&
					world.method_8320(class_2338.method_49637(x + 1, y, z)).method_26204() == class_2246.field_10343) {

				// The rolls are independent, so with six cobweb neighbours the expected number
				// converted per call is 6 × 0.1 = 0.6, and all six can convert at once.
				class_2338 pos = class_2338.method_49637(x + 1, y, z);
				class_2680 oldState = world.method_8320(pos);

				class_2680 newState = BurntBlockUtil.copyProperties(
						oldState,
						BurntModBlocks.SMOLDERING_COBWEB.method_9564()
				);

				world.method_8652(pos, newState, 3);
			}

			// spread west
			if (Math.random() <= 0.1 &&
					world.method_8320(class_2338.method_49637(x - 1, y, z)).method_26204() == class_2246.field_10343) {

				class_2338 pos = class_2338.method_49637(x - 1, y, z);
				class_2680 oldState = world.method_8320(pos);

				class_2680 newState = BurntBlockUtil.copyProperties(
						oldState,
						BurntModBlocks.SMOLDERING_COBWEB.method_9564()
				);

				world.method_8652(pos, newState, 3);
			}

			// spread north
			if (Math.random() <= 0.1 &&
					world.method_8320(class_2338.method_49637(x, y, z - 1)).method_26204() == class_2246.field_10343) {

				class_2338 pos = class_2338.method_49637(x, y, z - 1);
				class_2680 oldState = world.method_8320(pos);

				class_2680 newState = BurntBlockUtil.copyProperties(
						oldState,
						BurntModBlocks.SMOLDERING_COBWEB.method_9564()
				);

				world.method_8652(pos, newState, 3);
			}

			// spread south
			if (Math.random() <= 0.1 &&
					world.method_8320(class_2338.method_49637(x, y, z + 1)).method_26204() == class_2246.field_10343) {

				class_2338 pos = class_2338.method_49637(x, y, z + 1);
				class_2680 oldState = world.method_8320(pos);

				class_2680 newState = BurntBlockUtil.copyProperties(
						oldState,
						BurntModBlocks.SMOLDERING_COBWEB.method_9564()
				);

				world.method_8652(pos, newState, 3);
			}

			// spread up
			if (Math.random() <= 0.1 &&
					world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_10343) {

				class_2338 pos = class_2338.method_49637(x, y + 1, z);
				class_2680 oldState = world.method_8320(pos);

				class_2680 newState = BurntBlockUtil.copyProperties(
						oldState,
						BurntModBlocks.SMOLDERING_COBWEB.method_9564()
				);

				world.method_8652(pos, newState, 3);
			}

			// spread down
			if (Math.random() <= 0.1 &&
					world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204() == class_2246.field_10343) {

				class_2338 pos = class_2338.method_49637(x, y - 1, z);
				class_2680 oldState = world.method_8320(pos);

				class_2680 newState = BurntBlockUtil.copyProperties(
						oldState,
						BurntModBlocks.SMOLDERING_COBWEB.method_9564()
				);

				// Spreading down is rolled the same way as the horizontal and upward cases, with
				// no preference for any direction.
				world.method_8652(pos, newState, 3);
			}

			// burn out: break this block without drops
			if (Math.random() <= 0.05) {
				// Breaking comes last, so neighbours converted earlier in this same call remain
				// even if this block burns out in it.
				world.method_22352(class_2338.method_49637(x, y, z), false);
			}
		}
	}
}
