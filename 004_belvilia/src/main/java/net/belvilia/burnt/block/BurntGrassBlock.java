/*
 * Implements burnt grass whose recovery runs on two timers, both gated by the config values
 * GRASS_RECOVERY and GRASS_RECOVER_SPEED. When the block is added on a server with recovery on and
 * a positive speed, it queues a scheduled tick. Scheduled ticks and random ticks both run the
 * recovery procedure, and each requeues while this block still stands at the position. Setting
 * speed to zero or less stops all new scheduling. Hoes and shovels hand off to the farmland and
 * path procedures, and breaking, neighbour updates and bone meal each go to their own procedures.
 */
package net.belvilia.burnt.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1821;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_3218;
import net.minecraft.class_3620;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_9062;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.procedures.BurntDirtNeighbourBlockChangesProcedure;
import net.belvilia.burnt.procedures.BurntFarmlandHoeProcedure;
import net.belvilia.burnt.procedures.BurntGrassBlockAddedProcedure;
import net.belvilia.burnt.procedures.BurntGrassDestroyedProcedure;
import net.belvilia.burnt.procedures.BurntGrassRecoveryProcedure;
import net.belvilia.burnt.procedures.FogParticlesProcedure;
import net.belvilia.burnt.procedures.GrassPathProcedure;
import net.belvilia.burnt.procedures.GrassStartProcedure;
import net.belvilia.burnt.util.BurntBonemeal;
import net.belvilia.burnt.util.BurntTags;

public class BurntGrassBlock extends class_2248 implements class_2256 {
	/**
	 * Boolean state property. The default state and placement both set it to false, so any true
	 * value must be written by other code.
	 */
	public static final class_2746 HOT = class_2746.method_11825("hot");

	public BurntGrassBlock() {
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_15990).method_9626(class_2498.field_11529).method_9632(0.5F).method_9640());
		// Returns a fixed 15 from method_9505, the same as the other full burnt blocks.
		this.method_9590(this.field_10647.method_11664().method_11657(HOT, false));
	}

	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 15;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		builder.method_11667(HOT);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		return super.method_9605(context).method_11657(HOT, false);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// These two procedures run on both client and server, because they come before the side
		// checks below.
		GrassStartProcedure.convertPlantsAbove(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
		BurntGrassBlockAddedProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);

		// Scheduling ticks is server work, so client worlds stop here.
		if (world.method_8608()) {
			return;
		}

		// Only a server world has a tick queue to schedule into.
		if (!(world instanceof class_3218 serverLevel)) {
			return;
		}

		// Start per-block scheduled recovery if enabled; avoid double-scheduling
		if (!BurntBasicConfigConfiguration.GRASS_RECOVERY.get()) {
			return;
		}

		double speed = BurntBasicConfigConfiguration.GRASS_RECOVER_SPEED.get();

		if (speed <= 0.0) {
			return;
		}

		if (!serverLevel.method_14196().method_8674(pos, this)) {
			scheduleNextStep(serverLevel, pos, speed);
		}
	}

	@Override
	public void method_9612(class_2680 blockstate, class_1937 world, class_2338 pos, class_2248 neighborBlock, class_2338 fromPos, boolean moving) {
		super.method_9612(blockstate, world, pos, neighborBlock, fromPos, moving);

		// Neighbour changes are handled entirely by the burnt dirt procedure.
		BurntDirtNeighbourBlockChangesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public void method_9514(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9514(blockstate, world, pos, random);
		// Random ticks follow the same gates as onBlockAdded, so switching the config off stops
		// this path as well.
		if (!BurntBasicConfigConfiguration.GRASS_RECOVERY.get()) {
			return;
		}

		double speed = BurntBasicConfigConfiguration.GRASS_RECOVER_SPEED.get();

		if (speed <= 0.0) {
			return;
		}
		// Squaring makes the chance fall off quickly. Speed 50 gives 0.25, speed 10 gives 0.01,
		// and speed 100 or more makes recovery happen on every random tick.
		double p = (speed / 100.0) * (speed / 100.0);
		if (Math.random() < p) {
			BurntGrassRecoveryProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
		}
		// reschedule if this block is still here and no tick is pending
		if (world.method_8320(pos).method_26204() == this) {
			if (!world.method_14196().method_8674(pos, this)) {
				scheduleNextStep(world, pos, speed);
			}
		}
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		if (!BurntBasicConfigConfiguration.GRASS_RECOVERY.get()) {
			return;
		}

		double speed = BurntBasicConfigConfiguration.GRASS_RECOVER_SPEED.get();

		if (speed <= 0.0) {
			return;
		}

		// On tick, perform recovery logic and, if this block is still here,
		// schedule the next tick.
		BurntGrassRecoveryProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);

		// Requeues only while the block survives, with no pending check. The tick being handled
		// has already left the queue when it runs.
		if (world.method_8320(pos).method_26204() == this) {
			scheduleNextStep(world, pos, speed);
		}
	}

	private void scheduleNextStep(class_3218 world, class_2338 pos, double speed) {
		// Each step queues one scheduled tick, and its delay comes from the current speed.
		world.method_39279(pos, this, ticksUntilNextStep(speed));
	}

	private static int ticksUntilNextStep(double speed) {
		// The delay shrinks exponentially as speed rises. Speed 100 gives t = 0 and 20 ticks,
		// speed 75 gives about 128, speed 50 gives 820, and speed 1 gives about 31,000.
		double t = (100.0 - speed) / 50.0;
		double ticks = 20.0 * Math.pow(41.0, t);
		// Above speed 100, t goes negative and the raw delay drops below 20, so the floor holds it
		// at 20. The cast truncates any fraction.
		return (int) Math.max(20.0, ticks);
	}

	@Environment(EnvType.CLIENT)
	@Override
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		FogParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}

	@Override
	public class_9062 method_55765(class_1799 stack, class_2680 blockstate, class_1937 world, class_2338 pos, class_1657 entity, class_1268 hand, class_3965 hit) {
		// The hoe tag is tested first, so a stack that would match both branches is always treated
		// as a hoe.
		if (stack.method_31573(BurntTags.ITEM_MC_HOES)) {
			BurntFarmlandHoeProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
			return class_9062.field_47728;
		} else if (stack.method_7909() instanceof class_1821) {
			GrassPathProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
			return class_9062.field_47728;
		}
		// Any other item returns the non-consuming result, which leaves the interaction to default
		// handling.
		return class_9062.field_47732;
	}

	@Override
	public class_1269 method_55766(class_2680 blockstate, class_1937 world, class_2338 pos, class_1657 entity, class_3965 hit) {
		// Repeats the same hoe-then-shovel dispatch, but always reads the main-hand stack.
		class_1799 handItem = entity.method_6047();
		if (handItem.method_31573(BurntTags.ITEM_MC_HOES)) {
			BurntFarmlandHoeProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
			return class_1269.field_5812;
		} else if (handItem.method_7909() instanceof class_1821) {
			GrassPathProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
			return class_1269.field_5812;
		}
		return class_1269.field_5811;
	}

	@Override
	public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 blockstate, class_1657 entity) {
		// Keeps the superclass result and runs the destroyed procedure after the default break
		// handling.
		blockstate = super.method_9576(world, pos, blockstate, entity);
		BurntGrassDestroyedProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
		return blockstate;
	}

	public boolean method_9651(class_4538 level, class_2338 pos, class_2680 state) {
		// Bone meal is accepted only while grass recovery is enabled, and method_9650 then always
		// allows growth.
		return BurntBasicConfigConfiguration.GRASS_RECOVERY.get();
	}

	public boolean method_9650(class_1937 level, class_5819 random, class_2338 pos, class_2680 state) {
		return true;
	}

	public void method_9652(class_3218 level, class_5819 random, class_2338 pos, class_2680 state) {
		// Passes this block and the default recovering-grass state to the shared spread helper.
		BurntBonemeal.spread(level, random, pos, this, BurntModBlocks.RECOVERING_GRASS.method_9564());
	}
}
