/*
 * A burnable fence that adds a HOT flag to the usual fence connection properties and runs a
 * scheduled tick that renews itself. Placement only queues a tick 12 game ticks ahead and calls no
 * flame procedure. Each server tick passes the current state to FenceStarterTickProcedure and then
 * queues the next tick. On the client, each random display tick also sends the state to
 * FenceFlameParticlesProcedure. The block lets all light through, and a pick-block action returns
 * a fixed block from Blocks.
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

public class SootyDarkOakFenceBlock extends class_2354 {
	public static final class_2746 HOT = class_2746.method_11825("hot");

	public SootyDarkOakFenceBlock() {
		super(class_4970.class_2251.method_9637().method_9626(class_2498.field_11547).method_9629(2f, 3f).method_50013()
				.method_51368(class_2766.field_12651).method_51369());
		// Starts from the fence's own default state so its connection properties keep their
		// defaults, then sets HOT to false.
		this.method_9590(this.method_9564().method_11657(HOT, false));
	}

	@Override
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 0;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		// HOT is added after the fence properties from super. Without it, the with(HOT, ...) calls
		// here would throw.
		builder.method_11667(new class_2769[]{HOT});
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// The fence logic still picks connections from the neighbours; only HOT is forced to false
		// on top of that.
		return super.method_9605(context).method_11657(HOT, false);
	}

	@Override
	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		return new class_1799(class_2246.field_10132);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// 12 ticks is 0.6 s. Nothing here runs a procedure on placement; the first call comes on
		// the first tick.
		world.method_39279(pos, this, 12);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		FenceStarterTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
		// The procedure runs first and the next tick is queued after it, so the loop goes on for
		// as long as this block stays.
		world.method_39279(pos, this, 12);
	}

	/**
	 * Client-only: Fabric removes this method outside the client environment, so the particle
	 * procedure runs only when the world is rendered.
	 */
	@Environment(EnvType.CLIENT)
	@Override
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		FenceFlameParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}
}
