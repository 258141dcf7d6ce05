/*
 * Smoldering mangrove roots with a STAGE property from 0 to 3 that start at 0. Placement runs
 * SmolderingBlockAddedProcedure and starts a 24-tick scheduled loop; each tick passes the current
 * state, and so its stage, to SmolderingMangroveRootsTickProcedure. The client draws leaf-style
 * flame particles, and contact damage and snowball hits go to their own procedures. Light passes
 * straight through the block, it is never solid, and its camera collision shape is empty.
 */
package net.belvilia.burnt.block;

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
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_2766;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3620;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.procedures.BurntLogsFireDamageProcedure;
import net.belvilia.burnt.procedures.BurntMangroveRootsSnowballProcedure;
import net.belvilia.burnt.procedures.LeavesFlameParticlesProcedure;
import net.belvilia.burnt.procedures.SmolderingBlockAddedProcedure;
import net.belvilia.burnt.procedures.SmolderingMangroveRootsTickProcedure;

public class SmolderingMangroveRootsBlock extends class_2248 {
	/**
	 * Stage value with allowed values 0, 1, 2 and 3; the default and placed states both start at
	 * 0, and the procedures that receive the state can read it.
	 */
	public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 3);

	public SmolderingMangroveRootsBlock() {
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16002)
				.method_9626(class_2498.field_37638).method_9632(0.5F).method_9631(s -> 8).method_22488()
				.method_26247((bs, br, bp) -> true).method_26249((bs, br, bp) -> true)
				.method_26236((bs, br, bp) -> false).method_50013().method_51368(class_2766.field_12651));
		// The parent constructor builds the state manager through method_9515, so STAGE already
		// exists when the default is pinned to stage 0 here.
		this.method_9590(this.field_10647.method_11664().method_11657(STAGE, 0));
	}

	public boolean method_9579(class_2680 state, class_1922 reader, class_2338 pos) {
		// Transparent for skylight, and with the opacity of 0 below, light passes through
		// unchanged.
		return true;
	}

	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 0;
	}

	public class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		// An empty shape means the third-person camera is never pushed forward by this block.
		return class_259.method_1073();
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		// Registering STAGE here is what makes every method_11657(STAGE, ...) call in this class
		// valid; a state without the property would throw on those calls.
		builder.method_11667(new class_2769[]{STAGE});
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// Forces stage 0 on placement whatever state the parent computed.
		return super.method_9605(context).method_11657(STAGE, 0);
	}

	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		return new class_1799(BurntModBlocks.BURNT_MANGROVE_ROOTS);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState,
			boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		world.method_39279(pos, this, 24);
		// The tick is queued before the added-procedure runs, and that procedure receives the
		// state exactly as placed.
		SmolderingBlockAddedProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(),
				blockstate);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		// Passes the state delivered with this tick, so the procedure sees the stage current at
		// tick time.
		SmolderingMangroveRootsTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(),
				blockstate);
		// Rescheduled last to keep the 24-tick cadence; the world skips the tick if these roots
		// are no longer at pos.
		world.method_39279(pos, this, 24);
	}

	@Environment(EnvType.CLIENT)
	@Override
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		// Client-only particles on random display ticks; no world changes.
		LeavesFlameParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public void method_9591(class_1937 world, class_2338 pos, class_2680 blockstate, class_1297 entity) {
		super.method_9591(world, pos, blockstate, entity);
		// Standing on the roots and overlapping them both use the burnt-logs damage procedure with
		// the block state.
		BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
	}

	@Override
	public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
		super.method_9548(blockstate, world, pos, entity);
		BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
	}

	public void method_19286(class_1937 world, class_2680 blockstate, class_3965 hit, class_1676 entity) {
		// Position comes from the hit result, and the parent is never called, so the snowball
		// procedure alone handles projectile hits.
		BurntMangroveRootsSnowballProcedure.execute(world, hit.method_17777().method_10263(),
				hit.method_17777().method_10264(), hit.method_17777().method_10260(), entity);
	}
}
