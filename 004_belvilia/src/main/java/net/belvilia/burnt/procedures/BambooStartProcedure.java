/*
 * Turns a bamboo-family block at a position into its smoldering counterpart from BurntModBlocks.
 * Nothing happens when world.method_8608() is true or when the block matches none of the listed
 * class_2246 blocks. The if/else chain compares the block at the position with each source block
 * in turn. The first match builds the target's default state, sets "stage" to 1 through
 * blockStateWithInt for every target except the trapdoor, passes it through
 * BurntBlockUtil.copyProperties with the old state, and writes the result at the same position.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

public class BambooStartProcedure {
	/**
	 * Every position is built from the double coordinates with class_2338.method_49637, and each
	 * branch re-reads the state there rather than caching it.
	 */
	public static void execute(class_1936 world, double x, double y, double z) {
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		if (!world.method_8608()) {
			// Branches are tested top to bottom and only the first match is converted; an unlisted
			// block leaves the world unchanged.
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_40294) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				// If the smoldering block has no integer "stage" that allows 1, blockStateWithInt
				// hands back its default state untouched.
				class_2680 _bs = blockStateWithInt((BurntModBlocks.SMOLDERING_BAMBOO_PLANKS.method_9564()), "stage", 1);
				class_2680 _bso = world.method_8320(_bp);
				// The return value of copyProperties, given the previous state and the new one,
				// replaces the new state, so whatever it returns is what gets written.
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_bp, _bs, 3);
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_40285) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				// The trapdoor target skips blockStateWithInt, so any stage property it has keeps
				// its default value.
				class_2680 _bs = BurntModBlocks.SMOLDERING_BAMBOO_TRAPDOOR.method_9564();
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_bp, _bs, 3);
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_40295) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 _bs = blockStateWithInt((BurntModBlocks.SMOLDERING_BAMBOO_MOSAIC_PLANKS.method_9564()), "stage", 1);
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_bp, _bs, 3);
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_41072) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				// This source block and the one in the next branch both map to
				// SMOLDERING_BAMBOO_BLOCK.
				class_2680 _bs = blockStateWithInt((BurntModBlocks.SMOLDERING_BAMBOO_BLOCK.method_9564()), "stage", 1);
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_bp, _bs, 3);
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_41073) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 _bs = blockStateWithInt((BurntModBlocks.SMOLDERING_BAMBOO_BLOCK.method_9564()), "stage", 1);
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_bp, _bs, 3);
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_40287 && !(world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 _getbp9
					&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp9))) {
				// Reached only if the old state has no boolean "waterlogged" property or has it
				// set to false; a waterlogged stair matches no later branch and stays as it is.
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 _bs = blockStateWithInt((BurntModBlocks.SMOLDERING_BAMBOO_STAIRS.method_9564()), "stage", 1);
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_bp, _bs, 3);
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_40288 && !(world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 _getbp18
					&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp18))) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 _bs = blockStateWithInt((BurntModBlocks.SMOLDERING_BAMBOO_MOSAIC_STAIRS.method_9564()), "stage", 1);
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_bp, _bs, 3);
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_40290) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 _bs = blockStateWithInt((BurntModBlocks.SMOLDERING_BAMBOO_FENCE.method_9564()), "stage", 1);
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_bp, _bs, 3);
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_40289) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 _bs = blockStateWithInt((BurntModBlocks.SMOLDERING_BAMBOO_FENCEGATE.method_9564()), "stage", 1);
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_bp, _bs, 3);
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_40292 && !(world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 _getbp45
					&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp45))) {
				// Same rule as the stairs: a slab whose boolean "waterlogged" is true is left
				// unconverted.
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 _bs = blockStateWithInt((BurntModBlocks.SMOLDERING_BAMBOO_SLAB.method_9564()), "stage", 1);
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_bp, _bs, 3);
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_40293 && !(world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 _getbp54
					&& world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp54))) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 _bs = blockStateWithInt((BurntModBlocks.SMOLDERING_BAMBOO_MOSAIC_SLAB.method_9564()), "stage", 1);
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_bp, _bs, 3);
			}
		}
	}

	// Sets the named integer property when the state has it and the value is allowed
	private static class_2680 blockStateWithInt(class_2680 blockState, String property, int newValue) {
		// The property is looked up by name on the block's state definition; the instanceof
		// pattern below also rejects a missing result.
		class_2769<?> prop = blockState.method_26204().method_9595().method_11663(property);
		// The value must be in the property's allowed set: on a property allowing 0 to 3, setting
		// 1 succeeds, while on one allowing only 2 and 3 it would not.
		if (prop instanceof class_2758 intProp && intProp.method_11898().contains(newValue)) {
			return blockState.method_11657(intProp, newValue);
		}
		// A missing property, a non-integer property of that name, or a disallowed value all fall
		// back to the input state.
		return blockState;
	}
}
