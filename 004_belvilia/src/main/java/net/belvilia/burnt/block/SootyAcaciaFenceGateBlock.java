/*
 * Fence-gate variant with an extra HOT flag that is false at placement, built on a fixed wood type
 * from the library. Adding the block starts a server-side tick that repeats every 8 ticks and
 * passes its coordinates and state to FenceGateStarterTickProcedure. On the client, random display
 * ticks share FenceFlameParticlesProcedure with the fence for particles.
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

public class SootyAcaciaFenceGateBlock extends class_2349 {
	/**
	 * Must be static because the superclass constructor calls method_9515, which registers HOT,
	 * before any instance field would exist.
	 */
	public static final class_2746 HOT = class_2746.method_11825("hot");

	public SootyAcaciaFenceGateBlock() {
		// The first argument is a library wood type; the settings match the fence, with hardness 2
		// and resistance 3.
		super(class_4719.field_21676, class_4970.class_2251.method_9637().method_9626(class_2498.field_11547).method_9629(2f, 3f).method_50013().method_51368(class_2766.field_12651).method_51369());
		// The state manager already includes HOT here, so this keeps the gate's own defaults and
		// only sets HOT to false.
		this.method_9590(this.method_9564().method_11657(HOT, false));
	}

	@Override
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
		// The superclass sets the gate's own placement properties; HOT is then forced false, so
		// every placed gate starts cold.
		return super.method_9605(context).method_11657(HOT, false);
	}

	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		// Pick-block gives a stack of a fixed library block instead of this block's own item.
		return new class_1799(class_2246.field_10457);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// Schedules the first tick 8 ticks ahead; without it, method_9588 would never run.
		world.method_39279(pos, this, 8);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		// Runs after the superclass tick and before the reschedule, passing the state as it was
		// when the tick fired.
		FenceGateStarterTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
		// reschedule so the block keeps ticking
		world.method_39279(pos, this, 8);
	}

	@Environment(EnvType.CLIENT)
	@Override
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		// Client-only; uses the same particle procedure as the fence.
		FenceFlameParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}
}
