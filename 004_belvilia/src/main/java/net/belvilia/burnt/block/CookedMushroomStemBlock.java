/*
 * Defines a full-cube block whose state holds a BLOCKSTATE number from 0 to 64, a HOT flag and six
 * direction flags, and hands its behavior to three procedures. When the block is added it
 * schedules a tick for its position and runs CookedMushroomStemAddedProcedure. Each tick runs
 * CookedMushroomBlockstatesProcedure with the ticked state and then schedules the next tick, so
 * once started the tick loop keeps itself going. Neighbor updates run
 * CookedMushroomStemNeighbourProcedure instead. Every procedure receives the world and the integer
 * x, y and z of the block, and nothing is returned to this class.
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
import net.belvilia.burnt.procedures.CookedMushroomStemAddedProcedure;
import net.belvilia.burnt.procedures.CookedMushroomStemNeighbourProcedure;

public class CookedMushroomStemBlock extends class_2248 {
	/**
	 * Integer property with 65 values, 0 through 64 inclusive. This class never sets it, so any
	 * value other than its default must come from elsewhere, such as the procedures.
	 */
	public static final class_2758 BLOCKSTATE = class_2758.method_11867("blockstate", 0, 64);
	/**
	 * Created here instead of taken from the shared property list; it is false in both the default
	 * state and the placement state.
	 */
	public static final class_2746 HOT = class_2746.method_11825("hot");
	/**
	 * The six direction flags reuse the shared boolean properties, and all six start true.
	 */
	public static final class_2746 UP = class_2741.field_12519;
	public static final class_2746 DOWN = class_2741.field_12546;
	public static final class_2746 NORTH = class_2741.field_12489;
	public static final class_2746 EAST = class_2741.field_12487;
	public static final class_2746 SOUTH = class_2741.field_12540;
	public static final class_2746 WEST = class_2741.field_12527;
	/**
	 * Full cube from 0 to 16 on each axis, in sixteenths of a block.
	 */
	private static final class_265 SHAPE = class_2248.method_9541(0, 0, 0, 16, 16, 16);

	public CookedMushroomStemBlock() {
		// Builder chain: sound group, then strength with 1 and 0.2, then a light function of the
		// state, then a piston behavior.
		super(class_4970.class_2251.method_9637().method_9626(class_2498.field_11547)
				.method_9629(1f, 0.2f).method_9631(state -> {
					// Tests BLOCKSTATE against 1, 2 and so on up to 64 in turn, but every branch
					// returns 0, so no state gives off light. To make one value glow, change the
					// return in its own branch; for example, a state with BLOCKSTATE 12 passes
					// eleven tests and returns from the twelfth.
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 1)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 2)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 3)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 4)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 5)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 6)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 7)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 8)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 9)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 10)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 11)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 12)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 13)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 14)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 15)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 16)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 17)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 18)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 19)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 20)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 21)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 22)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 23)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 24)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 25)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 26)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 27)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 28)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 29)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 30)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 31)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 32)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 33)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 34)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 35)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 36)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 37)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 38)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 39)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 40)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 41)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 42)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 43)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 44)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 45)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 46)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 47)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 48)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 49)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 50)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 51)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 52)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 53)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 54)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 55)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 56)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 57)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 58)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 59)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 60)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 61)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 62)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 63)
						return 0;
					if (state.method_11654(CookedMushroomStemBlock.BLOCKSTATE) == 64)
						return 0;
					// Reached only for BLOCKSTATE 0, since the range is 0 to 64 and each value
					// from 1 to 64 has already returned.
					return 0;
				}).method_50012(class_3619.field_15971));
		// Default state: not hot and all six sides true. BLOCKSTATE is not set here, so it keeps
		// the property's own default.
		this.method_9590(this.field_10647.method_11664().method_11657(HOT, false).method_11657(UP, true)
				.method_11657(DOWN, true).method_11657(NORTH, true).method_11657(EAST, true).method_11657(SOUTH, true)
				.method_11657(WEST, true));
	}

	@Override
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		// Returns 15 for every state and position, the top of the 0 to 15 light scale.
		return 15;
	}

	@Override
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		// Returns the same full cube for every state, so neither BLOCKSTATE nor the side flags
		// change the outline.
		return SHAPE;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		// Every property this class reads or sets must be listed here, because setting a property
		// that a state does not have throws.
		builder.method_11667(HOT, UP, DOWN, NORTH, EAST, SOUTH, WEST, BLOCKSTATE);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// Re-sets exactly the values of the default state, so when one of them changes the other
		// must change to match.
		return super.method_9605(context).method_11657(HOT, false).method_11657(UP, true).method_11657(DOWN, true)
				.method_11657(NORTH, true).method_11657(EAST, true).method_11657(SOUTH, true).method_11657(WEST, true);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// Schedules the first tick with a delay of 1 before the added procedure runs; the tick
		// itself still comes later, after this method and the procedure have returned.
		world.method_39279(pos, this, 1);
		CookedMushroomStemAddedProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public void method_9612(class_2680 blockstate, class_1937 world, class_2338 pos, class_2248 neighborBlock, class_2338 fromPos,
			boolean moving) {
		super.method_9612(blockstate, world, pos, neighborBlock, fromPos, moving);
		// Runs on every neighbor update, with no check of which neighbor changed. neighborBlock
		// and fromPos are not passed to the procedure, so it must look at the surroundings itself.
		CookedMushroomStemNeighbourProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		// Passes the state this tick was called with, not a fresh read from the world.
		CookedMushroomBlockstatesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
		// Rescheduled only after the procedure returns, again with a delay of 1, so the block
		// ticks once per game tick for as long as this call keeps being reached.
		world.method_39279(pos, this, 1);
	}
}
