/*
 * Defines a fence that keeps the parent fence's connection behaviour and adds a STAGE property
 * from 0 to 3, reset to 0 on placement. On each random tick the position and current state go to a
 * fence tick procedure. The client spawns wood particles, and broken blocks drop their normal loot
 * passed through a burnt-ash helper.
 */
package net.belvilia.burnt.block;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2354;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_2766;
import net.minecraft.class_3218;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8567;
import net.belvilia.burnt.procedures.EmberFencesTickProcedure;
import net.belvilia.burnt.procedures.WoodParticlesProcedure;
import net.belvilia.burnt.util.BurntAshDrops;

public class EmberFenceBlock extends class_2354 {
	/**
	 * Values 0 to 3; this class only ever writes 0.
	 */
	public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 3);

	public EmberFenceBlock() {
		// Hardness 1.5, blast resistance 2.0 and a constant light level of 6. Random ticks are
		// enabled so the tick procedure runs.
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16027).method_9626(class_2498.field_11547).method_9629(1.5F, 2.0F)

				.method_9631(s -> 6).method_9640().method_50013().method_51368(class_2766.field_12651).method_51369()

		);
		// Builds on the current default state, which already holds the parent's connection
		// defaults, rather than on a bare state.
		this.method_9590(this.method_9564().method_11657(STAGE, 0));
	}

	/**
	 * Opacity 0 for every state, so the fence never dims light.
	 */
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 0;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		// The parent registers its connection properties first, and STAGE is added to that set.
		super.method_9515(builder);
		builder.method_11667(STAGE);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// The parent computes the connections from the neighbouring blocks; only STAGE is
		// overridden, to 0.
		return super.method_9605(context).method_11657(STAGE, 0);
	}

	@Override
	public void method_9514(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9514(blockstate, world, pos, random);
		// The parent tick runs first. The procedure then gets the coordinates and the state from
		// the start of the tick.
		EmberFencesTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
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
	    // The normal loot list is passed to the ash helper and then returned as the same list, so
	    // the helper's changes are kept.
	    List<class_1799> drops = super.method_9560(state, builder);
	    BurntAshDrops.applyBurntDrops(drops, builder);
	    return drops;
	}
}
