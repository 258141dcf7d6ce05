/*
 * Server-side tick logic that keeps a column of burnt cave vines consistent by rewriting this
 * block and the block directly above. Each rewrite keeps matching properties through
 * BurntBlockUtil.copyProperties. The four checks run in order and each one reads the world again,
 * so a later step sees what an earlier step wrote; for example, if the first step rewrites this
 * block, the third step copies properties from that new state.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntTags;

public class BurntCaveVinesPlantUpdateTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		class_2680 oldState;
		class_2338 pos;
		// Client-side worlds stop here, so only the server changes blocks.
		if (world.method_8608())
			return;
		// The tip form is chosen when the block below is not in the cave-vines tag, or is in the
		// air tag; with stone below, the first clause alone is true and this block becomes
		// BURNT_CAVE_VINES.
		if (!world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26164(BurntTags.BLOCK_MC_CAVE_VINES)
				|| world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26164(BurntTags.BLOCK_AIR)) {
			pos = class_2338.method_49637(x, y, z);
			class_2680 newState = BurntModBlocks.BURNT_CAVE_VINES.method_9564();
			oldState = world.method_8320(pos);
			newState = BurntBlockUtil.copyProperties(oldState, newState);
			world.method_8652(pos, newState, 3);
		}
		// A field_28675 block directly above is swapped for field_28676, with its shared
		// properties carried over.
		if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_28675) {
			pos = class_2338.method_49637(x, y + 1, z);
			class_2680 newState = class_2246.field_28676.method_9564();
			oldState = world.method_8320(pos);
			newState = BurntBlockUtil.copyProperties(oldState, newState);
			world.method_8652(pos, newState, 3);
		}
		// Both parts must hold: field_28676 or field_28675 underneath, and BURNT_CAVE_VINES_PLANT
		// above.
		if (((world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204() == class_2246.field_28676)
						|| (world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204() == class_2246.field_28675))
				&& world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == BurntModBlocks.BURNT_CAVE_VINES_PLANT) {
			pos = class_2338.method_49637(x, y, z);
			class_2680 newState = BurntModBlocks.BURNT_CAVE_VINES.method_9564();
			oldState = world.method_8320(pos);
			newState = BurntBlockUtil.copyProperties(oldState, newState);
			world.method_8652(pos, newState, 3);
		}
		// A BURNT_CAVE_VINES block directly above is turned into the plant form.
		if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == BurntModBlocks.BURNT_CAVE_VINES) {
			pos = class_2338.method_49637(x, y + 1, z);
			class_2680 newState = BurntModBlocks.BURNT_CAVE_VINES_PLANT.method_9564();
			oldState = world.method_8320(pos);
			newState = BurntBlockUtil.copyProperties(oldState, newState);
			world.method_8652(pos, newState, 3);
		}
	}
}
