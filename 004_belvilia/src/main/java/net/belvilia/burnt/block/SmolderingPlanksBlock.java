/*
 * A smoldering plank block that keeps running its own timed tick. Placing it schedules a tick 24
 * game ticks ahead and runs the block-added procedure. Each tick then runs the planks tick
 * procedure and schedules the next tick, so the cycle repeats. An integer STAGE property from 0 to
 * 3 is registered in the state definition and set to 0 by default and on placement, and the
 * procedures receive the current state. Contact, stepping and projectile hits each go to a
 * procedure, and the loot drops pass through a burnt-ash step before they are returned.
 */
package net.belvilia.burnt.block;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1676;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_2766;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3620;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8567;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.procedures.BurntLogsFireDamageProcedure;
import net.belvilia.burnt.procedures.BurntPlanksSnowballProcedure;
import net.belvilia.burnt.procedures.BurntPlanksTickProcedure;
import net.belvilia.burnt.procedures.SmolderingBlockAddedProcedure;
import net.belvilia.burnt.procedures.SmolderingPlanksParticlesProcedure;
import net.belvilia.burnt.util.BurntAshDrops;

public class SmolderingPlanksBlock extends class_2248 {
	/**
	 * Four stage values, 0 through 3; the state rejects any value outside this range, so a
	 * procedure that advances the stage has to stop at 3.
	 */
	public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 3);

	public SmolderingPlanksBlock() {
		// Light level 12 for every state, hardness 2 and blast resistance 3; both predicates
		// return true for every state.
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16002)
				.method_9626(class_2498.field_11547).method_9629(2f, 3f).method_9631(s -> 12)
				.method_26247((bs, br, bp) -> true).method_26249((bs, br, bp) -> true).method_50013()
				.method_51368(class_2766.field_12651));
		// Starts the default state at stage 0; this works because the superclass constructor has
		// already built the state definition through method_9515, which holds STAGE.
		this.method_9590(this.field_10647.method_11664().method_11657(STAGE, 0));
	}

	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		// Returns 15 for every state and position.
		return 15;
	}
	
	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		// Registering STAGE here is what makes the method_11657 calls on it valid; without it
		// those calls would fail at runtime.
		builder.method_11667(STAGE);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// Placement resets the stage to 0, whatever the parent state carried.
		return super.method_9605(context).method_11657(STAGE, 0);
	}

	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		// The pick-block item is the burnt planks block, not this one.
		return new class_1799(BurntModBlocks.BURNT_PLANKS);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState,
			boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// Schedules the first tick 24 game ticks after placement; without it the loop in
		// method_9588 would never start.
		world.method_39279(pos, this, 24);
		SmolderingBlockAddedProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		// The procedure runs before the reschedule, and the reschedule happens whatever the
		// procedure did.
		BurntPlanksTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
		world.method_39279(pos, this, 24);
	}

	@Override
	@Environment(EnvType.CLIENT)
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		// Client-side display callback; the particle procedure receives the coordinates and the
		// current state.
		SmolderingPlanksParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}

	@Override
	public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
		super.method_9548(blockstate, world, pos, entity);
		// Touching and stepping both go through the same fire-damage procedure, which gets the
		// state and the entity but not the position.
		BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
	}

	@Override
	public void method_9591(class_1937 world, class_2338 pos, class_2680 blockstate, class_1297 entity) {
		super.method_9591(world, pos, blockstate, entity);
		BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
	}

	public void method_19286(class_1937 world, class_2680 blockstate, class_3965 hit, class_1676 entity) {
		// The coordinates come from the hit result's block position, and the projectile entity is
		// passed through.
		BurntPlanksSnowballProcedure.execute(world, hit.method_17777().method_10263(), hit.method_17777().method_10264(),
				hit.method_17777().method_10260(), entity);
	}
	
	@Override
	public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
	   List<class_1799> drops = super.method_9560(state, builder);
	   // The superclass loot is computed first; applyBurntDrops must change this same list,
	   // because its return value is not used.
	   BurntAshDrops.applyBurntDrops(drops, builder);
	   return drops;
	}
	
}
