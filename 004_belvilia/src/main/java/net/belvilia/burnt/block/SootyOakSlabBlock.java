/*
 * Defines a slab variant with an extra boolean "hot" property. The property drives a
 * self-repeating scheduled tick every 20 ticks and client-side flame particles. Adding the block
 * schedules the first tick, and each tick passes the state to the slab starter procedure and
 * schedules the next. Unlike the planks block, adding it runs no placement procedure. The slab's
 * own properties come from the superclass, with hot appended and reset to false on placement, and
 * the pick-block item is vanilla oak slab.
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

public class SootyOakSlabBlock extends class_2482 {
	public static final class_2746 HOT = class_2746.method_11825("hot");

	public SootyOakSlabBlock() {
		super(class_4970.class_2251.method_9637().method_9626(class_2498.field_11547).method_9629(2.0F, 3.0F).method_50013().method_51368(class_2766.field_12651));
		// Builds on method_9564, so the default the superclass constructor already set is kept and
		// only hot changes.
		method_9590(this.method_9564().method_11657(HOT, false));
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		// The super call keeps the slab's own properties; hot is added on top of them rather than
		// replacing them.
		super.method_9515(builder);
		builder.method_11667(HOT);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// Keeps the slab placement result from the superclass and only resets hot to false.
		return super.method_9605(context).method_11657(HOT, false);
	}

	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		return new class_1799(class_2246.field_10119);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// Only schedules the first tick; no placement procedure runs for this block.
		world.method_39279(pos, this, 20);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		SlabStarterTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
		// Queues the next tick 20 ticks later, so the starter procedure repeats while the block
		// stays in place.
		world.method_39279(pos, this, 20);
	}

	@Override
	@Environment(EnvType.CLIENT)
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		FenceFlameParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}
}
