/*
 * Turns the block at a position into a charred version when a burn starts there. A chain of checks
 * on the current block picks one path. Eight block constants and one name check each map to a
 * sooty stripped log, which is placed at once with hot set. Any other block in one of two tags
 * gets a delayed swap to a smoldering stripped log at stage 1. Each placement copies properties
 * from the replaced state through BurntBlockUtil.copyProperties. Integer and boolean property
 * writes only happen when the target block defines that property.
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

public class StrippedLogStartProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		double hot = 0;
		double fireSpeed = 0;
		double speed = 0;
		boolean fuel = false;
		boolean bloc = false;
		if (world.method_8608())
			return;
		// Each branch reads the block state again, and only the first match applies, so a block
		// that matches here never reaches the tag check at the end.
		if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10519) {
			{
				class_2338 _pos = class_2338.method_49637(x, y, z);
				class_2680 _bs = BurntModBlocks.SOOTY_STRIPPED_OAK_LOG.method_9564();
				// hot is set only when the sooty block declares a property of that name of type
				// class_2746; otherwise its default state goes on to the copy step as is.
				if (BurntModBlocks.SOOTY_STRIPPED_OAK_LOG.method_9595().method_11663("hot") instanceof class_2746 _withbp)
					_bs = _bs.method_11657(_withbp, true);
				// The old state is read right before the write so copyProperties can carry its
				// values onto the new state; the copy runs after hot has been set.
				class_2680 _oldState = world.method_8320(_pos);
				_bs = BurntBlockUtil.copyProperties(_oldState, _bs);
				world.method_8652(_pos, _bs, 3);
			}
		} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10436) {
			{
				class_2338 _pos = class_2338.method_49637(x, y, z);
				class_2680 _bs = BurntModBlocks.SOOTY_STRIPPED_SPRUCE_LOG.method_9564();
				if (BurntModBlocks.SOOTY_STRIPPED_SPRUCE_LOG.method_9595().method_11663("hot") instanceof class_2746 _withbp)
					_bs = _bs.method_11657(_withbp, true);
				class_2680 _oldState = world.method_8320(_pos);
				_bs = BurntBlockUtil.copyProperties(_oldState, _bs);
				world.method_8652(_pos, _bs, 3);
			}
		} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10366) {
			{
				class_2338 _pos = class_2338.method_49637(x, y, z);
				class_2680 _bs = BurntModBlocks.SOOTY_STRIPPED_BIRCH_LOG.method_9564();
				if (BurntModBlocks.SOOTY_STRIPPED_BIRCH_LOG.method_9595().method_11663("hot") instanceof class_2746 _withbp)
					_bs = _bs.method_11657(_withbp, true);
				class_2680 _oldState = world.method_8320(_pos);
				_bs = BurntBlockUtil.copyProperties(_oldState, _bs);
				world.method_8652(_pos, _bs, 3);
			}
		} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10254) {
			{
				class_2338 _pos = class_2338.method_49637(x, y, z);
				class_2680 _bs = BurntModBlocks.SOOTY_STRIPPED_JUNGLE_LOG.method_9564();
				if (BurntModBlocks.SOOTY_STRIPPED_JUNGLE_LOG.method_9595().method_11663("hot") instanceof class_2746 _withbp)
					_bs = _bs.method_11657(_withbp, true);
				class_2680 _oldState = world.method_8320(_pos);
				_bs = BurntBlockUtil.copyProperties(_oldState, _bs);
				world.method_8652(_pos, _bs, 3);
			}
		} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10622) {
			{
				class_2338 _pos = class_2338.method_49637(x, y, z);
				class_2680 _bs = BurntModBlocks.SOOTY_STRIPPED_ACACIA_LOG.method_9564();
				if (BurntModBlocks.SOOTY_STRIPPED_ACACIA_LOG.method_9595().method_11663("hot") instanceof class_2746 _withbp)
					_bs = _bs.method_11657(_withbp, true);
				class_2680 _oldState = world.method_8320(_pos);
				_bs = BurntBlockUtil.copyProperties(_oldState, _bs);
				world.method_8652(_pos, _bs, 3);
			}
		} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10244) {
			{
				class_2338 _pos = class_2338.method_49637(x, y, z);
				class_2680 _bs = BurntModBlocks.SOOTY_STRIPPED_DARK_OAK_LOG.method_9564();
				if (BurntModBlocks.SOOTY_STRIPPED_DARK_OAK_LOG.method_9595().method_11663("hot") instanceof class_2746 _withbp)
					_bs = _bs.method_11657(_withbp, true);
				class_2680 _oldState = world.method_8320(_pos);
				_bs = BurntBlockUtil.copyProperties(_oldState, _bs);
				world.method_8652(_pos, _bs, 3);
			}
		} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_37548) {
			{
				class_2338 _pos = class_2338.method_49637(x, y, z);
				class_2680 _bs = BurntModBlocks.SOOTY_STRIPPED_MANGROVE_LOG.method_9564();
				if (BurntModBlocks.SOOTY_STRIPPED_MANGROVE_LOG.method_9595().method_11663("hot") instanceof class_2746 _withbp)
					_bs = _bs.method_11657(_withbp, true);
				class_2680 _oldState = world.method_8320(_pos);
				_bs = BurntBlockUtil.copyProperties(_oldState, _bs);
				world.method_8652(_pos, _bs, 3);
			}
		} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_42732) {
			{
				class_2338 _pos = class_2338.method_49637(x, y, z);
				class_2680 _bs = BurntModBlocks.SOOTY_STRIPPED_CHERRY_LOG.method_9564();
				if (BurntModBlocks.SOOTY_STRIPPED_CHERRY_LOG.method_9595().method_11663("hot") instanceof class_2746 _withbp)
					_bs = _bs.method_11657(_withbp, true);
				class_2680 _oldState = world.method_8320(_pos);
				_bs = BurntBlockUtil.copyProperties(_oldState, _bs);
				world.method_8652(_pos, _bs, 3);
			}
		} else if (BurntVanilla.is(world.method_8320(class_2338.method_49637(x, y, z)), "stripped_pale_oak_log")) {
			{
				class_2338 _pos = class_2338.method_49637(x, y, z);
				class_2680 _bs = BurntModBlocks.SOOTY_STRIPPED_PALE_OAK_LOG.method_9564();
				if (BurntModBlocks.SOOTY_STRIPPED_PALE_OAK_LOG.method_9595().method_11663("hot") instanceof class_2746 _withbp)
					_bs = _bs.method_11657(_withbp, true);
				class_2680 _oldState = world.method_8320(_pos);
				_bs = BurntBlockUtil.copyProperties(_oldState, _bs);
				world.method_8652(_pos, _bs, 3);
			}
		} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_MC_LOGS_THAT_BURN)
				|| world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_BURNS_TO_SMOLDERING_STRIPPED_LOG)) {
			// The class_2246.field_37546 block is left alone here even if one of the tags holds
			// it.
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() != class_2246.field_37546) {
				// The block is captured now so the delayed task can tell whether something else
				// has taken its place.
				class_2248 __originalBlock_3 = world.method_8320(class_2338.method_49637(x, y, z)).method_26204();
				// The wait comes from class_3532.method_15395 with bounds 1 and 200 on
				// world.method_8409(), so neighbouring logs catch at staggered times.
				BurntMod.queueServerWork(class_3532.method_15395(world.method_8409(), 1, 200), () -> {
					// only smolder if the block was not replaced in the meantime
					if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == __originalBlock_3) {
						{
							class_2338 _pos = class_2338.method_49637(x, y, z);
							// If SMOLDERING_STRIPPED_LOG has no integer stage property that
							// accepts 1, its default state is used.
							class_2680 _bs = blockStateWithInt(BurntModBlocks.SMOLDERING_STRIPPED_LOG.method_9564(), "stage", 1);
							class_2680 _oldState = world.method_8320(_pos);
							_bs = BurntBlockUtil.copyProperties(_oldState, _bs);
							world.method_8652(_pos, _bs, 3);
						}
					}
				});
			}
		}
	}

	/**
	 * Returns blockState with an integer property set. It returns blockState itself when no
	 * property has that name, when the property is not a class_2758, or when newValue is outside
	 * its allowed values; for example, stage 1 is set only if 1 is among the stage values.
	 */
	private static class_2680 blockStateWithInt(class_2680 blockState, String property, int newValue) {
		class_2769<?> prop = blockState.method_26204().method_9595().method_11663(property);
		if (prop instanceof class_2758 intProp && prop.method_11898().contains(newValue))
			return blockState.method_11657(intProp, newValue);
		return blockState;
	}
}
