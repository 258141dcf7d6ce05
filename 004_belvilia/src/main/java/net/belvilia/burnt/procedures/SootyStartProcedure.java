/*
 * Sets the "hot" property on a sooty log at a given point while keeping the rest of its state.
 * execute compares the block at the point against eight sooty log blocks in turn, re-reading the
 * world for each test. The first match builds a new state of that block, passes it along with the
 * existing state through BurntBlockUtil.copyProperties, forces "hot" back to true and writes the
 * result. Any other block, or a call where world.method_8608() is true, leaves the world
 * untouched.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

public class SootyStartProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		boolean activated = false;
		double posx = 0;
		double posy = 0;
		double posz = 0;
		// Checked before any block lookup; when true the method ends without reading or writing
		// blocks.
		if (world.method_8608())
			return;
		// Only the first branch whose block matches the one at the position runs; each condition
		// fetches the state at the same position again.
		if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.SOOTY_OAK_LOG) {
			{
				class_2338 _bp = class_2338.method_49637(x, y, z);
				// Starts from the default state with "hot" set to true if the block declares a
				// boolean-typed "hot" property. Without one, the plain default state is used, and
				// the branch only re-places the block with whatever copyProperties returns.
				class_2680 _bs = (BurntModBlocks.SOOTY_OAK_LOG.method_9595().method_11663("hot") instanceof class_2746 _hot
						? BurntModBlocks.SOOTY_OAK_LOG.method_9564().method_11657(_hot, true)
						: BurntModBlocks.SOOTY_OAK_LOG.method_9564());
				class_2680 _bso = world.method_8320(_bp);
				// The state now in the world is passed first and the prepared state second, and
				// the result replaces _bs.
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				// Applied again after the copy: if the copy result carries a different "hot"
				// value, such as false, this restores true. The written state therefore has "hot"
				// true whenever the result's block has that property.
				if (_bs.method_26204().method_9595().method_11663("hot") instanceof class_2746 _hotProp)
					_bs = _bs.method_11657(_hotProp, true);
				world.method_8652(_bp, _bs, 3);
			}
		} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.SOOTY_SPRUCE_LOG) {
			{
				// Each remaining branch repeats the same steps with its own log block in all four
				// places the block is named (the test and the three lines that build the state); a
				// branch for a new log type needs every one of them changed.
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 _bs = (BurntModBlocks.SOOTY_SPRUCE_LOG.method_9595().method_11663("hot") instanceof class_2746 _hot
						? BurntModBlocks.SOOTY_SPRUCE_LOG.method_9564().method_11657(_hot, true)
						: BurntModBlocks.SOOTY_SPRUCE_LOG.method_9564());
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				if (_bs.method_26204().method_9595().method_11663("hot") instanceof class_2746 _hotProp)
					_bs = _bs.method_11657(_hotProp, true);
				world.method_8652(_bp, _bs, 3);
			}
		} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.SOOTY_BIRCH_LOG) {
			{
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 _bs = (BurntModBlocks.SOOTY_BIRCH_LOG.method_9595().method_11663("hot") instanceof class_2746 _hot
						? BurntModBlocks.SOOTY_BIRCH_LOG.method_9564().method_11657(_hot, true)
						: BurntModBlocks.SOOTY_BIRCH_LOG.method_9564());
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				if (_bs.method_26204().method_9595().method_11663("hot") instanceof class_2746 _hotProp)
					_bs = _bs.method_11657(_hotProp, true);
				world.method_8652(_bp, _bs, 3);
			}
		} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.SOOTY_JUNGLE_LOG) {
			{
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 _bs = (BurntModBlocks.SOOTY_JUNGLE_LOG.method_9595().method_11663("hot") instanceof class_2746 _hot
						? BurntModBlocks.SOOTY_JUNGLE_LOG.method_9564().method_11657(_hot, true)
						: BurntModBlocks.SOOTY_JUNGLE_LOG.method_9564());
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				if (_bs.method_26204().method_9595().method_11663("hot") instanceof class_2746 _hotProp)
					_bs = _bs.method_11657(_hotProp, true);
				world.method_8652(_bp, _bs, 3);
			}
		} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.SOOTY_ACACIA_LOG) {
			{
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 _bs = (BurntModBlocks.SOOTY_ACACIA_LOG.method_9595().method_11663("hot") instanceof class_2746 _hot
						? BurntModBlocks.SOOTY_ACACIA_LOG.method_9564().method_11657(_hot, true)
						: BurntModBlocks.SOOTY_ACACIA_LOG.method_9564());
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				if (_bs.method_26204().method_9595().method_11663("hot") instanceof class_2746 _hotProp)
					_bs = _bs.method_11657(_hotProp, true);
				world.method_8652(_bp, _bs, 3);
			}
		} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.SOOTY_DARK_OAK_LOG) {
			{
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 _bs = (BurntModBlocks.SOOTY_DARK_OAK_LOG.method_9595().method_11663("hot") instanceof class_2746 _hot
						? BurntModBlocks.SOOTY_DARK_OAK_LOG.method_9564().method_11657(_hot, true)
						: BurntModBlocks.SOOTY_DARK_OAK_LOG.method_9564());
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				if (_bs.method_26204().method_9595().method_11663("hot") instanceof class_2746 _hotProp)
					_bs = _bs.method_11657(_hotProp, true);
				world.method_8652(_bp, _bs, 3);
			}
		} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.SOOTY_MANGROVE_LOG) {
			{
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 _bs = (BurntModBlocks.SOOTY_MANGROVE_LOG.method_9595().method_11663("hot") instanceof class_2746 _hot
						? BurntModBlocks.SOOTY_MANGROVE_LOG.method_9564().method_11657(_hot, true)
						: BurntModBlocks.SOOTY_MANGROVE_LOG.method_9564());
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				if (_bs.method_26204().method_9595().method_11663("hot") instanceof class_2746 _hotProp)
					_bs = _bs.method_11657(_hotProp, true);
				world.method_8652(_bp, _bs, 3);
			}
		} else if ((world.method_8320(class_2338.method_49637(x, y, z))).method_26204() == BurntModBlocks.SOOTY_CHERRY_LOG) {
			{
				// Last branch; a block that matches none of the eight tests leaves execute with
				// nothing written.
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 _bs = (BurntModBlocks.SOOTY_CHERRY_LOG.method_9595().method_11663("hot") instanceof class_2746 _hot
						? BurntModBlocks.SOOTY_CHERRY_LOG.method_9564().method_11657(_hot, true)
						: BurntModBlocks.SOOTY_CHERRY_LOG.method_9564());
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				if (_bs.method_26204().method_9595().method_11663("hot") instanceof class_2746 _hotProp)
					_bs = _bs.method_11657(_hotProp, true);
				world.method_8652(_bp, _bs, 3);
			}
		}
	}
}
