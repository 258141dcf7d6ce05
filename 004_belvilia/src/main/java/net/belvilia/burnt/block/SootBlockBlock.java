/*
 * Defines a thin block with no collision that breaks instantly. Its outline is made of one to four
 * 1-pixel wall plates and is chosen by the integer BLOCKSTATE (0–4) and the horizontal FACING.
 * Placement sets FACING from the clicked side and resets the four side flags.
 * TestSootValidPlacementProcedure decides whether the position is valid, both at placement and
 * after every neighbor update, and the block turns into air once it fails. Light passes through at
 * opacity 0, and faces shared with another block of the same kind are culled.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2498;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2758;
import net.minecraft.class_3619;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.belvilia.burnt.procedures.TestSootValidPlacementProcedure;

public class SootBlockBlock extends class_2248 {
	/**
	 * Ranges 0–4. Values 1–4 select the multi-plate outlines in method_9530; 0 falls through to
	 * the single-plate outline.
	 */
	public static final class_2758 BLOCKSTATE = class_2758.method_11867("blockstate", 0, 4);
	public static final class_2753 FACING = class_2383.field_11177;
	public static final class_2746 NORTH = class_2746.method_11825("north");
	public static final class_2746 SOUTH = class_2746.method_11825("south");
	public static final class_2746 EAST = class_2746.method_11825("east");
	public static final class_2746 WEST = class_2746.method_11825("west");
	/**
	 * Each plate spans the full 16-pixel height along one edge: z 0–1, z 15–16, x 0–1 or x 15–16.
	 * SHAPE_1_* joins two adjacent plates into an L; for example, SHAPE_1_NORTH is the z 15–16
	 * plate plus the x 0–1 plate.
	 */
	private static final class_265 SHAPE_1_NORTH = class_259.method_1084(method_9541(0, 0, 15, 16, 16, 16), method_9541(0, 0, 0, 1, 16, 16));
	private static final class_265 SHAPE_1_SOUTH = class_259.method_1084(method_9541(0, 0, 0, 16, 16, 1), method_9541(15, 0, 0, 16, 16, 16));
	private static final class_265 SHAPE_1_EAST = class_259.method_1084(method_9541(0, 0, 0, 1, 16, 16), method_9541(0, 0, 0, 16, 16, 1));
	private static final class_265 SHAPE_1_WEST = class_259.method_1084(method_9541(15, 0, 0, 16, 16, 16), method_9541(0, 0, 15, 16, 16, 16));
	/**
	 * SHAPE_2_* joins two opposite plates. The NORTH and SOUTH variants therefore cover the same
	 * space, as do EAST and WEST; only the argument order differs.
	 */
	private static final class_265 SHAPE_2_NORTH = class_259.method_1084(method_9541(0, 0, 0, 16, 16, 1), method_9541(0, 0, 15, 16, 16, 16));
	private static final class_265 SHAPE_2_SOUTH = class_259.method_1084(method_9541(0, 0, 15, 16, 16, 16), method_9541(0, 0, 0, 16, 16, 1));
	private static final class_265 SHAPE_2_EAST = class_259.method_1084(method_9541(15, 0, 0, 16, 16, 16), method_9541(0, 0, 0, 1, 16, 16));
	private static final class_265 SHAPE_2_WEST = class_259.method_1084(method_9541(0, 0, 0, 1, 16, 16), method_9541(15, 0, 0, 16, 16, 16));
	/**
	 * SHAPE_3_* unions three plates and leaves one edge open. For NORTH, the open edge is z 0–1.
	 */
	private static final class_265 SHAPE_3_NORTH = class_259.method_17786(method_9541(0, 0, 0, 1, 16, 16), method_9541(15, 0, 0, 16, 16, 16), method_9541(0, 0, 15, 16, 16, 16));
	private static final class_265 SHAPE_3_SOUTH = class_259.method_17786(method_9541(15, 0, 0, 16, 16, 16), method_9541(0, 0, 0, 1, 16, 16), method_9541(0, 0, 0, 16, 16, 1));
	private static final class_265 SHAPE_3_EAST = class_259.method_17786(method_9541(0, 0, 0, 16, 16, 1), method_9541(0, 0, 15, 16, 16, 16), method_9541(0, 0, 0, 1, 16, 16));
	private static final class_265 SHAPE_3_WEST = class_259.method_17786(method_9541(0, 0, 15, 16, 16, 16), method_9541(0, 0, 0, 16, 16, 1), method_9541(15, 0, 0, 16, 16, 16));
	/**
	 * SHAPE_4_* unions all four plates, so every facing gives the same hollow ring of walls.
	 */
	private static final class_265 SHAPE_4_NORTH = class_259.method_17786(method_9541(0, 0, 0, 16, 16, 1), method_9541(15, 0, 0, 16, 16, 16), method_9541(0, 0, 0, 1, 16, 16), method_9541(0, 0, 15, 16, 16, 16));
	private static final class_265 SHAPE_4_SOUTH = class_259.method_17786(method_9541(0, 0, 15, 16, 16, 16), method_9541(0, 0, 0, 1, 16, 16), method_9541(15, 0, 0, 16, 16, 16), method_9541(0, 0, 0, 16, 16, 1));
	private static final class_265 SHAPE_4_EAST = class_259.method_17786(method_9541(15, 0, 0, 16, 16, 16), method_9541(0, 0, 15, 16, 16, 16), method_9541(0, 0, 0, 16, 16, 1), method_9541(0, 0, 0, 1, 16, 16));
	private static final class_265 SHAPE_4_WEST = class_259.method_17786(method_9541(0, 0, 0, 1, 16, 16), method_9541(0, 0, 0, 16, 16, 1), method_9541(0, 0, 15, 16, 16, 16), method_9541(15, 0, 0, 16, 16, 16));
	/**
	 * Single plates used when BLOCKSTATE is 0. Each lies on the edge opposite its facing name; for
	 * example, NORTH sits at z 15–16, because north is negative z.
	 */
	private static final class_265 SHAPE_NORTH = method_9541(0, 0, 15, 16, 16, 16);
	private static final class_265 SHAPE_SOUTH = method_9541(0, 0, 0, 16, 16, 1);
	private static final class_265 SHAPE_EAST = method_9541(0, 0, 0, 1, 16, 16);
	private static final class_265 SHAPE_WEST = method_9541(15, 0, 0, 16, 16, 16);

	public SootBlockBlock() {
		// Settings: instant break, no collision, not opaque, destroyed when a piston pushes it,
		// and never treated as a solid block. The luminance lambda yields 0 for every BLOCKSTATE
		// value.
		super(class_4970.class_2251.method_9637().method_9626(class_2498.field_11526).method_9618().method_9631(s -> {
			if (s.method_11654(BLOCKSTATE) == 1)
				return 0;
			if (s.method_11654(BLOCKSTATE) == 2)
				return 0;
			if (s.method_11654(BLOCKSTATE) == 3)
				return 0;
			if (s.method_11654(BLOCKSTATE) == 4)
				return 0;
			return 0;
		}).method_9634().method_22488().method_50012(class_3619.field_15971).method_26236((bs, br, bp) -> false).method_51371());
		this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043).method_11657(NORTH, false).method_11657(SOUTH, false).method_11657(EAST, false).method_11657(WEST, false));
	}

	@Override
	public boolean method_9522(class_2680 state, class_2680 adjacentBlockState, class_2350 side) {
		// Hides a face only when the neighbor is this same block, so two adjacent soot blocks
		// don't draw the face between them. Any other neighbor uses the superclass rule.
		return adjacentBlockState.method_26204() == this ? true : super.method_9522(state, adjacentBlockState, side);
	}

	@Override
	public boolean method_9579(class_2680 state, class_1922 reader, class_2338 pos) {
		// Reports true for every state and position, whatever outline the state has.
		return true;
	}

	@Override
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		// An opacity of 0 means the block never dims light passing through it.
		return 0;
	}

	public class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		// Returns an empty shape for every state, so this query never sees the plates that
		// method_9530 returns.
		return class_259.method_1073();
	}

	@Override
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		// Chooses first by BLOCKSTATE, then by FACING. For example, BLOCKSTATE 3 with FACING east
		// gives SHAPE_3_EAST: plates at z 0–1, z 15–16 and x 0–1, open at x 15–16. The default
		// branches cover vertical directions, which a horizontal FACING property cannot hold.
		if (state.method_11654(BLOCKSTATE) == 1)
			return switch (state.method_11654(FACING)) {
				case field_11043 -> SHAPE_1_NORTH;
				case field_11035 -> SHAPE_1_SOUTH;
				case field_11034 -> SHAPE_1_EAST;
				case field_11039 -> SHAPE_1_WEST;
				default -> SHAPE_1_NORTH;
			};
		if (state.method_11654(BLOCKSTATE) == 2)
			return switch (state.method_11654(FACING)) {
				case field_11043 -> SHAPE_2_NORTH;
				case field_11035 -> SHAPE_2_SOUTH;
				case field_11034 -> SHAPE_2_EAST;
				case field_11039 -> SHAPE_2_WEST;
				default -> SHAPE_2_NORTH;
			};
		if (state.method_11654(BLOCKSTATE) == 3)
			return switch (state.method_11654(FACING)) {
				case field_11043 -> SHAPE_3_NORTH;
				case field_11035 -> SHAPE_3_SOUTH;
				case field_11034 -> SHAPE_3_EAST;
				case field_11039 -> SHAPE_3_WEST;
				default -> SHAPE_3_NORTH;
			};
		if (state.method_11654(BLOCKSTATE) == 4)
			return switch (state.method_11654(FACING)) {
				case field_11043 -> SHAPE_4_NORTH;
				case field_11035 -> SHAPE_4_SOUTH;
				case field_11034 -> SHAPE_4_EAST;
				case field_11039 -> SHAPE_4_WEST;
				default -> SHAPE_4_NORTH;
			};
		// Reached when BLOCKSTATE is 0.
		return switch (state.method_11654(FACING)) {
			case field_11043 -> SHAPE_NORTH;
			case field_11035 -> SHAPE_SOUTH;
			case field_11034 -> SHAPE_EAST;
			case field_11039 -> SHAPE_WEST;
			default -> SHAPE_NORTH;
		};
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		// All six properties must be registered here. Reading or setting a property the state
		// doesn't have throws, and method_9530 and method_9605 depend on these.
		builder.method_11667(FACING, NORTH, SOUTH, EAST, WEST, BLOCKSTATE);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// Clicking a top or bottom face (Y axis) falls back to FACING north. Otherwise FACING is
		// the clicked side: clicking a block's east face gives FACING east and SHAPE_EAST, the x
		// 0–1 plate that touches the clicked block.
		if (context.method_8038().method_10166() == class_2350.class_2351.field_11052) {
			return super.method_9605(context).method_11657(FACING, class_2350.field_11043).method_11657(NORTH, false).method_11657(SOUTH, false).method_11657(EAST, false).method_11657(WEST, false);
		} else {
			return super.method_9605(context).method_11657(FACING, context.method_8038()).method_11657(NORTH, false).method_11657(SOUTH, false).method_11657(EAST, false).method_11657(WEST, false);
		}
	}

	@Override
	public class_2680 method_9598(class_2680 state, class_2470 rot) {
		// Only FACING turns; BLOCKSTATE and the four side flags keep their values.
		return state.method_11657(FACING, rot.method_10503(state.method_11654(FACING)));
	}

	@Override
	public class_2680 method_9569(class_2680 state, class_2415 mirrorIn) {
		// Converts the mirror into the rotation it applies to the current FACING, then rotates the
		// state by that amount.
		return state.method_26186(mirrorIn.method_10345(state.method_11654(FACING)));
	}

	@Override
	public boolean method_9558(class_2680 blockstate, class_4538 worldIn, class_2338 pos) {
		// placement validity is decided by the procedure whenever a full world accessor is available
		class_1936 world = worldIn instanceof class_1936 _lvl ? _lvl : null;
		// When worldIn is not a class_1936, the procedure is skipped and the superclass rule
		// decides instead.
		if (world != null) {
			int x = pos.method_10263();
			int y = pos.method_10264();
			int z = pos.method_10260();
			return TestSootValidPlacementProcedure.execute(world, x, y, z);
		}
		return super.method_9558(blockstate, worldIn, pos);
	}

	@Override
	public class_2680 method_9559(class_2680 state, class_2350 facing, class_2680 facingState, class_1936 world, class_2338 currentPos, class_2338 facingPos) {
		// Re-checks validity after every neighbor change. If the check now fails, the block is
		// replaced by air instead of updating its state.
		return !state.method_26184(world, currentPos) ? class_2246.field_10124.method_9564() : super.method_9559(state, facing, facingState, world, currentPos, facingPos);
	}
}
