/*
 * Defines a flame sheet one pixel thick that lies against one side of its space, chosen by a
 * horizontal facing. It has no collision and pistons destroy it. FlamesValidPlacementProcedure
 * checks placement using the state, and an invalidating neighbour update turns the block into air.
 * When the block is added it calls FireAddProcedure and starts a 60-tick loop. Each tick of that
 * loop runs WoodFireUpdateTickProcedure and then schedules the next. The facing sets the outline
 * box, follows rotation and mirroring, and comes from the clicked face at placement.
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
import net.belvilia.burnt.procedures.FireAddProcedure;
import net.belvilia.burnt.procedures.FireDamageProcedure;
import net.belvilia.burnt.procedures.FlamesSnowballProcedure;
import net.belvilia.burnt.procedures.FlamesValidPlacementProcedure;
import net.belvilia.burnt.procedures.WoodFireUpdateTickProcedure;

public class WoodFire2Block extends class_2248 {
	/**
	 * Uses the horizontal facing property, so only north, south, east and west occur. That is why
	 * the outline switch can ignore up and down.
	 */
	public static final class_2753 FACING = class_2383.field_11177;

	public WoodFire2Block() {
		// Unlike TallFlamesBlock, these settings set no light level. The block is still emissive,
		// breaks instantly, has no collision, is destroyed by pistons and is replaceable.
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16010).method_9626(class_2498.field_44608).method_9618().method_9634().method_22488()
				.method_50012(class_3619.field_15971)
				.method_26247((bs, br, bp) -> true).method_26249((bs, br, bp) -> true).method_26236((bs, br, bp) -> false).method_51371());
		// The default state faces north, which only works because method_9515 registers FACING.
		this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
	}

	@Override
	public boolean method_9558(class_2680 blockstate, class_4538 worldIn, class_2338 pos) {
		// Only a world-access view is passed to the procedure, together with the state so the
		// procedure can read its facing. Other views fall back to the parent rule.
		if (worldIn instanceof class_1936 world) {
			int x = pos.method_10263();
			int y = pos.method_10264();
			int z = pos.method_10260();
			return FlamesValidPlacementProcedure.execute(world, x, y, z, blockstate);
		}
		return super.method_9558(blockstate, worldIn, pos);
	}

	@Override
	public class_2680 method_9559(class_2680 state, class_2350 facing, class_2680 facingState, class_1936 world, class_2338 currentPos, class_2338 facingPos) {
		// If the procedure rejects the position after any neighbour update, the block becomes air.
		return !state.method_26184(world, currentPos) ? class_2246.field_10124.method_9564() : super.method_9559(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public class_1799 method_9574(class_4538 worldIn, class_2338 pos, class_2680 state) {
		// Pick-block uses the standard fire block instead of this block.
		return new class_1799(class_2246.field_10036);
	}

	@Override
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 0;
	}

	@Override
	public boolean method_9579(class_2680 state, class_1922 reader, class_2338 pos) {
		return true;
	}

	@Override
	public class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		// There is no collision box at all. The shapes below only affect the outline.
		return class_259.method_1073();
	}

	/**
	 * Each box is one pixel thick against the side opposite its facing. For example, clicking the
	 * north face of a block places a north-facing fire, and its z 15 to 16 slab touches that face.
	 */
	private static final class_265 SHAPE_NORTH = class_2248.method_9541(0, 0, 15, 16, 16, 16);
	private static final class_265 SHAPE_SOUTH = class_2248.method_9541(0, 0, 0, 16, 16, 1);
	private static final class_265 SHAPE_EAST = class_2248.method_9541(0, 0, 0, 1, 16, 16);
	private static final class_265 SHAPE_WEST = class_2248.method_9541(15, 0, 0, 16, 16, 16);

	@Override
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return switch (state.method_11654(FACING)) {
		case field_11043 -> SHAPE_NORTH;
		case field_11035 -> SHAPE_SOUTH;
		case field_11034 -> SHAPE_EAST;
		case field_11039 -> SHAPE_WEST;
		// This branch cannot be reached with a horizontal facing. It only satisfies the switch
		// over all directions.
		default -> SHAPE_NORTH;
		};
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		builder.method_11667(FACING);
	}

	@Override
	public class_2680 method_9598(class_2680 state, class_2470 rot) {
		// The stored facing is rotated. For example, a 180 degree turn changes east to west and
		// moves the sheet to the other side.
		return state.method_11657(FACING, rot.method_10503(state.method_11654(FACING)));
	}

	@Override
	public class_2680 method_9569(class_2680 state, class_2415 mirrorIn) {
		// The mirror is converted into the rotation it applies to the current facing.
		return state.method_26186(mirrorIn.method_10345(state.method_11654(FACING)));
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// A top or bottom click falls back to north, so a fire placed on a floor is a north-facing
		// sheet at the south edge of its space.
		if (context.method_8038().method_10166() == class_2350.class_2351.field_11052) {
			return super.method_9605(context).method_11657(FACING, class_2350.field_11043);
		} else {
			return super.method_9605(context).method_11657(FACING, context.method_8038());
		}
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// The tick is scheduled before FireAddProcedure runs. That procedure receives only the
		// world and no position.
		world.method_39279(pos, this, 60);
		FireAddProcedure.execute(world);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		WoodFireUpdateTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
		// Scheduling after the procedure keeps a fixed 60-tick gap between updates.
		world.method_39279(pos, this, 60);
	}

	@Override
	public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
		super.method_9548(blockstate, world, pos, entity);
		// Entities overlapping the block space reach the damage procedure on each collision call.
		FireDamageProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
	}

	@Override
	public void method_19286(class_1937 world, class_2680 blockstate, class_3965 hit, class_1676 entity) {
		// The coordinates come from the hit block, and the parent handling is not called.
		FlamesSnowballProcedure.execute(world, hit.method_17777().method_10263(), hit.method_17777().method_10264(), hit.method_17777().method_10260(), entity);
	}
}
