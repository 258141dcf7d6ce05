/*
 * Turns a plank block at the given position into its burning form, on the server only. Each
 * vanilla plank type matched in the chain is swapped at once for its sooty planks with hot set to
 * true, or for smoldering bamboo planks at stage 1. Any other block in the planks or
 * burns-to-smoldering tags becomes generic smoldering planks at stage 1 after a random delay. That
 * only happens if the block is not fire-resistant, not towerwood, and unchanged by then. The
 * private helper sets an integer property only when the value is allowed.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_3532;
import net.belvilia.burnt.BurntMod;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntTags;
import net.belvilia.burnt.util.BurntVanilla;

public class PlanksStartProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		double jx = 0;
		double jy = 0;
		double jz = 0;
		boolean burning = false;
		boolean fireregrow = false;
		if (!world.method_8608()) {
			// The chain reads the block state again for each test, and the first match wins, so a
			// block is converted at most once per call. Flag 3 on each write updates neighbours
			// and clients.
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10161) {
				// If the sooty block has no boolean property named hot, its default state is
				// placed as it is, so a missing property never blocks the swap.
				world.method_8652(class_2338.method_49637(x, y, z),
						BurntModBlocks.SOOTY_OAK_PLANKS.method_9595().method_11663("hot") instanceof class_2746 _bp
								? BurntModBlocks.SOOTY_OAK_PLANKS.method_9564().method_11657(_bp, true)
								: BurntModBlocks.SOOTY_OAK_PLANKS.method_9564(),
						3);
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_9975) {
				world.method_8652(class_2338.method_49637(x, y, z),
						BurntModBlocks.SOOTY_SPRUCE_PLANKS.method_9595().method_11663("hot") instanceof class_2746 _bp
								? BurntModBlocks.SOOTY_SPRUCE_PLANKS.method_9564().method_11657(_bp, true)
								: BurntModBlocks.SOOTY_SPRUCE_PLANKS.method_9564(),
						3);
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10148) {
				world.method_8652(class_2338.method_49637(x, y, z),
						BurntModBlocks.SOOTY_BIRCH_PLANKS.method_9595().method_11663("hot") instanceof class_2746 _bp
								? BurntModBlocks.SOOTY_BIRCH_PLANKS.method_9564().method_11657(_bp, true)
								: BurntModBlocks.SOOTY_BIRCH_PLANKS.method_9564(),
						3);
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10334) {
				world.method_8652(class_2338.method_49637(x, y, z),
						BurntModBlocks.SOOTY_JUNGLE_PLANKS.method_9595().method_11663("hot") instanceof class_2746 _bp
								? BurntModBlocks.SOOTY_JUNGLE_PLANKS.method_9564().method_11657(_bp, true)
								: BurntModBlocks.SOOTY_JUNGLE_PLANKS.method_9564(),
						3);
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10218) {
				world.method_8652(class_2338.method_49637(x, y, z),
						BurntModBlocks.SOOTY_ACACIA_PLANKS.method_9595().method_11663("hot") instanceof class_2746 _bp
								? BurntModBlocks.SOOTY_ACACIA_PLANKS.method_9564().method_11657(_bp, true)
								: BurntModBlocks.SOOTY_ACACIA_PLANKS.method_9564(),
						3);
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_10075) {
				world.method_8652(class_2338.method_49637(x, y, z),
						BurntModBlocks.SOOTY_DARK_OAK_PLANKS.method_9595().method_11663("hot") instanceof class_2746 _bp
								? BurntModBlocks.SOOTY_DARK_OAK_PLANKS.method_9564().method_11657(_bp, true)
								: BurntModBlocks.SOOTY_DARK_OAK_PLANKS.method_9564(),
						3);
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_37577) {
				world.method_8652(class_2338.method_49637(x, y, z),
						BurntModBlocks.SOOTY_MANGROVE_PLANKS.method_9595().method_11663("hot") instanceof class_2746 _bp
								? BurntModBlocks.SOOTY_MANGROVE_PLANKS.method_9564().method_11657(_bp, true)
								: BurntModBlocks.SOOTY_MANGROVE_PLANKS.method_9564(),
						3);
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_42751) {
				world.method_8652(class_2338.method_49637(x, y, z),
						BurntModBlocks.SOOTY_CHERRY_PLANKS.method_9595().method_11663("hot") instanceof class_2746 _bp
								? BurntModBlocks.SOOTY_CHERRY_PLANKS.method_9564().method_11657(_bp, true)
								: BurntModBlocks.SOOTY_CHERRY_PLANKS.method_9564(),
						3);
			} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == class_2246.field_40294) {
				// Bamboo goes a different way: it becomes smoldering bamboo planks with stage 1,
				// and the helper keeps the default state if stage cannot hold 1.
				world.method_8652(class_2338.method_49637(x, y, z),
						blockStateWithInt(BurntModBlocks.SMOLDERING_BAMBOO_PLANKS.method_9564(), "stage", 1),
						3);
			} else if (BurntVanilla.is(world.method_8320(class_2338.method_49637(x, y, z)), "pale_oak_planks")) {
				world.method_8652(class_2338.method_49637(x, y, z),
						BurntModBlocks.SOOTY_PALE_OAK_PLANKS.method_9595().method_11663("hot") instanceof class_2746 _bp
								? BurntModBlocks.SOOTY_PALE_OAK_PLANKS.method_9564().method_11657(_bp, true)
								: BurntModBlocks.SOOTY_PALE_OAK_PLANKS.method_9564(),
						3);
			} else if (BurntVanilla.is(world.method_8320(class_2338.method_49637(x, y, z)), "bamboo_planks")) {
				world.method_8652(class_2338.method_49637(x, y, z),
						blockStateWithInt(BurntModBlocks.SMOLDERING_BAMBOO_PLANKS.method_9564(), "stage", 1),
						3);
			} else {
				// This is the fallback for other planks. The block must be in one of the two plank
				// tags and in neither exclusion tag, and blocks outside these tags are left alone.
				if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_MC_PLANKS)
						|| world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_BURNS_TO_SMOLDERING_PLANKS)) && !world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_FIRE_RESISTANT)
						&& !world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_TF_TOWERWOOD)) {
					// The block type is captured now so the delayed task can tell whether
					// something replaced it before the conversion runs.
					final var _originalBlock = world.method_8320(class_2338.method_49637(x, y, z)).method_26204();
					// The delay is drawn from the world random between 1 and 200 inclusive, so
					// blocks in one burning area catch at staggered times.
					BurntMod.queueServerWork(class_3532.method_15395(world.method_8409(), 1, 200), () -> {
						// only convert if the block was not replaced in the meantime
						if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == _originalBlock) {
							world.method_8652(class_2338.method_49637(x, y, z),
									blockStateWithInt(BurntModBlocks.SMOLDERING_PLANKS.method_9564(), "stage", 1),
									3);
						}
					});
				}
			}
		}
	}

	/**
	 * Looks the named property up on the state's own block and applies it only when it is an
	 * integer property whose allowed values contain newValue. For example, stage 1 is set when
	 * stage allows 1, while a missing stage or a range without 1 returns the state unchanged.
	 */
	private static class_2680 blockStateWithInt(class_2680 blockState, String property, int newValue) {
		class_2769<?> prop = blockState.method_26204().method_9595().method_11663(property);
		return prop instanceof class_2758 ip && prop.method_11898().contains(newValue)
				? blockState.method_11657(ip, newValue)
				: blockState;
	}
}
