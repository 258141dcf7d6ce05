/*
 * Starts a smouldering burn on a grass-like block. If the block carries any of five grass tags,
 * convertPlantsAbove first rewrites what sits on top, and then the block becomes
 * SMOLDERING_GRASS_START at stage 1. convertPlantsAbove is public. It matches the block above
 * against fixed vanilla blocks, then against two BurntTags, and breaks anything else that passes
 * its checks. blockStateWithInt sets an integer property only when the value is allowed.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2358;
import net.minecraft.class_2680;
import net.minecraft.class_2754;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntTags;

public class GrassStartProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		double GrassSpeed = 0;
		double fireSpeed = 0;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		boolean done = false;
		if (world.method_8608() == false) {
			if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_GRASS_BLOCKS) || world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_IW_GRASS_BLOCKS) || world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_RU_GRASS_BLOCKS)
					|| world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_BOP_GRASS_BLOCKS) || world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_BWG_GRASS_BLOCKS))) {
				convertPlantsAbove(world, x, y, z);
				// blockStateWithInt leaves the default state unchanged if SMOLDERING_GRASS_START
				// has no integer "stage" property or if 1 is not among its values.
				world.method_8652(class_2338.method_49637(x, y, z), blockStateWithInt(BurntModBlocks.SMOLDERING_GRASS_START.method_9564(), "stage", 1), 3);
			}
		}
	}

	public static void convertPlantsAbove(class_1936 world, double x, double y, double z) {
		if (world.method_8608()) {
			return;
		}
		class_2338 abovePos = class_2338.method_49637(x, y + 1, z);
		class_2248 aboveBlock = world.method_8320(abovePos).method_26204();
		class_2960 key = class_7923.field_41175.method_10221(aboveBlock);
		// Blocks registered under the "burnt" namespace are left alone, so a plant already
		// converted is neither converted nor broken again.
		if ((key != null) && "burnt".equals(key.method_12836()))
			return;
		if ((aboveBlock == class_2246.field_10112 || aboveBlock == class_2246.field_10313)) {
			world.method_8652(abovePos, BurntModBlocks.SMOLDERING_FERN.method_9564(), 3);
		} else if ((aboveBlock == class_2246.field_10479 || aboveBlock == class_2246.field_10428)) {
			world.method_8652(abovePos, BurntModBlocks.TALL_GRASS_FIRE.method_9564(), 3);
		} else if (aboveBlock == class_2246.field_10214) {
			class_2680 aboveState = world.method_8320(abovePos);
			// isLower is true only when the block has a class_2754 property named "half" whose
			// value prints as "lower"; any other value, or a block without that property, changes
			// nothing here.
			boolean isLower = (aboveState.method_26204().method_9595().method_11663("half") instanceof class_2754<?> _getep ? aboveState.method_11654(_getep).toString() : "").equals("lower");
			if (isLower) {
				// The block at y + 2 is cleared before the lower half is replaced, so nothing is
				// left stacked above the new DOUBLE_TALL_GRASS_FIRE.
				world.method_8652(class_2338.method_49637(x, y + 2, z), class_2246.field_10124.method_9564(), 3);
				world.method_8652(abovePos, BurntModBlocks.DOUBLE_TALL_GRASS_FIRE.method_9564(), 3);
			}
		} else {
			class_2680 aboveState = world.method_8320(abovePos);
			if (aboveState.method_26164(BurntTags.BLOCK_BURNS_TO_SMOLDERING_TALL_GRASS)) {
				world.method_8652(abovePos, BurntModBlocks.TALL_GRASS_FIRE.method_9564(), 3);
			} else if (aboveState.method_26164(BurntTags.BLOCK_BURNS_TO_SMOLDERING_FERN)) {
				world.method_8652(abovePos, BurntModBlocks.SMOLDERING_FERN.method_9564(), 3);
			} else if (!aboveState.method_26215() && !aboveState.method_26225() && aboveState.method_26227().method_15769() && !(aboveBlock instanceof class_2358)) {
				world.method_22352(abovePos, false);
			}
		}
	}

	/**
	 * Example: for "stage" with newValue 1, the state gets stage 1 if that property is a
	 * class_2758 whose values include 1. If the name is missing, the property is of another type,
	 * or 1 is out of range, the input state is returned as is.
	 */
	private static class_2680 blockStateWithInt(class_2680 blockState, String property, int newValue) {
		class_2769<?> prop = blockState.method_26204().method_9595().method_11663(property);
		if (prop instanceof class_2758) {
			class_2758 intProp = (class_2758) prop;
			if (intProp.method_11898().contains(newValue)) {
				return blockState.method_11657(intProp, newValue);
			}
		}
		return blockState;
	}
}
