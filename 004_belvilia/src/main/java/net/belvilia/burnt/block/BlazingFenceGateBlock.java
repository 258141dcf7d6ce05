/*
 * A class_2349 subclass, built with class_4719.field_21676, that adds a boolean HOT property which
 * this class only sets to true. A timer with delay 20 reruns
 * BlazingFenceGateOnTickUpdateProcedure: method_9615 starts the chain, and method_9588 renews it
 * after each run. Contact through method_9548 or method_9591 runs the log fire-damage procedure,
 * and projectile hits run the fence-gate snowball procedure. Parent drops pass through
 * BurntAshDrops before they are returned.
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
import net.minecraft.class_2746;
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
import net.belvilia.burnt.procedures.BlazingFenceGateOnTickUpdateProcedure;
import net.belvilia.burnt.procedures.BurntFenceGateSnowballProcedure;
import net.belvilia.burnt.procedures.BurntLogsFireDamageProcedure;
import net.belvilia.burnt.procedures.SmolderingFenceParticlesProcedure;
import net.belvilia.burnt.util.BurntAshDrops;

public class BlazingFenceGateBlock extends class_2349 {
	/**
	 * Registered in method_9515 and set to true in both the default state and the placement state;
	 * nothing here sets it to false.
	 */
	public static final class_2746 HOT = class_2746.method_11825("hot");

	public BlazingFenceGateBlock() {
		// class_4719.field_21676 is the first argument the parent constructor takes, ahead of the
		// settings chain. Luminance is a constant 15 whatever the state.
		super(class_4719.field_21676, class_4970.class_2251.method_9637().method_31710(class_3620.field_16002).method_9626(class_2498.field_11547).method_9629(2.0F, 3.0F).method_9631(s -> 15).method_26247((bs, br, bp) -> true).method_26249((bs, br, bp) -> true).method_50013().method_51368(class_2766.field_12651).method_51369());
		// This only succeeds because method_9515 adds HOT to the property set; without it, the
		// state has no HOT to set.
		this.method_9590(this.method_9564().method_11657(HOT, true));
	}

	/**
	 * Returns 0 for every state and position; the arguments are not read.
	 */
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 0;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		// The parent's properties are added before HOT, so each state holds the parent's
		// properties plus HOT.
		super.method_9515(builder);
		builder.method_11667(HOT);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// The state the parent builds from the context keeps its other values, and only HOT is
		// forced to true.
		return super.method_9605(context).method_11657(HOT, true);
	}

	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		// Gives BURNT_FENCEGATE rather than an item of this block.
		return new class_1799(BurntModBlocks.BURNT_FENCEGATE);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// Must use the same delay as method_9588, here 20, or the first interval will differ from
		// the rest.
		world.method_39279(pos, this, 20);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		// Called after the parent's method_9588 and before the reschedule. If it throws, no
		// further run is queued.
		BlazingFenceGateOnTickUpdateProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
		world.method_39279(pos, this, 20);
	}

	@Environment(EnvType.CLIENT)
	@Override
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		// Receives the whole blockstate, so the procedure can read HOT along with the parent's
		// properties.
		SmolderingFenceParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}

	@Override
	public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
		super.method_9548(blockstate, world, pos, entity);
		// method_9591 calls the same procedure, so the gate handles contact alike through either
		// hook.
		BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
	}

	@Override
	public void method_9591(class_1937 world, class_2338 pos, class_2680 blockstate, class_1297 entity) {
		super.method_9591(world, pos, blockstate, entity);
		BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
	}

	public void method_19286(class_1937 world, class_2680 blockstate, class_3965 hit, class_1676 entity) {
		// No parent call is made. The position is read from the hit's method_17777, since the
		// method has no position parameter.
		BurntFenceGateSnowballProcedure.execute(world, hit.method_17777().method_10263(), hit.method_17777().method_10264(), hit.method_17777().method_10260(), entity);
	}

	@Override
	public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
		// The parent's list is passed to applyBurntDrops and then returned as the same object, so
		// that procedure's changes must happen in place on it.
		List<class_1799> drops = super.method_9560(state, builder);
		BurntAshDrops.applyBurntDrops(drops, builder);
		return drops;
	}
}
