/*
 * Extends class_2482 with the same four-value STAGE property, held at 0 on construction and
 * placement. method_9615 and method_9588 both call method_39279 with 36, so each method_9588 run
 * hands off to BurningMossSlabTickProcedure and then repeats that request. Placement also triggers
 * BurntPumpkinFlamesProcedure once. Entity contact from both hooks goes to
 * BurntLogsFireDamageProcedure, and snowball hits go to BurntMossSnowballProcedure.
 */
package net.belvilia.burnt.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1676;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2482;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3620;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.procedures.BurningMossSlabTickProcedure;
import net.belvilia.burnt.procedures.BurntLogsFireDamageProcedure;
import net.belvilia.burnt.procedures.BurntMossSnowballProcedure;
import net.belvilia.burnt.procedures.BurntPumpkinFlamesProcedure;
import net.belvilia.burnt.procedures.MossParticlesProcedure;

public class SmolderingMossSlabBlock extends class_2482 {
	/**
	 * Built from the name "stage" with bounds 0 and 3, as in the carpet block. This class only
	 * ever sets it to 0.
	 */
	public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 3);

	public SmolderingMossSlabBlock() {
		// The method_9631 lambda ignores its state argument, so it yields 10 for every state.
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_15981).method_9626(class_2498.field_28696).method_9618()
				.method_9631(s -> 10));
		// Builds on method_9564() instead of a fresh state from the state manager, then sets STAGE
		// to 0.
		this.method_9590(this.method_9564().method_11657(STAGE, 0));
	}

	public boolean method_9579(class_2680 state, class_1922 reader, class_2338 pos) {
		// Returns true for every state and position, and ignores all three arguments.
		return true;
	}

	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 0;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		// Calling super first keeps whatever class_2482 adds; STAGE is appended after those
		// properties.
		super.method_9515(builder);
		builder.method_11667(STAGE);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// Forces STAGE back to 0 on top of whatever the parent picks for placement.
		return super.method_9605(context).method_11657(STAGE, 0);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// 36 must match the value in method_9588 to keep one fixed value across the cycle.
		world.method_39279(pos, this, 36);

		// Runs once per method_9615 call, after the method_39279 request. method_9588 does not
		// call it, so later runs never repeat it.
		BurntPumpkinFlamesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		// The procedure runs between the parent hook and the repeated method_39279 request, and
		// receives the current blockstate.
		BurningMossSlabTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
		world.method_39279(pos, this, 36);
	}

	@Override
	@Environment(EnvType.CLIENT)
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		MossParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}

	@Override
	public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
		super.method_9548(blockstate, world, pos, entity);
		// BurntLogsFireDamageProcedure gets the world, blockstate and entity but no coordinates.
		// method_9591 calls it the same way.
		BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
	}

	@Override
	public void method_9591(class_1937 world, class_2338 pos, class_2680 blockstate, class_1297 entity) {
		super.method_9591(world, pos, blockstate, entity);
		BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
	}

	public void method_19286(class_1937 world, class_2680 blockstate, class_3965 hit, class_1676 entity) {
		// The parent is not called, so only BurntMossSnowballProcedure handles the hit, at the
		// coordinates from hit.method_17777().
		BurntMossSnowballProcedure.execute(world, hit.method_17777().method_10263(), hit.method_17777().method_10264(),
				hit.method_17777().method_10260(), entity);
	}
}
