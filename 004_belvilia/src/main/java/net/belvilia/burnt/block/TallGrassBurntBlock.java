/*
 * Defines a burnt tall grass block with no collision and zero opacity. Its outline is five pixels
 * high and shifts with the per-position horizontal model offset.
 * TallGrassBurntBlockValidPlacementConditionProcedure decides placement, and a neighbour update
 * that makes the spot invalid turns the block into air. Every neighbour change also runs
 * TallGrassFireNeighbourBlockChangesProcedure. A player breaking the block runs
 * BurntGrassShearsProcedure after the normal break handling.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2498;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3620;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.belvilia.burnt.procedures.BurntGrassShearsProcedure;
import net.belvilia.burnt.procedures.TallGrassBurntBlockValidPlacementConditionProcedure;
import net.belvilia.burnt.procedures.TallGrassFireNeighbourBlockChangesProcedure;

public class TallGrassBurntBlock extends class_2248 {
	public TallGrassBurntBlock() {
		// The block breaks instantly, has no collision, is not opaque, is never solid and is
		// replaceable. Its XZ offset type shifts the model, and the outline below, by a
		// per-position amount.
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16015).method_9626(class_2498.field_11535).method_9618().method_9634().method_22488()
				.method_26236((bs, br, bp) -> false).method_51371().method_49229(class_4970.class_2250.field_10657));
	}

	@Override
	public boolean method_9558(class_2680 blockstate, class_4538 worldIn, class_2338 pos) {
		if (worldIn instanceof class_1936 world) {
			int x = pos.method_10263();
			int y = pos.method_10264();
			int z = pos.method_10260();
			return TallGrassBurntBlockValidPlacementConditionProcedure.execute(world, x, y, z);
		}
		return super.method_9558(blockstate, worldIn, pos);
	}

	@Override
	public class_2680 method_9559(class_2680 state, class_2350 facing, class_2680 facingState, class_1936 world, class_2338 currentPos, class_2338 facingPos) {
		// If the placement procedure rejects the current spot after any neighbour change, the
		// block becomes air.
		return !state.method_26184(world, currentPos) ? class_2246.field_10124.method_9564() : super.method_9559(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 0;
	}

	@Override
	public boolean method_9579(class_2680 state, class_1922 reader, class_2338 pos) {
		// Returning true lets skylight pass down through the block.
		return true;
	}

	@Override
	public class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return class_259.method_1073();
	}

	/**
	 * The box spans 0 to 16 pixels on X and Z and 0 to 5 on Y, which is the bottom 5/16 of the
	 * block.
	 */
	private static final class_265 SHAPE = class_2248.method_9541(0, 0, 0, 16, 5, 16);

	@Override
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		class_243 offset = state.method_26226(world, pos);
		// The box moves by the same offset as the model. For example, an X offset of 0.1 shifts
		// the outline 0.1 blocks along X.
		return SHAPE.method_1096(offset.field_1352, offset.field_1351, offset.field_1350);
	}

	@Override
	public void method_9612(class_2680 blockstate, class_1937 world, class_2338 pos, class_2248 neighborBlock, class_2338 fromPos, boolean moving) {
		super.method_9612(blockstate, world, pos, neighborBlock, fromPos, moving);
		// Runs after the parent handling. The procedure gets only this block's coordinates and not
		// which neighbour changed.
		TallGrassFireNeighbourBlockChangesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 blockstate, class_1657 entity) {
		// The parent break handling runs first, and its returned state is the one passed back. The
		// procedure only adds effects on top.
		blockstate = super.method_9576(world, pos, blockstate, entity);
		BurntGrassShearsProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
		return blockstate;
	}
}
