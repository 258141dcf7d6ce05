/*
 * Fire-type block that gains an extra DOWN boolean in its state, lets procedures decide whether it
 * may stand, and turns to air when that check fails. Being added queues a tick one tick ahead and
 * runs the placed procedure. Each tick runs the update procedure and reschedules for the next
 * tick. Neighbour updates go only to the neighbour procedure, any contact goes to the damage
 * procedure, and client display ticks add particles through a separate procedure.
 */
package net.belvilia.burnt.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2358;
import net.minecraft.class_2498;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3218;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.procedures.FireDamageProcedure;
import net.belvilia.burnt.procedures.FiresstarterBlockPlacedProcedure;
import net.belvilia.burnt.procedures.FirestarterBlockValidPlacementConditionProcedure;
import net.belvilia.burnt.procedures.FirestarterNeighbourChangesProcedure;
import net.belvilia.burnt.procedures.FirestarterUpdateTickProcedure;
import net.belvilia.burnt.procedures.WoodParticlesProcedure;

public class FirestarterBlock extends class_2358 {
	/**
	 * Extra boolean property added to the parent fire block's properties. Both the default state
	 * and the placement state set it to false.
	 */
	public static final class_2746 DOWN = class_2741.field_12546;

	public FirestarterBlock() {
		// Breaks instantly, gives light level 15 in every state, has no collision, is not opaque,
		// is destroyed when a piston pushes it, and is replaceable.
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16010).method_9626(class_2498.field_44608).method_9618().method_9631(s -> 15).method_9634().method_22488()
				.method_50012(class_3619.field_15971).method_26247((bs, br, bp) -> true).method_26249((bs, br, bp) -> true).method_26236((bs, br, bp) -> false).method_51371());
		// Default state: age 0 and every direction flag false, including the added DOWN.
		method_9590(field_10647.method_11664().method_11657(class_2358.field_11092, 0).method_11657(class_2358.field_11093, false).method_11657(class_2358.field_11096, false).method_11657(class_2358.field_11094, false).method_11657(class_2358.field_11089, false).method_11657(class_2358.field_11088, false).method_11657(DOWN, false));
	}

	public boolean method_9579(class_2680 state, class_1922 reader, class_2338 pos) {
		return true;
	}

	/**
	 * Returns 0, so light passes through the block.
	 */
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 0;
	}

	public class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return class_259.method_1073();
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		// DOWN must be added here. Setting a property the state lacks throws an error, so without
		// it the constructor and the placement method would fail.
		builder.method_11667(DOWN);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// Takes the parent's placement state, then forces DOWN to false.
		return super.method_9605(context).method_11657(DOWN, false);
	}

	@Override
	public boolean method_9558(class_2680 blockstate, class_4538 worldIn, class_2338 pos) {

		// The procedure needs a class_1936. Any other reader skips the check, and placement is
		// allowed.
		if (worldIn instanceof class_1936 world) {
			int x = pos.method_10263();
			int y = pos.method_10264();
			int z = pos.method_10260();
			return FirestarterBlockValidPlacementConditionProcedure.execute(world, x, y, z);
		}
		return true;
	}

	@Override
	public class_2680 method_9559(class_2680 state, class_2350 facing, class_2680 facingState, class_1936 world, class_2338 currentPos, class_2338 facingPos) {
		// Every neighbour change re-runs the placement check. A failure turns the block into air;
		// a pass keeps the state unchanged and skips the parent's update logic.
		return !state.method_26184(world, currentPos) ? class_2246.field_10124.method_9564() : state;
	}

	/**
	 * Picking the block gives an air stack.
	 */
	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		return new class_1799(class_2246.field_10124);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		// This one-tick schedule starts the tick loop, and it is queued before the placed
		// procedure runs.
		world.method_39279(pos, this, 1);
		FiresstarterBlockPlacedProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public void method_9612(class_2680 blockstate, class_1937 world, class_2338 pos, class_2248 neighborBlock, class_2338 fromPos, boolean moving) {
		// Only the neighbour procedure runs here; the parent's neighbour handling is not called.
		FirestarterNeighbourChangesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		FirestarterUpdateTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
		// Reschedules for the very next game tick, so the update procedure runs on every tick
		// while the block exists.
		world.method_39279(pos, this, 1);
	}

	@Override
	@Environment(EnvType.CLIENT)
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		// Wood particles are added on the client after the parent's own display effects.
		WoodParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
		// Every entity that touches the block goes to the damage procedure, in place of the
		// parent's collision handling.
		FireDamageProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
	}
}
