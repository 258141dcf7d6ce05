/*
 * Converts a wooden fence at the given position when fire first reaches it, and only on the
 * server. A fence matching one of the vanilla blocks tested in turn is swapped at once for its
 * sooty counterpart, with "hot" set when that block has such a property. Any other fence in the
 * wooden-fence tag except pale oak is queued to become a stage-1 SMOLDERING_FENCE after a random
 * delay. Every conversion passes the old state through BurntBlockUtil.copyProperties, places the
 * result, then reads the placed block back and clears its "waterlogged" flag.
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

public class FenceStartProcedure {
	/**
	 * The doubles are floored to a block position, so x = 3.7 addresses column 3. Nothing happens
	 * on the client, or when the block there is neither a listed vanilla fence nor in the
	 * wooden-fence tag.
	 */
	public static void execute(class_1936 world, double x, double y, double z) {
		double sx = 0;
		double sy = 0;
		double sz = 0;
		boolean found = false;
		boolean done = false;
		if (!world.method_8608()) {
			// The block is read again for each else-if test and the tests run in order, so a block
			// matching an early vanilla check never reaches the tag-based branches further down.
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10620) {
				class_2338 targetPos = class_2338.method_49637(x, y, z);
				class_2680 targetBlock = BurntModBlocks.SOOTY_OAK_FENCE.method_9564();
				// The "hot" property is looked up by name on the sooty block. If it exists and is
				// boolean, the state starts with hot = true; otherwise the plain default state is
				// kept, so a sooty block without that property is still placed.
				if (targetBlock.method_26204().method_9595().method_11663("hot") instanceof class_2746 _booleanProp) {
					targetBlock = BurntModBlocks.SOOTY_OAK_FENCE.method_9564()
							.method_11657(_booleanProp, true);
				} else {
					targetBlock = BurntModBlocks.SOOTY_OAK_FENCE.method_9564();
				}
				// The fence state is read before it is overwritten, so copyProperties receives the
				// old fence exactly as it stood; reading it after the placement below would return
				// the sooty state instead.
				class_2680 originalState = world.method_8320(targetPos);
				targetBlock = BurntBlockUtil.copyProperties(originalState, targetBlock);
				// Flag 3 both notifies neighbours and sends the change to clients.
				world.method_8652(targetPos, targetBlock, 3);

				class_2338 waterPos = class_2338.method_49637(x, y, z);
				// This reads the block just placed, not the old fence. Whatever waterlogged value
				// it ended up with after copyProperties is replaced by false, when the property
				// exists and is boolean, and written back with a second placement.
				class_2680 waterState = world.method_8320(waterPos);
				if (waterState.method_26204().method_9564().method_26204().method_9595()
						.method_11663("waterlogged") instanceof class_2746 _booleanProp) {
					waterState = waterState.method_11657(_booleanProp, false);
					world.method_8652(waterPos, waterState, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10020) {
				class_2338 targetPos = class_2338.method_49637(x, y, z);
				// Same steps as the first branch, with SOOTY_SPRUCE_FENCE as the target.
				class_2680 targetBlock = BurntModBlocks.SOOTY_SPRUCE_FENCE.method_9564();
				if (targetBlock.method_26204().method_9595().method_11663("hot") instanceof class_2746 _booleanProp) {
					targetBlock = BurntModBlocks.SOOTY_SPRUCE_FENCE.method_9564()
							.method_11657(_booleanProp, true);
				} else {
					targetBlock = BurntModBlocks.SOOTY_SPRUCE_FENCE.method_9564();
				}
				class_2680 originalState = world.method_8320(targetPos);
				targetBlock = BurntBlockUtil.copyProperties(originalState, targetBlock);
				world.method_8652(targetPos, targetBlock, 3);

				class_2338 waterPos = class_2338.method_49637(x, y, z);
				class_2680 waterState = world.method_8320(waterPos);
				if (waterState.method_26204().method_9564().method_26204().method_9595()
						.method_11663("waterlogged") instanceof class_2746 _booleanProp) {
					waterState = waterState.method_11657(_booleanProp, false);
					world.method_8652(waterPos, waterState, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10299) {
				class_2338 targetPos = class_2338.method_49637(x, y, z);
				// Same steps as the first branch, with SOOTY_BIRCH_FENCE as the target.
				class_2680 targetBlock = BurntModBlocks.SOOTY_BIRCH_FENCE.method_9564();
				if (targetBlock.method_26204().method_9595().method_11663("hot") instanceof class_2746 _booleanProp) {
					targetBlock = BurntModBlocks.SOOTY_BIRCH_FENCE.method_9564()
							.method_11657(_booleanProp, true);
				} else {
					targetBlock = BurntModBlocks.SOOTY_BIRCH_FENCE.method_9564();
				}
				class_2680 originalState = world.method_8320(targetPos);
				targetBlock = BurntBlockUtil.copyProperties(originalState, targetBlock);
				world.method_8652(targetPos, targetBlock, 3);

				class_2338 waterPos = class_2338.method_49637(x, y, z);
				class_2680 waterState = world.method_8320(waterPos);
				if (waterState.method_26204().method_9564().method_26204().method_9595()
						.method_11663("waterlogged") instanceof class_2746 _booleanProp) {
					waterState = waterState.method_11657(_booleanProp, false);
					world.method_8652(waterPos, waterState, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10319) {
				class_2338 targetPos = class_2338.method_49637(x, y, z);
				// Same steps as the first branch, with SOOTY_JUNGLE_FENCE as the target.
				class_2680 targetBlock = BurntModBlocks.SOOTY_JUNGLE_FENCE.method_9564();
				if (targetBlock.method_26204().method_9595().method_11663("hot") instanceof class_2746 _booleanProp) {
					targetBlock = BurntModBlocks.SOOTY_JUNGLE_FENCE.method_9564()
							.method_11657(_booleanProp, true);
				} else {
					targetBlock = BurntModBlocks.SOOTY_JUNGLE_FENCE.method_9564();
				}
				class_2680 originalState = world.method_8320(targetPos);
				targetBlock = BurntBlockUtil.copyProperties(originalState, targetBlock);
				world.method_8652(targetPos, targetBlock, 3);

				class_2338 waterPos = class_2338.method_49637(x, y, z);
				class_2680 waterState = world.method_8320(waterPos);
				if (waterState.method_26204().method_9564().method_26204().method_9595()
						.method_11663("waterlogged") instanceof class_2746 _booleanProp) {
					waterState = waterState.method_11657(_booleanProp, false);
					world.method_8652(waterPos, waterState, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10144) {
				class_2338 targetPos = class_2338.method_49637(x, y, z);
				// Same steps as the first branch, with SOOTY_ACACIA_FENCE as the target.
				class_2680 targetBlock = BurntModBlocks.SOOTY_ACACIA_FENCE.method_9564();
				if (targetBlock.method_26204().method_9595().method_11663("hot") instanceof class_2746 _booleanProp) {
					targetBlock = BurntModBlocks.SOOTY_ACACIA_FENCE.method_9564()
							.method_11657(_booleanProp, true);
				} else {
					targetBlock = BurntModBlocks.SOOTY_ACACIA_FENCE.method_9564();
				}
				class_2680 originalState = world.method_8320(targetPos);
				targetBlock = BurntBlockUtil.copyProperties(originalState, targetBlock);
				world.method_8652(targetPos, targetBlock, 3);

				class_2338 waterPos = class_2338.method_49637(x, y, z);
				class_2680 waterState = world.method_8320(waterPos);
				if (waterState.method_26204().method_9564().method_26204().method_9595()
						.method_11663("waterlogged") instanceof class_2746 _booleanProp) {
					waterState = waterState.method_11657(_booleanProp, false);
					world.method_8652(waterPos, waterState, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10132) {
				class_2338 targetPos = class_2338.method_49637(x, y, z);
				// Same steps as the first branch, with SOOTY_DARK_OAK_FENCE as the target.
				class_2680 targetBlock = BurntModBlocks.SOOTY_DARK_OAK_FENCE.method_9564();
				if (targetBlock.method_26204().method_9595().method_11663("hot") instanceof class_2746 _booleanProp) {
					targetBlock = BurntModBlocks.SOOTY_DARK_OAK_FENCE.method_9564()
							.method_11657(_booleanProp, true);
				} else {
					targetBlock = BurntModBlocks.SOOTY_DARK_OAK_FENCE.method_9564();
				}
				class_2680 originalState = world.method_8320(targetPos);
				targetBlock = BurntBlockUtil.copyProperties(originalState, targetBlock);
				world.method_8652(targetPos, targetBlock, 3);

				class_2338 waterPos = class_2338.method_49637(x, y, z);
				class_2680 waterState = world.method_8320(waterPos);
				if (waterState.method_26204().method_9564().method_26204().method_9595()
						.method_11663("waterlogged") instanceof class_2746 _booleanProp) {
					waterState = waterState.method_11657(_booleanProp, false);
					world.method_8652(waterPos, waterState, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_37565) {
				class_2338 targetPos = class_2338.method_49637(x, y, z);
				// Same steps as the first branch, with SOOTY_MANGROVE_FENCE as the target.
				class_2680 targetBlock = BurntModBlocks.SOOTY_MANGROVE_FENCE.method_9564();
				if (targetBlock.method_26204().method_9595().method_11663("hot") instanceof class_2746 _booleanProp) {
					targetBlock = BurntModBlocks.SOOTY_MANGROVE_FENCE.method_9564()
							.method_11657(_booleanProp, true);
				} else {
					targetBlock = BurntModBlocks.SOOTY_MANGROVE_FENCE.method_9564();
				}
				class_2680 originalState = world.method_8320(targetPos);
				targetBlock = BurntBlockUtil.copyProperties(originalState, targetBlock);
				world.method_8652(targetPos, targetBlock, 3);

				class_2338 waterPos = class_2338.method_49637(x, y, z);
				class_2680 waterState = world.method_8320(waterPos);
				if (waterState.method_26204().method_9564().method_26204().method_9595()
						.method_11663("waterlogged") instanceof class_2746 _booleanProp) {
					waterState = waterState.method_11657(_booleanProp, false);
					world.method_8652(waterPos, waterState, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_42747) {
				class_2338 targetPos = class_2338.method_49637(x, y, z);
				// Same steps as the first branch, with SOOTY_CHERRY_FENCE as the target.
				class_2680 targetBlock = BurntModBlocks.SOOTY_CHERRY_FENCE.method_9564();
				if (targetBlock.method_26204().method_9595().method_11663("hot") instanceof class_2746 _booleanProp) {
					targetBlock = BurntModBlocks.SOOTY_CHERRY_FENCE.method_9564()
							.method_11657(_booleanProp, true);
				} else {
					targetBlock = BurntModBlocks.SOOTY_CHERRY_FENCE.method_9564();
				}
				class_2680 originalState = world.method_8320(targetPos);
				targetBlock = BurntBlockUtil.copyProperties(originalState, targetBlock);
				world.method_8652(targetPos, targetBlock, 3);

				class_2338 waterPos = class_2338.method_49637(x, y, z);
				class_2680 waterState = world.method_8320(waterPos);
				if (waterState.method_26204().method_9564().method_26204().method_9595()
						.method_11663("waterlogged") instanceof class_2746 _booleanProp) {
					waterState = waterState.method_11657(_booleanProp, false);
					world.method_8652(waterPos, waterState, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_FORGE_FENCES_WOODEN)
					&& !BurntVanilla.is(world.method_8320(class_2338.method_49637(x, y, z)), "pale_oak_fence")) {
				// Only the Block is remembered, not the full state. The later check therefore
				// ignores connection changes but still stops if the fence was broken or replaced
				// in the meantime. method_15395 draws from 1 to 200 inclusive, so a draw of 37
				// queues the task with a delay of 37.
				class_2248 originalBlock = world.method_8320(class_2338.method_49637(x, y, z)).method_26204();
				// After a random delay, start smoldering only if the fence is still the same block
				BurntMod.queueServerWork(class_3532.method_15395(world.method_8409(), 1, 200), () -> {
					// If another block now stands here, for example because the fence was broken
					// or already converted, the queued task returns without touching the world.
					if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() != originalBlock) {
						return;
					}
					class_2338 targetPos = class_2338.method_49637(x, y, z);
					// The state is read when the task runs, so any connections made during the
					// delay are what copyProperties receives.
					class_2680 originalState = world.method_8320(targetPos);
					// Stage is set to 1 only if SMOLDERING_FENCE has an integer property of that
					// name that allows 1; otherwise its default state is used unchanged.
					class_2680 targetBlock = blockStateWithInt(BurntModBlocks.SMOLDERING_FENCE.method_9564(), "stage", 1);
					targetBlock = BurntBlockUtil.copyProperties(originalState, targetBlock);
					world.method_8652(targetPos, targetBlock, 3);

					class_2338 waterPos = class_2338.method_49637(x, y, z);
					class_2680 waterState = world.method_8320(waterPos);
					// As in the immediate branches, waterlogged is cleared on the smouldering
					// block after it has been placed, with a second placement.
					class_2769<?> waterProperty = waterState.method_26204().method_9564().method_26204().method_9595()
							.method_11663("waterlogged");
					if (waterProperty instanceof class_2746 _wl) {
						waterState = waterState.method_11657(_wl, false);
						world.method_8652(waterPos, waterState, 3);
					}
				});
			} else if (BurntVanilla.is(world.method_8320(class_2338.method_49637(x, y, z)), "pale_oak_fence")) {
				// Pale oak goes straight to SOOTY_PALE_OAK_FENCE rather than down the delayed
				// smouldering path, because the tag branch above excludes it by name through
				// BurntVanilla.is.
				class_2338 targetPos = class_2338.method_49637(x, y, z);
				class_2680 targetBlock = BurntModBlocks.SOOTY_PALE_OAK_FENCE.method_9564();
				if (targetBlock.method_26204().method_9595().method_11663("hot") instanceof class_2746 _booleanProp) {
					targetBlock = BurntModBlocks.SOOTY_PALE_OAK_FENCE.method_9564()
							.method_11657(_booleanProp, true);
				} else {
					targetBlock = BurntModBlocks.SOOTY_PALE_OAK_FENCE.method_9564();
				}
				class_2680 originalState = world.method_8320(targetPos);
				targetBlock = BurntBlockUtil.copyProperties(originalState, targetBlock);
				world.method_8652(targetPos, targetBlock, 3);

				class_2338 waterPos = class_2338.method_49637(x, y, z);
				class_2680 waterState = world.method_8320(waterPos);
				if (waterState.method_26204().method_9564().method_26204().method_9595()
						.method_11663("waterlogged") instanceof class_2746 _booleanProp) {
					waterState = waterState.method_11657(_booleanProp, false);
					world.method_8652(waterPos, waterState, 3);
				}
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_FORGE_FENCES_WOODEN)) {
				class_2248 originalBlock = world.method_8320(class_2338.method_49637(x, y, z)).method_26204();
				BurntMod.queueServerWork(class_3532.method_15395(world.method_8409(), 1, 200), () -> {
					if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() != originalBlock) {
						return;
					}
					class_2338 targetPos = class_2338.method_49637(x, y, z);
					class_2680 originalState = world.method_8320(targetPos);
					class_2680 targetBlock = blockStateWithInt(BurntModBlocks.SMOLDERING_FENCE.method_9564(), "stage", 1);
					targetBlock = BurntBlockUtil.copyProperties(originalState, targetBlock);
					world.method_8652(targetPos, targetBlock, 3);

					class_2338 waterPos = class_2338.method_49637(x, y, z);
					class_2680 waterState = world.method_8320(waterPos);
					class_2769<?> waterProperty = waterState.method_26204().method_9564().method_26204().method_9595()
							.method_11663("waterlogged");
					if (waterProperty instanceof class_2746 _wl) {
						waterState = waterState.method_11657(_wl, false);
						world.method_8652(waterPos, waterState, 3);
					}
				});
			}
		}
	}

	/**
	 * Asking for stage 1 on a block whose stage values run 0 to 3 yields stage 1. A block with no
	 * such property, or whose range excludes the value, gets the input state back as it was. A
	 * missing property comes back null from the lookup, which fails the instanceof test, so no
	 * exception is thrown.
	 */
	private static class_2680 blockStateWithInt(class_2680 blockState, String property, int newValue) {
		class_2769<?> stateProperty = blockState.method_26204().method_9595().method_11663(property);
		if (stateProperty instanceof class_2758 intProperty
				&& stateProperty.method_11898().contains(newValue)) {
			return blockState.method_11657(intProperty, newValue);
		}
		return blockState;
	}
}
