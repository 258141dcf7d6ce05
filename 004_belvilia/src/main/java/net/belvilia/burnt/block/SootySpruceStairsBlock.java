/*
 * Extends class_2510 with a boolean HOT state added to the parent's properties. When the block is
 * added, method_9615 queues a delayed call with a delay of 22 and runs
 * StairsFlamesPlacementProcedure once. Each method_9588 run passes the coordinates and state to
 * StairsStarterTickProcedure, then queues the next 22-delay call. method_9520 is pinned to 3 for
 * every state.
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
import net.minecraft.class_3218;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.procedures.StairsFlamesPlacementProcedure;
import net.belvilia.burnt.procedures.StairsStarterTickProcedure;

public class SootySpruceStairsBlock extends class_2510 {
	public static final class_2746 HOT = class_2746.method_11825("hot");

	public SootySpruceStairsBlock() {
		// The state passed first comes from class_2246.field_10124 and is fixed here rather than
		// derived from this block.
		super(class_2246.field_10124.method_9564(), class_4970.class_2251.method_9637()
				.method_9626(class_2498.field_11547).method_9629(2f, 3f).method_50013()
				.method_51368(class_2766.field_12651));
		this.method_9590(this.method_9564().method_11657(HOT, false));
	}

	/**
	 * Returns 3 regardless of state, the same figure passed as the second argument of method_9629
	 * in the constructor.
	 */
	@Override
	public float method_9520() {
		return 3f;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		builder.method_11667(HOT);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		return super.method_9605(context).method_11657(HOT, false);
	}

	@Override
	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		return new class_1799(class_2246.field_10569);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState,
			boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		world.method_39279(pos, this, 22);
		// Calls StairsFlamesPlacementProcedure, not the FlamesPlacementProcedure used by the log
		// and planks blocks. It runs once, after the first 22-delay request.
		StairsFlamesPlacementProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		StairsStarterTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(),
				blockstate);
		world.method_39279(pos, this, 22);
	}
}
