/*
 * Converts a vanilla wooden fence gate into a burnt variant, on the server only. Oak, spruce,
 * birch, jungle, acacia, dark oak, mangrove, cherry and pale oak gates are swapped at once for the
 * matching sooty gate, with "hot" set to true where that boolean property exists. Any other gate
 * in the wooden fence gate tag is handed to BurntMod.queueServerWork and, when that task runs,
 * becomes a smoldering gate at stage 1. Every swap builds its state through
 * BurntBlockUtil.copyProperties from the old and new states, then clears "waterlogged" on the
 * written block if it has that property. A position holding anything else is left untouched.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_3532;
import net.belvilia.burnt.BurntMod;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntTags;
import net.belvilia.burnt.util.BurntVanilla;

public class FenceGateStartProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		double sx = 0;
		double sy = 0;
		double sz = 0;
		boolean found = false;
		boolean done = false;
		// On the client side the whole call does nothing.
		if (!world.method_8608()) {
			// Each of the first eight branches compares the block at the position with one fixed
			// vanilla gate and differs only in which sooty gate it installs; the block is read
			// again for every test and the first match wins.
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10188) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				// The "hot" property is looked up on the sooty gate's own state manager; if it is
				// a boolean it is set to true, otherwise the plain default state is used.
				// FenceGateStarterTickProcedure acts only on states whose "hot" flag is true.
				class_2680 _bs = BurntModBlocks.SOOTY_OAK_FENCE_GATE.method_9564().method_26204().method_9595()
						.method_11663("hot") instanceof class_2746 _getbp26 ? BurntModBlocks.SOOTY_OAK_FENCE_GATE.method_9564().method_11657(_getbp26, true)
								: BurntModBlocks.SOOTY_OAK_FENCE_GATE.method_9564();
				class_2680 _bso = world.method_8320(_bp);
				// The state written is whatever copyProperties builds from the old gate state and
				// the new sooty state, not the bare sooty state from above.
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				// Flag 3 both notifies neighbouring blocks and sends the change to clients.
				world.method_8652(_bp, _bs, 3);
				class_2338 _bp_waterlog = class_2338.method_49637(x, y, z);
				// The position is read again after the write, so the waterlogged test runs on the
				// new sooty state. The swapped gate therefore ends up dry whenever it has that
				// property, even if the original gate held water.
				class_2680 _bs_waterlog = world.method_8320(_bp_waterlog);
				if (_bs_waterlog.method_26204().method_9595()
						.method_11663("waterlogged") instanceof class_2746 _getbp_waterlog) {
					world.method_8652(_bp_waterlog, _bs_waterlog.method_11657(_getbp_waterlog, false), 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10291) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 _bs = BurntModBlocks.SOOTY_SPRUCE_FENCE_GATE.method_9564().method_26204().method_9595()
						.method_11663("hot") instanceof class_2746 _getbp34 ? BurntModBlocks.SOOTY_SPRUCE_FENCE_GATE.method_9564().method_11657(_getbp34, true)
								: BurntModBlocks.SOOTY_SPRUCE_FENCE_GATE.method_9564();
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_bp, _bs, 3);
				class_2338 _bp_waterlog = class_2338.method_49637(x, y, z);
				class_2680 _bs_waterlog = world.method_8320(_bp_waterlog);
				if (_bs_waterlog.method_26204().method_9595()
						.method_11663("waterlogged") instanceof class_2746 _getbp_waterlog) {
					world.method_8652(_bp_waterlog, _bs_waterlog.method_11657(_getbp_waterlog, false), 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10513) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 _bs = BurntModBlocks.SOOTY_BIRCH_FENCE_GATE.method_9564().method_26204().method_9595()
						.method_11663("hot") instanceof class_2746 _getbp42 ? BurntModBlocks.SOOTY_BIRCH_FENCE_GATE.method_9564().method_11657(_getbp42, true)
								: BurntModBlocks.SOOTY_BIRCH_FENCE_GATE.method_9564();
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_bp, _bs, 3);
				class_2338 _bp_waterlog = class_2338.method_49637(x, y, z);
				class_2680 _bs_waterlog = world.method_8320(_bp_waterlog);
				if (_bs_waterlog.method_26204().method_9595()
						.method_11663("waterlogged") instanceof class_2746 _getbp_waterlog) {
					world.method_8652(_bp_waterlog, _bs_waterlog.method_11657(_getbp_waterlog, false), 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10041) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 _bs = BurntModBlocks.SOOTY_JUNGLE_FENCE_GATE.method_9564().method_26204().method_9595()
						.method_11663("hot") instanceof class_2746 _getbp50 ? BurntModBlocks.SOOTY_JUNGLE_FENCE_GATE.method_9564().method_11657(_getbp50, true)
								: BurntModBlocks.SOOTY_JUNGLE_FENCE_GATE.method_9564();
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_bp, _bs, 3);
				class_2338 _bp_waterlog = class_2338.method_49637(x, y, z);
				class_2680 _bs_waterlog = world.method_8320(_bp_waterlog);
				if (_bs_waterlog.method_26204().method_9595()
						.method_11663("waterlogged") instanceof class_2746 _getbp_waterlog) {
					world.method_8652(_bp_waterlog, _bs_waterlog.method_11657(_getbp_waterlog, false), 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10457) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 _bs = BurntModBlocks.SOOTY_ACACIA_FENCE_GATE.method_9564().method_26204().method_9595()
						.method_11663("hot") instanceof class_2746 _getbp58 ? BurntModBlocks.SOOTY_ACACIA_FENCE_GATE.method_9564().method_11657(_getbp58, true)
								: BurntModBlocks.SOOTY_ACACIA_FENCE_GATE.method_9564();
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_bp, _bs, 3);
				class_2338 _bp_waterlog = class_2338.method_49637(x, y, z);
				class_2680 _bs_waterlog = world.method_8320(_bp_waterlog);
				if (_bs_waterlog.method_26204().method_9595()
						.method_11663("waterlogged") instanceof class_2746 _getbp_waterlog) {
					world.method_8652(_bp_waterlog, _bs_waterlog.method_11657(_getbp_waterlog, false), 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10196) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 _bs = BurntModBlocks.SOOTY_DARK_OAK_FENCE_GATE.method_9564().method_26204().method_9595()
						.method_11663("hot") instanceof class_2746 _getbp66 ? BurntModBlocks.SOOTY_DARK_OAK_FENCE_GATE.method_9564().method_11657(_getbp66, true)
								: BurntModBlocks.SOOTY_DARK_OAK_FENCE_GATE.method_9564();
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_bp, _bs, 3);
				class_2338 _bp_waterlog = class_2338.method_49637(x, y, z);
				class_2680 _bs_waterlog = world.method_8320(_bp_waterlog);
				if (_bs_waterlog.method_26204().method_9595()
						.method_11663("waterlogged") instanceof class_2746 _getbp_waterlog) {
					world.method_8652(_bp_waterlog, _bs_waterlog.method_11657(_getbp_waterlog, false), 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_37563) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 _bs = (BurntModBlocks.SOOTY_MANGROVE_FENCE_GATE.method_9564().method_26204().method_9595()
						.method_11663("hot") instanceof class_2746 _getbp74 ? BurntModBlocks.SOOTY_MANGROVE_FENCE_GATE.method_9564().method_11657(_getbp74, true)
								: BurntModBlocks.SOOTY_MANGROVE_FENCE_GATE.method_9564());
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_bp, _bs, 3);
				class_2338 _bp_waterlog = class_2338.method_49637(x, y, z);
				class_2680 _bs_waterlog = world.method_8320(_bp_waterlog);
				if (_bs_waterlog.method_26204().method_9595()
						.method_11663("waterlogged") instanceof class_2746 _getbp_waterlog) {
					world.method_8652(_bp_waterlog, _bs_waterlog.method_11657(_getbp_waterlog, false), 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_42745) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 _bs = BurntModBlocks.SOOTY_CHERRY_FENCE_GATE.method_9564().method_26204().method_9595()
						.method_11663("hot") instanceof class_2746 _getbp82 ? BurntModBlocks.SOOTY_CHERRY_FENCE_GATE.method_9564().method_11657(_getbp82, true)
								: BurntModBlocks.SOOTY_CHERRY_FENCE_GATE.method_9564();
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_bp, _bs, 3);
				class_2338 _bp_waterlog = class_2338.method_49637(x, y, z);
				class_2680 _bs_waterlog = world.method_8320(_bp_waterlog);
				if (_bs_waterlog.method_26204().method_9595()
						.method_11663("waterlogged") instanceof class_2746 _getbp_waterlog) {
					world.method_8652(_bp_waterlog, _bs_waterlog.method_11657(_getbp_waterlog, false), 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_FORGE_FENCE_GATES_WOODEN)
					&& !BurntVanilla.is(world.method_8320(class_2338.method_49637(x, y, z)), "pale_oak_fence_gate")) {
				// The block is captured before scheduling so the queued task can tell whether the
				// gate was changed or removed in the meantime.
				class_2248 originalBlock = world.method_8320(class_2338.method_49637(x, y, z)).method_26204();
				// The random value passed to queueServerWork lies between 1 and 200, both ends
				// included, so separate gates get different waits.
				BurntMod.queueServerWork(class_3532.method_15395(world.method_8409(), 1, 200), () -> {
					// If the block is no longer the captured one, for example because a player
					// broke the gate, the task returns without writing anything.
					if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() != originalBlock)
						return;
					class_2338 _bp = class_2338.method_49637(x, y, z);
					// blockStateWithInt sets "stage" to 1 only when the smoldering gate defines an
					// integer stage whose allowed values include 1; otherwise its default state is
					// used.
					class_2680 _bs = blockStateWithInt(BurntModBlocks.SMOLDERING_FENCEGATE.method_9564(), "stage",
							1);
					// Unlike the immediate branches, the old state here is read when the task
					// runs, so it reflects any property changes made to the gate during the wait.
					class_2680 _bso = world.method_8320(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_bp, _bs, 3);
					class_2338 _bp_waterlog = class_2338.method_49637(x, y, z);
					class_2680 _bs_waterlog = world.method_8320(_bp_waterlog);
					class_2769<?> waterloggedProperty = _bs_waterlog.method_26204().method_9595().method_11663("waterlogged");
					if (waterloggedProperty instanceof class_2746 _getbp_waterlog) {
						world.method_8652(_bp_waterlog, _bs_waterlog.method_11657(_getbp_waterlog, false), 3);
					}
				});
			} else if (BurntVanilla.is(world.method_8320(class_2338.method_49637(x, y, z)), "pale_oak_fence_gate")) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 _bs = BurntModBlocks.SOOTY_PALE_OAK_FENCE_GATE.method_9564().method_26204().method_9595()
						.method_11663("hot") instanceof class_2746 _getbp90 ? BurntModBlocks.SOOTY_PALE_OAK_FENCE_GATE.method_9564().method_11657(_getbp90, true)
								: BurntModBlocks.SOOTY_PALE_OAK_FENCE_GATE.method_9564();
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_bp, _bs, 3);
				class_2338 _bp_waterlog = class_2338.method_49637(x, y, z);
				class_2680 _bs_waterlog = world.method_8320(_bp_waterlog);
				if (_bs_waterlog.method_26204().method_9595()
						.method_11663("waterlogged") instanceof class_2746 _getbp_waterlog) {
					world.method_8652(_bp_waterlog, _bs_waterlog.method_11657(_getbp_waterlog, false), 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_FORGE_FENCE_GATES_WOODEN)) {
				class_2248 originalBlock = world.method_8320(class_2338.method_49637(x, y, z)).method_26204();
				BurntMod.queueServerWork(class_3532.method_15395(world.method_8409(), 1, 200), () -> {
					if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() != originalBlock)
						return;
					class_2338 _bp = class_2338.method_49637(x, y, z);
					class_2680 _bs = blockStateWithInt(BurntModBlocks.SMOLDERING_FENCEGATE.method_9564(), "stage",
							1);
					class_2680 _bso = world.method_8320(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_bp, _bs, 3);
					class_2338 _bp_waterlog = class_2338.method_49637(x, y, z);
					class_2680 _bs_waterlog = world.method_8320(_bp_waterlog);
					class_2769<?> waterloggedProperty = _bs_waterlog.method_26204().method_9595().method_11663("waterlogged");
					if (waterloggedProperty instanceof class_2746 _getbp_waterlog) {
						world.method_8652(_bp_waterlog, _bs_waterlog.method_11657(_getbp_waterlog, false), 3);
					}
				});
			}
		}
	}

	/**
	 * Returns the state with an integer property set, or the state unchanged when the block lacks
	 * the named property, the property is not an integer one, or newValue is not among its allowed
	 * values. For example, a stage allowing 1 to 4 takes 1, while one allowing only 0 leaves the
	 * default.
	 */
	private static class_2680 blockStateWithInt(class_2680 blockState, String property, int newValue) {
		class_2769<?> prop = blockState.method_26204().method_9595().method_11663(property);
		return prop instanceof class_2758 ip && prop.method_11898().contains(newValue) ? blockState.method_11657(ip, newValue) : blockState;
	}
}
