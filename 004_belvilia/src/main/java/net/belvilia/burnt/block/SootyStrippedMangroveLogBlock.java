/*
 * A log-shaped block that carries two state properties, AXIS and HOT, and hands its per-position
 * logic to two procedures. The constructor and method_9515 register both properties and set the
 * default to AXIS field_11052 with HOT false, and method_9605 then takes AXIS from the clicked
 * side. method_9615 queues a callback 18 ahead and runs FlamesPlacementProcedure. Each run of
 * method_9588 runs StrippedStarterTickProcedure with the current state and queues the next
 * callback, so an added block repeats on a fixed 18-step cycle.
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
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.procedures.FlamesPlacementProcedure;
import net.belvilia.burnt.procedures.StrippedStarterTickProcedure;

public class SootyStrippedMangroveLogBlock extends class_2248 {
	public static final class_2754<class_2350.class_2351> AXIS = class_2741.field_12496;
	/**
	 * Nothing in this class ever sets HOT to true: the default state and every state from
	 * method_9605 have it false, so a true value can only come from code outside this class.
	 */
	public static final class_2746 HOT = class_2746.method_11825("hot");

	public SootyStrippedMangroveLogBlock() {
		super(

				class_4970.class_2251.method_9637().method_9626(class_2498.field_11547).method_9632(2.0F).method_50013().method_51368(class_2766.field_12651));
		// Both properties set here must also be added in method_9515, because this state is built
		// from field_10647, which holds only the properties registered there.
		this.method_9590(this.field_10647.method_11664().method_11657(AXIS, class_2350.class_2351.field_11052).method_11657((class_2769) HOT, false));
	}

	@Override
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		// Returns the constant 15 whatever the state, HOT value or position.
		return 15;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		// Calling super first keeps whatever the parent registers; the raw class_2769 cast only
		// satisfies the array's element type.
		super.method_9515(builder);
		builder.method_11667(new class_2769[]{AXIS, (class_2769) HOT});
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// Builds on the parent's result, copies the axis of context.method_8038() into AXIS, and
		// resets HOT to false. For example, a side lying on the field_11052 axis gives AXIS
		// field_11052.
		return super.method_9605(context).method_11657(AXIS, context.method_8038().method_10166()).method_11657((class_2769) HOT, false);
	}

	public class_2680 method_9598(class_2680 state, class_2470 rot) {
		return class_2465.method_36377(state, rot);
	}

	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		// The stack is of class_2246.field_37548, not of this block.
		return new class_1799(class_2246.field_37548);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// Queued before the procedure runs, and with the same delay of 18 that method_9588 uses,
		// so every step of the cycle is the same length.
		world.method_39279(pos, this, 18);
		int x = pos.method_10263();
		int y = pos.method_10264();
		int z = pos.method_10260();
		FlamesPlacementProcedure.execute(world, x, y, z);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		int x = pos.method_10263();
		int y = pos.method_10264();
		int z = pos.method_10260();
		// The procedure sees blockstate as it was when this call began, and the next callback is
		// queued only after the procedure returns. An exception thrown there therefore ends the
		// cycle at this position.
		StrippedStarterTickProcedure.execute(world, x, y, z, blockstate);
		world.method_39279(pos, this, 18);
	}
}
