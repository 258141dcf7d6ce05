/*
 * Defines a flame block that faces one of four horizontal directions, emits full light, has no
 * collision and breaks instantly. Pistons destroy it and other placements can replace it.
 * TallFlamesValidPlacementProcedure decides whether a position is valid, and any neighbour update
 * that makes the position invalid turns the block into air. When the block is added it schedules
 * itself 60 ticks ahead. Each scheduled tick runs LargeFlamesOnTickUpdateProcedure and then
 * schedules the next one. Entity contact and projectile hits go to the damage and snowball
 * procedures with block coordinates.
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
import net.belvilia.burnt.procedures.LargeFlamesOnTickUpdateProcedure;
import net.belvilia.burnt.procedures.TallFlamesValidPlacementProcedure;

public class TallFlamesBlock extends class_2248 {
	/**
	 * Uses the standard horizontal facing property, so the four compass directions are its only
	 * values. It must be added in method_9515 before the constructor can set it on the default
	 * state.
	 */
	public static final class_2753 FACING = class_2383.field_11177;

	public TallFlamesBlock() {
		// Light is 15 for every state. The block has no collision, breaks instantly, is destroyed
		// by pistons, renders emissive and post-processed, is never counted as solid, and is
		// replaceable.
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16010).method_9626(class_2498.field_44608).method_9618().method_9631(s -> 15).method_9634().method_22488()
				.method_50012(class_3619.field_15971).method_26247((bs, br, bp) -> true).method_26249((bs, br, bp) -> true).method_26236((bs, br, bp) -> false).method_51371());
		// The default state faces north.
		this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
	}

	@Override
	public boolean method_9558(class_2680 blockstate, class_4538 worldIn, class_2338 pos) {
		// Only a world-access view can be handed to the procedure. A read-only view falls back to
		// the parent rule.
		if (worldIn instanceof class_1936 world) {
			int x = pos.method_10263();
			int y = pos.method_10264();
			int z = pos.method_10260();
			return TallFlamesValidPlacementProcedure.execute(world, x, y, z, blockstate);
		}
		return super.method_9558(blockstate, worldIn, pos);
	}

	@Override
	public class_2680 method_9559(class_2680 state, class_2350 facing, class_2680 facingState, class_1936 world, class_2338 currentPos, class_2338 facingPos) {
		// Placement is re-checked on every neighbour update. For example, if the procedure rejects
		// the spot after a nearby block changes, the state returned is air.
		return !state.method_26184(world, currentPos) ? class_2246.field_10124.method_9564() : super.method_9559(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public class_1799 method_9574(class_4538 worldIn, class_2338 pos, class_2680 state) {
		// Pick-block builds its stack from the standard fire block rather than from this block.
		return new class_1799(class_2246.field_10036);
	}

	@Override
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		// Zero opacity lets light pass straight through the block.
		return 0;
	}

	@Override
	public boolean method_9579(class_2680 state, class_1922 reader, class_2338 pos) {
		return true;
	}

	@Override
	public class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		// An empty collision shape means entities move through the block.
		return class_259.method_1073();
	}

	@Override
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		// The outline is also empty, so the block shows no selection box.
		return class_259.method_1073();
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		builder.method_11667(FACING);
	}

	@Override
	public class_2680 method_9598(class_2680 state, class_2470 rot) {
		// Rotation is applied to the stored facing. For example, a 90 degree clockwise turn
		// changes north to east.
		return state.method_11657(FACING, rot.method_10503(state.method_11654(FACING)));
	}

	@Override
	public class_2680 method_9569(class_2680 state, class_2415 mirrorIn) {
		// The mirror is turned into the rotation it applies to the current facing, and that
		// rotation is then applied to the whole state.
		return state.method_26186(mirrorIn.method_10345(state.method_11654(FACING)));
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// A top or bottom clicked face is vertical, which FACING cannot hold, so the block falls
		// back to north. A horizontal face is copied as is: clicking an east face gives an
		// east-facing flame.
		if (context.method_8038().method_10166() == class_2350.class_2351.field_11052) {
			return super.method_9605(context).method_11657(FACING, class_2350.field_11043);
		} else {
			return super.method_9605(context).method_11657(FACING, context.method_8038());
		}
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// The first tick comes 60 ticks after the block appears. FireAddProcedure receives only
		// the world and no position.
		world.method_39279(pos, this, 60);
		FireAddProcedure.execute(world);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		LargeFlamesOnTickUpdateProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
		// Rescheduling after the procedure keeps a fixed period of 60 ticks between runs.
		world.method_39279(pos, this, 60);
	}

	@Override
	public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
		super.method_9548(blockstate, world, pos, entity);
		// Runs while an entity overlaps the block space, even though the collision shape is empty.
		FireDamageProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
	}

	@Override
	public void method_19286(class_1937 world, class_2680 blockstate, class_3965 hit, class_1676 entity) {
		// The coordinates come from the hit result, and the parent handling is not called.
		FlamesSnowballProcedure.execute(world, hit.method_17777().method_10263(), hit.method_17777().method_10264(), hit.method_17777().method_10260(), entity);
	}
}
