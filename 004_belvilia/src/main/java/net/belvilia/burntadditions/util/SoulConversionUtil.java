package net.belvilia.burntadditions.util;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2465;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2960;
import net.minecraft.class_3481;
import net.minecraft.class_7923;
import net.belvilia.burntadditions.block.SmolderingSoulLogBlock;
import net.belvilia.burntadditions.block.SmolderingSoulPlanksBlock;
import net.belvilia.burntadditions.block.SmolderingSoulStemBlock;
import net.belvilia.burntadditions.block.SmolderingSoulWartBlock;
import net.belvilia.burntadditions.init.BurntAdditionsBlocks;

/**
 * Soul-fire conversion of a single block state.
 *
 * <p>A block is turned into its smoldering-soul counterpart at stage 1, keeping
 * axis and shape properties where the counterpart has them. A block with no
 * defined conversion is left as it is.
 */
public final class SoulConversionUtil {
	/**
	 * Stateless helpers; every randomized choice comes from the world's random source.
	 */
	private SoulConversionUtil() {
	}

	/** Convert {@code pos} itself to its soul-fire equivalent. */
	public static boolean convert(class_1937 world, class_2338 pos) {
		// Grass is handled before the general mapping because it changes two cells, the block and
		// the one above it.
		class_2680 state = world.method_8320(pos);

		// Grass blocks become burnt's burnt_grass (when that block is registered).
		if (state.method_26204() == class_2246.field_10219) {
			class_2248 burntGrass = class_7923.field_41175.method_10223(new class_2960("burnt", "burnt_grass"));
			// The registry lookup falls back to air when the burnt mod's block is missing. In that
			// case the grass stays as it is, but soul flames are still placed above it and true is
			// still returned.
			if (burntGrass != class_2246.field_10124) {
				world.method_8652(pos, burntGrass.method_9564(), 3);
			}
			// Make the grass read as soul: sprout soul flames into the air above it.
			class_2338 up = pos.method_10084();
			// Flames go only into an empty cell, so nothing above the grass is overwritten.
			if (world.method_8320(up).method_26215()) {
				world.method_8652(up, BurntAdditionsBlocks.SOUL_FLAMES_GROUND.method_9564(), 3);
			}
			return true;
		}

		// Every other block becomes a single state, with flag 3 so clients and neighbours are
		// updated.
		class_2680 result = getSoulEquivalent(state, world);
		if (result == null) {
			return false;
		}
		world.method_8652(pos, result, 3);
		return true;
	}

	/** @param world used only to seed randomized choices (decorative variants). */
	public static boolean isConvertible(class_2680 state, class_1937 world) {
		// This has to agree with convert: grass is convertible even though getSoulEquivalent
		// returns null for it.
		return state.method_26204() == class_2246.field_10219
				|| getSoulEquivalent(state, world) != null;
	}

	/**
	 * Maps an arbitrary block state to its burnt_additions soul-fire equivalent, or
	 * {@code null} when no conversion is defined.
	 */
	public static class_2680 getSoulEquivalent(class_2680 state, class_1937 world) {
		// Structural blocks → their smoldering counterpart.
		if (state.method_26164(class_3481.field_21955)) { // crimson_stems
			// Stems keep their axis only when both states have one; otherwise the target keeps its
			// default axis.
			return withAxis(BurntAdditionsBlocks.SMOLDERING_SOUL_CRIMSON_STEM.method_9564()
					.method_11657(SmolderingSoulStemBlock.STAGE, 1), state);
		}
		if (state.method_26164(class_3481.field_21956)) { // warped_stems
			return withAxis(BurntAdditionsBlocks.SMOLDERING_SOUL_WARPED_STEM.method_9564()
					.method_11657(SmolderingSoulStemBlock.STAGE, 1), state);
		}
		if (state.method_26164(class_3481.field_15475)) { // logs (tree trunks)
			class_2680 newState = BurntAdditionsBlocks.SMOLDERING_SOUL_LOG.method_9564()
					.method_11657(SmolderingSoulLogBlock.STAGE, 1);
			// The axis is copied only if the source has one, so a log-tagged block without an axis
			// gets the default axis.
			if (state.method_28498(class_2741.field_12496)) {
				newState = newState.method_11657(class_2465.field_11459,
						state.method_11654(class_2741.field_12496));
			}
			return newState;
		}
		if (state.method_26164(class_3481.field_15471)) { // planks (random variant)
			// Each call picks one of variants 0 to 3, so repeated calls on the same state can give
			// different results.
			return BurntAdditionsBlocks.SMOLDERING_SOUL_PLANKS.method_9564()
					.method_11657(SmolderingSoulPlanksBlock.STAGE, 1)
					.method_11657(SmolderingSoulPlanksBlock.VARIANT,
							world.method_8409().method_43048(4));
		}

		// Planks-family shape blocks (slabs/stairs/fence gates/fences/pressure
		// plates/buttons) → their soul counterpart, copying the shape-determining
		// block state.
		if (state.method_26164(class_3481.field_15468)) {
			// The checks run in order and the first tag that matches wins, so a block in several
			// of these tags becomes the earlier counterpart.
			return SoulShapeBurnUtil.copyProps(
					BurntAdditionsBlocks.SMOLDERING_SOUL_SLAB.method_9564(), state);
		}
		if (state.method_26164(class_3481.field_15502)) {
			return SoulShapeBurnUtil.copyProps(
					BurntAdditionsBlocks.SMOLDERING_SOUL_STAIRS.method_9564(), state);
		}
		if (state.method_26164(class_3481.field_25147)) {
			return SoulShapeBurnUtil.copyProps(
					BurntAdditionsBlocks.SMOLDERING_SOUL_FENCE_GATE.method_9564(), state);
		}
		if (state.method_26164(class_3481.field_17619)) {
			return SoulShapeBurnUtil.copyProps(
					BurntAdditionsBlocks.SMOLDERING_SOUL_FENCE.method_9564(), state);
		}
		if (state.method_26164(class_3481.field_15477)) {
			return SoulShapeBurnUtil.copyProps(
					BurntAdditionsBlocks.SOUL_TEMPERED_PRESSURE_PLATE.method_9564(), state);
		}
		if (state.method_26164(class_3481.field_15499)) {
			return SoulShapeBurnUtil.copyProps(
					BurntAdditionsBlocks.SOUL_TEMPERED_BUTTON.method_9564(), state);
		}

		// Vines → burnt's burnt_vine, facing the first side the vine hangs on.
		// Checked before the leaf fallback.
		if (state.method_26204() == class_2246.field_10597) {
			// If burnt_vine is not registered the lookup returns air. Control then falls through,
			// and since vanilla vines are not in the leaf map the result is null.
			class_2248 burntVine = class_7923.field_41175.method_10223(new class_2960("burnt", "burnt_vine"));
			if (burntVine != class_2246.field_10124) {
				class_2680 bv = burntVine.method_9564();
				// Facing is set only when the burnt vine block has that property.
				if (bv.method_28498(class_2741.field_12481)) {
					bv = bv.method_11657(class_2741.field_12481, vineFacing(state));
				}
				return bv;
			}
		}

		// Nether wart block → smoldering soul wart.
		if (state.method_26204() == class_2246.field_10541) {
			return BurntAdditionsBlocks.SMOLDERING_SOUL_WART.method_9564()
					.method_11657(SmolderingSoulWartBlock.STAGE, 1);
		}
		// Warped wart block → smoldering soul warped wart.
		if (state.method_26204() == class_2246.field_22115) {
			return BurntAdditionsBlocks.SMOLDERING_SOUL_WARPED_WART.method_9564()
					.method_11657(SmolderingSoulWartBlock.STAGE, 1);
		}

		// Waterlogged blocks are never converted; otherwise fall back to the
		// leaf map.
		if (state.method_28498(class_2741.field_12508) && state.method_11654(class_2741.field_12508)) {
			return null;
		}
		class_2248 soulLeaf = getSoulLeaf(state.method_26204());
		if (soulLeaf != null) {
			return soulLeaf.method_9564();
		}

		return null;
	}

	private static class_2680 withAxis(class_2680 target, class_2680 source) {
		if (source.method_28498(class_2741.field_12496) && target.method_28498(class_2741.field_12496)) {
			return target.method_11657(class_2465.field_11459, source.method_11654(class_2741.field_12496));
		}
		return target;
	}

	/**
	 * The sides are checked in a fixed order and the first attached side wins. A vine that hangs
	 * only from above falls back to the first direction.
	 */
	private static class_2350 vineFacing(class_2680 vine) {
		if (vine.method_28498(class_2741.field_12489) && vine.method_11654(class_2741.field_12489)) {
			return class_2350.field_11043;
		}
		if (vine.method_28498(class_2741.field_12487) && vine.method_11654(class_2741.field_12487)) {
			return class_2350.field_11034;
		}
		if (vine.method_28498(class_2741.field_12540) && vine.method_11654(class_2741.field_12540)) {
			return class_2350.field_11035;
		}
		if (vine.method_28498(class_2741.field_12527) && vine.method_11654(class_2741.field_12527)) {
			return class_2350.field_11039;
		}
		return class_2350.field_11043;
	}

	/**
	 * Vanilla leaf → this mod's soul-leaf counterpart; everything not listed
	 * here returns null.
	 */
	private static class_2248 getSoulLeaf(class_2248 vanilla) {
		if (vanilla == class_2246.field_10503) return BurntAdditionsBlocks.SOUL_OAK_LEAVES;           // OAK_LEAVES
		if (vanilla == class_2246.field_10539) return BurntAdditionsBlocks.SOUL_BIRCH_LEAVES;         // BIRCH_LEAVES
		if (vanilla == class_2246.field_9988)  return BurntAdditionsBlocks.SOUL_SPRUCE_LEAVES;        // SPRUCE_LEAVES
		if (vanilla == class_2246.field_10098) return BurntAdditionsBlocks.SOUL_ACACIA_LEAVES;        // ACACIA_LEAVES
		if (vanilla == class_2246.field_42731) return BurntAdditionsBlocks.SOUL_CHERRY_LEAVES;        // CHERRY_LEAVES
		if (vanilla == class_2246.field_10335) return BurntAdditionsBlocks.SOUL_JUNGLE_LEAVES;        // JUNGLE_LEAVES
		if (vanilla == class_2246.field_37551)  return BurntAdditionsBlocks.SOUL_MANGROVE_LEAVES;     // MANGROVE_LEAVES
		if (vanilla == class_2246.field_10035) return BurntAdditionsBlocks.SOUL_OAK_LEAVES;           // DARK_OAK_LEAVES — no dedicated soul leaves; closest family substitute
		if (vanilla == class_2246.field_28673) return BurntAdditionsBlocks.SOUL_AZALEA_LEAVES;        // AZALEA_LEAVES
		if (vanilla == class_2246.field_28674) return BurntAdditionsBlocks.SOUL_AZALEA_LEAVES;        // FLOWERING_AZALEA_LEAVES
		return null;
	}
}
