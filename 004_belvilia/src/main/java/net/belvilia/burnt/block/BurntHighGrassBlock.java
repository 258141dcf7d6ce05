/*
 * Defines a thin plant-like block whose behaviour is handed to procedures. Placement validity
 * comes from a procedure, and the same rule is rechecked on every neighbour shape update, turning
 * the block into air when it fails. Neighbour changes, entities on the block and projectile hits
 * each pass coordinates to their own procedure. It returns 0 from method_9505, has an empty shape,
 * and picks as air.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_1297;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2498;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.belvilia.burnt.procedures.BurntTallGrassSnowballProcedure;
import net.belvilia.burnt.procedures.FireDamageProcedure;
import net.belvilia.burnt.procedures.SmolderingHighGrassBlockValidPlacementConditionProcedure;
import net.belvilia.burnt.procedures.TallGrassFireNeighbourBlockChangesProcedure;

public class BurntHighGrassBlock extends class_2248 {
	public BurntHighGrassBlock() {
		// Settings give instant breaking, no collision, a non-opaque model, a piston behaviour of
		// class_3619.field_15971, replaceability and a per-position offset. The lambda returns
		// false for every state and position.
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_15987).method_9626(class_2498.field_11535).method_9618().method_9634().method_22488().method_50012(class_3619.field_15971).method_26236((bs, br, bp) -> false).method_51371().method_49229(class_4970.class_2250.field_10657));
	}

	public boolean method_9579(class_2680 state, class_1922 reader, class_2338 pos) {
		return true;
	}

	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		// Returns 0 here, where the full burnt blocks in this package return 15.
		return 0;
	}

	public class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		// Returns an empty shape for every state, position and context.
		return class_259.method_1073();
	}

	@Override
	public boolean method_9558(class_2680 blockstate, class_4538 worldIn, class_2338 pos) {
		// Only worlds that are also class_1936 reach the placement procedure. Other readers fall
		// back to the superclass rule.
		if (worldIn instanceof class_1936 world) {
			int x = pos.method_10263();
			int y = pos.method_10264();
			int z = pos.method_10260();
			return SmolderingHighGrassBlockValidPlacementConditionProcedure.execute(world, x, y, z);
		}
		return super.method_9558(blockstate, worldIn, pos);
	}

	@Override
	public class_2680 method_9559(class_2680 state, class_2350 facing, class_2680 facingState, class_1936 world, class_2338 currentPos, class_2338 facingPos) {
		// When the placement check fails after a neighbour change, the block becomes air.
		// Otherwise the default update runs.
		return !state.method_26184(world, currentPos) ? class_2246.field_10124.method_9564() : super.method_9559(state, facing, facingState, world, currentPos, facingPos);
	}

	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		// An air stack is empty, so middle-clicking this block picks nothing.
		return new class_1799(class_2246.field_10124);
	}

	@Override
	public void method_9612(class_2680 blockstate, class_1937 world, class_2338 pos, class_2248 neighborBlock, class_2338 fromPos, boolean moving) {
		super.method_9612(blockstate, world, pos, neighborBlock, fromPos, moving);

		// The superclass runs first, then the tall grass fire procedure runs for every neighbour
		// change.
		TallGrassFireNeighbourBlockChangesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public void method_9591(class_1937 world, class_2338 pos, class_2680 blockstate, class_1297 entity) {
		super.method_9591(world, pos, blockstate, entity);
		// Calls super first, then passes the entity on the block to the fire damage procedure.
		FireDamageProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
	}

	public void method_19286(class_1937 world, class_2680 blockstate, class_3965 hit, class_1676 entity) {
		// Coordinates come from the hit result's block position, and the projectile itself is
		// passed along. The superclass is not called.
		BurntTallGrassSnowballProcedure.execute(world, hit.method_17777().method_10263(), hit.method_17777().method_10264(), hit.method_17777().method_10260(), entity);
	}
}
