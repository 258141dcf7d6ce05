/*
 * A class_2248 subclass holding an AXIS property and a boolean HOT. It uses the same timer and
 * hook wiring as BlazingLogBlock and differs only in two extra settings, its tick procedure and
 * its pick-stack item. AXIS is taken from the placement context and is turned by
 * class_2465.method_36377. HOT starts true, and nothing in this class clears it. A delay of 24
 * links method_9615 to method_9588, which runs BlazingHollowLogTickProcedure before queuing the
 * next run.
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
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_2766;
import net.minecraft.class_3218;
import net.minecraft.class_3620;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8567;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.procedures.BlazingHollowLogTickProcedure;
import net.belvilia.burnt.procedures.BurntLogsFireDamageProcedure;
import net.belvilia.burnt.procedures.BurntLogsSnowballProcedure;
import net.belvilia.burnt.procedures.SmolderLogsParticlesProcedure;
import net.belvilia.burnt.util.BurntAshDrops;

public class BlazingHollowLogBlock extends class_2248 {
	/**
	 * Reuses the existing class_2741.field_12496 property rather than making a new one, so its
	 * values are class_2350.class_2351 constants.
	 */
	public static final class_2754<class_2350.class_2351> AXIS = class_2741.field_12496;
	public static final class_2746 HOT = class_2746.method_11825("hot");

	public BlazingHollowLogBlock() {
		// Compared with BlazingLogBlock, this adds method_22488 and a method_26236 lambda that
		// returns false whatever its arguments. Luminance is a constant 15.
		super(class_4970.class_2251.method_9637().method_22488().method_26236((bs, br, bp) -> false).method_31710(class_3620.field_16002).method_9626(class_2498.field_11547).method_9632(2.0F).method_9631(s -> 15).method_26247((bs, br, bp) -> true).method_26249((bs, br, bp) -> true).method_50013().method_51368(class_2766.field_12651));
		// The default state sets AXIS to field_11052 and HOT to true. Both properties must be in
		// the set built by method_9515, or these calls fail.
		this.method_9590(this.field_10647.method_11664().method_11657(AXIS, class_2350.class_2351.field_11052).method_11657(HOT, true));
	}

	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		// Returns 15 for every state and position, unlike the fence blocks' 0.
		return 15;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		// AXIS and HOT are added in one call, after the parent's properties.
		builder.method_11667(AXIS, HOT);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// AXIS comes from the axis of the context's method_8038() direction, so it can differ on
		// each placement, while HOT is always true.
		return super.method_9605(context).method_11657(AXIS, context.method_8038().method_10166()).method_11657(HOT, true);
	}

	public class_2680 method_9598(class_2680 state, class_2470 rot) {
		// Rotation is handed to class_2465.method_36377, so AXIS changes here the same way it does
		// for that class.
		return class_2465.method_36377(state, rot);
	}

	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		// Gives BURNT_HOLLOW_LOG rather than an item of this block.
		return new class_1799(BurntModBlocks.BURNT_HOLLOW_LOG);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// Delay 24 must equal the one in method_9588 to keep the interval even from the first run
		// on.
		world.method_39279(pos, this, 24);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		// Runs after the parent's method_9588. If it throws, the reschedule below is skipped and
		// the chain stops.
		BlazingHollowLogTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
		world.method_39279(pos, this, 24);
	}

	@Environment(EnvType.CLIENT)
	@Override
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		// Passes the full blockstate, so the particle procedure has both AXIS and HOT to work
		// from.
		SmolderLogsParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}

	@Override
	public void method_9591(class_1937 world, class_2338 pos, class_2680 blockstate, class_1297 entity) {
		super.method_9591(world, pos, blockstate, entity);
		// Only method_9591 is overridden here. Unlike the fence blocks, method_9548 keeps the
		// parent's behaviour and runs no fire-damage procedure.
		BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
	}

	public void method_19286(class_1937 world, class_2680 blockstate, class_3965 hit, class_1676 entity) {
		// No parent call. The hit result's method_17777 position is used because the method
		// receives no position.
		BurntLogsSnowballProcedure.execute(world, hit.method_17777().method_10263(), hit.method_17777().method_10264(), hit.method_17777().method_10260(), entity);
	}

	@Override
	public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
		// The list the parent returned is changed in place by applyBurntDrops and returned as the
		// same object.
		List<class_1799> drops = super.method_9560(state, builder);
		BurntAshDrops.applyBurntDrops(drops, builder);
		return drops;
	}
}
