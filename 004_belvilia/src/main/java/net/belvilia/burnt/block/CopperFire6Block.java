/*
 * Defines a thin, non-colliding panel block with a horizontal FACING whose placement, survival and
 * timed behaviour are handed to the procedures classes. Placement takes FACING from the clicked
 * face, method_9558 asks CopperFlameValidPlacementProcedure whether the spot is valid, and
 * method_9559 turns the block into the default state of class_2246.field_10124 as soon as that
 * check fails after a neighbour change. When added, the block schedules a tick 60 game ticks out
 * and calls FireAddProcedure; each scheduled tick runs CopperFireUpdateTickProcedure and schedules
 * the next, so the loop continues while the block stays. Entity contact and projectile hits go to
 * their own procedures with block coordinates.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_1297;
import net.minecraft.class_1676;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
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
import net.minecraft.class_2753;
import net.minecraft.class_3218;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.procedures.CopperFireUpdateTickProcedure;
import net.belvilia.burnt.procedures.CopperFlameValidPlacementProcedure;
import net.belvilia.burnt.procedures.FireAddProcedure;
import net.belvilia.burnt.procedures.FireDamageProcedure;
import net.belvilia.burnt.procedures.FlamesSnowballProcedure;

public class CopperFire6Block extends class_2248 {
	/**
	 * The shared horizontal facing property, so FACING holds only the four horizontal directions
	 * that the shape switch handles.
	 */
	public static final class_2753 FACING = class_2383.field_11177;
	/**
	 * Each shape is a full-height panel one sixteenth thick on the side opposite its facing: NORTH
	 * spans z 15 to 16, SOUTH z 0 to 1, EAST x 0 to 1, WEST x 15 to 16.
	 */
	private static final class_265 SHAPE_NORTH = method_9541(0, 0, 15, 16, 16, 16);
	private static final class_265 SHAPE_SOUTH = method_9541(0, 0, 0, 16, 16, 1);
	private static final class_265 SHAPE_EAST = method_9541(0, 0, 0, 1, 16, 16);
	private static final class_265 SHAPE_WEST = method_9541(15, 0, 0, 16, 16, 16);

	public CopperFire6Block() {
		// The settings give no collision box, so entities pass into the block and method_9548 can
		// run; the last predicate returns false for every state and the other two return true.
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16010).method_9626(class_2498.field_44608).method_9618().method_9634().method_22488().method_50012(class_3619.field_15971)
				.method_26247((bs, br, bp) -> true).method_26249((bs, br, bp) -> true).method_26236((bs, br, bp) -> false).method_51371());
		// Default facing is north, the same fallback used by placement and by the shape switch.
		this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
	}

	public boolean method_9579(class_2680 state, class_1922 reader, class_2338 pos) {
		// True for every state and position, independent of FACING.
		return true;
	}

	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		// Zero light opacity, so light is not reduced through this block.
		return 0;
	}

	public class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		// An empty shape for this query, unlike the panel returned by method_9530.
		return class_259.method_1073();
	}

	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		// The default branch cannot be reached with the four horizontal values and only falls back
		// to the north panel.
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
		// FACING has to be registered here, otherwise setting FACING in the constructor and in
		// placement would fail for these states.
		super.method_9515(builder);
		builder.method_11667(FACING);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// A top or bottom click gives a vertical direction that FACING cannot hold, so it falls
		// back to north; clicking the east side of a block gives east, whose panel at x 0 to 1
		// rests against the clicked block.
		if (context.method_8038().method_10166() == class_2350.class_2351.field_11052)
			return super.method_9605(context).method_11657(FACING, class_2350.field_11043);
		return super.method_9605(context).method_11657(FACING, context.method_8038());
	}

	public class_2680 method_9598(class_2680 state, class_2470 rot) {
		// A clockwise quarter turn, for example, takes a north facing to east.
		return state.method_11657(FACING, rot.method_10503(state.method_11654(FACING)));
	}

	public class_2680 method_9569(class_2680 state, class_2415 mirrorIn) {
		// The mirror is turned into the rotation method_10345 gives for the current facing, and
		// the state is rotated by it, so only FACING changes.
		return state.method_26186(mirrorIn.method_10345(state.method_11654(FACING)));
	}

	@Override
	public boolean method_9558(class_2680 blockstate, class_4538 worldIn, class_2338 pos) {
		// The procedure needs a class_1936; any other class_4538 falls back to the inherited rule.
		class_1936 world = worldIn instanceof class_1936 level ? level : null;
		if (world != null)
			return CopperFlameValidPlacementProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
		return super.method_9558(blockstate, worldIn, pos);
	}

	@Override
	public class_2680 method_9559(class_2680 pState, class_2350 pFacing, class_2680 pFacingState, class_1936 world, class_2338 pCurrentPos, class_2338 pFacingPos) {
		// The placement check also decides survival: a state that fails it after any neighbour
		// change is replaced, otherwise inherited handling runs.
		return !pState.method_26184(world, pCurrentPos) ? class_2246.field_10124.method_9564() : super.method_9559(pState, pFacing, pFacingState, world, pCurrentPos, pFacingPos);
	}

	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		// Pick-block yields an item stack of class_2246.field_10036, not of this block.
		return new class_1799(class_2246.field_10036);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// The first tick is due 60 game ticks later, three seconds at the usual 20 per second;
		// FireAddProcedure gets only the world, not the position.
		world.method_39279(pos, this, 60);
		FireAddProcedure.execute(world);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		CopperFireUpdateTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
		// Rescheduling after the procedure keeps a fixed 60-tick period; without it the update
		// procedure would run only once after placement.
		world.method_39279(pos, this, 60);
	}

	@Override
	public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
		super.method_9548(blockstate, world, pos, entity);
		// Runs for any entity overlapping the block, which the missing collision box allows;
		// coordinates come from pos, not from the entity.
		FireDamageProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
	}

	public void method_19286(class_1937 world, class_2680 blockstate, class_3965 hit, class_1676 entity) {
		// This method has no position parameter, so coordinates are taken from the block position
		// in the hit result; the blockstate is not passed on.
		FlamesSnowballProcedure.execute(world, hit.method_17777().method_10263(), hit.method_17777().method_10264(), hit.method_17777().method_10260(), entity);
	}
}
