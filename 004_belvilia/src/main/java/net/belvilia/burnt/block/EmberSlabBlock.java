/*
 * Defines a burnt slab that keeps the parent slab's top, bottom and double placement and adds a
 * HOT flag, which starts false and is forced to false on placement. It glows at light level 8 and
 * has no opacity override. On each random tick the position and state go to a slab tick procedure.
 * The client spawns wood particles, and drops go through a burnt-ash helper.
 */
package net.belvilia.burnt.block;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2482;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2766;
import net.minecraft.class_3218;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8567;
import net.belvilia.burnt.procedures.EmberSlabsTickProcedure;
import net.belvilia.burnt.procedures.WoodParticlesProcedure;
import net.belvilia.burnt.util.BurntAshDrops;

public class EmberSlabBlock extends class_2482 {
	/**
	 * This class only ever sets it to false.
	 */
	public static final class_2746 HOT = class_2746.method_11825("hot");

	public EmberSlabBlock() {
		// Hardness 1.5, resistance 2.0 and a constant light level of 8. Random ticks are enabled
		// so the tick procedure runs.
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16027).method_9626(class_2498.field_11547).method_9629(1.5F, 2.0F)

				.method_9631(s -> 8).method_9640().method_50013().method_51368(class_2766.field_12651)

		);
		// Starts from the parent's default state, so the slab's own defaults are kept.
		this.method_9590(this.method_9564().method_11657(HOT, false));
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		// The parent's slab properties are registered first, and HOT is added to them.
		builder.method_11667(HOT);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// The parent picks the slab type, including turning an existing half into a double slab.
		// Because HOT is then forced to false, placing a second half onto a hot slab gives a
		// double slab that is not hot.
		return super.method_9605(context).method_11657(HOT, false);
	}

	@Override
	public void method_9514(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9514(blockstate, world, pos, random);
		// Runs after the parent tick and passes the coordinates and the state from the start of
		// the tick.
		EmberSlabsTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}

	@Environment(EnvType.CLIENT)
	@Override
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		// Client only; runs after the parent's display effects.
		WoodParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
	    // The normal loot list, including both halves of a double slab if the parent loot gives
	    // them, goes to the ash helper and is returned as the same list.
	    List<class_1799> drops = super.method_9560(state, builder);
	    BurntAshDrops.applyBurntDrops(drops, builder);
	    return drops;
	}
}
