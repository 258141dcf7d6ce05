/*
 * Defines a burning slab that adds a HOT property on top of the parent's slab properties. Its
 * default state and every state built in method_9605 carry HOT set to true. method_9615 and
 * method_9588 each call method_39279 with this block and 20, so the slab tick procedure repeats at
 * a shorter interval than the planks use. Contact hooks share a fire-damage procedure that takes
 * only the world and entity, snowball hits go to the slab procedure, and drops pass through the
 * shared ash helper.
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
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2482;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2766;
import net.minecraft.class_3218;
import net.minecraft.class_3620;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8567;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.procedures.BlazingSlabsTickProcedure;
import net.belvilia.burnt.procedures.BurntFireDamageProcedure;
import net.belvilia.burnt.procedures.BurntSlabSnowballProcedure;
import net.belvilia.burnt.procedures.SmolderingPlanksParticlesProcedure;
import net.belvilia.burnt.util.BurntAshDrops;

public class BlazingSlabBlock extends class_2482 {
	/**
	 * HOT is created under the name "hot" and is only usable in states because method_9515
	 * registers it.
	 */
	public static final class_2746 HOT = class_2746.method_11825("hot");

	public BlazingSlabBlock() {
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16002).method_9626(class_2498.field_11547).method_9629(2f, 3f).method_9631(s -> 15).method_26247((bs, br, bp) -> true).method_26249((bs, br, bp) -> true).method_50013()
				.method_51368(class_2766.field_12651));
		// This works only because method_9515 has already added HOT to the state container that
		// method_9564 comes from. Without that, setting HOT here would have no property to set.
		this.method_9590((this.method_9564().method_11657(HOT, true)));
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		// Registered after super's properties, so the parent's slab properties stay and HOT is
		// appended to them.
		builder.method_11667(HOT);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// Whatever state super picks for the placement context, such as a particular slab shape,
		// is kept, and only HOT is forced to true.
		return super.method_9605(context).method_11657(HOT, true);
	}

	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		// Returns a stack of BURNT_SLAB, not of this block.
		return new class_1799(BurntModBlocks.BURNT_SLAB);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// The 20 must match the one in method_9588. Unlike the planks and stairs, placement here
		// runs no vine procedure.
		world.method_39279(pos, this, 20);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		BlazingSlabsTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
		// Re-issued with the same 20 after the slab tick procedure returns, which keeps the cycle
		// running after the first request from method_9615.
		world.method_39279(pos, this, 20);
	}

	@Environment(EnvType.CLIENT)
	@Override
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		// Client-only. The slab reuses the planks' smoldering particle procedure, passing it the
		// current state.
		SmolderingPlanksParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}

	@Override
	public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
		super.method_9548(blockstate, world, pos, entity);
		// This fire-damage procedure takes no block state, so HOT does not reach it. The same call
		// in method_9591 gives both hooks one effect.
		BurntFireDamageProcedure.execute(world, entity);
	}

	@Override
	public void method_9591(class_1937 world, class_2338 pos, class_2680 blockstate, class_1297 entity) {
		super.method_9591(world, pos, blockstate, entity);
		BurntFireDamageProcedure.execute(world, entity);
	}

	public void method_19286(class_1937 world, class_2680 blockstate, class_3965 hit, class_1676 entity) {
		// The coordinates of the hit block and the projectile go to the slab-specific snowball
		// procedure.
		BurntSlabSnowballProcedure.execute(world, hit.method_17777().method_10263(), hit.method_17777().method_10264(), hit.method_17777().method_10260(), entity);
	}

	@Override
	public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
		List<class_1799> drops = super.method_9560(state, builder);
		// The list from super is passed to the helper and returned as the same object, so in-place
		// edits by the helper become the drops.
		BurntAshDrops.applyBurntDrops(drops, builder);
		return drops;
	}
}
