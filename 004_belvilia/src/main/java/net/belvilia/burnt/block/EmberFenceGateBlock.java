/*
 * Defines a fence gate that keeps the parent gate's opening and connection behaviour and adds a
 * STAGE property from 0 to 3, reset to 0 on placement. On each random tick the position and
 * current state go to a gate tick procedure. The client spawns wood particles, and broken gates
 * drop their normal loot passed through a burnt-ash helper.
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
import net.minecraft.class_2349;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_2766;
import net.minecraft.class_3218;
import net.minecraft.class_3620;
import net.minecraft.class_4719;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8567;
import net.belvilia.burnt.procedures.EmberFenceGatesTickProcedure;
import net.belvilia.burnt.procedures.WoodParticlesProcedure;
import net.belvilia.burnt.util.BurntAshDrops;

public class EmberFenceGateBlock extends class_2349 {
	/**
	 * Values 0 to 3; this class only ever writes 0.
	 */
	public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 3);

	public EmberFenceGateBlock() {
		// The wood-type constant goes to the gate parent along with the settings: hardness 1.5,
		// resistance 2.0, constant light level 6 and random ticks enabled.
		super(class_4719.field_21676, class_4970.class_2251.method_9637().method_31710(class_3620.field_16027).method_9626(class_2498.field_11547).method_9629(1.5F, 2.0F)

				.method_9631(s -> 6).method_9640().method_50013().method_51368(class_2766.field_12651).method_51369()

		);
		// Starts from the parent's default state, so the gate's own defaults are kept and only
		// STAGE is added.
		this.method_9590(this.method_9564().method_11657(STAGE, 0));
	}

	/**
	 * Opacity 0 for every state, whether the gate is open or closed.
	 */
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 0;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		// The parent's gate properties are registered first, and STAGE is appended to them.
		builder.method_11667(STAGE);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// The parent works out the facing and gate flags from the placement; only STAGE is reset
		// to 0.
		return super.method_9605(context).method_11657(STAGE, 0);
	}

	@Override
	public void method_9514(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9514(blockstate, world, pos, random);
		// Runs after the parent tick and hands over the coordinates and the state from the start
		// of the tick.
		EmberFenceGatesTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(),
				blockstate);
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
	    // The normal loot list goes to the ash helper and is returned as the same list, so the
	    // helper's changes are kept.
	    List<class_1799> drops = super.method_9560(state, builder);
	    BurntAshDrops.applyBurntDrops(drops, builder);
	    return drops;
	}
}
