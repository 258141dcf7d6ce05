/*
 * Extends class_2397 with constant settings and fixed answers from method_9505 and method_9542.
 * method_9574 returns a BURNT_LEAVES stack for any state. method_9615 and method_9588 both call
 * method_39279 with 25, and each method_9588 run goes through SmolderingLeavesStartTickProcedure
 * before repeating that request. The client display hook, breaking by a player, both entity
 * contact hooks and snowball hits each hand off to their own procedure.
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
import net.belvilia.burnt.procedures.BurntLeavesDestroyedProcedure;
import net.belvilia.burnt.procedures.BurntLeavesFireDamageProcedure;
import net.belvilia.burnt.procedures.BurntLeavesSnowballProcedure;
import net.belvilia.burnt.procedures.LargeFlameParticlesProcedure;
import net.belvilia.burnt.procedures.SmolderingLeavesStartTickProcedure;

public class SmolderingOakLeavesBlock extends class_2397 {
	public SmolderingOakLeavesBlock() {
		// Each lambda ignores its arguments: method_9631 yields 15, method_26247 and method_26249
		// yield true, and method_26236, method_26243 and method_26245 yield false.
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_15994).method_9626(class_2498.field_11535).method_9632(0.2F)
				.method_9631(s -> 15).method_22488().method_50012(class_3619.field_15971)
				.method_26247((bs, br, bp) -> true).method_26249((bs, br, bp) -> true)
				.method_26236((bs, br, bp) -> false).method_50013().method_26243((bs, br, bp) -> false)
				.method_26245((bs, br, bp) -> false));
	}

	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		// 3 for every state and position.
		return 3;
	}

	public boolean method_9542(class_2680 state) {
		// false for every state, whatever class_2397 would return.
		return false;
	}

	public class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 blockstate) {
		// Always a new stack of BurntModBlocks.BURNT_LEAVES, independent of the blockstate.
		return new class_1799(BurntModBlocks.BURNT_LEAVES);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// 25 is shared with method_9588; both must change together.
		world.method_39279(pos, this, 25);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		// Takes only coordinates, not the blockstate, and runs before the method_39279 call is
		// repeated.
		SmolderingLeavesStartTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
		world.method_39279(pos, this, 25);
	}

	@Override
	@Environment(EnvType.CLIENT)
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		// Marked with @Environment(EnvType.CLIENT), so LargeFlameParticlesProcedure is called only
		// from client code.
		LargeFlameParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 blockstate, class_1657 entity) {
		// The parent's result is stored before the procedure runs and returned unchanged, so
		// BurntLeavesDestroyedProcedure cannot alter the returned state.
		blockstate = super.method_9576(world, pos, blockstate, entity);
		BurntLeavesDestroyedProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
		return blockstate;
	}

	@Override
	public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
		super.method_9548(blockstate, world, pos, entity);
		// BurntLeavesFireDamageProcedure receives world, blockstate and entity without
		// coordinates. method_9591 makes the same call.
		BurntLeavesFireDamageProcedure.execute(world, blockstate, entity);
	}

	@Override
	public void method_9591(class_1937 world, class_2338 pos, class_2680 blockstate, class_1297 entity) {
		super.method_9591(world, pos, blockstate, entity);
		BurntLeavesFireDamageProcedure.execute(world, blockstate, entity);
	}

	public void method_19286(class_1937 world, class_2680 blockstate, class_3965 hit, class_1676 entity) {
		// The parent is not called. BurntLeavesSnowballProcedure gets the hit block's coordinates
		// from hit.method_17777().
		BurntLeavesSnowballProcedure.execute(world, hit.method_17777().method_10263(), hit.method_17777().method_10264(),
				hit.method_17777().method_10260(), entity);
	}
}
