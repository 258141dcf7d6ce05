/*
 * A fence-gate-type block with a boolean HOT property, constructed with class_4719.field_21676 and
 * a settings chain. HOT is false in the default state and is reset to false on placement. When
 * added to the world the block requests a tick 12 ticks later, with no placement procedure. Each
 * tick runs FenceGateStarterTickProcedure with the position and current state and requests the
 * next tick 12 ticks on. On the client, method_9496 hands the same values to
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
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_4538;
import net.minecraft.class_4719;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.procedures.FenceFlameParticlesProcedure;
import net.belvilia.burnt.procedures.FenceGateStarterTickProcedure;

public class SootyOakFenceGateBlock extends class_2349 {
	/**
	 * HOT is registered in method_9515 alongside the parent's properties and is set false by every
	 * path in this class.
	 */
	public static final class_2746 HOT = class_2746.method_11825("hot");

	public SootyOakFenceGateBlock() {
		// The first argument, class_4719.field_21676, goes straight to the parent; the settings
		// match the fence apart from that argument.
		super(class_4719.field_21676, class_4970.class_2251.method_9637().method_9626(class_2498.field_11547).method_9629(2f, 3f).method_50013().method_51368(class_2766.field_12651).method_51369());
		this.method_9590(this.method_9564().method_11657(HOT, false));
	}

	/**
	 * A fixed 0 for every state and position.
	 */
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 0;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		// The parent's properties must be registered first; HOT is appended to them.
		builder.method_11667(new class_2769[]{HOT});
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// Only HOT is overridden, so whatever the parent set on the placed state is kept.
		return super.method_9605(context).method_11657(HOT, false);
	}

	/**
	 * The returned stack is always the same fixed block.
	 */
	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		return new class_1799(
				class_2246.field_10188
		);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// This single request on add is what starts the repeating tick cycle.
		world.method_39279(pos, this, 12);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		FenceGateStarterTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
		// Rescheduling after the procedure keeps a steady 12-tick interval between runs.
		world.method_39279(pos, this, 12);
	}

	@Environment(EnvType.CLIENT)
	@Override
	public void method_9496(class_2680 blockstate
			, class_1937 world
			, class_2338 pos
			, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		// Client-only; reuses the fence's particle procedure with this gate's position and state.
		FenceFlameParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}

}
