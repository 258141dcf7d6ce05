/*
 * A fence-type block with a boolean HOT property, false in the default state and on placement.
 * Adding it to the world only requests a tick 12 ticks later and, unlike the log and wood blocks,
 * runs no placement procedure. Each tick runs FenceStarterTickProcedure with the position and
 * current state, then requests another tick 12 ticks on, so the first request starts an ongoing
 * cycle. On the client, method_9496 calls FenceFlameParticlesProcedure with the same position and
 * state.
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
import net.minecraft.class_2354;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2766;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.procedures.FenceFlameParticlesProcedure;
import net.belvilia.burnt.procedures.FenceStarterTickProcedure;

public class SootyOakFenceBlock extends class_2354 {
	/**
	 * Registered in method_9515; any true value has to come from code outside this class, since
	 * every path here sets false.
	 */
	public static final class_2746 HOT = class_2746.method_11825("hot");

	public SootyOakFenceBlock() {
		// Same settings chain as the mangrove blocks, with method_51369 appended at the end.
		super(class_4970.class_2251.method_9637().method_9626(class_2498.field_11547).method_9629(2f, 3f).method_50013().method_51368(class_2766.field_12651).method_51369());
		this.method_9590(this.method_9564().method_11657(HOT, false));
	}

	/**
	 * Returns 0 for every state and position, in contrast to 15 in the log and wood blocks.
	 */
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 0;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		builder.method_11667(new class_2769[]{HOT});
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// The parent decides the placed state, and HOT is then forced false on top of it.
		return super.method_9605(context).method_11657(HOT, false);
	}

	/**
	 * A stack of one fixed block regardless of the arguments.
	 */
	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		return new class_1799(
				class_2246.field_10620
		);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// Without this request the tick cycle, and with it FenceStarterTickProcedure, would never
		// begin.
		world.method_39279(pos, this, 12);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		// The procedure receives the state captured when this tick began.
		FenceStarterTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
		world.method_39279(pos, this, 12);
	}

	@Environment(EnvType.CLIENT)
	@Override
	public void method_9496(class_2680 blockstate
			, class_1937 world
			, class_2338 pos
			, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		// Client-only; the same procedure is used by the slab and the fence gate.
		FenceFlameParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}

}
