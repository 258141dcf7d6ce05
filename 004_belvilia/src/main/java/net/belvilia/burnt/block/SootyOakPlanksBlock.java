/*
 * Defines a wood block with a boolean "hot" state that keeps itself on a repeating scheduled tick.
 * Adding the block schedules a first tick 24 ticks out and runs the flames placement procedure.
 * Each tick then hands the current state to the planks starter procedure and queues the next one,
 * so the loop lasts while the block keeps receiving ticks. Hot starts false both by default and on
 * placement, and the pick-block item is vanilla oak planks.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2766;
import net.minecraft.class_3218;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.procedures.FlamesPlacementProcedure;
import net.belvilia.burnt.procedures.PlanksStarterTickProcedure;

public class SootyOakPlanksBlock extends class_2248 {
	/**
	 * Static, so it already exists when the superclass constructor calls method_9515 to build the
	 * state definition.
	 */
	public static final class_2746 HOT = class_2746.method_11825("hot");

	public SootyOakPlanksBlock() {
		super(class_4970.class_2251.method_9637().method_9626(class_2498.field_11547).method_9629(2.0F, 3.0F).method_50013().method_51368(class_2766.field_12651));
		// Setting HOT here works only because method_9515 registered it; calling method_11657 with
		// a property the state lacks throws.
		method_9590(this.field_10647.method_11664().method_11657(HOT, false));
	}

	/**
	 * Returns 15 for every state and position, whatever the world holds.
	 */
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 15;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		builder.method_11667(HOT);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// Forces hot to false on whatever state the superclass picked, so a freshly placed block
		// always starts cold.
		return super.method_9605(context).method_11657(HOT, false);
	}

	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		return new class_1799(class_2246.field_10161);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// Starts the tick loop that method_9588 keeps alive.
		world.method_39279(pos, this, 24);
		FlamesPlacementProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		PlanksStarterTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
		// Reschedules after the procedure has run; without this line the starter procedure would
		// run just once per placement.
		world.method_39279(pos, this, 24);
	}
}
