/*
 * A thin directional panel whose behaviour comes from five procedures. FACING, registered in
 * method_9515 and defaulting to field_11043, selects one of four fixed one-unit-thick boxes for
 * method_9530, while method_26159 returns the empty shape. method_9605 takes FACING from the
 * clicked side, falling back to field_11043 for field_11052-axis sides. method_9558 defers to
 * FlamesValidPlacementProcedure, and method_9559 replaces the block with class_2246.field_10124's
 * default state once that check fails. Adding the block runs FireAddProcedure and queues a
 * callback 80 ahead, and method_9588 runs WoodFireUpdateTickProcedure and requeues. Entity contact
 * and projectile hits go to FireDamageProcedure and FlamesSnowballProcedure.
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
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.procedures.FireAddProcedure;
import net.belvilia.burnt.procedures.FireDamageProcedure;
import net.belvilia.burnt.procedures.FlamesSnowballProcedure;
import net.belvilia.burnt.procedures.FlamesValidPlacementProcedure;
import net.belvilia.burnt.procedures.WoodFireUpdateTickProcedure;

public class StairsFire2Block extends class_2248 {
	public static final class_2753 FACING = class_2383.field_11177;

	public StairsFire2Block() {
		// method_9631 returns 15 for every state. The three lambdas given to method_26247,
		// method_26249 and method_26236 ignore their arguments and answer true, true and false for
		// every state and position.
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16010).method_9626(class_2498.field_44608).method_9618().method_9631(s -> 15).method_9634().method_22488().method_50012(class_3619.field_15971)
				.method_26247((bs, br, bp) -> true).method_26249((bs, br, bp) -> true).method_26236((bs, br, bp) -> false).method_51371());
		// The default facing field_11043 means an unplaced or default state uses SHAPE_NORTH.
		this.method_9590(this.field_10647.method_11664().method_11657((class_2769) FACING, class_2350.field_11043));
	}

	@Override
	public boolean method_9579(class_2680 state, class_1922 reader, class_2338 pos) {
		// Returns true regardless of FACING or position.
		return true;
	}

	@Override
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		// Returns 0 for every facing and position.
		return 0;
	}

	public class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		// Always empty, so unlike method_9530 this shape ignores FACING.
		return class_259.method_1073();
	}

	// A thin panel against the side given by FACING
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		class_265 shape;
		// Example: FACING field_11034 selects SHAPE_EAST, the box from x 0 to 1 over the full y
		// and z. The default branch only covers values outside the four cases and reuses
		// SHAPE_NORTH.
		switch (((class_2350) state.method_11654((class_2769) FACING))) {
		case field_11043:
			shape = SHAPE_NORTH;
			break;
		case field_11035:
			shape = SHAPE_SOUTH;
			break;
		case field_11034:
			shape = SHAPE_EAST;
			break;
		case field_11039:
			shape = SHAPE_WEST;
			break;
		default:
			shape = SHAPE_NORTH;
			break;
		}
		return shape;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		// FACING is the only property added; any property given a value in the constructor's
		// default state has to be listed here too.
		builder.method_11667(new class_2769[]{(class_2769) FACING});
	}

	public class_2680 method_9605(class_1750 context) {
		// Sides on the field_11052 axis are not stored in FACING and fall back to field_11043. Any
		// other side is stored as it is, so clicking a side that is field_11035 yields FACING
		// field_11035.
		if (context.method_8038().method_10166() == class_2350.class_2351.field_11052)
			return super.method_9605(context).method_11657((class_2769) FACING, class_2350.field_11043);
		return super.method_9605(context).method_11657((class_2769) FACING, context.method_8038());
	}

	public class_2680 method_9598(class_2680 state, class_2470 rot) {
		// Only FACING is rotated, through rot.method_10503; every other part of the state is left
		// as it is.
		return state.method_11657((class_2769) FACING, rot.method_10503((class_2350) state.method_11654((class_2769) FACING)));
	}

	public class_2680 method_9569(class_2680 state, class_2415 mirrorIn) {
		// The mirror is turned into a rotation for the current FACING, and that rotation is
		// applied to the whole state through method_26186.
		return state.method_26186(mirrorIn.method_10345((class_2350) state.method_11654((class_2769) FACING)));
	}

	public boolean method_9558(class_2680 blockstate, class_4538 worldIn, class_2338 pos) {
		// Only a class_1936 can be passed to the procedure, so any other class_4538 gets the
		// parent's answer instead.
		if (worldIn instanceof class_1936 world) {
			int x = pos.method_10263();
			int y = pos.method_10264();
			int z = pos.method_10260();
			return FlamesValidPlacementProcedure.execute(world, x, y, z, blockstate);
		}
		return super.method_9558(blockstate, worldIn, pos);
	}

	public class_2680 method_9559(class_2680 state, class_2350 facing, class_2680 facingState, class_1936 world, class_2338 currentPos, class_2338 facingPos) {
		// Repeats the placement check on each call. If the check now fails, the result is the
		// default state of class_2246.field_10124; otherwise the parent decides.
		return !state.method_26184(world, currentPos) ? class_2246.field_10124.method_9564() : super.method_9559(state, facing, facingState, world, currentPos, facingPos);
	}

	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		// The pick stack is class_2246.field_10036, not this block.
		return new class_1799(class_2246.field_10036);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// 80 is the same gap that method_9588 uses. FireAddProcedure receives only the world and
		// no position, so nothing it gets ties it to this block's place.
		world.method_39279(pos, this, 80);
		FireAddProcedure.execute(world);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		int x = pos.method_10263();
		int y = pos.method_10264();
		int z = pos.method_10260();
		WoodFireUpdateTickProcedure.execute(world, x, y, z);
		// Requeued only after WoodFireUpdateTickProcedure returns, so an exception there stops
		// further callbacks at this position.
		world.method_39279(pos, this, 80);
	}

	@Override
	public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
		super.method_9548(blockstate, world, pos, entity);
		int x = pos.method_10263();
		int y = pos.method_10264();
		int z = pos.method_10260();
		// The coordinates passed are the block's, not the entity's; the entity is passed
		// separately.
		FireDamageProcedure.execute(world, x, y, z, entity);
	}

	public void method_19286(class_1937 world, class_2680 blockstate, class_3965 hit, class_1676 entity) {
		// The position comes from hit.method_17777() because this method receives no separate
		// position parameter.
		int x = hit.method_17777().method_10263();
		int y = hit.method_17777().method_10264();
		int z = hit.method_17777().method_10260();
		FlamesSnowballProcedure.execute(world, x, y, z, entity);
	}

	/**
	 * Each box is full 16 on two axes and 1 on the third, set against one face: SHAPE_NORTH spans
	 * z 15 to 16, SHAPE_SOUTH z 0 to 1, SHAPE_EAST x 0 to 1, and SHAPE_WEST x 15 to 16. As static
	 * fields they are set when the class loads, before any instance can call method_9530, so
	 * placing them last changes nothing.
	 */
	private static final class_265 SHAPE_NORTH = method_9541(0, 0, 15, 16, 16, 16);
	private static final class_265 SHAPE_SOUTH = method_9541(0, 0, 0, 16, 16, 1);
	private static final class_265 SHAPE_EAST = method_9541(0, 0, 0, 1, 16, 16);
	private static final class_265 SHAPE_WEST = method_9541(15, 0, 0, 16, 16, 16);
}
