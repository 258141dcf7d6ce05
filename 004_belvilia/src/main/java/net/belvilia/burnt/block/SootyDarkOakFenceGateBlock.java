/*
 * A burnable fence gate that adds a HOT flag and a scheduled tick that renews itself. The gate is
 * built with a fixed WoodType and with settings like the fence's. Placing it queues a tick 12 game
 * ticks out. Each tick hands the current state to FenceGateStarterTickProcedure and queues the
 * next one. Client display ticks reuse FenceFlameParticlesProcedure with the gate's state. The
 * gate passes all light, and a pick-block action returns a fixed block from Blocks.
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

public class SootyDarkOakFenceGateBlock extends class_2349 {
	public static final class_2746 HOT = class_2746.method_11825("hot");

	public SootyDarkOakFenceGateBlock() {
		// The first argument is the WoodType the gate uses, and the settings match the fence's:
		// hardness 2, resistance 3, burnable, solid.
		super(class_4719.field_21676, class_4970.class_2251.method_9637().method_9626(class_2498.field_11547).method_9629(2f, 3f)
				.method_50013().method_51368(class_2766.field_12651).method_51369());
		// Keeps the gate's default facing, open and powered values and adds HOT set to false.
		this.method_9590(this.method_9564().method_11657(HOT, false));
	}

	@Override
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 0;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		// HOT goes after the gate's own properties, and it must be here for the with(HOT, ...)
		// calls to work.
		builder.method_11667(new class_2769[]{HOT});
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// The gate's placement state, which sets facing from the player and open and powered from
		// redstone, gets HOT set to false.
		return super.method_9605(context).method_11657(HOT, false);
	}

	@Override
	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		return new class_1799(class_2246.field_10196);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// Starts the loop 12 ticks (0.6 s) after the gate is added.
		world.method_39279(pos, this, 12);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		FenceGateStarterTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
		// Queued again after the procedure runs, with the state as it was when this tick fired.
		world.method_39279(pos, this, 12);
	}

	@Environment(EnvType.CLIENT)
	@Override
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		// The particle procedure is the one the fence uses, passed this gate's state.
		FenceFlameParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}
}
