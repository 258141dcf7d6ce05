/*
 * Defines a burnt birch fence gate that adds a boolean "hot" flag to the parent's states and
 * drives itself with a repeating block tick. Placement always starts with HOT false. Once the
 * block is added to the world it queues a tick, and each tick hands the position and state to
 * FenceGateStarterTickProcedure before queuing the next one 12 ticks later, so the loop keeps
 * running while the gate is there. On the client, random display ticks pass the same data to
 * FenceFlameParticlesProcedure.
 */
package net.belvilia.burnt.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2349;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2766;
import net.minecraft.class_3218;
import net.minecraft.class_4538;
import net.minecraft.class_4719;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.procedures.FenceFlameParticlesProcedure;
import net.belvilia.burnt.procedures.FenceGateStarterTickProcedure;

public class SootyBirchFenceGateBlock extends class_2349 {
	/**
	 * Boolean state property named "hot". It must be registered in method_9515 before any state
	 * can carry it, and each of these block classes declares its own instance.
	 */
	public static final class_2746 HOT = class_2746.method_11825("hot");

	public SootyBirchFenceGateBlock() {
		// Settings chain: wood sounds, 2.0 hardness and 3.0 resistance, flammable, a note-block
		// instrument, plus a wood type for the parent class.
		super(class_4719.field_21676, class_4970.class_2251.method_9637().method_9626(class_2498.field_11547).method_9629(2.0F, 3.0F).method_50013().method_51368(class_2766.field_12651).method_51369());
		// Runs after the super constructor has built the state container through method_9515, so
		// HOT already exists here. The default state starts not hot.
		this.method_9590(this.method_9564().method_11657(HOT, false));
	}

	/**
	 * Returns 0 for every state and position, whereas the full-cube blocks in this package return
	 * 15.
	 */
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 0;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		builder.method_11667(HOT);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// Keeps the state built by the parent class and only forces HOT to false, so a freshly
		// placed gate is never hot.
		return super.method_9605(context).method_11657(HOT, false);
	}

	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		// Pick-block gives a stack of a block from class_2246 rather than of this block.
		return new class_1799(class_2246.field_10513);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// Seeds the tick loop; without this first call, method_9588 would never run for a newly
		// placed gate.
		world.method_39279(pos, this, 12);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		// Coordinates are unpacked into three ints because the procedure takes x, y and z
		// separately, along with the state as it was when the tick fired.
		FenceGateStarterTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
		// Requeues after the procedure runs; without this line the gate would stop after a single
		// tick. Placed at game tick 100, it ticks at 112, 124, 136 and so on.
		world.method_39279(pos, this, 12);
	}

	@Environment(EnvType.CLIENT)
	@Override
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		// Client-only visual hook that runs on random display ticks, separately from the server
		// tick loop above.
		super.method_9496(blockstate, world, pos, random);
		FenceFlameParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}
}
