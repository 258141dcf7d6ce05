/*
 * Defines a block whose states carry an axis and a boolean HOT flag, and which runs a repeating
 * scheduled procedure once it is in the world. When the block is added, method_9615 queues a first
 * scheduled tick with a delay of 18 and runs FlamesPlacementProcedure at the block's integer
 * coordinates. Each scheduled tick passes the position and current state to
 * StrippedWoodStarterTickProcedure and then queues the next tick with the same delay, so the chain
 * keeps itself going. Placement takes AXIS from the context and resets HOT to false.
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

public class SootySpruceStrippedWoodBlock extends class_2248 {
	public static final class_2754<class_2350.class_2351> AXIS = class_2741.field_12496;
	/**
	 * Boolean property named "hot". This class writes only false to it, in the default state and
	 * on placement, so nothing here ever sets it true.
	 */
	public static final class_2746 HOT = class_2746.method_11825("hot");

	public SootySpruceStrippedWoodBlock() {
		super(class_4970.class_2251.method_9637().method_9626(class_2498.field_11547).method_9632(2f).method_50013().method_51368(class_2766.field_12651)

		);
		// By this point field_10647 already contains AXIS and HOT, because method_9515 adds them.
		// The default therefore has AXIS at class_2351.field_11052 and HOT false.
		this.method_9590(this.field_10647.method_11664().method_11657(AXIS, class_2350.class_2351.field_11052).method_11657(HOT, false));
	}

	/**
	 * Returns 15 for every state and position, without reading any argument.
	 */
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 15;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		// Both properties must be registered here, because the constructor and method_9605 set
		// them with method_11657 on this block's states.
		builder.method_11667(AXIS, HOT);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// AXIS comes from method_10166 applied to the direction that method_8038 returns for the
		// context. HOT is forced to false even if the inherited placement state held something
		// else.
		return super.method_9605(context).method_11657(AXIS, context.method_8038().method_10166()).method_11657(HOT, false);
	}

	public class_2680 method_9598(class_2680 state, class_2470 rot) {
		// Delegates rotation to the static helper on class_2465 instead of the inherited
		// behaviour.
		return class_2465.method_36377(state, rot);
	}

	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		// Ignores level, position and state; the stack is always built from
		// class_2246.field_10558.
		return new class_1799(class_2246.field_10558);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// Queues the first tick. Nothing else in this class starts the method_9588 chain, since
		// that method only reschedules after it has already run.
		world.method_39279(pos, this, 18);
		FlamesPlacementProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		// The procedure runs before the reschedule and receives the state as it stands at this
		// tick, including its current HOT and AXIS values.
		StrippedWoodStarterTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
		// reschedule so the block keeps ticking
		world.method_39279(pos, this, 18);
	}
}
