/*
 * Defines a smoldering carrot crop that has no collision, glows at light level 10, lets light
 * through and keeps itself active with a repeating scheduled tick. Placing it queues a tick 30
 * game ticks ahead. Each tick passes the coordinates to SmolderingCropsTickProcedure and queues
 * the next one, so the loop repeats every 1.5 seconds at 20 ticks per second while the block
 * remains. SmolderingWheatBlockValidPlacementProcedure decides where the block may stand, and the
 * neighbor-update hook turns the block into air once that check fails. Entity contact and client
 * display ticks are forwarded to further procedures.
 */
package net.belvilia.burnt.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2498;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.procedures.FireDamageProcedure;
import net.belvilia.burnt.procedures.FogParticlesProcedure;
import net.belvilia.burnt.procedures.SmolderingBlockAddedProcedure;
import net.belvilia.burnt.procedures.SmolderingCropsTickProcedure;
import net.belvilia.burnt.procedures.SmolderingWheatBlockValidPlacementProcedure;

public class SmolderingCarrotsBlock extends class_2248 {

	/**
	 * Integer block state property limited to 0 or 1. The constructor default and the placement
	 * state both set it to 0.
	 */
	public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 1);
	/**
	 * Outline box in sixteenths of a block: full width and depth, 13 of 16 high.
	 */
	private static final class_265 SHAPE = method_9541(0, 0, 0, 16, 13, 16);

	public SmolderingCarrotsBlock() {
		// Settings: instant breaking, light level 10, no collision, not opaque, and three state
		// predicates fixed to true, true and false for every state and position.
		super(class_4970.class_2251.method_9637()
				.method_31710(class_3620.field_16002)
				.method_9626(class_2498.field_17580)
				.method_9618()
				.method_9631(s -> 10)
				.method_9634()
				.method_22488()
				.method_50012(class_3619.field_15971)
				.method_26247((bs, br, bp) -> true)
				.method_26249((bs, br, bp) -> true)
				.method_26236((bs, br, bp) -> false));
		// The default state starts at stage 0, which works only because method_9515 registers
		// STAGE.
		this.method_9590(this.field_10647.method_11664().method_11657(STAGE, 0));
	}

	public boolean method_9579(class_2680 state, class_1922 reader, class_2338 pos) {
		return true;
	}

	/**
	 * Light opacity 0 for every state, so light passes through unreduced.
	 */
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 0;
	}

	/**
	 * Returns the empty shape for this query, even though the outline from method_9530 is the
	 * 13-high SHAPE box.
	 */
	public class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return class_259.method_1073();
	}

	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return SHAPE;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		// STAGE has to be added here. Without it, the with-calls in the constructor and in
		// method_9605 would fail because the property would not be part of the state.
		builder.method_11667(STAGE);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		return super.method_9605(context).method_11657(STAGE, 0);
	}

	@Override
	public boolean method_9558(class_2680 blockstate, class_4538 worldIn, class_2338 pos) {
		// Only a class_1936 view can be handed to the procedure. Any other view falls back to the
		// superclass rule.
		if (worldIn instanceof class_1936 world) {
			int x = pos.method_10263();
			int y = pos.method_10264();
			int z = pos.method_10260();
			return SmolderingWheatBlockValidPlacementProcedure.execute(world, x, y, z);
		}
		return super.method_9558(blockstate, worldIn, pos);
	}

	@Override
	public class_2680 method_9559(class_2680 state, class_2350 facing, class_2680 facingState, class_1936 world, class_2338 currentPos, class_2338 facingPos) {
		// Re-checks placement on every neighbor change. If the procedure now rejects the spot, the
		// result is air and the block disappears; otherwise the superclass result is kept.
		return !state.method_26184(world, currentPos) ? class_2246.field_10124.method_9564() : super.method_9559(state, facing, facingState, world, currentPos, facingPos);
	}

	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		return new class_1799(class_1802.field_8317);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState,
			boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// Starts the self-repeating tick loop. Without this first schedule, method_9588 below
		// would never run.
		world.method_39279(pos, this, 30);
		SmolderingBlockAddedProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		// The procedure runs before the reschedule, and the reschedule is unconditional, so the
		// next tick is queued at this position whatever the procedure did.
		SmolderingCropsTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
		world.method_39279(pos, this, 30);
	}

	@Environment(EnvType.CLIENT)
	@Override
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		// Client-only hook that forwards the coordinates and the current state.
		FogParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}

	@Override
	public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
		super.method_9548(blockstate, world, pos, entity);
		// Touch and step both forward to FireDamageProcedure with the same arguments.
		FireDamageProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
	}

	@Override
	public void method_9591(class_1937 world, class_2338 pos, class_2680 blockstate, class_1297 entity) {
		super.method_9591(world, pos, blockstate, entity);
		FireDamageProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
	}
}
