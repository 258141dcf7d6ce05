/*
 * Defines axis-oriented stripped burnt birch wood with a boolean "hot" state and a tick loop every
 * 10 ticks. Placement takes AXIS from the clicked face and clears HOT. Adding the block to the
 * world queues its first tick and calls FlamesPlacementProcedure once. Each later tick gives
 * position and state to StrippedWoodStarterTickProcedure and queues the next, and rotation goes
 * through the pillar helper. Apart from the tick procedure and the pick-block result, the code
 * matches SootyBirchWoodBlock.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2465;
import net.minecraft.class_2470;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_2766;
import net.minecraft.class_3218;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.procedures.FlamesPlacementProcedure;
import net.belvilia.burnt.procedures.StrippedWoodStarterTickProcedure;

public class SootyBirchStrippedWoodBlock extends class_2248 {
	/**
	 * The library's axis property, so the pillar rotation helper recognises it.
	 */
	public static final class_2754<class_2350.class_2351> AXIS = class_2741.field_12496;
	public static final class_2746 HOT = class_2746.method_11825("hot");

	public SootyBirchStrippedWoodBlock() {
		super(class_4970.class_2251.method_9637().method_9626(class_2498.field_11547)
				.method_9632(2.0F).method_50013().method_51368(class_2766.field_12651));
		// Default is upright (Y axis) and not hot; this is valid only because method_9515
		// registered both properties.
		this.method_9590(this.field_10647.method_11664().method_11657(AXIS, class_2350.class_2351.field_11052).method_11657(HOT, false));
	}

	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		// Constant 15 for every state and position.
		return 15;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		builder.method_11667(AXIS, HOT);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// Clicking a north or south face gives the Z axis, an east or west face gives X, and a top
		// or bottom face gives Y.
		return super.method_9605(context).method_11657(AXIS, context.method_8038().method_10166()).method_11657(HOT, false);
	}

	public class_2680 method_9598(class_2680 state, class_2470 rot) {
		// A 90 degree turn of an X-axis block yields Z, and the reverse; Y is unchanged.
		return class_2465.method_36377(state, rot);
	}

	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		// Pick-block returns a block from class_2246 instead of this block.
		return new class_1799(class_2246.field_10204);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// The tick is queued first, then the one-time placement procedure runs with coordinates
		// only.
		world.method_39279(pos, this, 10);
		FlamesPlacementProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		StrippedWoodStarterTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
		// Requeue: added at tick 3, it ticks at 13, 23, 33.
		world.method_39279(pos, this, 10);
	}
}
