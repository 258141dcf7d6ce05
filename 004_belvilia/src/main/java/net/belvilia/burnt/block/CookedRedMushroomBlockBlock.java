/*
 * Defines a full-cube cooked mushroom block whose behaviour lives in three procedure classes, each
 * handed the world and the block's integer coordinates. Placing the block schedules a tick one
 * game tick later, and every scheduled tick runs the blockstate procedure and then schedules the
 * next one, so that procedure runs once per tick while the block stays. Neighbour updates trigger
 * a separate procedure. The state holds a 0..64 counter, a HOT flag and six direction flags, all
 * registered together so they can be set on placement.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2498;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3619;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.procedures.CookedMushroomBlockstatesProcedure;
import net.belvilia.burnt.procedures.CookedRedMushroomBlockAddedProcedure;
import net.belvilia.burnt.procedures.CookedRedMushroomNeighbourProcedure;

public class CookedRedMushroomBlockBlock extends class_2248 {
	/**
	 * Integer property with bounds 0 and 64 inclusive, so it can hold 65 values. Only the light
	 * function reads it here; the tick procedure receives the whole state, counter included.
	 */
	public static final class_2758 BLOCKSTATE = class_2758.method_11867("blockstate", 0, 64);
	/**
	 * HOT is a property created for this block. The six direction flags reuse the game's shared
	 * boolean properties, so they carry the same names as the vanilla ones.
	 */
	public static final class_2746 HOT = class_2746.method_11825("hot");
	public static final class_2746 UP = class_2741.field_12519;
	public static final class_2746 DOWN = class_2741.field_12546;
	public static final class_2746 NORTH = class_2741.field_12489;
	public static final class_2746 EAST = class_2741.field_12487;
	public static final class_2746 SOUTH = class_2741.field_12540;
	public static final class_2746 WEST = class_2741.field_12527;

	public CookedRedMushroomBlockBlock() {
		// Block settings: a vanilla sound group, hardness 1 with blast resistance 0.2, a per-state
		// light function and a piston behaviour.
		super(class_4970.class_2251.method_9637().method_9626(class_2498.field_11547).method_9629(1f, 0.2f).method_9631(state -> {
			// Each branch for 1 through 64 returns 0, and so does the final fall-through that
			// catches 0, so the light level is 0 for every counter value.
			if ((int) state.method_11654(BLOCKSTATE) == 1)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 2)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 3)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 4)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 5)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 6)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 7)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 8)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 9)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 10)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 11)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 12)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 13)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 14)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 15)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 16)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 17)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 18)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 19)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 20)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 21)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 22)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 23)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 24)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 25)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 26)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 27)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 28)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 29)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 30)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 31)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 32)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 33)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 34)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 35)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 36)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 37)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 38)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 39)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 40)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 41)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 42)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 43)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 44)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 45)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 46)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 47)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 48)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 49)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 50)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 51)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 52)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 53)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 54)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 55)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 56)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 57)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 58)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 59)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 60)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 61)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 62)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 63)
				return 0;
			if ((int) state.method_11654(BLOCKSTATE) == 64)
				return 0;
			return 0;
		}).method_50012(class_3619.field_15971));
		// Default state: HOT false and all six direction flags true. Placement below sets the same
		// values explicitly.
		this.method_9590(this.field_10647.method_11664().method_11657(HOT, false).method_11657(UP, true).method_11657(DOWN, true).method_11657(NORTH, true).method_11657(EAST, true).method_11657(SOUTH, true).method_11657(WEST, true));
	}

	/**
	 * An opacity of 15 makes the block stop all light passing through it.
	 */
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 15;
	}

	/**
	 * A full cube from 0 to 16 on each axis, shared by every state of the block.
	 */
	private static final class_265 SHAPE = class_2248.method_9541(0, 0, 0, 16, 16, 16);

	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return SHAPE;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		// Every property used with method_11657 has to be listed here. Setting a property the
		// block never registered throws at runtime.
		builder.method_11667(HOT, UP, DOWN, NORTH, EAST, SOUTH, WEST, BLOCKSTATE);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// Ignores the placement context and forces the same values as the default state, so a
		// newly placed block always starts not hot with every direction flag set.
		return super.method_9605(context).method_11657(HOT, false).method_11657(UP, true).method_11657(DOWN, true).method_11657(NORTH, true).method_11657(EAST, true).method_11657(SOUTH, true).method_11657(WEST, true);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// Schedules the first tick 1 tick after placement. Without this, the per-tick loop in
		// method_9588 would never start.
		world.method_39279(pos, this, 1);
		// Runs the placement procedure after the tick is scheduled, so the loop is already queued
		// whatever that procedure does.
		CookedRedMushroomBlockAddedProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public void method_9612(class_2680 blockstate, class_1937 world, class_2338 pos, class_2248 neighborBlock, class_2338 fromPos, boolean moving) {
		super.method_9612(blockstate, world, pos, neighborBlock, fromPos, moving);
		// Called on each neighbour change. It gets only the coordinates, not the neighbour's block
		// or position.
		CookedRedMushroomNeighbourProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		// Gets the state this tick was run with. Any change the procedure makes shows up in the
		// next tick's state.
		CookedMushroomBlockstatesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
		// Rescheduling after the procedure keeps the one-tick loop going. Removing this line would
		// make the procedure run only once after placement.
		world.method_39279(pos, this, 1);
	}
}
