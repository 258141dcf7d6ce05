package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.belvilia.burnt.compat.BurnMappingRegistry;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;
import net.belvilia.burnt.util.BurntTags;

public class TryStartBurnOffsetProcedure {
	/**
	 * Tries to start a burn at the source position plus the given offsets
	 * ({@code dx/dy/dz}), subject to protection, tag checks and the given chance.
	 */
	public static void execute(class_1936 world, double chance, double cx, double cy, double cz, double dx, double dy, double dz) {
		double tx = 0;
		double ty = 0;
		double tz = 0;
		if (world.method_8608())
			return;
		// The target is the source plus the offset. Protection is checked against both positions,
		// so the rule can depend on where the fire comes from.
		tx = cx + dx;
		ty = cy + dy;
		tz = cz + dz;
		if (BurntProtection.isProtected(world, cx, cy, cz, tx, ty, tz))
			return;
		// Unloaded positions are skipped so that this check never loads or reads chunks that are
		// not present.
		if (!world.method_22340(class_2338.method_49637(tx, ty, tz)))
			return;
		class_2680 targetState = world.method_8320(class_2338.method_49637(tx, ty, tz));
		// A block can burn through tags, compat burnables or a registered burn mapping. The
		// fire-resistant and will-not-burn tags override all of these.
		boolean canBurn = targetState.method_26164(BurntTags.BLOCK_WILL_BURN) || targetState.method_26164(BurntTags.BLOCK_FLESH)
				|| BurntTags.isCompatBurnable(targetState)
				|| BurnMappingRegistry.get(targetState.method_26204()) != null;
		if (canBurn && !targetState.method_26164(BurntTags.BLOCK_FIRE_RESISTANT) && !targetState.method_26164(BurntTags.BLOCK_WILL_NOT_BURN)) {
			// Downward spread: if the target slows downward spread, scale the chance by
			// the WOOD_DOWNWARD_SPREAD config. Only offsets with dy < 0 are affected.
			// Blocks tagged to slow downward spread unless exposed only slow it when
			// they are not horizontally exposed.
			boolean slowDown = targetState.method_26164(BurntTags.BLOCK_SLOW_DOWNWARD_SPREAD);
			if (!slowDown && targetState.method_26164(BurntTags.BLOCK_SLOW_DOWNWARD_SPREAD_UNLESS_EXPOSED))
				slowDown = !BurntBlockUtil.isHorizontallyExposed(world, tx, ty, tz);
			if (dy < 0 && slowDown)
				chance *= Math.max(0, Math.min(1, BurntBasicConfigConfiguration.WOOD_DOWNWARD_SPREAD.get() / 100d));
			// A chance of 1 or more always burns without a random roll.
			if (chance < 1) {
				if (Math.random() <= chance)
					BurnBabyProcedure.execute(world, tx, ty, tz);
			} else {
				BurnBabyProcedure.execute(world, tx, ty, tz);
			}
		}
		// Copper is checked even when the block cannot burn, so copper flames can appear on
		// non-burnable copper.
		if (targetState.method_26164(BurntTags.BLOCK_COPPER))
			CopperFlamesPlacementProcedure.execute(world, tx, ty, tz);
	}
}
