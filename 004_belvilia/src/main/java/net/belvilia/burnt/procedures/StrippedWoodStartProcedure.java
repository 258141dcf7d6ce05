/*
 * Converts the block at a position into a sooty or smoldering form once fire reaches it. execute
 * reads the block at the rounded position and walks an if/else chain. Eight fixed block constants
 * and a name check for stripped_pale_oak_wood each map straight to a matching
 * SOOTY_*_STRIPPED_WOOD block, with hot set to true when that block has such a property. Any other
 * block in either burnable tag, except one excluded constant, is scheduled through
 * BurntMod.queueServerWork to become SMOLDERING_STRIPPED_WOOD at stage 1 after a random delay.
 * Every branch copies properties from the old state with BurntBlockUtil.copyProperties before
 * writing.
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

public class StrippedWoodStartProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {

		double savedX = 0;
		double savedY = 0;
		double savedZ = 0;
		boolean initialWorkDone = false;
		boolean isFinalWork = false;
		// The conversion and the queued task are only set up when method_8608 returns false, so
		// the other side of the game never changes the block.
		if (!world.method_8608()) {
			// Each branch reads the block at the same position again. The chain stops at the first
			// match, so a block that matches a constant here never reaches the tag check at the
			// end.
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10250) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					// hot is only set when the sooty block declares a boolean property of that
					// name. Otherwise its default state is used unchanged.
					class_2680 _bs = (BurntModBlocks.SOOTY_OAK_STRIPPED_WOOD.method_9595().method_11663("hot") instanceof class_2746 _hotProp
							? BurntModBlocks.SOOTY_OAK_STRIPPED_WOOD.method_9564().method_11657(_hotProp, true)
							: BurntModBlocks.SOOTY_OAK_STRIPPED_WOOD.method_9564());
					class_2680 _bso = world.method_8320(_pos);
					// Properties are carried over from the block being replaced into the new state
					// before it is written.
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10558) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = (BurntModBlocks.SOOTY_SPRUCE_STRIPPED_WOOD.method_9595().method_11663("hot") instanceof class_2746 _hotProp
							? BurntModBlocks.SOOTY_SPRUCE_STRIPPED_WOOD.method_9564().method_11657(_hotProp, true)
							: BurntModBlocks.SOOTY_SPRUCE_STRIPPED_WOOD.method_9564());
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10204) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = (BurntModBlocks.SOOTY_BIRCH_STRIPPED_WOOD.method_9595().method_11663("hot") instanceof class_2746 _hotProp
							? BurntModBlocks.SOOTY_BIRCH_STRIPPED_WOOD.method_9564().method_11657(_hotProp, true)
							: BurntModBlocks.SOOTY_BIRCH_STRIPPED_WOOD.method_9564());
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10084) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = (BurntModBlocks.SOOTY_JUNGLE_STRIPPED_WOOD.method_9595().method_11663("hot") instanceof class_2746 _hotProp
							? BurntModBlocks.SOOTY_JUNGLE_STRIPPED_WOOD.method_9564().method_11657(_hotProp, true)
							: BurntModBlocks.SOOTY_JUNGLE_STRIPPED_WOOD.method_9564());
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10103) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = (BurntModBlocks.SOOTY_ACACIA_STRIPPED_WOOD.method_9595().method_11663("hot") instanceof class_2746 _hotProp
							? BurntModBlocks.SOOTY_ACACIA_STRIPPED_WOOD.method_9564().method_11657(_hotProp, true)
							: BurntModBlocks.SOOTY_ACACIA_STRIPPED_WOOD.method_9564());
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10374) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = (BurntModBlocks.SOOTY_DARK_OAK_STRIPPED_WOOD.method_9595().method_11663("hot") instanceof class_2746 _hotProp
							? BurntModBlocks.SOOTY_DARK_OAK_STRIPPED_WOOD.method_9564().method_11657(_hotProp, true)
							: BurntModBlocks.SOOTY_DARK_OAK_STRIPPED_WOOD.method_9564());
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_37550) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = (BurntModBlocks.SOOTY_MANGROVE_STRIPPED_WOOD.method_9595().method_11663("hot") instanceof class_2746 _hotProp
							? BurntModBlocks.SOOTY_MANGROVE_STRIPPED_WOOD.method_9564().method_11657(_hotProp, true)
							: BurntModBlocks.SOOTY_MANGROVE_STRIPPED_WOOD.method_9564());
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_42730) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = (BurntModBlocks.SOOTY_CHERRY_STRIPPED_WOOD.method_9595().method_11663("hot") instanceof class_2746 _hotProp
							? BurntModBlocks.SOOTY_CHERRY_STRIPPED_WOOD.method_9564().method_11657(_hotProp, true)
							: BurntModBlocks.SOOTY_CHERRY_STRIPPED_WOOD.method_9564());
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if (BurntVanilla.is(world.method_8320(class_2338.method_49637(x, y, z)), "stripped_pale_oak_wood")) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = (BurntModBlocks.SOOTY_PALE_OAK_STRIPPED_WOOD.method_9595().method_11663("hot") instanceof class_2746 _hotProp
							? BurntModBlocks.SOOTY_PALE_OAK_STRIPPED_WOOD.method_9564().method_11657(_hotProp, true)
							: BurntModBlocks.SOOTY_PALE_OAK_STRIPPED_WOOD.method_9564());
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_pos, _bs, 3);
				}
			} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_MC_LOGS_THAT_BURN)
					|| world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_BURNS_TO_SMOLDERING_STRIPPED_WOOD))
					&& world.method_8320(class_2338.method_49637(x, y, z)).method_26204() != class_2246.field_37546) {
				// The block is remembered here so the delayed task can tell whether it was
				// replaced in the meantime.
				class_2248 origBlock = world.method_8320(class_2338.method_49637(x, y, z)).method_26204();
				// The delay is a random value bounded by 1 and 200, so neighbouring blocks reached
				// at the same time start smoldering at staggered moments.
				BurntMod.queueServerWork(class_3532.method_15395(world.method_8409(), 1, 200), () -> {
					// Skip if the block was replaced while waiting
					if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() != origBlock)
						return;
					{
						class_2338 _pos = class_2338.method_49637(x, y, z);
						// Stage 1 is applied only if SMOLDERING_STRIPPED_WOOD has an integer stage
						// property that allows 1. Otherwise its default state is written.
						class_2680 _bs = blockStateWithInt(BurntModBlocks.SMOLDERING_STRIPPED_WOOD.method_9564(), "stage", 1);
						class_2680 _bso = world.method_8320(_pos);
						_bs = BurntBlockUtil.copyProperties(_bso, _bs);
						world.method_8652(_pos, _bs, 3);
					}
				});
			}
		}
	}

	/**
	 * Looks up the property by name on the block's own state definition. It sets the value only
	 * when the property is an integer property whose allowed values contain newValue. A missing
	 * property, a non-integer one, or a value outside the allowed set returns blockState unchanged
	 * instead of failing.
	 */
	private static class_2680 blockStateWithInt(class_2680 blockState, String property, int newValue) {
		class_2769<?> prop = blockState.method_26204().method_9595().method_11663(property);
		if (prop instanceof class_2758 intProp && prop.method_11898().contains(newValue))
			return blockState.method_11657(intProp, newValue);
		return blockState;
	}
}
