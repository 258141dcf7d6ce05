/*
 * Holds a thin fire block that has no collision, lets light through, keeps a horizontal FACING
 * property and hands its behaviour to outside procedures. Placement sets FACING from the clicked
 * face, and the outline is a one-pixel plate chosen from that facing.
 * CopperFlameValidPlacementProcedure decides whether the block may stand, both on placement and on
 * every neighbour update, where failing turns it into air. Once added, the block reschedules
 * itself every 60 ticks, running CopperFireUpdateTickProcedure each time, for as long as it
 * remains.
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

public class CopperFire4Block extends class_2248 {
	/**
	 * Horizontal property, so it only ever holds NORTH, SOUTH, EAST or WEST.
	 */
	public static final class_2753 FACING = class_2383.field_11177;
	/**
	 * Plates in 1/16-block units, one pixel thick against one side: NORTH spans z 15 to 16, the
	 * south edge, so a flame placed on a block's north face lies flat against that block.
	 */
	private static final class_265 SHAPE_NORTH = class_2248.method_9541(0, 0, 15, 16, 16, 16);
	private static final class_265 SHAPE_SOUTH = class_2248.method_9541(0, 0, 0, 16, 16, 1);
	private static final class_265 SHAPE_EAST = class_2248.method_9541(0, 0, 0, 1, 16, 16);
	private static final class_265 SHAPE_WEST = class_2248.method_9541(15, 0, 0, 16, 16, 16);

	/**
	 * Breaks instantly, has no collision, renders non-opaque and is replaceable; the three lambdas
	 * give fixed answers whatever the state or position.
	 */
	public CopperFire4Block() {
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16010).method_9626(class_2498.field_44608).method_9618()
				.method_9634().method_22488().method_50012(class_3619.field_15971).method_26247((bs, br, bp) -> true).method_26249((bs, br, bp) -> true)
				.method_26236((bs, br, bp) -> false).method_51371());
		// Defaults to NORTH, the same fallback used for vertical placement.
		this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
	}

	/**
	 * Always lets skylight pass down through the block.
	 */
	public boolean method_9579(class_2680 state, class_1922 reader, class_2338 pos) {
		return true;
	}

	/**
	 * Zero opacity, so the flame never dims light through it.
	 */
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 0;
	}

	/**
	 * Empty collision: entities walk into the flame, while the outline shape below still gives a
	 * targetable plate.
	 */
	public class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return class_259.method_1073();
	}

	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return switch (state.method_11654(FACING)) {
			case field_11043 -> SHAPE_NORTH;
			case field_11035 -> SHAPE_SOUTH;
			case field_11034 -> SHAPE_EAST;
			case field_11039 -> SHAPE_WEST;
			// Reached only for UP or DOWN, which FACING never holds.
			default -> SHAPE_NORTH;
		};
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		// FACING must be registered here, or setting it in the constructor and on placement would
		// throw.
		builder.method_11667(FACING);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// A top or bottom face gives a vertical side FACING cannot hold, so NORTH is used;
		// otherwise the clicked side is kept, e.g. clicking an east face yields EAST and the plate
		// at x 0 to 1.
		if (context.method_8038().method_10166() == class_2350.class_2351.field_11052)
			return super.method_9605(context).method_11657(FACING, class_2350.field_11043);
		return super.method_9605(context).method_11657(FACING, context.method_8038());
	}

	/**
	 * Rotates the stored facing, e.g. a clockwise quarter turn makes NORTH into EAST.
	 */
	public class_2680 method_9598(class_2680 state, class_2470 rot) {
		return state.method_11657(FACING, rot.method_10503(state.method_11654(FACING)));
	}

	/**
	 * The mirror is turned into the rotation it implies for the current facing, and that rotation
	 * is applied.
	 */
	public class_2680 method_9569(class_2680 state, class_2415 mirrorIn) {
		return state.method_26186(mirrorIn.method_10345(state.method_11654(FACING)));
	}

	@Override
	public boolean method_9558(class_2680 blockstate, class_4538 worldIn, class_2338 pos) {
		// Only a world of this kind can be handed to the placement procedure; other views use the
		// default check.
		if (worldIn instanceof class_1936 world)
			return CopperFlameValidPlacementProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
		return super.method_9558(blockstate, worldIn, pos);
	}

	@Override
	public class_2680 method_9559(class_2680 state, class_2350 facing, class_2680 facingState, class_1936 world, class_2338 currentPos, class_2338 facingPos) {
		// On each neighbour change, if the placement check now fails, the flame becomes air;
		// otherwise the default handling runs.
		return !state.method_26184(world, currentPos) ? class_2246.field_10124.method_9564()
				: super.method_9559(state, facing, facingState, world, currentPos, facingPos);
	}

	/**
	 * Pick-block yields a stack of vanilla fire, not of this block.
	 */
	public class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 blockstate) {
		return new class_1799(class_2246.field_10036);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// Starts the 60-tick loop (3 seconds at 20 ticks per second); without it the update
		// procedure would never run.
		world.method_39279(pos, this, 60);
		FireAddProcedure.execute(world);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		// The tick is booked again every time, so the update keeps running every 60 ticks while
		// the block exists.
		CopperFireUpdateTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
		world.method_39279(pos, this, 60);
	}

	@Override
	public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
		super.method_9548(blockstate, world, pos, entity);
		// Runs for each entity touching the block, which without collision means any entity inside
		// its space.
		FireDamageProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
	}

	public void method_19286(class_1937 world, class_2680 blockstate, class_3965 hit, class_1676 entity) {
		// Passes the hit block's coordinates and the projectile; the state argument is unused.
		FlamesSnowballProcedure.execute(world, hit.method_17777().method_10263(), hit.method_17777().method_10264(), hit.method_17777().method_10260(), entity);
	}
}
