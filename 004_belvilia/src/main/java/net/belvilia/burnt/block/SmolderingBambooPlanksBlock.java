/*
 * Defines a full block that carries an integer stage from 0 to 3 and runs a self-repeating timed
 * update every 18 game ticks. Placement queues the first update and calls
 * BurntPumpkinFlamesProcedure with the new state. Each update forwards the current state to
 * SmolderingBambooTickProcedure before queuing the next. Client display ticks spawn particles,
 * both entity-contact hooks apply fire damage through one procedure, and projectile hits forward
 * the struck coordinates to a snowball procedure.
 */
package net.belvilia.burnt.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1676;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_2766;
import net.minecraft.class_3218;
import net.minecraft.class_3620;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.procedures.BurntBambooSnowballProcedure;
import net.belvilia.burnt.procedures.BurntLogsFireDamageProcedure;
import net.belvilia.burnt.procedures.BurntPumpkinFlamesProcedure;
import net.belvilia.burnt.procedures.SmolderingBambooTickProcedure;
import net.belvilia.burnt.procedures.SmolderingPlanksParticlesProcedure;

public class SmolderingBambooPlanksBlock extends class_2248 {
	/**
	 * Four values, 0 through 3. It must be added in method_9515 before the constructor and
	 * method_9605 can set it.
	 */
	public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 3);

	public SmolderingBambooPlanksBlock() {
		// Each lambda ignores its inputs: method_9631 receives 12 for every state, regardless of
		// stage, and both predicates always answer true.
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16002).method_9626(class_2498.field_11547).method_9632(1f)
				.method_9631(s -> 12).method_26247((bs, br, bp) -> true).method_26249((bs, br, bp) -> true).method_50013()
				.method_51368(class_2766.field_12651));
		// Uses the state container's own default, which already includes STAGE from method_9515,
		// and fixes stage at 0.
		this.method_9590(this.field_10647.method_11664().method_11657(STAGE, 0));
	}

	public int method_9505(class_2680 blockstate, class_1922 level, class_2338 pos) {
		return 15;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		// Registers STAGE with the builder; every later method_11657(STAGE, ...) on this block's
		// states depends on it.
		builder.method_11667(STAGE);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// Takes the base placement result unchanged except for stage, which is forced to 0 to
		// match the default.
		return super.method_9605(context).method_11657(STAGE, 0);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// First update queued 18 ticks later (0.9 seconds at 20 ticks per second); each run of
		// method_9588 queues the following one.
		world.method_39279(pos, this, 18);
		// Called after scheduling and given the placed state, whose stage is 0 when it came from
		// method_9605 or from the default.
		BurntPumpkinFlamesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		// The state passed here reflects the block at the moment the tick fires, so any stage
		// change already made is visible.
		SmolderingBambooTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
		// Scheduled ticks are one-shot; dropping this call would stop the cycle after the first
		// update.
		world.method_39279(pos, this, 18);
	}

	/**
	 * Client-only annotation keeps this particle hook out of the server environment.
	 */
	@Environment(EnvType.CLIENT)
	@Override
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		SmolderingPlanksParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}

	@Override
	public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
		super.method_9548(blockstate, world, pos, entity);
		// Damage handling gets world, state and entity, but no position; method_9591 does the
		// same.
		BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
	}

	@Override
	public void method_9591(class_1937 world, class_2338 pos, class_2680 blockstate, class_1297 entity) {
		super.method_9591(world, pos, blockstate, entity);
		// Identical to the method_9548 call, so both contact paths behave alike.
		BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
	}

	public void method_19286(class_1937 world, class_2680 blockstate, class_3965 hit, class_1676 entity) {
		// The struck position comes from the hit result, and the projectile is the entity handed
		// on.
		BurntBambooSnowballProcedure.execute(world, hit.method_17777().method_10263(), hit.method_17777().method_10264(), hit.method_17777().method_10260(), entity);
	}
}
