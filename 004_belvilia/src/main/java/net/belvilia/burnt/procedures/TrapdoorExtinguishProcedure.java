/*
 * Turns a smoldering trapdoor at the given coordinates into its burnt counterpart straight away,
 * with no weather, protection or chance checks. It runs only on the server side. It looks up the
 * current block and, on the first matching smoldering wood type, writes the burnt default state
 * after passing it and the old state through BurntBlockUtil.copyProperties. Any other block at the
 * position is left as it is.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

/**
 * Holds one static procedure with no state of its own. Callers supply the world and the raw double
 * coordinates.
 */
public class TrapdoorExtinguishProcedure {
	/**
	 * The doubles are floored to a block position on each lookup, so x = 2.9 and x = 2.1 address
	 * the same block and x = -0.2 lands on -1.
	 */
	public static void execute(class_1936 world, double x, double y, double z) {
		// Skipping the client side confines the block change to the server's world, which then
		// sends it out through the update flags used below.
		if (world.method_8608())
			return;
		// Each else-if re-reads the block at the position and compares it by identity. The chain
		// stops at the first match, so at most one write happens per call.
		if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.SMOLDERING_TRAPDOOR) {
			{
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 _bs = BurntModBlocks.BURNT_TRAPDOOR.method_9564();
				class_2680 _bso = world.method_8320(_bp);
				// The old state goes in as the first argument and the burnt default as the second.
				// The returned state is what gets stored, so swapping the argument order would
				// change what is written.
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				// Flag 3 notifies neighbouring blocks and also syncs the change to clients.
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
				// The smoldering-to-burnt pairs here match the ones in TrapdoorBurnTickProcedure.
				// A new wood type must be added to both procedures so it can be put out by either
				// route.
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
				// Each block re-creates the position from the coordinates rather than sharing one,
				// so every branch stands alone.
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
				// Once this write happens the position no longer holds a smoldering trapdoor, so
				// calling the procedure there again matches nothing and writes nothing.
				world.method_8652(_bp, _bs, 3);
			}
		}
	}
}
