/*
 * Defines a thin, wall-mounted fire panel with no collision. Its placement rule, periodic
 * behaviour, contact damage and projectile reaction are each handed to a procedure. Placement sets
 * a horizontal facing, and that facing picks a one-pixel slab on the matching side of the cell.
 * Whenever a neighbour changes, the placement check runs again, and the block turns into air once
 * that check fails. Being added to the world starts a tick loop that runs the update procedure and
 * reschedules itself every 60 ticks.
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

public class CopperFire2Block extends class_2248 {
	/**
	 * Uses the shared horizontal facing property, so only the four compass directions can be
	 * stored.
	 */
	public static final class_2753 FACING = class_2383.field_11177;
	/**
	 * Each shape is a slab one pixel thick. For NORTH it spans z 15..16, the cell's south edge,
	 * which lies against the block the fire was placed on.
	 */
	private static final class_265 SHAPE_NORTH = class_2248.method_9541(0, 0, 15, 16, 16, 16);
	private static final class_265 SHAPE_SOUTH = class_2248.method_9541(0, 0, 0, 16, 16, 1);
	private static final class_265 SHAPE_EAST = class_2248.method_9541(0, 0, 0, 1, 16, 16);
	private static final class_265 SHAPE_WEST = class_2248.method_9541(15, 0, 0, 16, 16, 16);

	public CopperFire2Block() {
		// No collision, instant breaking and a non-opaque model, along with a sound group, a map
		// colour, a piston behaviour and three fixed state predicates.
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16010).method_9626(class_2498.field_44608).method_9618().method_9634().method_22488().method_50012(class_3619.field_15971).method_26247((bs, br, bp) -> true).method_26249((bs, br, bp) -> true).method_26236((bs, br, bp) -> false).method_51371());
		this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
	}

	/**
	 * Reports the block as transparent, and with opacity 0 below, light passes through it.
	 */
	public boolean method_9579(class_2680 state, class_1922 reader, class_2338 pos) {
		return true;
	}

	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 0;
	}

	/**
	 * Returns an empty shape for this query, while method_9530 still returns the thin slab.
	 */
	public class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return class_259.method_1073();
	}

	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		// The default branch only covers non-horizontal values, which FACING cannot hold, so NORTH
		// also serves as the fallback.
		return switch (state.method_11654(FACING)) {
			case field_11034 -> SHAPE_EAST;
			case field_11039 -> SHAPE_WEST;
			case field_11043 -> SHAPE_NORTH;
			case field_11035 -> SHAPE_SOUTH;
			default -> SHAPE_NORTH;
		};
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		builder.method_11667(FACING);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// A click on a top or bottom face gives NORTH. Otherwise the clicked face is used:
		// clicking a wall's south face places the fire south of the wall, with FACING SOUTH and
		// slab z 0..1, touching the wall.
		if (context.method_8038().method_10166() == class_2350.class_2351.field_11052)
			return super.method_9605(context).method_11657(FACING, class_2350.field_11043);
		else
			return super.method_9605(context).method_11657(FACING, context.method_8038());
	}

	/**
	 * Rotation and mirroring only change FACING, so structure placement turns the slab along with
	 * its facing.
	 */
	public class_2680 method_9598(class_2680 state, class_2470 rot) {
		return state.method_11657(FACING, rot.method_10503(state.method_11654(FACING)));
	}

	public class_2680 method_9569(class_2680 state, class_2415 mirrorIn) {
		return state.method_26186(mirrorIn.method_10345(state.method_11654(FACING)));
	}

	@Override
	public boolean method_9558(class_2680 blockstate, class_4538 worldIn, class_2338 pos) {
		// The procedure only runs when the reader is a full world accessor, since it needs that
		// type. Other readers fall back to the inherited check.
		if (worldIn instanceof class_1936 world) {
			return CopperFlameValidPlacementProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
		}
		return super.method_9558(blockstate, worldIn, pos);
	}

	@Override
	public class_2680 method_9559(class_2680 state, class_2350 facing, class_2680 facingState, class_1936 world, class_2338 currentPos, class_2338 facingPos) {
		// Runs the placement check again on any neighbour change. If it fails, the block becomes
		// air and super is never called.
		return !state.method_26184(world, currentPos) ? class_2246.field_10124.method_9564() : super.method_9559(state, facing, facingState, world, currentPos, facingPos);
	}

	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		// The pick-block item is another block's item from the vanilla list, not this block.
		return new class_1799(class_2246.field_10036);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// The first tick comes 60 ticks after placement, which is 3 seconds at 20 ticks per
		// second. FireAddProcedure gets only the world, not the position.
		world.method_39279(pos, this, 60);
		FireAddProcedure.execute(world);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		CopperFireUpdateTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
		// Rescheduling after the procedure repeats the update every 60 ticks for as long as the
		// block exists.
		world.method_39279(pos, this, 60);
	}

	@Override
	public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
		super.method_9548(blockstate, world, pos, entity);
		// Runs on every collision callback while an entity is inside the block's space, and
		// receives the entity so it can apply damage.
		FireDamageProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
	}

	public void method_19286(class_1937 world, class_2680 blockstate, class_3965 hit, class_1676 entity) {
		// Uses the coordinates of the block the projectile hit, taken from the hit result, and
		// does not call super.
		FlamesSnowballProcedure.execute(world, hit.method_17777().method_10263(), hit.method_17777().method_10264(), hit.method_17777().method_10260(), entity);
	}
}
