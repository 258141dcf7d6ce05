/*
 * Adds a boolean HOT property to a class_2482 block, starting false, and runs a tick that
 * schedules itself again. When the block is added to the world, a tick is scheduled 20 game ticks
 * ahead. Each tick passes the position and current state to SlabStarterTickProcedure and then
 * books the next tick, so the procedure repeats about once a second while the loop lasts. On the
 * client, the display callback passes the same data to FenceFlameParticlesProcedure.
 */
package net.belvilia.burnt.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2482;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2766;
import net.minecraft.class_3218;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.procedures.FenceFlameParticlesProcedure;
import net.belvilia.burnt.procedures.SlabStarterTickProcedure;

public class SootyJungleSlabBlock extends class_2482 {
	/**
	 * This is its own property instance, separate from the HOT fields declared by the other block
	 * classes even though each is named hot.
	 */
	public static final class_2746 HOT = class_2746.method_11825("hot");

	public SootyJungleSlabBlock() {
		super(class_4970.class_2251.method_9637().method_9626(class_2498.field_11547).method_9629(2.0F, 3.0F)
				.method_50013().method_51368(class_2766.field_12651));
		// The parent constructor has already called method_9515 by this point, so HOT exists in
		// the state and can be set without an exception.
		this.method_9590(this.method_9564().method_11657(HOT, false));
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		builder.method_11667(HOT);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// Forces HOT to false on every placement, whatever the parent's placement state held.
		return super.method_9605(context).method_11657(HOT, false);
	}

	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		// The picked item is built from class_2246.field_10617, not from this block.
		return new class_1799(class_2246.field_10617);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState,
			boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// Starts the loop; method_9588 only runs once this first tick has been scheduled.
		world.method_39279(pos, this, 20);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		// The procedure receives the state as it was when this tick fired.
		SlabStarterTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
		// Booking the next tick after the procedure keeps the loop alive; 20 ticks is one second
		// at the normal rate of 20 ticks per second.
		world.method_39279(pos, this, 20);
	}

	@Environment(EnvType.CLIENT)
	@Override
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		FenceFlameParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(),
				blockstate);
	}
}
