/*
 * A wall-mounted block that keeps a horizontal FACING value, outlines itself as a thin slab
 * against the face it was placed on, and stays only while FlamesValidPlacementProcedure accepts
 * its spot. Placement sets FACING, and method_9530 turns FACING into one of four prebuilt slabs,
 * while method_26159 always returns an empty shape. Adding the block schedules a tick 60 ticks
 * ahead, and each tick runs WoodFireUpdateTickProcedure and then schedules the next one, so the
 * update repeats. Entity contact runs FireDamageProcedure, and a client-only hook runs
 * FlamesSnowballProcedure with the local player.
 */
package net.belvilia.burnt.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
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
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.procedures.FireAddProcedure;
import net.belvilia.burnt.procedures.FireDamageProcedure;
import net.belvilia.burnt.procedures.FlamesSnowballProcedure;
import net.belvilia.burnt.procedures.FlamesValidPlacementProcedure;
import net.belvilia.burnt.procedures.WoodFireUpdateTickProcedure;

public class WoodFire6Block extends class_2248 {
	public static final class_2753 FACING = class_2383.field_11177;
	/**
	 * Units are sixteenths of a block. Each box is full size on two axes and 1 thick on the third:
	 * SHAPE_NORTH spans z 15 to 16 and SHAPE_SOUTH spans z 0 to 1. So each slab sits on the cell
	 * edge opposite its name, which is the edge next to the face the block was placed on.
	 */
	private static final class_265 SHAPE_NORTH = method_9541(0, 0, 15, 16, 16, 16);
	private static final class_265 SHAPE_SOUTH = method_9541(0, 0, 0, 16, 16, 1);
	private static final class_265 SHAPE_EAST = method_9541(0, 0, 0, 1, 16, 16);
	private static final class_265 SHAPE_WEST = method_9541(15, 0, 0, 16, 16, 16);

	/**
	 * The three lambdas ignore their arguments and answer true, true and false for every state and
	 * position.
	 */
	public WoodFire6Block() {
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16010).method_9626(class_2498.field_44608).method_9618().method_9634().method_22488().method_50012(class_3619.field_15971).method_26247((bs, br, bp) -> true).method_26249((bs, br, bp) -> true).method_26236((bs, br, bp) -> false).method_51371());
		// FACING starts at class_2350.field_11043, the value method_9530 maps to SHAPE_NORTH.
		this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
	}

	/**
	 * Returns true for every state and position, whatever the facing.
	 */
	public boolean method_9579(class_2680 state, class_1922 reader, class_2338 pos) {
		return true;
	}

	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 0;
	}

	/**
	 * This is always empty, even though method_9530 reports a slab, so this query never sees the
	 * slab.
	 */
	public class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return class_259.method_1073();
	}

	/**
	 * The default arm returns SHAPE_NORTH for any value outside the four listed.
	 */
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return switch (state.method_11654(FACING)) {
			case field_11043 -> SHAPE_NORTH;
			case field_11035 -> SHAPE_SOUTH;
			case field_11034 -> SHAPE_EAST;
			case field_11039 -> SHAPE_WEST;
			default -> SHAPE_NORTH;
		};
	}

	/**
	 * FACING must be registered here because the constructor calls method_11657 with it, and a
	 * state without that property rejects that call.
	 */
	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		builder.method_11667(FACING);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// Placed on a floor or ceiling: fall back to north
		if (context.method_8038().method_10166() == class_2350.class_2351.field_11052) {
			return super.method_9605(context).method_11657(FACING, class_2350.field_11043);
		}
		// A side face is copied straight into FACING. For example, a face of
		// class_2350.field_11035 gives FACING field_11035, which method_9530 maps to SHAPE_SOUTH.
		return super.method_9605(context).method_11657(FACING, context.method_8038());
	}

	/**
	 * Only FACING is rotated. The shape follows on the next method_9530 call, because shapes are
	 * looked up from FACING and never stored.
	 */
	public class_2680 method_9598(class_2680 state, class_2470 rot) {
		return state.method_11657(FACING, rot.method_10503(state.method_11654(FACING)));
	}

	/**
	 * Mirroring applies whichever rotation mirrorIn.method_10345 picks for the current FACING, so
	 * it reuses the rotation path.
	 */
	public class_2680 method_9569(class_2680 state, class_2415 mirrorIn) {
		return state.method_26186(mirrorIn.method_10345(state.method_11654(FACING)));
	}

	/**
	 * FlamesValidPlacementProcedure decides validity from x, y, z and the state, but only when
	 * worldIn is a class_1936. Any other reader gets the superclass answer.
	 */
	@Override
	public boolean method_9558(class_2680 blockstate, class_4538 worldIn, class_2338 pos) {
		if (worldIn instanceof class_1936 world) {
			int i = pos.method_10263();
			int j = pos.method_10264();
			int k = pos.method_10260();
			return FlamesValidPlacementProcedure.execute(world, i, j, k, blockstate);
		}
		return super.method_9558(blockstate, worldIn, pos);
	}

	@Override
	public class_2680 method_9559(class_2680 state, class_2350 facing, class_2680 facingState, class_1936 world, class_2338 currentPos, class_2338 facingPos) {
		// After a neighbour changes, the placement rule is re-checked through state.method_26184.
		// If it now fails, the block is replaced by the default state of class_2246.field_10124
		// instead of staying.
		return !state.method_26184(world, currentPos) ? class_2246.field_10124.method_9564() : super.method_9559(state, facing, facingState, world, currentPos, facingPos);
	}

	/**
	 * The returned stack holds class_2246.field_10036, not this block.
	 */
	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		return new class_1799(class_2246.field_10036);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// This first schedule starts the 60-tick chain that method_9588 keeps going.
		world.method_39279(pos, this, 60);
		// FireAddProcedure gets only the world, with no position.
		FireAddProcedure.execute(world);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		// The procedure runs before the next tick is scheduled.
		WoodFireUpdateTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
		// Keep the fire updating every 60 ticks
		world.method_39279(pos, this, 60);
	}

	/**
	 * Marked client-only because it reads the local player through class_310.method_1551().
	 */
	@Override
	@Environment(EnvType.CLIENT)
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		FlamesSnowballProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_310.method_1551().field_1724);
	}

	@Override
	public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
		super.method_9548(blockstate, world, pos, entity);
		// Each contact passes the block coordinates and the entity, after the superclass step has
		// run.
		FireDamageProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
	}
}
