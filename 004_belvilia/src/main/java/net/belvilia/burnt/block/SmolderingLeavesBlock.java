/*
 * Defines a leaves-style block with a STAGE property from 0 to 3, and hands most of its behavior
 * to procedure classes. The initial state and placement both put STAGE at 0. method_9615 calls
 * world.method_39279(pos, this, 10) and runs SmolderingBlockAddedProcedure, and each later
 * method_9588 runs BurningLeavesTickProcedure and issues the same call again, so the two form a
 * repeating cycle with a delay of 10. Both entity-contact paths share
 * BurntLeavesFireDamageProcedure, the client-only method_9496 runs the particle procedure, and a
 * projectile hit runs the snowball procedure at the hit block.
 */
package net.belvilia.burnt.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2397;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.procedures.BurningLeavesTickProcedure;
import net.belvilia.burnt.procedures.BurntLeavesDestroyedProcedure;
import net.belvilia.burnt.procedures.BurntLeavesFireDamageProcedure;
import net.belvilia.burnt.procedures.BurntLeavesSnowballProcedure;
import net.belvilia.burnt.procedures.SmolderLeavesParticlesProcedure;
import net.belvilia.burnt.procedures.SmolderingBlockAddedProcedure;

public class SmolderingLeavesBlock extends class_2397 {
	/**
	 * Four values, 0 through 3; nothing in this class sets it above 0, since both the constructor
	 * and method_9605 write 0.
	 */
	public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 3);

	public SmolderingLeavesBlock() {
		// Each predicate lambda ignores its (bs, br, bp) arguments, so its answer is the same for
		// every state and position; method_9631 likewise yields 10 for any state.
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_25702).method_9626(class_2498.field_11535).method_9632(0.2F).method_9631(s -> 10).method_22488()
				.method_50012(class_3619.field_15971).method_26247((bs, br, bp) -> true).method_26249((bs, br, bp) -> true).method_26236((bs, br, bp) -> false).method_50013()
				.method_26243((bs, br, bp) -> false).method_26245((bs, br, bp) -> false));
		// The default state starts at STAGE 0, the same value method_9605 writes on placement, so
		// both routes to a state agree.
		this.method_9590(this.method_9564().method_11657(STAGE, 0));
	}

	/**
	 * Returns 3 for every state and position, ignoring all three arguments.
	 */
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 3;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		builder.method_11667(STAGE);
	}

	/**
	 * Keeps whatever state super derives from the placement context and overrides only STAGE, so a
	 * placed block starts at 0 even if super's state held another value.
	 */
	@Override
	public class_2680 method_9605(class_1750 context) {
		return super.method_9605(context).method_11657(STAGE, 0);
	}

	/**
	 * Returns a BURNT_LEAVES stack rather than a stack of this block.
	 */
	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		return new class_1799(BurntModBlocks.BURNT_LEAVES);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// This call and the one in method_9588 both use a delay of 10: a block added at time T
		// sees method_9588 at T+10, then T+20 and so on; this value sets only the first gap, the
		// other sets the later ones.
		world.method_39279(pos, this, 10);
		SmolderingBlockAddedProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		// The procedure runs before method_39279, so the next call is requested whatever the
		// procedure did to the block.
		BurningLeavesTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
		world.method_39279(pos, this, 10);
	}

	/**
	 * Returns false for every state.
	 */
	public boolean method_9542(class_2680 state) {
		return false;
	}

	@Override
	@Environment(EnvType.CLIENT)
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		// The @Environment(EnvType.CLIENT) annotation keeps this override on the client, so the
		// particle procedure is reached only there, after super.
		SmolderLeavesParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}

	@Override
	public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 blockstate, class_1657 entity) {
		// The state from super is what gets returned; BurntLeavesDestroyedProcedure receives
		// coordinates and the player but not the state, so it cannot alter the return value.
		blockstate = super.method_9576(world, pos, blockstate, entity);
		BurntLeavesDestroyedProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
		return blockstate;
	}

	/**
	 * This path and method_9591 call the same procedure with only world, blockstate and entity, so
	 * it cannot tell which path called it or where the block is.
	 */
	@Override
	public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
		super.method_9548(blockstate, world, pos, entity);
		BurntLeavesFireDamageProcedure.execute(world, blockstate, entity);
	}

	@Override
	public void method_9591(class_1937 world, class_2338 pos, class_2680 blockstate, class_1297 entity) {
		super.method_9591(world, pos, blockstate, entity);
		BurntLeavesFireDamageProcedure.execute(world, blockstate, entity);
	}

	/**
	 * Only BurntLeavesSnowballProcedure runs here; its position comes from hit.method_17777(),
	 * split into x, y and z, not from a pos parameter.
	 */
	public void method_19286(class_1937 world, class_2680 blockstate, class_3965 hit, class_1676 entity) {
		BurntLeavesSnowballProcedure.execute(world, hit.method_17777().method_10263(), hit.method_17777().method_10264(), hit.method_17777().method_10260(), entity);
	}
}
