/*
 * Makes smoldering stairs that add a burn STAGE of 0 to 3 to the normal stairs properties.
 * Placement runs SmolderingBlockAddedProcedure and queues a tick 22 ticks later. Each tick runs
 * BurntStairsTickProcedure and then queues the next, so that procedure repeats about every 1.1
 * seconds. Both procedures get the current block state, so they can read STAGE. Contact and
 * stepping deal damage through BurntLogsFireDamageProcedure, and projectile hits go to
 * BurntStairsSnowballProcedure at the struck position. The parent's drops pass through
 * BurntAshDrops.
 */
package net.belvilia.burnt.block;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1676;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2498;
import net.minecraft.class_2510;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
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
import net.belvilia.burnt.procedures.BurntStairsSnowballProcedure;
import net.belvilia.burnt.procedures.BurntStairsTickProcedure;
import net.belvilia.burnt.procedures.SmolderingBlockAddedProcedure;
import net.belvilia.burnt.procedures.SmolderingStairsParticlesProcedure;
import net.belvilia.burnt.util.BurntAshDrops;

public class SmolderingStairsBlock extends class_2510 {
	/**
	 * Burn progress kept in the block state. The property only allows the four values 0, 1, 2 and
	 * 3, and the state rejects any value outside that range.
	 */
	public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 3);

	public SmolderingStairsBlock() {
		// The first argument is the base state the parent stairs are built on. The settings give
		// light level 12, hardness 2.0 and resistance 3.0.
		super(class_2246.field_10124.method_9564(),
				class_4970.class_2251.method_9637().method_31710(class_3620.field_16002).method_9626(class_2498.field_11547).method_9629(2.0F, 3.0F).method_9631(s -> 12)
						.method_26247((bs, br, bp) -> true).method_26249((bs, br, bp) -> true)
						.method_50013().method_51368(class_2766.field_12651));
		// The default state starts at stage 0, so states that never went through placement also
		// begin at the lowest stage.
		this.method_9590(this.method_9564().method_11657(STAGE, 0));
	}

	/**
	 * Returns a fixed 3.0 for every state, the same as the second strength value in the settings.
	 */
	public float method_9520() {
		return 3.0F;
	}

	@Override
	public boolean method_9522(class_2680 state, class_2680 adjacentBlockState, class_2350 side) {
		// A face is hidden whenever the neighbour is this same block, so faces between adjacent
		// smoldering stairs are not drawn. Any other neighbour falls back to the parent stairs'
		// check.
		return adjacentBlockState.method_26204() == this ? true : super.method_9522(state, adjacentBlockState, side);
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		// STAGE has to be added after the parent's properties, or every method_11657(STAGE, ...)
		// call on this block's states would fail.
		builder.method_11667(STAGE);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// The parent works out the facing and shape, and STAGE is forced to 0, so a placed block
		// always starts at the first stage.
		return super.method_9605(context).method_11657(STAGE, 0);
	}

	// Pick-block yields the burnt variant
	public class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state) {
		return new class_1799(BurntModBlocks.BURNT_STAIRS);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// The first burn tick is queued before the added procedure runs, so the loop is already
		// started when that procedure sees the new state.
		world.method_39279(pos, this, 22);
		SmolderingBlockAddedProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}

	// Reschedules itself so the block keeps burning
	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		// The tick procedure gets the state this tick was called with. The reschedule follows it
		// at a fixed 22-tick interval.
		BurntStairsTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
		world.method_39279(pos, this, 22);

	}

	@Environment(EnvType.CLIENT)
	@Override
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		// A client-only particle effect that gets the full state.
		SmolderingStairsParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}

	@Override
	public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
		super.method_9548(blockstate, world, pos, entity);
		// Unlike the trapdoors, damage here is given the block state instead of coordinates.
		BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
	}

	@Override
	public void method_9591(class_1937 world, class_2338 pos, class_2680 blockstate, class_1297 entity) {
		super.method_9591(world, pos, blockstate, entity);
		// Stepping on the block uses the same damage call as contact.
		BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
	}

	public void method_19286(class_1937 world, class_2680 blockstate, class_3965 hit, class_1676 entity) {
		// The position comes from the hit result's block position. The projectile entity is passed
		// on unchanged, and the state argument is not used.
		BurntStairsSnowballProcedure.execute(world, hit.method_17777().method_10263(), hit.method_17777().method_10264(),
				hit.method_17777().method_10260(), entity);
	}

	@Override
	public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
		// The parent's drop list is handed to applyBurntDrops and then returned as the same
		// object. Any change to the drops therefore has to be made to this list in place.
		List<class_1799> drops = super.method_9560(state, builder);
		BurntAshDrops.applyBurntDrops(drops, builder);
		return drops;
	}
}
