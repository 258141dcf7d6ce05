/*
 * Defines a thin block whose state holds only FACING, and each FACING value selects a
 * one-unit-thick box from method_9530. Placement sets FACING to the opposite of
 * context.method_7715(). Whether the block may stay is decided by
 * BurntVineBlockValidPlacementConditionProcedure through method_9558. method_9559 re-checks the
 * state with method_26184 and returns the default state of class_2246.field_10124 once that check
 * fails.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2318;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2498;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2753;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.belvilia.burnt.procedures.BurntVineBlockValidPlacementConditionProcedure;

public class BurntIvyBlock extends class_2248 {
	public static final class_2753 FACING = class_2318.field_10927;
	/**
	 * Each box is one unit thick on one axis, and the pairs mirror each other: SHAPE_NORTH spans z
	 * 15–16 while SHAPE_SOUTH spans z 0–1, SHAPE_EAST x 0–1 against SHAPE_WEST x 15–16, and
	 * SHAPE_UP y 0–1 against SHAPE_DOWN y 15–16.
	 */
	private static final class_265 SHAPE_NORTH = method_9541(0.0, 0.0, 15.0, 16.0, 16.0, 16.0);
	private static final class_265 SHAPE_SOUTH = method_9541(0.0, 0.0, 0.0, 16.0, 16.0, 1.0);
	private static final class_265 SHAPE_EAST = method_9541(0.0, 0.0, 0.0, 1.0, 16.0, 16.0);
	private static final class_265 SHAPE_WEST = method_9541(15.0, 0.0, 0.0, 16.0, 16.0, 16.0);
	private static final class_265 SHAPE_UP = method_9541(0.0, 0.0, 0.0, 16.0, 1.0, 16.0);
	private static final class_265 SHAPE_DOWN = method_9541(0.0, 15.0, 0.0, 16.0, 16.0, 16.0);

	public BurntIvyBlock() {
		// The method_26236 lambda returns false for every state, reader and position, so the
		// predicate it sets never holds for this block.
		super(class_4970.class_2251.method_9637().method_9626(class_2498.field_11535).method_9618().method_22488().method_26236((bs, br, bp) -> false));
		// The default FACING is class_2350.field_11043, the same value whose shape method_9530
		// returns from its default branch.
		this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
	}

	public boolean method_9579(class_2680 state, class_1922 reader, class_2338 pos) {
		return true;
	}

	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 0;
	}

	/**
	 * Unlike method_9530, this ignores FACING and returns the same class_259.method_1073 shape for
	 * every state.
	 */
	public class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return class_259.method_1073();
	}

	/**
	 * Any FACING value not listed, including field_11043, falls to default and gets SHAPE_NORTH.
	 */
	public class_265 method_9530(class_2680 blockstate, class_1922 world, class_2338 pos, class_3726 context) {
		return switch (blockstate.method_11654(FACING)) {
			case field_11035 -> SHAPE_SOUTH;
			case field_11034 -> SHAPE_EAST;
			case field_11039 -> SHAPE_WEST;
			case field_11036 -> SHAPE_UP;
			case field_11033 -> SHAPE_DOWN;
			default -> SHAPE_NORTH;
		};
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		// super runs first so that properties the parent registers are kept. The method_11657
		// calls on FACING in the constructor and in placement depend on it being added here.
		super.method_9515(builder);
		builder.method_11667(FACING);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// Faces away from the clicked face
		return super.method_9605(context).method_11657(FACING, context.method_7715().method_10153());
	}

	/**
	 * Rotation and mirroring change only FACING. Mirroring passes a value derived from the current
	 * FACING by method_10345 to method_26186, rather than setting FACING directly.
	 */
	public class_2680 method_9598(class_2680 state, class_2470 rot) {
		return state.method_11657(FACING, rot.method_10503(state.method_11654(FACING)));
	}

	public class_2680 method_9569(class_2680 state, class_2415 mirrorIn) {
		return state.method_26186(mirrorIn.method_10345(state.method_11654(FACING)));
	}

	@Override
	public boolean method_9558(class_2680 blockstate, class_4538 worldIn, class_2338 pos) {
		// The procedure takes a class_1936 and plain int coordinates, so only readers of that type
		// get the custom rule. Any other class_4538 falls back to the parent's check.
		if (worldIn instanceof class_1936 world) {
			int x = pos.method_10263();
			int y = pos.method_10264();
			int z = pos.method_10260();
			return BurntVineBlockValidPlacementConditionProcedure.execute(world, x, y, z, blockstate);
		}
		return super.method_9558(blockstate, worldIn, pos);
	}

	@Override
	public class_2680 method_9559(class_2680 state, class_2350 facing, class_2680 facingState, class_1936 world, class_2338 currentPos, class_2338 facingPos) {
		// When method_26184 rejects the current position, the result is the default state of
		// class_2246.field_10124 and super is never consulted. Otherwise the parent's update
		// result is returned.
		return !state.method_26184(world, currentPos) ? class_2246.field_10124.method_9564()
				: super.method_9559(state, facing, facingState, world, currentPos, facingPos);
	}

}
