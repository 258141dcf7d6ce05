/*
 * Sets bamboo building blocks alight when the CRAFTED_BURN config option is on, swapping a vanilla
 * block at the position for a smoldering bamboo counterpart. execute matches the block against a
 * fixed list of class_2246 blocks. For most of them it builds the smoldering block with its
 * integer "stage" set to 1 via blockStateWithInt, merges it with the old state through
 * BurntBlockUtil.copyProperties, and writes the result with flag 3. Stairs and slabs convert only
 * when not waterlogged, and the trapdoor keeps its default stage. One block becomes
 * BURNT_BAMBOO_STALK directly.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

public class BambooFlintCatchProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		boolean Found = false;
		double SearchX = 0;
		double SearcY = 0;
		double SearchZ = 0;
		// With the option off nothing changes. There is no client-side early return here, so the
		// swap runs on whichever side calls execute.
		if (BurntBasicConfigConfiguration.CRAFTED_BURN.get() == true) {
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_40294) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				// Stage 1 meets the stage >= 1 test that the flames and particle procedures apply.
				// The stage is set before copyProperties runs, so the placed value is whatever
				// that merge keeps.
				class_2680 _bs = BambooFlintCatchProcedure.blockStateWithInt(BurntModBlocks.SMOLDERING_BAMBOO_PLANKS.method_9564(), "stage", 1);
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_bp, _bs, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_40285) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				// The trapdoor branch skips blockStateWithInt, so the smoldering trapdoor starts
				// at its default stage before the merge.
				class_2680 _bs = BurntModBlocks.SMOLDERING_BAMBOO_TRAPDOOR.method_9564();
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_bp, _bs, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_40295) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 _bs = BambooFlintCatchProcedure.blockStateWithInt(BurntModBlocks.SMOLDERING_BAMBOO_MOSAIC_PLANKS.method_9564(), "stage", 1);
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_bp, _bs, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_41072) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 _bs = BambooFlintCatchProcedure.blockStateWithInt(BurntModBlocks.SMOLDERING_BAMBOO_BLOCK.method_9564(), "stage", 1);
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_bp, _bs, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_41073) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				// This block and the one matched just above both become SMOLDERING_BAMBOO_BLOCK,
				// so the placed state does not record which of the two it came from.
				class_2680 _bs = BambooFlintCatchProcedure.blockStateWithInt(BurntModBlocks.SMOLDERING_BAMBOO_BLOCK.method_9564(), "stage", 1);
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_bp, _bs, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_40287) {
				// A waterlogged stairs block is left as is. A block with no boolean "waterlogged"
				// property counts as dry (false) and converts.
				if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 _getbp50
						? (world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp50)) : false) == false) {
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = BambooFlintCatchProcedure.blockStateWithInt(BurntModBlocks.SMOLDERING_BAMBOO_STAIRS.method_9564(), "stage", 1);
					class_2680 _bso = world.method_8320(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_bp, _bs, 3);
				}
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_40288) {
				if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 _getbp52
						? (world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp52)) : false) == false) {
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = BambooFlintCatchProcedure.blockStateWithInt(BurntModBlocks.SMOLDERING_BAMBOO_MOSAIC_STAIRS.method_9564(), "stage", 1);
					class_2680 _bso = world.method_8320(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_bp, _bs, 3);
				}
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_40290) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 _bs = BambooFlintCatchProcedure.blockStateWithInt(BurntModBlocks.SMOLDERING_BAMBOO_FENCE.method_9564(), "stage", 1);
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_bp, _bs, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_40289) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 _bs = BambooFlintCatchProcedure.blockStateWithInt(BurntModBlocks.SMOLDERING_BAMBOO_FENCEGATE.method_9564(), "stage", 1);
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_bp, _bs, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_40292) {
				// Slabs follow the same dry-only rule as the stairs branches above.
				if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 _getbp62
						? (world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp62)) : false) == false) {
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = BambooFlintCatchProcedure.blockStateWithInt(BurntModBlocks.SMOLDERING_BAMBOO_SLAB.method_9564(), "stage", 1);
					class_2680 _bso = world.method_8320(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_bp, _bs, 3);
				}
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_40293) {
				if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204().method_9595().method_11663("waterlogged") instanceof class_2746 _getbp64
						? (world.method_8320(class_2338.method_49637(x, y, z)).method_11654(_getbp64)) : false) == false) {
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = BambooFlintCatchProcedure.blockStateWithInt(BurntModBlocks.SMOLDERING_BAMBOO_MOSAIC_SLAB.method_9564(), "stage", 1);
					class_2680 _bso = world.method_8320(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_bp, _bs, 3);
				}
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == class_2246.field_10211) {
				// This branch writes the burnt stalk's default state directly, with no stage and
				// no property merge, so it goes straight to burnt without a smoldering step.
				world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.BURNT_BAMBOO_STALK.method_9564(), 3);
			}
		}
	}

	/**
	 * Returns blockState with the named integer property set to newValue when the property exists,
	 * is an integer property and allows that value. Otherwise the state comes back unchanged. For
	 * example, asking for "stage" = 1 on a block whose stage range excludes 1, or that has no
	 * stage at all, leaves its default stage.
	 */
	private static class_2680 blockStateWithInt(class_2680 blockState, String propertyName, int newValue) {
		class_2769<?> property = blockState.method_26204().method_9595().method_11663(propertyName);
		if (property instanceof class_2758 IntProperty && property.method_11898().contains(newValue)) {
			return blockState.method_11657(IntProperty, newValue);
		}
		return blockState;
	}
}
