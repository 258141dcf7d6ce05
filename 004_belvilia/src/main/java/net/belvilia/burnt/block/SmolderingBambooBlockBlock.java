/*
 * Defines a smoldering bamboo block that keeps an AXIS like a pillar plus a STAGE from 0 to 3.
 * Placement starts a tick loop that runs every 18 game ticks. Each tick runs
 * SmolderingBambooTickProcedure with the current state and then schedules the next.
 * BurntPumpkinFlamesProcedure runs once, right when the block is added. Contact and standing call
 * BurntLogsFireDamageProcedure, and a projectile hit calls BurntBambooSnowballProcedure. Drops
 * come from the parent and are then adjusted by BurntAshDrops.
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
import net.minecraft.class_2350;
import net.minecraft.class_2465;
import net.minecraft.class_2470;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_2758;
import net.minecraft.class_2766;
import net.minecraft.class_3218;
import net.minecraft.class_3620;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8567;
import net.belvilia.burnt.procedures.BurntBambooSnowballProcedure;
import net.belvilia.burnt.procedures.BurntLogsFireDamageProcedure;
import net.belvilia.burnt.procedures.BurntPumpkinFlamesProcedure;
import net.belvilia.burnt.procedures.SmolderLogsParticlesProcedure;
import net.belvilia.burnt.procedures.SmolderingBambooTickProcedure;
import net.belvilia.burnt.util.BurntAshDrops;

public class SmolderingBambooBlockBlock extends class_2248 {
	/**
	 * Reuses the shared vanilla axis property, so class_2465.method_36377 in method_9598 can
	 * rotate it like any pillar.
	 */
	public static final class_2754<class_2350.class_2351> AXIS = class_2741.field_12496;
	public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 3);

	public SmolderingBambooBlockBlock() {
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16002).method_9626(class_2498.field_11547).method_9632(1f).method_9631(s -> 12)
				.method_26247((bs, br, bp) -> true).method_26249((bs, br, bp) -> true).method_50013().method_51368(class_2766.field_12651));
		// The default state is axis Y and stage 0. Placement overrides the axis with the clicked
		// face's axis.
		this.method_9590(this.field_10647.method_11664().method_11657(AXIS, class_2350.class_2351.field_11052).method_11657(STAGE, 0));
	}

	@Override
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		// Opacity 15 for every state, unlike the smoldering fence, gate and azalea, which return
		// 0.
		return 15;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		builder.method_11667(AXIS, STAGE);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// The axis comes from the clicked face. For example, clicking the top of a block (face up)
		// gives axis Y, and clicking an east face gives X. The stage always resets to 0.
		return super.method_9605(context).method_11657(AXIS, context.method_8038().method_10166()).method_11657(STAGE, 0);
	}

	@Override
	public class_2680 method_9598(class_2680 state, class_2470 rot) {
		// Delegates to the pillar helper, which swaps X and Z on quarter turns and leaves Y
		// unchanged.
		return class_2465.method_36377(state, rot);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// The tick is scheduled before the flames procedure runs. The procedure also receives the
		// freshly added state, so it sees stage 0 on a normal placement.
		world.method_39279(pos, this, 18);
		BurntPumpkinFlamesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		// The state passed in is the one in place when the tick fires, so the procedure can read
		// the current AXIS and STAGE. The next run is then scheduled 18 ticks later.
		SmolderingBambooTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
		world.method_39279(pos, this, 18);
	}

	@Environment(EnvType.CLIENT)
	@Override
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		SmolderLogsParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}

	@Override
	public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
		super.method_9548(blockstate, world, pos, entity);
		// The damage procedure gets the block state and entity but no coordinates, unlike the
		// azalea's FireDamageProcedure.
		BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
	}

	@Override
	public void method_9591(class_1937 world, class_2338 pos, class_2680 blockstate, class_1297 entity) {
		super.method_9591(world, pos, blockstate, entity);
		BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
	}

	@Override
	public void method_19286(class_1937 world, class_2680 blockstate, class_3965 hit, class_1676 entity) {
		// The parent is not called. The coordinates come from the hit result's block position, and
		// the projectile is passed on as the entity.
		BurntBambooSnowballProcedure.execute(world, hit.method_17777().method_10263(), hit.method_17777().method_10264(), hit.method_17777().method_10260(), entity);
	}

	@Override
	public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
		// The parent computes the drops, applyBurntDrops changes that same list in place, and the
		// same list is returned.
		List<class_1799> drops = super.method_9560(state, builder);
		BurntAshDrops.applyBurntDrops(drops, builder);
		return drops;
	}
}
