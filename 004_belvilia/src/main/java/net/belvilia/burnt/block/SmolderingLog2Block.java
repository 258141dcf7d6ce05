/*
 * Defines an oriented log-style block with AXIS, a 0 to 3 STAGE and a WoodSpecies SPECIES
 * property, and hands most of its behavior to procedure classes. Placement takes AXIS from
 * context.method_8038().method_10166(), sets STAGE to 0 and sets SPECIES to WoodSpecies.UNKNOWN.
 * method_9615 calls world.method_39279(pos, this, 20) and runs SmolderingBlockAddedProcedure, and
 * each method_9588 runs BurntLogsTickProcedure and repeats that call, giving a cycle with a delay
 * of 20. Drops come from super and pass through BurntAshDrops.applyBurntDrops. It matches
 * SmolderingLog3Block line for line and differs from SmolderingLogBlock only in the class_3620
 * value given to method_31710.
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
import net.minecraft.class_2350;
import net.minecraft.class_2465;
import net.minecraft.class_2470;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_2758;
import net.minecraft.class_2766;
import net.minecraft.class_3218;
import net.minecraft.class_3620;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8567;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.procedures.BurntLogsFireDamageProcedure;
import net.belvilia.burnt.procedures.BurntLogsSnowballProcedure;
import net.belvilia.burnt.procedures.BurntLogsTickProcedure;
import net.belvilia.burnt.procedures.SmolderLogsParticlesProcedure;
import net.belvilia.burnt.procedures.SmolderingBlockAddedProcedure;
import net.belvilia.burnt.util.BurntAshDrops;
import net.belvilia.burnt.util.WoodSpecies;

public class SmolderingLog2Block extends class_2248 {
	public static final class_2754<class_2350.class_2351> AXIS = class_2741.field_12496;
	public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 3);
	/**
	 * Values come from the WoodSpecies enum; the constructor leaves it unset while method_9605
	 * writes UNKNOWN, so a freshly placed block always starts as UNKNOWN.
	 */
	public static final class_2754<WoodSpecies> SPECIES = class_2754.method_11850("species", WoodSpecies.class);

	public SmolderingLog2Block() {
		// Each predicate lambda ignores its arguments, so its answer is the same for every state
		// and position; method_9631 yields 15 for any state.
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16002).method_9626(class_2498.field_11547).method_9632(2.0F).method_9631(s -> 15).method_26247((bs, br, bp) -> true)
				.method_26249((bs, br, bp) -> true).method_50013().method_51368(class_2766.field_12651));
		// Sets AXIS to class_2350.class_2351.field_11052 and STAGE to 0; SPECIES keeps whatever
		// default the state container gives it.
		this.method_9590(this.field_10647.method_11664().method_11657(AXIS, class_2350.class_2351.field_11052).method_11657(STAGE, 0));
	}

	/**
	 * Returns 15 regardless of state or position.
	 */
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 15;
	}

	/**
	 * The constructor and method_9605 set AXIS, STAGE and SPECIES, so all three are registered
	 * here alongside super's properties.
	 */
	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		builder.method_11667(AXIS, STAGE, SPECIES);
	}

	/**
	 * Overrides three properties on super's state, so placement never carries a stage or species
	 * over: a block placed by any context starts at STAGE 0 and SPECIES UNKNOWN.
	 */
	@Override
	public class_2680 method_9605(class_1750 context) {
		return super.method_9605(context).method_11657(AXIS, context.method_8038().method_10166()).method_11657(STAGE, 0).method_11657(SPECIES, WoodSpecies.UNKNOWN);
	}

	/**
	 * The whole result comes from class_2465.method_36377; this class adds nothing for STAGE or
	 * SPECIES.
	 */
	public class_2680 method_9598(class_2680 state, class_2470 rot) {
		return class_2465.method_36377(state, rot);
	}

	/**
	 * Returns a BURNT_LOG stack rather than a stack of this block.
	 */
	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		return new class_1799(BurntModBlocks.BURNT_LOG);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// Uses a delay of 20 here and in method_9588: added at time T, calls follow at T+20, T+40
		// and so on; this value sets the first gap, the other the later ones.
		world.method_39279(pos, this, 20);
		SmolderingBlockAddedProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		// The procedure runs before method_39279, so the next call is requested whatever the
		// procedure did.
		BurntLogsTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
		world.method_39279(pos, this, 20);
	}

	@Override
	@Environment(EnvType.CLIENT)
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		// @Environment(EnvType.CLIENT) keeps this override on the client, so the particle
		// procedure is reached only there, after super.
		SmolderLogsParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}

	/**
	 * This path and method_9591 share one procedure that gets no position, only world, blockstate
	 * and entity, so it cannot tell the two callers apart.
	 */
	@Override
	public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
		super.method_9548(blockstate, world, pos, entity);
		BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
	}

	@Override
	public void method_9591(class_1937 world, class_2338 pos, class_2680 blockstate, class_1297 entity) {
		super.method_9591(world, pos, blockstate, entity);
		BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
	}

	/**
	 * Only BurntLogsSnowballProcedure runs; coordinates come from hit.method_17777() rather than a
	 * pos parameter.
	 */
	public void method_19286(class_1937 world, class_2680 blockstate, class_3965 hit, class_1676 entity) {
		BurntLogsSnowballProcedure.execute(world, hit.method_17777().method_10263(), hit.method_17777().method_10264(), hit.method_17777().method_10260(), entity);
	}

	@Override
	public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 params) {
		// drops is returned as the same list object, so BurntAshDrops.applyBurntDrops can affect
		// the result only by changing that list in place.
		List<class_1799> drops = super.method_9560(state, params);
		BurntAshDrops.applyBurntDrops(drops, params);
		return drops;
	}
}
