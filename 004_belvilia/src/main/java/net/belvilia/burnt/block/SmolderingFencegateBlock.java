/*
 * Defines a fence-gate-style block with a four-value STAGE property that runs itself on a fixed
 * cycle and hands its game logic to outside procedures. Placement arms a 20-tick delay, and each
 * run of method_9588 calls BurntFenceGateTickProcedure with the current state and then arms the
 * same delay again, so the loop lasts while the block stays. Entity contact on two hooks,
 * projectile hits, client display ticks and drop building each hand off to a procedure or helper.
 * Pick-block gives the BURNT_FENCEGATE item, not this block.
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
import net.minecraft.class_2349;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_2766;
import net.minecraft.class_3218;
import net.minecraft.class_3620;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4719;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8567;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.procedures.BurntFenceGateSnowballProcedure;
import net.belvilia.burnt.procedures.BurntFenceGateTickProcedure;
import net.belvilia.burnt.procedures.BurntLogsFireDamageProcedure;
import net.belvilia.burnt.procedures.SmolderingFenceParticlesProcedure;
import net.belvilia.burnt.util.BurntAshDrops;

public class SmolderingFencegateBlock extends class_2349 {
	/**
	 * Every placement resets this to 0, and any move to a higher value is left to the tick
	 * procedure, which receives the current block state.
	 */
	public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 3); // stages 0, 1, 2, 3

	public SmolderingFencegateBlock() {
		// The lambda passed to method_9631 returns 12 for every state, so that value does not
		// change with STAGE, and both predicates that follow return true for every input.
		super(class_4719.field_21676,
				class_4970.class_2251.method_9637().method_31710(class_3620.field_16002).method_9626(class_2498.field_11547).method_9629(2.0F, 3.0F).method_9631(s -> 12)
						.method_26247((bs, br, bp) -> true).method_26249((bs, br, bp) -> true).method_50013()
						.method_51368(class_2766.field_12651).method_51369());
		// Seeds the default state with STAGE 0 so it matches the state that method_9605 returns on
		// placement.
		method_9590(
				method_9564().method_11657(STAGE, 0));
	}

	/**
	 * Returns 0 for every position, whatever the STAGE.
	 */
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 0;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		// The parent's properties are registered first and STAGE is appended; without this,
		// setting STAGE on any state would throw.
		super.method_9515(builder);
		builder.method_11667(STAGE);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// Keeps whatever the parent chose for the placed state and only forces STAGE back to 0, so
		// a newly placed gate starts at the first stage.
		return super.method_9605(context).method_11657(STAGE, 0);
	}

	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		return new class_1799(BurntModBlocks.BURNT_FENCEGATE);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// Starts the cycle: without this first 20-tick request, method_9588 would never run for a
		// placed block.
		world.method_39279(pos, this, 20);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		// The position is unpacked into x, y and z ints, and the state passed on is the one this
		// tick was delivered with, not one read again from the world.
		BurntFenceGateTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
		// Arming again after each run keeps the cycle at one call per 20 ticks.
		world.method_39279(pos, this, 20);
	}

	@Environment(EnvType.CLIENT)
	@Override
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		SmolderingFenceParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}

	@Override
	public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
		super.method_9548(blockstate, world, pos, entity);
		BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
	}

	@Override
	public void method_9591(class_1937 world, class_2338 pos, class_2680 blockstate, class_1297 entity) {
		super.method_9591(world, pos, blockstate, entity);
		// Second contact path, with the same damage call and arguments as method_9548, so both
		// paths treat the entity alike.
		BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
	}

	public void method_19286(class_1937 world, class_2680 blockstate, class_3965 hit, class_1676 entity) {
		// Takes its coordinates from the hit result's block position, because no pos is passed in;
		// the blockstate argument is not used.
		BurntFenceGateSnowballProcedure.execute(world, hit.method_17777().method_10263(), hit.method_17777().method_10264(), hit.method_17777().method_10260(), entity);
	}

	@Override
	public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
		// The parent's drop list is changed in place by applyBurntDrops and then returned, so the
		// helper's edits are what the caller gets.
		List<class_1799> drops = super.method_9560(state, builder);
		BurntAshDrops.applyBurntDrops(drops, builder);
	    return drops;
	}
}
