/*
 * Converts the block at the given position into a smoldering trapdoor when it is a recognised
 * trapdoor, and does nothing when world.method_8608() is true. An else-if chain first compares the
 * block against a fixed set of class_2246 constants, then tries two names through BurntVanilla.is,
 * and finally applies a tag test that falls back to the generic SMOLDERING_TRAPDOOR. Each branch
 * builds the target block's default state, passes it with the current state through
 * BurntBlockUtil.copyProperties, and writes the returned state with method_8652.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntTags;
import net.belvilia.burnt.util.BurntVanilla;

public class TrapdoorStartProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		if (!world.method_8608()) {
			// The chain stops at the first match. A block that equals one of these constants and
			// also carries a trapdoor tag therefore gets its own smoldering variant and never the
			// generic one.
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10137) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 _bs = BurntModBlocks.SMOLDERING_OAK_TRAPDOOR.method_9564();
				// The state at _bp is read here and handed to copyProperties together with the
				// target default. The state that copyProperties returns, not the bare default, is
				// what method_8652 writes.
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				// Every branch below repeats this read, merge and write sequence; only the target
				// block changes from one branch to the next.
				world.method_8652(_bp, _bs, 3);
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10323) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 _bs = BurntModBlocks.SMOLDERING_SPRUCE_TRAPDOOR.method_9564();
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_bp, _bs, 3);
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10486) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 _bs = BurntModBlocks.SMOLDERING_BIRCH_TRAPDOOR.method_9564();
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_bp, _bs, 3);
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10017) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 _bs = BurntModBlocks.SMOLDERING_JUNGLE_TRAPDOOR.method_9564();
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_bp, _bs, 3);
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10608) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 _bs = BurntModBlocks.SMOLDERING_ACACIA_TRAPDOOR.method_9564();
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_bp, _bs, 3);
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10246) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 _bs = BurntModBlocks.SMOLDERING_DARK_OAK_TRAPDOOR.method_9564();
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_bp, _bs, 3);
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_37555) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 _bs = BurntModBlocks.SMOLDERING_MANGROVE_TRAPDOOR.method_9564();
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_bp, _bs, 3);
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_42740) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 _bs = BurntModBlocks.SMOLDERING_CHERRY_TRAPDOOR.method_9564();
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_bp, _bs, 3);
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_40285) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 _bs = BurntModBlocks.SMOLDERING_BAMBOO_TRAPDOOR.method_9564();
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_bp, _bs, 3);
			} else if (BurntVanilla.is(world.method_8320(class_2338.method_49637(x, y, z)), "pale_oak_trapdoor")) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 _bs = BurntModBlocks.SMOLDERING_PALE_OAK_TRAPDOOR.method_9564();
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_bp, _bs, 3);
			} else if (BurntVanilla.is(world.method_8320(class_2338.method_49637(x, y, z)), "bamboo_trapdoor")) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 _bs = BurntModBlocks.SMOLDERING_BAMBOO_TRAPDOOR.method_9564();
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_bp, _bs, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_MC_WOODEN_TRAPDOORS)
					|| world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_BURNS_TO_SMOLDERING_TRAPDOOR))
					&& !world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_FIRE_RESISTANT)) {
				// This is the generic fallback. A block in either trapdoor tag qualifies unless it
				// is also in BLOCK_FIRE_RESISTANT. That exclusion is checked only here, not in the
				// specific branches above. For example, a block tagged both
				// BLOCK_BURNS_TO_SMOLDERING_TRAPDOOR and BLOCK_FIRE_RESISTANT is left unchanged.
				world.method_20290(2001, class_2338.method_49637(x, y, z),
						class_2248.method_9507(BurntModBlocks.BURNT_TRAPDOOR.method_9564()));
				class_2338 _bp = class_2338.method_49637(x, y, z);
				// Only this branch raises world event 2001, using the class_2248.method_9507 value
				// of BURNT_TRAPDOOR's default state, before the swap. The specific branches above
				// replace the block without it.
				class_2680 _bs = BurntModBlocks.SMOLDERING_TRAPDOOR.method_9564();
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_bp, _bs, 3);
			}
		}
	}
}
