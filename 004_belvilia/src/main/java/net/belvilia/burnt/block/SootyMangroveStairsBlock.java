/*
 * A stairs-type block with a boolean HOT property that is false in the default state and on
 * placement. Adding it to the world requests a tick 22 ticks later and then runs
 * StairsFlamesPlacementProcedure once at that position. Each tick runs StairsStarterTickProcedure
 * with the current state and requests the next tick 22 ticks on, which keeps the cycle going.
 * Unlike the slab, it has no client-side particle hook.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2498;
import net.minecraft.class_2510;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2766;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.procedures.StairsFlamesPlacementProcedure;
import net.belvilia.burnt.procedures.StairsStarterTickProcedure;

public class SootyMangroveStairsBlock extends class_2510 {
	public static final class_2746 HOT = class_2746.method_11825("hot");

	public SootyMangroveStairsBlock() {
		// The parent receives the default state of class_2246.field_10124 as its base state, along
		// with the shared settings chain.
		super(class_2246.field_10124.method_9564(), class_4970.class_2251.method_9637().method_9626(class_2498.field_11547).method_9629(2F, 3F).method_50013().method_51368(class_2766.field_12651));
		this.method_9590(this.method_9564().method_11657(HOT, false));
	}

	/**
	 * A fixed 3F for every state, regardless of the 2F and 3F values given to method_9629 in the
	 * constructor.
	 */
	public float method_9520() {
		return 3F;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		// HOT must be registered here before the constructor and method_9605 can set it.
		builder.method_11667(new class_2769[]{HOT});
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		return super.method_9605(context).method_11657(HOT, false);
	}

	/**
	 * Always a stack of the same fixed block, independent of the arguments.
	 */
	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		return new class_1799(
				class_2246.field_37561
		);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// The first tick is requested before the placement procedure runs; both happen on every
		// add.
		world.method_39279(pos, this, 22);
		StairsFlamesPlacementProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		StairsStarterTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
		// Re-requesting at the end of every tick makes the cycle self-sustaining with a steady
		// 22-tick gap.
		world.method_39279(pos, this, 22);
	}

}
