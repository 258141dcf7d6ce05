/*
 * Defines a block type extending class_2354 that adds a boolean state property HOT, which is false
 * in both the default and the placement states. method_9588 hands the position components and
 * state to FenceStarterTickProcedure and then repeats the method_39279 call first made in
 * method_9615. The client-only method_9496 passes the same values to FenceFlameParticlesProcedure.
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
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.procedures.FenceFlameParticlesProcedure;
import net.belvilia.burnt.procedures.FenceStarterTickProcedure;

public class SootyCherryFenceBlock extends class_2354 {
	/**
	 * Property registered under the name "hot". No code here sets it to true.
	 */
	public static final class_2746 HOT = class_2746.method_11825("hot");

	public SootyCherryFenceBlock() {
		super(class_4970.class_2251.method_9637().method_9626(class_2498.field_11547).method_9629(2f, 3f).method_50013()
				.method_51368(class_2766.field_12651).method_51369());
		// The block starts with HOT set to false.
		this.method_9590(this.method_9564().method_11657(HOT, false));
	}

	/**
	 * Returns 0 for every state and position, whatever the value of HOT.
	 */
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 0;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		// Appended after the inherited properties, so HOT joins them rather than replacing them.
		builder.method_11667(HOT);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// Keeps the state the parent computed for this context and only resets HOT to false.
		return super.method_9605(context).method_11657(HOT, false);
	}

	public class_1799 method_9574(class_1922 world, class_2338 pos, class_2680 state) {
		// Always returns a new class_1799 of class_2246.field_42747, whatever the state or
		// position.
		return new class_1799(class_2246.field_42747);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// First method_39279 request with the argument 12, made after the parent's own handling.
		world.method_39279(pos, this, 12);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		FenceStarterTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
		// Issued again after the procedure runs, with the same argument 12, so the request repeats
		// on every run.
		world.method_39279(pos, this, 12);
	}

	@Environment(EnvType.CLIENT)
	@Override
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		// Receives the same three integer components of pos and the same state that
		// FenceStarterTickProcedure gets.
		FenceFlameParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}
}
