/*
 * Charred stairs that add a boolean HOT state to the usual stairs states and keep themselves
 * active with a repeating scheduled tick. When the block is added it books its first tick 22 game
 * ticks ahead and runs the stairs flames placement procedure once. Each scheduled tick then passes
 * the current state to the stairs starter procedure and books the next tick with the same delay.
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

public class SootyDarkOakStairsBlock extends class_2510 {
	/**
	 * Static, so it already exists when the superclass constructor calls method_9515 to build the
	 * state definition.
	 */
	public static final class_2746 HOT = class_2746.method_11825("hot");

	public SootyDarkOakStairsBlock() {
		super(class_2246.field_10124.method_9564(),
				class_4970.class_2251.method_9637().method_9626(class_2498.field_11547).method_9629(2.0F, 3.0F).method_50013().method_51368(class_2766.field_12651));
		 // This works only because method_9515 registered HOT; setting a property the state does
		 // not hold throws.
		 this.method_9590(this.method_9564().method_11657( HOT, false));
	} 

	// blast resistance
	public float method_9520() {
	    // Agrees with the 3.0 resistance given to method_9629 above.
	    return 3.0F;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		builder.method_11667(HOT);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// The stairs superclass works out facing, half and shape first, and HOT is then forced to
		// false, so a newly placed stair starts cold.
		return super.method_9605(context).method_11657(HOT, false);
	}

	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		return new class_1799(class_2246.field_10616);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// 22 game ticks is 1.1 seconds at 20 ticks per second; method_9588 reuses this delay.
		world.method_39279(pos, this, 22);
		StairsFlamesPlacementProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}
	
	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		// Runs before the reschedule below, so the next tick is booked whatever this procedure
		// did.
		StairsStarterTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
		// keep the block ticking
		world.method_39279(pos, this, 22);
	}

}
