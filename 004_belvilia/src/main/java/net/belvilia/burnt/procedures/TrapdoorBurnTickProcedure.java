/*
 * Runs one burn-out step for a smoldering trapdoor at the given coordinates, and only on the
 * server side. When the world reports rain or BurntProtection.stopBurning returns true, the block
 * is swapped right away. Otherwise a random roll lets the swap happen on about one call in five.
 * Both paths run a chain of block comparisons that maps each smoldering wood type to its burnt
 * counterpart, passes the current state and the burnt default state to
 * BurntBlockUtil.copyProperties, and writes the result back at the same position. A block that
 * matches none of the smoldering types is left untouched, and no state is kept between calls.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;

/**
 * Holds only a static entry point, so each call works from nothing but the world and the
 * coordinates it is given.
 */
public class TrapdoorBurnTickProcedure {
	/**
	 * The double coordinates go through class_2338.method_49637 each time a position is needed,
	 * which floors them to a block position: x = 4.7 and x = 4.0 address the same block, while x =
	 * -0.5 lands on -1.
	 */
	public static void execute(class_1936 world, double x, double y, double z) {
		// Returns at once on the client copy of the world, so the random roll and the block swap
		// happen only in the server's world. Without this check each side would roll Math.random
		// independently.
		if (world.method_8608())
			return;
		// Rain or protection burns the trapdoor out at once; otherwise it burns out by chance.
		if (world.method_8401().method_156() || BurntProtection.stopBurning(world, x, y, z)) {
			// Each else-if reads the block at the position again and compares it by identity with
			// one smoldering trapdoor. The first match wins and the remaining checks are skipped,
			// so at most one write happens per call.
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.SMOLDERING_TRAPDOOR) {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = BurntModBlocks.BURNT_TRAPDOOR.method_9564();
					// The state is read again just before the swap, and this fresh state is the
					// one whose settings are handed on below.
					class_2680 _bso = world.method_8320(_bp);
					// copyProperties receives the old smoldering state first and the burnt default
					// state second. Its return value, not the bare default, is what gets written.
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					// Flag 3 combines the neighbour-update and client-sync flags, so nearby blocks
					// react and players see the burnt trapdoor at once.
					world.method_8652(_bp, _bs, 3);
				}
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.SMOLDERING_OAK_TRAPDOOR) {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = BurntModBlocks.BURNT_OAK_TRAPDOOR.method_9564();
					class_2680 _bso = world.method_8320(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_bp, _bs, 3);
				}
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.SMOLDERING_DARK_OAK_TRAPDOOR) {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = BurntModBlocks.BURNT_DARK_OAK_TRAPDOOR.method_9564();
					class_2680 _bso = world.method_8320(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_bp, _bs, 3);
				}
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.SMOLDERING_SPRUCE_TRAPDOOR) {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = BurntModBlocks.BURNT_SPRUCE_TRAPDOOR.method_9564();
					class_2680 _bso = world.method_8320(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_bp, _bs, 3);
				}
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.SMOLDERING_BIRCH_TRAPDOOR) {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = BurntModBlocks.BURNT_BIRCH_TRAPDOOR.method_9564();
					class_2680 _bso = world.method_8320(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_bp, _bs, 3);
				}
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.SMOLDERING_JUNGLE_TRAPDOOR) {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					// Every branch repeats the same five steps and differs only in the smoldering
					// block it tests and the burnt block it writes.
					class_2680 _bs = BurntModBlocks.BURNT_JUNGLE_TRAPDOOR.method_9564();
					class_2680 _bso = world.method_8320(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_bp, _bs, 3);
				}
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.SMOLDERING_MANGROVE_TRAPDOOR) {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = BurntModBlocks.BURNT_MANGROVE_TRAPDOOR.method_9564();
					class_2680 _bso = world.method_8320(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_bp, _bs, 3);
				}
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.SMOLDERING_CHERRY_TRAPDOOR) {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = BurntModBlocks.BURNT_CHERRY_TRAPDOOR.method_9564();
					class_2680 _bso = world.method_8320(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_bp, _bs, 3);
				}
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.SMOLDERING_ACACIA_TRAPDOOR) {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = BurntModBlocks.BURNT_ACACIA_TRAPDOOR.method_9564();
					class_2680 _bso = world.method_8320(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_bp, _bs, 3);
				}
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.SMOLDERING_BAMBOO_TRAPDOOR) {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = BurntModBlocks.BURNT_BAMBOO_TRAPDOOR.method_9564();
					class_2680 _bso = world.method_8320(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_bp, _bs, 3);
				}
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.SMOLDERING_PALE_OAK_TRAPDOOR) {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					// A new wood type needs a matching else-if in this branch, in the chance
					// branch below and in TrapdoorExtinguishProcedure. The three chains are kept
					// in step by hand.
					class_2680 _bs = BurntModBlocks.BURNT_PALE_OAK_TRAPDOOR.method_9564();
					class_2680 _bso = world.method_8320(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_bp, _bs, 3);
				}
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.SMOLDERING_ACACIA_TRAPDOOR) {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = BurntModBlocks.BURNT_ACACIA_TRAPDOOR.method_9564();
					class_2680 _bso = world.method_8320(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_bp, _bs, 3);
				}
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.SMOLDERING_BAMBOO_TRAPDOOR) {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = BurntModBlocks.BURNT_BAMBOO_TRAPDOOR.method_9564();
					// If no comparison matches, for example because the block was already
					// replaced, this branch ends without writing anything.
					class_2680 _bso = world.method_8320(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_bp, _bs, 3);
				}
			}
		} else if (Math.random() <= 0.2) {
			// Applies the same smoldering-to-burnt pairs as the branch above, but only after a
			// successful roll. Both chains must list the same pairs, or a type would burn out by
			// one route and not the other.
			if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.SMOLDERING_TRAPDOOR) {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = BurntModBlocks.BURNT_TRAPDOOR.method_9564();
					class_2680 _bso = world.method_8320(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_bp, _bs, 3);
				}
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.SMOLDERING_OAK_TRAPDOOR) {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = BurntModBlocks.BURNT_OAK_TRAPDOOR.method_9564();
					class_2680 _bso = world.method_8320(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_bp, _bs, 3);
				}
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.SMOLDERING_DARK_OAK_TRAPDOOR) {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = BurntModBlocks.BURNT_DARK_OAK_TRAPDOOR.method_9564();
					class_2680 _bso = world.method_8320(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_bp, _bs, 3);
				}
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.SMOLDERING_SPRUCE_TRAPDOOR) {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					// The spruce pair follows the same read-compare-copy-write pattern, with the
					// state re-read inside the block rather than reused from the comparison.
					class_2680 _bs = BurntModBlocks.BURNT_SPRUCE_TRAPDOOR.method_9564();
					class_2680 _bso = world.method_8320(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_bp, _bs, 3);
				}
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.SMOLDERING_BIRCH_TRAPDOOR) {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = BurntModBlocks.BURNT_BIRCH_TRAPDOOR.method_9564();
					class_2680 _bso = world.method_8320(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_bp, _bs, 3);
				}
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.SMOLDERING_JUNGLE_TRAPDOOR) {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = BurntModBlocks.BURNT_JUNGLE_TRAPDOOR.method_9564();
					class_2680 _bso = world.method_8320(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_bp, _bs, 3);
				}
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.SMOLDERING_MANGROVE_TRAPDOOR) {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = BurntModBlocks.BURNT_MANGROVE_TRAPDOOR.method_9564();
					class_2680 _bso = world.method_8320(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_bp, _bs, 3);
				}
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.SMOLDERING_CHERRY_TRAPDOOR) {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = BurntModBlocks.BURNT_CHERRY_TRAPDOOR.method_9564();
					class_2680 _bso = world.method_8320(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_bp, _bs, 3);
				}
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.SMOLDERING_ACACIA_TRAPDOOR) {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = BurntModBlocks.BURNT_ACACIA_TRAPDOOR.method_9564();
					class_2680 _bso = world.method_8320(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_bp, _bs, 3);
				}
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.SMOLDERING_BAMBOO_TRAPDOOR) {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = BurntModBlocks.BURNT_BAMBOO_TRAPDOOR.method_9564();
					// The old state is fetched here so its settings can reach copyProperties along
					// with the burnt default.
					class_2680 _bso = world.method_8320(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_bp, _bs, 3);
				}
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.SMOLDERING_PALE_OAK_TRAPDOOR) {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = BurntModBlocks.BURNT_PALE_OAK_TRAPDOOR.method_9564();
					class_2680 _bso = world.method_8320(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_bp, _bs, 3);
				}
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.SMOLDERING_ACACIA_TRAPDOOR) {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = BurntModBlocks.BURNT_ACACIA_TRAPDOOR.method_9564();
					class_2680 _bso = world.method_8320(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_bp, _bs, 3);
				}
			} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.SMOLDERING_BAMBOO_TRAPDOOR) {
				{
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = BurntModBlocks.BURNT_BAMBOO_TRAPDOOR.method_9564();
					class_2680 _bso = world.method_8320(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					// After this write the block is no longer a smoldering type, so a later call
					// at the same position matches no branch and does nothing.
					world.method_8652(_bp, _bs, 3);
				}
			}
		}
	}
}
