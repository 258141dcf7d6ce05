/*
 * Makes smoldering stripped wood with AXIS and a burn STAGE of 0 to 3, but no species. Placement
 * sets the axis from the clicked face and resets the stage to 0. An 18-tick loop, about 0.9
 * seconds, then calls BurntStrippedWoodTickProcedure with the current state, after
 * SmolderingBlockAddedProcedure has run once at placement. It rotates like a pillar. Contact and
 * stepping deal fire damage through BurntLogsFireDamageProcedure, and projectile hits at the
 * struck position go to BurntStrippedWoodSnowballProcedure. Drops are the parent's list after
 * BurntAshDrops has modified it.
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
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8567;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.procedures.BurntLogsFireDamageProcedure;
import net.belvilia.burnt.procedures.BurntStrippedWoodSnowballProcedure;
import net.belvilia.burnt.procedures.BurntStrippedWoodTickProcedure;
import net.belvilia.burnt.procedures.SmolderLogsParticlesProcedure;
import net.belvilia.burnt.procedures.SmolderingBlockAddedProcedure;
import net.belvilia.burnt.util.BurntAshDrops;

public class SmolderingStrippedWoodBlock extends class_2248 {
	public static final class_2754<class_2350.class_2351> AXIS = class_2741.field_12496;
	/**
	 * Burn progress has four values, 0 through 3. Writing anything outside that range is rejected
	 * by the state.
	 */
	public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 3);

	public SmolderingStrippedWoodBlock() {
		// The single strength value 2.0 sets both hardness and resistance. The light level is 15.
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16002).method_9626(class_2498.field_11547).method_9632(2.0F).method_9631(s -> 15)
				.method_26247((bs, br, bp) -> true).method_26249((bs, br, bp) -> true)
				.method_50013().method_51368(class_2766.field_12651));
		// The default state sets a fixed axis and stage 0, and these are the only two properties
		// on this block.
		this.method_9590(
				this.field_10647.method_11664().method_11657(AXIS, class_2350.class_2351.field_11052).method_11657(STAGE, 0));
	}

	// Fully opaque to light
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 15;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		// Both properties must be added here so that method_11657 with AXIS or STAGE works on this
		// block's states.
		builder.method_11667(AXIS, STAGE);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// The axis is taken from the clicked face, and the stage is reset so every placed block
		// starts at 0.
		return super.method_9605(context).method_11657(AXIS, context.method_8038().method_10166()).method_11657(STAGE,
				0);
	}

	public class_2680 method_9598(class_2680 state, class_2470 rot) {
		// Quarter turns swap X and Z, and Y stays as it is.
		return class_2465.method_36377(state, rot);
	}

	// Pick-block yields the burnt variant
	public class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state) {
		return new class_1799(BurntModBlocks.STRIPPED_BURNT_WOOD);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// Starts the 18-tick burn loop before the added procedure sees the new state.
		world.method_39279(pos, this, 18);
		SmolderingBlockAddedProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}

	// Reschedules itself so the block keeps burning
	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		// Runs the tick procedure, then unconditionally queues the next tick 18 ticks later.
		BurntStrippedWoodTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
		world.method_39279(pos, this, 18);

	}

	@Environment(EnvType.CLIENT)
	@Override
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		// Shares the log particle procedure and passes the whole state.
		SmolderLogsParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}

	@Override
	public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
		super.method_9548(blockstate, world, pos, entity);
		// Damage depends on the state, not on the position.
		BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
	}

	@Override
	public void method_9591(class_1937 world, class_2338 pos, class_2680 blockstate, class_1297 entity) {
		super.method_9591(world, pos, blockstate, entity);
		// Stepping on the block takes the same damage path as contact.
		BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
	}

	public void method_19286(class_1937 world, class_2680 blockstate, class_3965 hit, class_1676 entity) {
		// The position comes from the hit result's block position, and the projectile is forwarded
		// as it is.
		BurntStrippedWoodSnowballProcedure.execute(world, hit.method_17777().method_10263(), hit.method_17777().method_10264(),
				hit.method_17777().method_10260(), entity);
	}

	@Override
	public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
		// applyBurntDrops works on the parent's list in place, and that same list is returned.
		List<class_1799> drops = super.method_9560(state, builder);
		BurntAshDrops.applyBurntDrops(drops, builder);
		return drops;
	}
}
