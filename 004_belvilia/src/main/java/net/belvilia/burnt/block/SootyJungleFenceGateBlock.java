/*
 * A charred fence gate that adds a boolean HOT state to the gate's open, facing and wall states.
 * It loops on a 12-tick schedule and shows flame particles on the client. When added it only books
 * its first tick, with no placement procedure. Each server tick passes the current state to the
 * gate starter procedure and books the next. The client's random display tick uses the same
 * particle procedure as the fence, and picking the gate gives a different fixed block's item.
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

public class SootyJungleFenceGateBlock extends class_2349 {
	/**
	 * Static so it is ready before the gate superclass constructor calls method_9515.
	 */
	public static final class_2746 HOT = class_2746.method_11825("hot");

	public SootyJungleFenceGateBlock() {
		// The wood type passed first supplies the gate's opening and closing sounds; the settings
		// are the same as the fence's.
		super(class_4719.field_21676,
				class_4970.class_2251.method_9637().method_9626(class_2498.field_11547).method_9629(2.0F, 3.0F).method_50013().method_51368(class_2766.field_12651).method_51369());
		 // Keeps the gate superclass's default values and adds HOT as false; this works only
		 // because method_9515 registers HOT.
		 this.method_9590(this.method_9564().method_11657( HOT, false));
	} 

	// light opacity
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		// 0 means light passes through fully.
		return 0;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		builder.method_11667(HOT);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// The gate superclass sets facing and the wall flag from the placement context; HOT is
		// forced to false afterwards.
		return super.method_9605(context).method_11657(HOT, false);
	}

	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		return new class_1799(class_2246.field_10041);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// 12 game ticks is 0.6 seconds at 20 ticks per second.
		world.method_39279(pos, this, 12);
	}
	
	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		// Called before the reschedule below, so the loop goes on regardless of the procedure's
		// result.
		FenceGateStarterTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
		// keep the block ticking
		world.method_39279(pos, this, 12);
	}

	/**
	 * Restricted to the client by the Environment annotation, so the flames are drawn only there
	 * and not by the server tick loop.
	 */
	@Override
	@Environment(EnvType.CLIENT)
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		FenceFlameParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}	
}
