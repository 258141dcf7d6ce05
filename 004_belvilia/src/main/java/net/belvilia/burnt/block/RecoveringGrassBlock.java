/*
 * Turns itself back into grass-like ground over time by running
 * RecoveringGrassOnTickUpdateProcedure on its own position. The block keeps rescheduling itself
 * for as long as GRASS_RECOVERY is on, GRASS_RECOVER_SPEED is positive and the block at that
 * position is still this one. method_9615 converts the plants above, runs the added procedure and
 * starts the schedule. method_9514 and method_9588 run the update and keep the schedule alive.
 * Hoes and class_1821 items hand off to the farmland and path procedures, neighbour changes go to
 * BurntDirtNeighbourBlockChangesProcedure, and the class_2256 methods spread through
 * BurntBonemeal.
 */
package net.belvilia.burnt.block;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1821;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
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
import net.belvilia.burnt.procedures.GrassPathProcedure;
import net.belvilia.burnt.procedures.GrassStartProcedure;
import net.belvilia.burnt.procedures.RecoveringGrassBlockAddedProcedure;
import net.belvilia.burnt.procedures.RecoveringGrassOnTickUpdateProcedure;
import net.belvilia.burnt.util.BurntBonemeal;
import net.belvilia.burnt.util.BurntTags;

public class RecoveringGrassBlock extends class_2248 implements class_2256 {
	public RecoveringGrassBlock() {
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16018).method_9626(class_2498.field_11529).method_9632(0.5f).method_9640());
	}

	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 15;
	}

	/**
	 * Gives a stack of BURNT_GRASS, not of this block.
	 */
	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		return new class_1799(BurntModBlocks.BURNT_GRASS);
	}

	/**
	 * The hoe tag is tested first, so an item that is both tagged as a hoe and a class_1821 goes
	 * to the farmland procedure. Any other item returns field_47732 and leaves the world
	 * unchanged.
	 */
	@Override
	public class_9062 method_55765(class_1799 itemstack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hitResult) {
		if (itemstack.method_31573(BurntTags.ITEM_MC_HOES)) {
			BurntFarmlandHoeProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), player);
			return class_9062.field_47728;
		} else if (itemstack.method_7909() instanceof class_1821) {
			GrassPathProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), player);
			return class_9062.field_47728;
		}

		return class_9062.field_47732;
	}

	/**
	 * Same dispatch as method_55765, but the stack comes from entity.method_6047() rather than a
	 * parameter, and the result is a class_1269 constant.
	 */
	@Override
	public class_1269 method_55766(class_2680 blockstate, class_1937 world, class_2338 pos, class_1657 entity, class_3965 hit) {
		var itemstack = entity.method_6047();
		if (itemstack.method_31573(BurntTags.ITEM_MC_HOES)) {
			BurntFarmlandHoeProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
			return class_1269.field_5812;
		}
		else if (itemstack.method_7909() instanceof class_1821) {
			GrassPathProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
			return class_1269.field_5812;
		}
		return class_1269.field_5811;
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);

		// Convert the plants standing on top
		GrassStartProcedure.convertPlantsAbove(world, pos.method_10263(), pos.method_10264(), pos.method_10260());

		RecoveringGrassBlockAddedProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());

		// The plant conversion and the added procedure above run in every case; this only skips
		// the scheduling.
		if (world.method_8608()) {
			return;
		}

		if (world instanceof class_3218 sl) {
			if (!BurntBasicConfigConfiguration.GRASS_RECOVERY.get()) return;

			double speed = BurntBasicConfigConfiguration.GRASS_RECOVER_SPEED.get();
			if (speed <= 0) return;

			// Don't duplicate ticks
			if (!sl.method_14196().method_8674(pos, this)) {
				scheduleNextStep(sl, pos, speed);
			}

		}
	}

	@Override
	public void method_9612(class_2680 blockstate, class_1937 world, class_2338 pos, class_2248 neighborBlock, class_2338 fromPos, boolean moving) {
		super.method_9612(blockstate, world, pos, neighborBlock, fromPos, moving);
		BurntDirtNeighbourBlockChangesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public void method_9514(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9514(blockstate, world, pos, random);

		if (!BurntBasicConfigConfiguration.GRASS_RECOVERY.get()) return;

		double speed = BurntBasicConfigConfiguration.GRASS_RECOVER_SPEED.get();
		if (speed <= 0) return;

		// Worked example: speed 50 gives 0.25 and speed 100 gives 1. Any speed above 100 gives
		// more than 1, so the roll always succeeds.
		double p = (speed / 100) * (speed / 100); // slower curve
		// Rolls with Math.random, not with the random parameter.
		if (Math.random() < p) {
			RecoveringGrassOnTickUpdateProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
		}

		// keep ticking if still RG
		if (world.method_8320(pos).method_26204() == this) {
			if (!world.method_14196().method_8674(pos, this)) {
				scheduleNextStep(world, pos, speed);
			}
		}

	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);

		if (!BurntBasicConfigConfiguration.GRASS_RECOVERY.get()) return;

		double speed = BurntBasicConfigConfiguration.GRASS_RECOVER_SPEED.get();
		if (speed <= 0) return;

		// Unlike method_9514, this runs the update on every call with no random roll, and it
		// reschedules below without the method_8674 check.
		RecoveringGrassOnTickUpdateProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());

		// keep ticking if still RG
		if (world.method_8320(pos).method_26204() == this) {
			scheduleNextStep(world, pos, speed);
		}
	}

	private void scheduleNextStep(class_3218 world, class_2338 pos, double speed) {
		// Every caller has already returned when speed is 0 or below, so only positive speeds
		// reach the delay formula.
		int delay = ticksUntilNextStep(speed);
		world.method_39279(pos, this, delay);
	}

	/**
	 * Delay in ticks, falling exponentially from 33620 ticks at speed 0
	 * to 20 ticks at speed 100; never below 20 ticks.
	 */
	private static int ticksUntilNextStep(double speed) {
		// 2 at speed 0, 0 at speed 100
		double e = (100.0 - speed) / 50.0;

		// 41^e
		double ticks = 20.0 * Math.pow(41.0, e);

		// Worked example: speed 50 gives e = 1 and 20 * 41 = 820 ticks, and speed 75 gives e = 0.5
		// and about 128.06, cast down to 128. Any speed over 100 makes e negative and ticks fall
		// below 20, so the clamp returns 20.
		return (int) Math.max(20, ticks);
	}

	/**
	 * Only this class_2256 method reads GRASS_RECOVERY. method_9650 accepts every call, and
	 * method_9652 passes this block and the default state of class_2246.field_10219 to
	 * BurntBonemeal.spread.
	 */
	public boolean method_9651(class_4538 level, class_2338 pos, class_2680 state) {
		return BurntBasicConfigConfiguration.GRASS_RECOVERY.get();
	}

	public boolean method_9650(class_1937 level, class_5819 random, class_2338 pos, class_2680 state) {
		return true;
	}

	public void method_9652(class_3218 level, class_5819 random, class_2338 pos, class_2680 state) {
		BurntBonemeal.spread(level, random, pos, this, class_2246.field_10219.method_9564());
	}

}
