/*
 * Turns a smoldering bamboo block at a position into its burnt counterpart. The single execute
 * method compares the block at the floored coordinates against eleven smoldering blocks in turn.
 * On the first match, it takes the matching burnt block's default state, merges it with the old
 * state through BurntBlockUtil.copyProperties and writes the result back. It acts only on the
 * server side, and any other block is left untouched.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

public class BambooExtinguishProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		// The client-side world returns at once, so the block swap is made only by the server's
		// copy of the world.
		if (world.method_8608())
			return;
		// Each branch reads the block state again and compares the block by identity. Every branch
		// tests a different block, so the order of the chain does not change the outcome.
		// Coordinates are floored, so x = 3.7 and x = -0.5 give block columns 3 and -1.
		if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.SMOLDERING_BAMBOO_PLANKS) {
			class_2338 _bp = class_2338.method_49637(x, y, z);
			class_2680 _bs = BurntModBlocks.BURNT_BAMBOO_PLANKS.method_9564();
			class_2680 _bso = world.method_8320(_bp);
			// The burnt state starts as a default state. Any orientation, half or open setting it
			// ends up with therefore comes from what copyProperties returns when given the old
			// smoldering state first and the new state second.
			_bs = BurntBlockUtil.copyProperties(_bso, _bs);
			// Flag 3 combines the neighbour-update bit (1) and the send-to-clients bit (2).
			world.method_8652(_bp, _bs, 3);
		} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.SMOLDERING_BAMBOO_MOSAIC_PLANKS) {
			class_2338 _bp = class_2338.method_49637(x, y, z);
			class_2680 _bs = BurntModBlocks.BURNT_BAMBOO_MOSAIC_PLANKS.method_9564();
			class_2680 _bso = world.method_8320(_bp);
			_bs = BurntBlockUtil.copyProperties(_bso, _bs);
			world.method_8652(_bp, _bs, 3);
		} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.SMOLDERING_BAMBOO_STAIRS) {
			class_2338 _bp = class_2338.method_49637(x, y, z);
			class_2680 _bs = BurntModBlocks.BURNT_BAMBOO_STAIRS.method_9564();
			class_2680 _bso = world.method_8320(_bp);
			_bs = BurntBlockUtil.copyProperties(_bso, _bs);
			world.method_8652(_bp, _bs, 3);
		} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.SMOLDERING_BAMBOO_MOSAIC_STAIRS) {
			class_2338 _bp = class_2338.method_49637(x, y, z);
			class_2680 _bs = BurntModBlocks.BURNT_BAMBOO_MOSAIC_STAIRS.method_9564();
			class_2680 _bso = world.method_8320(_bp);
			_bs = BurntBlockUtil.copyProperties(_bso, _bs);
			world.method_8652(_bp, _bs, 3);
		} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.SMOLDERING_BAMBOO_TRAPDOOR) {
			class_2338 _bp = class_2338.method_49637(x, y, z);
			class_2680 _bs = BurntModBlocks.BURNT_BAMBOO_TRAPDOOR.method_9564();
			class_2680 _bso = world.method_8320(_bp);
			_bs = BurntBlockUtil.copyProperties(_bso, _bs);
			world.method_8652(_bp, _bs, 3);
		} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.SMOLDERING_BAMBOO_FENCE) {
			class_2338 _bp = class_2338.method_49637(x, y, z);
			class_2680 _bs = BurntModBlocks.BURNT_BAMBOO_FENCE.method_9564();
			class_2680 _bso = world.method_8320(_bp);
			_bs = BurntBlockUtil.copyProperties(_bso, _bs);
			world.method_8652(_bp, _bs, 3);
		} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.SMOLDERING_BAMBOO_FENCEGATE) {
			class_2338 _bp = class_2338.method_49637(x, y, z);
			class_2680 _bs = BurntModBlocks.BURNT_BAMBOO_FENCEGATE.method_9564();
			class_2680 _bso = world.method_8320(_bp);
			_bs = BurntBlockUtil.copyProperties(_bso, _bs);
			world.method_8652(_bp, _bs, 3);
		} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.SMOLDERING_BAMBOO_SLAB) {
			class_2338 _bp = class_2338.method_49637(x, y, z);
			class_2680 _bs = BurntModBlocks.BURNT_BAMBOO_SLAB.method_9564();
			class_2680 _bso = world.method_8320(_bp);
			_bs = BurntBlockUtil.copyProperties(_bso, _bs);
			world.method_8652(_bp, _bs, 3);
		} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.SMOLDERING_BAMBOO_MOSAIC_SLAB) {
			class_2338 _bp = class_2338.method_49637(x, y, z);
			class_2680 _bs = BurntModBlocks.BURNT_BAMBOO_MOSAIC_SLAB.method_9564();
			class_2680 _bso = world.method_8320(_bp);
			_bs = BurntBlockUtil.copyProperties(_bso, _bs);
			world.method_8652(_bp, _bs, 3);
		} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.SMOLDERING_BAMBOO_STALK) {
			// The stalk goes through the same default-state-plus-merge path as every other shape
			// before it is placed.
			class_2338 _bp = class_2338.method_49637(x, y, z);
			class_2680 _bs = BurntModBlocks.BURNT_BAMBOO_STALK.method_9564();
			class_2680 _bso = world.method_8320(_bp);
			_bs = BurntBlockUtil.copyProperties(_bso, _bs);
			world.method_8652(_bp, _bs, 3);
		} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.SMOLDERING_BAMBOO_BLOCK) {
			class_2338 _bp = class_2338.method_49637(x, y, z);
			class_2680 _bs = BurntModBlocks.BURNT_BAMBOO_BLOCK.method_9564();
			class_2680 _bso = world.method_8320(_bp);
			_bs = BurntBlockUtil.copyProperties(_bso, _bs);
			world.method_8652(_bp, _bs, 3);
		}
	}
}
