/*
 * Invisible block with no shape, which runs a procedure once when added and then ticks itself on
 * every game tick. Being added queues the first tick one tick ahead and then runs the placement
 * procedure. Each scheduled tick runs the update procedure with the current state and queues the
 * next one, so the loop goes on while the block stays.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2498;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.procedures.FirestarterUpdateTickProcedure;
import net.belvilia.burnt.procedures.WillitburnProcedure;

public class FireSetBlockBlock extends class_2248 {

	public FireSetBlockBlock() {
		// Hardness 10 and blast resistance 0, not opaque, and replaceable.
		super(class_4970.class_2251.method_9637().method_9626(class_2498.field_44608).method_9629(10f, 0f).method_22488().method_26236((bs, br, bp) -> false).method_51371());
	}

	public boolean method_9579(class_2680 state, class_1922 reader, class_2338 pos) {
		return true;
	}

	/**
	 * Returns 0, so light passes straight through.
	 */
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 0;
	}

	/**
	 * This and the next shape method both return an empty shape, leaving nothing to hit or
	 * outline.
	 */
	public class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return class_259.method_1073();
	}

	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return class_259.method_1073();
	}

	/**
	 * Picking the block gives an air stack instead of this block.
	 */
	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		return new class_1799(class_2246.field_10124);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// Queues the first tick one tick ahead; the scheduled-tick handler below keeps the loop
		// running from there.
		world.method_39279(pos, this, 1);
		WillitburnProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		FirestarterUpdateTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
		// Reschedule so the block ticks every game tick
		world.method_39279(pos, this, 1);
	}
}
