/*
 * Answers whether the block directly below a position qualifies, by checking only that block. It
 * returns true for the four BurntModBlocks grass variants, for two class_2246 blocks, or for a
 * block in any of seven BurntTags block tags. Every other block gives false.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntTags;

public class BurningGrassPlacementConditionProcedure {
	public static boolean execute(class_1936 world, double x, double y, double z) {
		// y - 1 selects the block one level down; nothing else around the position is examined.
		class_2680 below = world.method_8320(class_2338.method_49637(x, y - 1, z));
		// The four mod grass variants skip the rest of the checks and reach the final else, which
		// returns true.
		if (!(below.method_26204() == BurntModBlocks.BURNT_GRASS || below.method_26204() == BurntModBlocks.SMOLDERING_GRASS
				|| below.method_26204() == BurntModBlocks.SMOLDERING_GRASS_START || below.method_26204() == BurntModBlocks.RECOVERING_GRASS)) {
			// These two class_2246 blocks are accepted before any tag lookup.
			if (below.method_26204() == class_2246.field_10219 || below.method_26204() == class_2246.field_28681) {
				return true;
			} else {
				// The tag checks short-circuit from left to right, and a single match is enough. A
				// block in none of the tags yields false.
				return below.method_26164(BurntTags.BLOCK_BURNS_TO_SMOLDERING_GRASS) || below.method_26164(BurntTags.BLOCK_GRASS_BLOCKS)
						|| below.method_26164(BurntTags.BLOCK_BOP_GRASS_BLOCKS) || below.method_26164(BurntTags.BLOCK_BWG_GRASS_BLOCKS)
						|| below.method_26164(BurntTags.BLOCK_IW_GRASS_BLOCKS) || below.method_26164(BurntTags.BLOCK_IW_GRASSY_BLOCKS)
						|| below.method_26164(BurntTags.BLOCK_RU_GRASS_BLOCKS);
			}
		} else {
			return true;
		}
	}
}
