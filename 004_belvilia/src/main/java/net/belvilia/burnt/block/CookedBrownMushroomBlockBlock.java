/*
 * Defines a full-cube block whose state holds an integer BLOCKSTATE, a HOT flag and six side
 * flags, and passes its behaviour to outside procedures. When the block is added, it schedules a
 * tick one game tick ahead and runs the added procedure. Each neighbour update runs the neighbour
 * procedure. Each scheduled tick runs the blockstates procedure with the current state and then
 * schedules the next tick, so after placement the block ticks every game tick. Each procedure gets
 * the world and the x, y and z coordinates as separate integers.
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
import net.belvilia.burnt.procedures.CookedBrownMushroomBlockAddedProcedure;
import net.belvilia.burnt.procedures.CookedBrownMushroomBlockNeighbourProcedure;
import net.belvilia.burnt.procedures.CookedMushroomBlockstatesProcedure;

public class CookedBrownMushroomBlockBlock extends class_2248 {
	/**
	 * The range 0 to 64 is inclusive, which gives 65 values; together with the seven boolean
	 * properties the block has 65 * 2^7 = 8320 possible states.
	 */
	public static final class_2758 BLOCKSTATE = class_2758.method_11867("blockstate", 0, 64);
	public static final class_2746 HOT = class_2746.method_11825("hot");
	/**
	 * UP through WEST reuse the shared boolean properties from class_2741 instead of creating new
	 * ones, so the names are set there and not here.
	 */
	public static final class_2746 UP = class_2741.field_12519;
	public static final class_2746 DOWN = class_2741.field_12546;
	public static final class_2746 NORTH = class_2741.field_12489;
	public static final class_2746 EAST = class_2741.field_12487;
	public static final class_2746 SOUTH = class_2741.field_12540;
	public static final class_2746 WEST = class_2741.field_12527;
	/**
	 * Coordinates are in sixteenths of a block, so 0 to 16 on each axis is one whole block.
	 */
	private static final class_265 SHAPE = method_9541(0, 0, 0, 16, 16, 16);
	public CookedBrownMushroomBlockBlock() {
		// The two numbers passed to method_9629 are hardness 1 and resistance 0.2.
		super(class_4970.class_2251.method_9637().method_9626(class_2498.field_11547).method_9629(1f, 0.2f)
			// every blockstate value gives light level 0
			.method_9631(state -> state.method_11654(BLOCKSTATE) == 1 ? 0 : state.method_11654(BLOCKSTATE) == 2 ? 0 : state.method_11654(BLOCKSTATE) == 3 ? 0 : state.method_11654(BLOCKSTATE) == 4 ? 0 : state.method_11654(BLOCKSTATE) == 5 ? 0 : state.method_11654(BLOCKSTATE) == 6 ? 0 : state.method_11654(BLOCKSTATE) == 7
				? 0
				: state.method_11654(BLOCKSTATE) == 8 ? 0 : state.method_11654(BLOCKSTATE) == 9 ? 0 : state.method_11654(BLOCKSTATE) == 10 ? 0 : state.method_11654(BLOCKSTATE) == 11 ? 0 : state.method_11654(BLOCKSTATE) == 12 ? 0 : state.method_11654(BLOCKSTATE) == 13 ? 0 : state.method_11654(BLOCKSTATE) == 14
					? 0
					: state.method_11654(BLOCKSTATE) == 15 ? 0 : state.method_11654(BLOCKSTATE) == 16 ? 0 : state.method_11654(BLOCKSTATE) == 17 ? 0 : state.method_11654(BLOCKSTATE) == 18 ? 0 : state.method_11654(BLOCKSTATE) == 19 ? 0 : state.method_11654(BLOCKSTATE) == 20 ? 0
						: state.method_11654(BLOCKSTATE) == 21 ? 0 : state.method_11654(BLOCKSTATE) == 22 ? 0 : state.method_11654(BLOCKSTATE) == 23 ? 0 : state.method_11654(BLOCKSTATE) == 24 ? 0 : state.method_11654(BLOCKSTATE) == 25 ? 0 : state.method_11654(BLOCKSTATE) == 26 ? 0 : state.method_11654(BLOCKSTATE) == 27
							? 0
							: state.method_11654(BLOCKSTATE) == 28 ? 0 : state.method_11654(BLOCKSTATE) == 29 ? 0 : state.method_11654(BLOCKSTATE) == 30 ? 0 : state.method_11654(BLOCKSTATE) == 31 ? 0 : state.method_11654(BLOCKSTATE) == 32 ? 0 : state.method_11654(BLOCKSTATE) == 33 ? 0
								: state.method_11654(BLOCKSTATE) == 34 ? 0 : state.method_11654(BLOCKSTATE) == 35 ? 0 : state.method_11654(BLOCKSTATE) == 36 ? 0 : state.method_11654(BLOCKSTATE) == 37 ? 0 : state.method_11654(BLOCKSTATE) == 38 ? 0 : state.method_11654(BLOCKSTATE) == 39 ? 0 : state.method_11654(BLOCKSTATE) == 40
									? 0
									: state.method_11654(BLOCKSTATE) == 41 ? 0 : state.method_11654(BLOCKSTATE) == 42 ? 0 : state.method_11654(BLOCKSTATE) == 43 ? 0 : state.method_11654(BLOCKSTATE) == 44 ? 0 : state.method_11654(BLOCKSTATE) == 45 ? 0 : state.method_11654(BLOCKSTATE) == 46 ? 0
										: state.method_11654(BLOCKSTATE) == 47 ? 0 : state.method_11654(BLOCKSTATE) == 48 ? 0 : state.method_11654(BLOCKSTATE) == 49 ? 0 : state.method_11654(BLOCKSTATE) == 50 ? 0 : state.method_11654(BLOCKSTATE) == 51 ? 0 : state.method_11654(BLOCKSTATE) == 52 ? 0
											: state.method_11654(BLOCKSTATE) == 53 ? 0 : state.method_11654(BLOCKSTATE) == 54 ? 0 : state.method_11654(BLOCKSTATE) == 55 ? 0 : state.method_11654(BLOCKSTATE) == 56 ? 0 : state.method_11654(BLOCKSTATE) == 57 ? 0 : state.method_11654(BLOCKSTATE) == 58 ? 0
												: state.method_11654(BLOCKSTATE) == 59 ? 0 : state.method_11654(BLOCKSTATE) == 60 ? 0 : state.method_11654(BLOCKSTATE) == 61 ? 0 : state.method_11654(BLOCKSTATE) == 62 ? 0 : state.method_11654(BLOCKSTATE) == 63 ? 0 : state.method_11654(BLOCKSTATE) == 64 ? 0 : 0)
			.method_50012(class_3619.field_15971));
		// BLOCKSTATE is not set here, so it keeps the property's starting value; only HOT and the
		// six sides are fixed.
		this.method_9590(this.field_10647.method_11664().method_11657(HOT, false).method_11657(UP, true).method_11657(DOWN, true).method_11657(NORTH, true).method_11657(EAST, true).method_11657(SOUTH, true).method_11657(WEST, true));
	}

	@Override
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		// Returns 15 whatever the state or position, so every variant of this block is treated the
		// same way.
		return 15;
	}

	@Override
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return SHAPE;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		// Every property used in any state must be registered here; setting an unregistered
		// property, as at 53 or 74, would throw.
		builder.method_11667(HOT, UP, DOWN, NORTH, EAST, SOUTH, WEST, BLOCKSTATE);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// Placement uses nothing from the context beyond the parent's result: the block is always
		// placed not hot with all six sides true, which matches the default state.
		return super.method_9605(context).method_11657(HOT, false).method_11657(UP, true).method_11657(DOWN, true).method_11657(NORTH, true).method_11657(EAST, true).method_11657(SOUTH, true).method_11657(WEST, true);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// This starts the tick loop that the tick handler at 94 keeps going; without it, the block
		// would never receive its first scheduled tick.
		world.method_39279(pos, this, 1);
		CookedBrownMushroomBlockAddedProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public void method_9612(class_2680 blockstate, class_1937 world, class_2338 pos, class_2248 neighborBlock, class_2338 fromPos, boolean moving) {
		super.method_9612(blockstate, world, pos, neighborBlock, fromPos, moving);
		// Runs on every neighbour update; which neighbour changed and where the update came from
		// are not passed on.
		CookedBrownMushroomBlockNeighbourProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		// The state passed here is the one the tick was called with; if the procedure changes the
		// block, the local blockstate does not reflect it.
		CookedMushroomBlockstatesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
		// Rescheduling after the procedure keeps a one-tick cycle going; removing this would stop
		// the loop after a single tick.
		world.method_39279(pos, this, 1);
	}
}
