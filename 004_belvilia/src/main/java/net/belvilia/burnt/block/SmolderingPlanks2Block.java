/*
 * Makes a block with a STAGE property from 0 to 3, which starts at 0 both in the default state and
 * on placement. It runs BurntPlanksTickProcedure every 24 ticks. method_9615 starts the loop and
 * hands the placed state to SmolderingBlockAddedProcedure, and method_9588 reschedules after each
 * tick procedure. The client draws particles from the current state, and both entity hooks share
 * one fire-damage procedure keyed on the state. Projectile hits go to a snowball procedure, and
 * drops pass through BurntAshDrops before they are returned.
 */
package net.belvilia.burnt.block;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1676;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_2766;
import net.minecraft.class_3218;
import net.minecraft.class_3620;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8567;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.procedures.BurntLogsFireDamageProcedure;
import net.belvilia.burnt.procedures.BurntPlanksSnowballProcedure;
import net.belvilia.burnt.procedures.BurntPlanksTickProcedure;
import net.belvilia.burnt.procedures.SmolderingBlockAddedProcedure;
import net.belvilia.burnt.procedures.SmolderingPlanksParticlesProcedure;
import net.belvilia.burnt.util.BurntAshDrops;

public class SmolderingPlanks2Block extends class_2248 {
	/**
	 * The range 0 to 3 is inclusive, giving four stage values. Code that reads or sets the stage
	 * of this block must use this field.
	 */
	public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 3);

	public SmolderingPlanks2Block() {
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16002)
				.method_9626(class_2498.field_11547).method_9629(2.0F, 3.0F).method_9631(s -> 12)
				.method_26247((bs, br, bp) -> true).method_26249((bs, br, bp) -> true).method_50013()
				.method_51368(class_2766.field_12651));
		// Setting STAGE on the default state works only because method_9515 adds the property. The
		// block stays at stage 0 until something changes it.
		method_9590(field_10647.method_11664().method_11657(STAGE, 0));
	}

	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		// Returns 15 for every state and position, whatever value STAGE holds.
		return 15;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		// Without this registration, the STAGE values set in the constructor and in method_9605
		// would name a property these states do not have.
		builder.method_11667(STAGE);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// This overrides STAGE to 0 on whatever state super builds from the context, so a newly
		// placed block always starts at the first stage.
		return super.method_9605(context).method_11657(STAGE, 0);
	}

	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		// The stack is SMOLDERING_PLANKS for every stage, not this block.
		return new class_1799(BurntModBlocks.SMOLDERING_PLANKS);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// The tick is requested before the added procedure sees the state. A block added at tick T
		// first reaches method_9588 at T+24.
		world.method_39279(pos, this, 24);
		SmolderingBlockAddedProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		// The procedure receives the state this tick was called with, and the reschedule follows.
		// This gives runs at T+24, T+48, and so on.
		BurntPlanksTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
		// keep the smoldering tick loop going
		world.method_39279(pos, this, 24);
	}

	@Override
	@Environment(EnvType.CLIENT)
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		// This runs only in the client environment. The particle procedure also receives the
		// current state, so its output can differ per stage.
		SmolderingPlanksParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}

	@Override
	public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
		super.method_9548(blockstate, world, pos, entity);
		// method_9591 makes the same call, so both entity hooks behave alike. The call is keyed on
		// the state rather than on coordinates.
		BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
	}

	@Override
	public void method_9591(class_1937 world, class_2338 pos, class_2680 blockstate, class_1297 entity) {
		super.method_9591(world, pos, blockstate, entity);
		BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
	}

	public void method_19286(class_1937 world, class_2680 blockstate, class_3965 hit, class_1676 entity) {
		// The coordinates come from the hit result, and blockstate is ignored. The superclass
		// version is not called.
		BurntPlanksSnowballProcedure.execute(world, hit.method_17777().method_10263(), hit.method_17777().method_10264(), hit.method_17777().method_10260(), entity);
	}

	@Override
	public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
		List<class_1799> drops = super.method_9560(state, builder);
		// applyBurntDrops can affect the result only by changing this list in place, because the
		// same list object is returned.
		BurntAshDrops.applyBurntDrops(drops, builder);
		return drops;
	}
}
