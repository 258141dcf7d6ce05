/*
 * Defines a burning plank block whose behaviour comes from procedure classes called from its
 * overridden hooks. method_9615 and method_9588 each call method_39279 with this block and 24, so
 * once the block is placed the tick procedure keeps running at that interval. Placement also runs
 * the vine procedure. Entities reported by either of two hooks get the same fire-damage procedure,
 * snowball hits go to their own procedure, and drops pass through the shared ash-drop helper.
 */
package net.belvilia.burnt.block;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2766;
import net.minecraft.class_3218;
import net.minecraft.class_3620;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8567;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.procedures.BlazingPlanksParticlesProcedure;
import net.belvilia.burnt.procedures.BlazingPlanksTickProcedure;
import net.belvilia.burnt.procedures.BurntLogsFireDamageProcedure;
import net.belvilia.burnt.procedures.BurntPlanksSnowballProcedure;
import net.belvilia.burnt.procedures.BurntVinesPlacementProcedure;
import net.belvilia.burnt.util.BurntAshDrops;

public class BlazingPlanksBlock extends class_2248 {
	public BlazingPlanksBlock() {
		// The light lambda ignores s and returns 15 for every state, the same constant method_9505
		// returns. Both position predicates return true for every position.
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16002).method_9626(class_2498.field_11547).method_9629(2f, 3f).method_9631(s -> 15).method_26247((bs, br, bp) -> true).method_26249((bs, br, bp) -> true).method_50013()
				.method_51368(class_2766.field_12651));
	}

	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 15;
	}

	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		// The stack is built from BURNT_PLANKS rather than from this block, so the blazing variant
		// hands out the burnt one here.
		return new class_1799(BurntModBlocks.BURNT_PLANKS);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// The 24 here must match the one in method_9588: placement makes the first request and
		// each tick makes the next. The vine procedure runs only on placement, not on ticks.
		world.method_39279(pos, this, 24);
		BurntVinesPlacementProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		BlazingPlanksTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
		// Re-issued on every run with the same 24 as in method_9615, which keeps the cycle going
		// after the first run. It comes after the tick procedure, so it is reached whenever that
		// procedure returns normally.
		world.method_39279(pos, this, 24);
	}

	@Environment(EnvType.CLIENT)
	@Override
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		// Client-only through @Environment. Unlike the server-side procedures, this particle
		// procedure also receives the block state.
		BlazingPlanksParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}

	@Override
	public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
		super.method_9548(blockstate, world, pos, entity);
		// The same fire-damage procedure, with the state, is called from this hook and from
		// method_9591, so an entity gets one effect whichever hook reports it.
		BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
	}

	@Override
	public void method_9591(class_1937 world, class_2338 pos, class_2680 blockstate, class_1297 entity) {
		super.method_9591(world, pos, blockstate, entity);
		BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
	}

	public void method_19286(class_1937 world, class_2680 blockstate, class_3965 hit, class_1676 entity) {
		// The hit position's three coordinates and the projectile are handed to the snowball
		// procedure. The block state is not passed on.
		BurntPlanksSnowballProcedure.execute(world, hit.method_17777().method_10263(), hit.method_17777().method_10264(), hit.method_17777().method_10260(), entity);
	}

	@Override
	public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
		List<class_1799> drops = super.method_9560(state, builder);
		// The helper gets the list super built plus the builder, and that same list object is
		// returned. Any change the helper makes to it in place is what the caller receives.
		BurntAshDrops.applyBurntDrops(drops, builder);
		return drops;
	}
}
