/*
 * A class_2397 subclass that keeps a repeating timer on each placed block and passes each
 * interaction hook to a procedure class. method_9615 makes the first method_39279 call with delay
 * 100. Each later method_9588 runs BlastLeavesTickProcedure and then makes the same call again, so
 * every run queues the next one. The client-only method_9496 draws wood particles, and method_9576
 * passes the breaking player to BurntLeavesDestroyedProcedure. Both entity-contact hooks share one
 * fire-damage procedure, and projectile hits go to the snowball procedure.
 */
package net.belvilia.burnt.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2397;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.procedures.BlastLeavesTickProcedure;
import net.belvilia.burnt.procedures.BurntLeavesDestroyedProcedure;
import net.belvilia.burnt.procedures.BurntLeavesFireDamageProcedure;
import net.belvilia.burnt.procedures.BurntLeavesSnowballProcedure;
import net.belvilia.burnt.procedures.WoodParticlesProcedure;

public class BlastLeavesBlock extends class_2397 {
	public BlastLeavesBlock() {
		// The luminance lambda ignores its state argument and always yields 10. Each predicate
		// lambda also ignores its arguments and returns a fixed true or false, so these settings
		// are the same for every state of the block.
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_25702).method_9626(class_2498.field_11535).method_9632(0.2F).method_9631(s -> 10).method_22488().method_50012(class_3619.field_15971).method_26247((bs, br, bp) -> true).method_26249((bs, br, bp) -> true).method_26236((bs, br, bp) -> false).method_50013().method_26243((bs, br, bp) -> false).method_26245((bs, br, bp) -> false));
	}

	/**
	 * Returns 3 for every state and position; none of the arguments are read.
	 */
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 3;
	}

	/**
	 * The stack handed back is SMOLDERING_LEAVES, not an item of this block.
	 */
	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		return new class_1799(BurntModBlocks.SMOLDERING_LEAVES);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// This delay must match the one in method_9588, or the first interval after placement will
		// differ from all later ones.
		world.method_39279(pos, this, 100);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		// Runs after the parent's method_9588. If it throws, the reschedule below is never reached
		// and the repeating chain stops at this position.
		BlastLeavesTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
		world.method_39279(pos, this, 100);
	}

	@Environment(EnvType.CLIENT)
	@Override
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		WoodParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 blockstate, class_1657 entity) {
		// The state returned by the parent is kept and returned unchanged after the procedure
		// runs, so the procedure cannot alter the result.
		blockstate = super.method_9576(world, pos, blockstate, entity);
		BurntLeavesDestroyedProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
		return blockstate;
	}

	@Override
	public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
		super.method_9548(blockstate, world, pos, entity);
		// method_9591 calls the same procedure, so contact through either hook gets identical
		// handling.
		BurntLeavesFireDamageProcedure.execute(world, blockstate, entity);
	}

	@Override
	public void method_9591(class_1937 world, class_2338 pos, class_2680 blockstate, class_1297 entity) {
		super.method_9591(world, pos, blockstate, entity);
		BurntLeavesFireDamageProcedure.execute(world, blockstate, entity);
	}

	/**
	 * The parent is not called. Coordinates come from the hit result's method_17777 position,
	 * because this method receives no position parameter.
	 */
	public void method_19286(class_1937 world, class_2680 blockstate, class_3965 hit, class_1676 entity) {
		BurntLeavesSnowballProcedure.execute(world, hit.method_17777().method_10263(), hit.method_17777().method_10264(), hit.method_17777().method_10260(), entity);
	}
}
