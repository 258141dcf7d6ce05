/*
 * A directional wood-style block with an AXIS and a HOT property. Its default state is field_11052
 * with HOT false, and placement picks the axis of the direction the context reports while always
 * clearing HOT. Rotation is delegated to the static helper on class_2465. When the block is added,
 * a tick is requested 12 ticks out and FlamesPlacementProcedure runs once. From then on, each tick
 * calls WoodStarterTickProcedure with the current state and books the next tick 12 ticks later.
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
import net.belvilia.burnt.procedures.WoodStarterTickProcedure;

public class SootyMangroveWoodBlock extends class_2248 {
	/**
	 * The shared axis property from class_2741, so rotation and placement helpers built for it
	 * apply here unchanged.
	 */
	public static final class_2754<class_2350.class_2351> AXIS = class_2741.field_12496;
	public static final class_2746 HOT = class_2746.method_11825("hot");

	public SootyMangroveWoodBlock() {
		super(class_4970.class_2251.method_9637().method_9626(class_2498.field_11547).method_9632(2f).method_50013().method_51368(class_2766.field_12651));
		// Starts from the state manager's default, which exists only after method_9515 has added
		// AXIS and HOT.
		this.method_9590(this.field_10647.method_11664().method_11657(AXIS, class_2350.class_2351.field_11052).method_11657(HOT, false));
	}

	/**
	 * Returns 15 no matter the state or position.
	 */
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 15;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		// Both properties must be listed, or setting them in the constructor or method_9605 would
		// throw.
		builder.method_11667(new class_2769[]{AXIS, HOT});
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// Opposite faces share an axis, so placing against the top or the bottom of a block gives
		// the same AXIS value.
		return super.method_9605(context).method_11657(AXIS, context.method_8038().method_10166()).method_11657(HOT, false);
	}

	public class_2680 method_9598(class_2680 state, class_2470 rot) {
		// The state and rotation are handed to the class_2465 static helper unchanged.
		return class_2465.method_36377(state, rot);
	}

	/**
	 * A fixed stack of one block, ignoring all three arguments.
	 */
	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		return new class_1799(
				class_2246.field_37549
		);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// The 12-tick request comes before the placement procedure, so the cycle is booked even
		// though the procedure runs afterwards.
		world.method_39279(pos, this, 12);
		FlamesPlacementProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		WoodStarterTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
		// Booking the next tick after the procedure keeps the cycle running at a steady 12-tick
		// interval.
		world.method_39279(pos, this, 12);
	}

}
