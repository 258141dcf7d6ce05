/*
 * A smoldering slab that reuses the planks' settings, particle procedure and fire-damage
 * procedure, but has its own tick and projectile procedures and a 20-tick timer. Placement
 * schedules the first tick and runs the block-added procedure. Each tick runs the slab tick
 * procedure with the current state and then schedules the next one. STAGE (0 to 3) is added on top
 * of the slab properties inherited from class_2482. The slab's loot goes through the same
 * burnt-ash step.
 */
package net.belvilia.burnt.block;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1676;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2482;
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
import net.belvilia.burnt.procedures.BurntSlabSnowballProcedure;
import net.belvilia.burnt.procedures.BurntSlabTickProcedure;
import net.belvilia.burnt.procedures.SmolderingBlockAddedProcedure;
import net.belvilia.burnt.procedures.SmolderingPlanksParticlesProcedure;
import net.belvilia.burnt.util.BurntAshDrops;

public class SmolderingSlabBlock extends class_2482 {
	/**
	 * Same range, 0 to 3, as the planks stage.
	 */
	public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 3);

	public SmolderingSlabBlock() {
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16002)
				.method_9626(class_2498.field_11547).method_9629(2f, 3f).method_9631(s -> 12)
				.method_26247((bs, br, bp) -> true).method_26249((bs, br, bp) -> true).method_50013()
				.method_51368(class_2766.field_12651));
		// Builds from method_9564, the parent's default state, so the slab properties keep the
		// defaults class_2482 set and only STAGE becomes 0.
		this.method_9590(this.method_9564().method_11657(STAGE, 0));
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		// Calling super first keeps the slab's own properties; STAGE is added after them.
		super.method_9515(builder);
		builder.method_11667(STAGE);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// The parent decides the slab type, and when it merges the placement into an existing slab
		// of this block, the stage of that slab is also reset to 0 here.
		return super.method_9605(context).method_11657(STAGE, 0);
	}

	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		// Pick-block gives the burnt slab.
		return new class_1799(BurntModBlocks.BURNT_SLAB);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState,
			boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// A 20-tick delay, shorter than the planks' 24.
		world.method_39279(pos, this, 20);
		SmolderingBlockAddedProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		// Procedure first and reschedule second, the same order as the planks.
		BurntSlabTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
		world.method_39279(pos, this, 20);
	}

	@Override
	@Environment(EnvType.CLIENT)
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		// Uses the planks' particle procedure.
		SmolderingPlanksParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}

	@Override
	public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
		super.method_9548(blockstate, world, pos, entity);
		// Same fire-damage procedure and arguments as the planks.
		BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
	}

	@Override
	public void method_9591(class_1937 world, class_2338 pos, class_2680 blockstate, class_1297 entity) {
		super.method_9591(world, pos, blockstate, entity);
		// The stepping path uses the same procedure as contact.
		BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
	}

	public void method_19286(class_1937 world, class_2680 blockstate, class_3965 hit, class_1676 entity) {
		// Projectile hits go to the slab's own procedure, using the coordinates of the block that
		// was hit.
		BurntSlabSnowballProcedure.execute(world, hit.method_17777().method_10263(), hit.method_17777().method_10264(),
				hit.method_17777().method_10260(), entity);
	}
	
	@Override
	public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
	   List<class_1799> drops = super.method_9560(state, builder);
	   // The superclass slab loot is computed first, and then applyBurntDrops is applied to the
	   // same list.
	   BurntAshDrops.applyBurntDrops(drops, builder);
	   return drops;
	}
	
}
