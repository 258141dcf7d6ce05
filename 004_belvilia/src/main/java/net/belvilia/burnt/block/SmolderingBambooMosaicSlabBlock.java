/*
 * Defines a slab variant that adds an integer stage property on top of the class_2482 state,
 * starts it at 0, and runs a repeating timed update every 16 game ticks. Placement only queues the
 * first tick and runs no flames procedure. Display ticks call WoodParticlesProcedure with
 * coordinates alone. Both entity-contact hooks run the fire-damage procedure, and projectile hits
 * run the snowball procedure at the struck position.
 */
package net.belvilia.burnt.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1676;
import net.minecraft.class_1750;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2482;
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
import net.belvilia.burnt.procedures.SmolderingBambooTickProcedure;
import net.belvilia.burnt.procedures.WoodParticlesProcedure;

public class SmolderingBambooMosaicSlabBlock extends class_2482 {
	/**
	 * Four-valued stage property, 0 to 3, added beside the slab's own properties in method_9515.
	 */
	public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 3);

	public SmolderingBambooMosaicSlabBlock() {
		// Same settings chain as the full blocks: method_9631 yields 12 regardless of state, and
		// both predicate lambdas return true for any input.
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16002).method_9626(class_2498.field_11547).method_9632(1f)
				.method_9631(s -> 12).method_26247((bs, br, bp) -> true).method_26249((bs, br, bp) -> true).method_50013()
				.method_51368(class_2766.field_12651));
		// Starts from the default state the class_2482 constructor left behind, so its values are
		// kept and only stage is pinned to 0. This works because STAGE was already added when the
		// state container was built.
		this.method_9590(this.method_9564().method_11657(STAGE, 0));
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		// Adds STAGE next to whatever the super call registers, multiplying the slab's number of
		// states by four.
		builder.method_11667(STAGE);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// The base placement state keeps its own choice for every other property; only stage is
		// reset to 0.
		return super.method_9605(context).method_11657(STAGE, 0);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// Schedules the first update 16 ticks out, which is 0.8 seconds at 20 ticks per second and
		// two ticks sooner than the planks and stairs blocks. No placement procedure follows.
		world.method_39279(pos, this, 16);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		// The procedure receives the state as it stands when the tick fires, including its current
		// stage.
		SmolderingBambooTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
		// Re-queues with the same 16-tick delay after the procedure runs. A queued tick fires
		// once, so without this the update would happen only a single time.
		world.method_39279(pos, this, 16);
	}

	/**
	 * Client-only display hook; the particle procedure here receives coordinates but no state.
	 */
	@Environment(EnvType.CLIENT)
	@Override
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		WoodParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
		super.method_9548(blockstate, world, pos, entity);
		// World, state and entity go to the damage procedure; method_9591 repeats this exact call.
		BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
	}

	@Override
	public void method_9591(class_1937 world, class_2338 pos, class_2680 blockstate, class_1297 entity) {
		super.method_9591(world, pos, blockstate, entity);
		// Mirrors method_9548 so that both contact paths apply the same damage logic.
		BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
	}

	public void method_19286(class_1937 world, class_2680 blockstate, class_3965 hit, class_1676 entity) {
		// The position comes from the hit result rather than from a pos parameter, and the
		// projectile is passed as the entity.
		BurntBambooSnowballProcedure.execute(world, hit.method_17777().method_10263(), hit.method_17777().method_10264(), hit.method_17777().method_10260(), entity);
	}
}
