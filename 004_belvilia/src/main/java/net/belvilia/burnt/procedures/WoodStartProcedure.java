/*
 * Starts burning a wood block at the given position, and does this only when method_8608() is
 * false. A block equal to one of eight class_2246 constants, or matched as "pale_oak_wood" by
 * BurntVanilla.is, is replaced at once by its SOOTY_ counterpart, with the "hot" property set true
 * where it exists. Any other block in BLOCK_MC_LOGS_THAT_BURN or BLOCK_BURNS_TO_SMOLDERING_WOOD is
 * instead scheduled through BurntMod.queueServerWork. After a random delay it becomes
 * SMOLDERING_WOOD, with blockStateWithInt setting its stage to 1.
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

public class WoodStartProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		double sx = 0;
		double sy = 0;
		double sz = 0;
		boolean found = false;
		boolean done = false;
		if (!world.method_8608()) {
			// The chain stops at the first match. A block equal to one of these constants becomes
			// its sooty variant even if it also carries a burning tag, and it is never scheduled.
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10126) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				// The "hot" property is looked up by name on the target block, and only a
				// class_2746 result is set to true; otherwise the plain default state is used.
				// That state then goes with the current one into copyProperties, and the returned
				// state is written.
				class_2680 _bs = BurntModBlocks.SOOTY_OAK_WOOD.method_9595().method_11663("hot") instanceof class_2746 _withbp3
						? BurntModBlocks.SOOTY_OAK_WOOD.method_9564().method_11657(_withbp3, true)
						: BurntModBlocks.SOOTY_OAK_WOOD.method_9564();
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_bp, _bs, 3);
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10155) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 _bs = BurntModBlocks.SOOTY_SPRUCE_WOOD.method_9595().method_11663("hot") instanceof class_2746 _withbp7
						? BurntModBlocks.SOOTY_SPRUCE_WOOD.method_9564().method_11657(_withbp7, true)
						: BurntModBlocks.SOOTY_SPRUCE_WOOD.method_9564();
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_bp, _bs, 3);
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10307) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 _bs = BurntModBlocks.SOOTY_BIRCH_WOOD.method_9595().method_11663("hot") instanceof class_2746 _withbp11
						? BurntModBlocks.SOOTY_BIRCH_WOOD.method_9564().method_11657(_withbp11, true)
						: BurntModBlocks.SOOTY_BIRCH_WOOD.method_9564();
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_bp, _bs, 3);
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10303) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 _bs = BurntModBlocks.SOOTY_JUNGLE_WOOD.method_9595().method_11663("hot") instanceof class_2746 _withbp15
						? BurntModBlocks.SOOTY_JUNGLE_WOOD.method_9564().method_11657(_withbp15, true)
						: BurntModBlocks.SOOTY_JUNGLE_WOOD.method_9564();
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_bp, _bs, 3);
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_9999) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 _bs = BurntModBlocks.SOOTY_ACACIA_WOOD.method_9595().method_11663("hot") instanceof class_2746 _withbp19
						? BurntModBlocks.SOOTY_ACACIA_WOOD.method_9564().method_11657(_withbp19, true)
						: BurntModBlocks.SOOTY_ACACIA_WOOD.method_9564();
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_bp, _bs, 3);
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10178) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 _bs = BurntModBlocks.SOOTY_DARK_OAK_WOOD.method_9595().method_11663("hot") instanceof class_2746 _withbp23
						? BurntModBlocks.SOOTY_DARK_OAK_WOOD.method_9564().method_11657(_withbp23, true)
						: BurntModBlocks.SOOTY_DARK_OAK_WOOD.method_9564();
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_bp, _bs, 3);
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_37549) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 _bs = BurntModBlocks.SOOTY_MANGROVE_WOOD.method_9595().method_11663("hot") instanceof class_2746 _withbp27
						? BurntModBlocks.SOOTY_MANGROVE_WOOD.method_9564().method_11657(_withbp27, true)
						: BurntModBlocks.SOOTY_MANGROVE_WOOD.method_9564();
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_bp, _bs, 3);
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_42733) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 _bs = BurntModBlocks.SOOTY_CHERRY_WOOD.method_9595().method_11663("hot") instanceof class_2746 _withbp31
						? BurntModBlocks.SOOTY_CHERRY_WOOD.method_9564().method_11657(_withbp31, true)
						: BurntModBlocks.SOOTY_CHERRY_WOOD.method_9564();
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_bp, _bs, 3);
			} else if (BurntVanilla.is(world.method_8320(class_2338.method_49637(x, y, z)), "pale_oak_wood")) {
				class_2338 _bp = class_2338.method_49637(x, y, z);
				class_2680 _bs = BurntModBlocks.SOOTY_PALE_OAK_WOOD.method_9595().method_11663("hot") instanceof class_2746 _withbppo31
						? BurntModBlocks.SOOTY_PALE_OAK_WOOD.method_9564().method_11657(_withbppo31, true)
						: BurntModBlocks.SOOTY_PALE_OAK_WOOD.method_9564();
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_bp, _bs, 3);
			} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_MC_LOGS_THAT_BURN)
					|| world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_BURNS_TO_SMOLDERING_WOOD))) {
				// Only the block, not the full state, is captured here. The delayed task compares
				// blocks alone, so a state change that keeps the same block still lets the
				// conversion run.
				class_2248 originalBlock = world.method_8320(class_2338.method_49637(x, y, z)).method_26204();
				// The delay comes from class_3532.method_15395 with world.method_8409() and the
				// bounds 1 and 200. The lambda captures world and the coordinates and runs later,
				// outside this call.
				BurntMod.queueServerWork(class_3532.method_15395(world.method_8409(), 1, 200), () -> {
					// Skip if the block was changed or removed while waiting
					if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() != originalBlock)
						return;
					class_2338 _bp1 = class_2338.method_49637(x, y, z);
					// The stage is set to 1 only if SMOLDERING_WOOD has an integer "stage"
					// property that allows 1; otherwise SMOLDERING_WOOD's default state is used as
					// it is.
					class_2680 _bs1 = blockStateWithInt(BurntModBlocks.SMOLDERING_WOOD.method_9564(), "stage", 1);
					// The state is read inside the task when it runs, so copyProperties works from
					// the block's state after the delay, not the state seen when the task was
					// scheduled.
					class_2680 _bso1 = world.method_8320(_bp1);
					_bs1 = BurntBlockUtil.copyProperties(_bso1, _bs1);
					world.method_8652(_bp1, _bs1, 3);
					// About 30% of the conversions that pass the guard raise world event 2001,
					// using the class_2248.method_9507 value of SMOLDERING_WOOD's default state.
					// The block change itself happens every time.
					if (Math.random() <= 0.3) {
						world.method_20290(2001, class_2338.method_49637(x, y, z),
								class_2248.method_9507(BurntModBlocks.SMOLDERING_WOOD.method_9564()));
					}
				});
				done = true;
			}
		}
	}

	/**
	 * Looks up the property by name and sets it only when it is a class_2758 whose value set
	 * contains newValue. A missing property, a different property type, or a value outside the set
	 * returns blockState unchanged. For example, asking for 5 on a property allowing only 1 to 3
	 * returns the input state.
	 */
	private static class_2680 blockStateWithInt(class_2680 blockState, String property, int newValue) {
		class_2769<?> prop = blockState.method_26204().method_9595().method_11663(property);
		if (prop instanceof class_2758 ip && prop.method_11898().contains(newValue)) {
			return blockState.method_11657(ip, newValue);
		}
		return blockState;
	}
}
