package net.belvilia.burnt.block;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1821;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2482;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3620;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_9062;
import net.belvilia.burnt.compat.TerrainSlabsBridge;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.procedures.BurntDirtSlabNeighbourBlockChangesProcedure;
import net.belvilia.burnt.procedures.BurntFarmlandHoeProcedure;
import net.belvilia.burnt.procedures.GrassPathProcedure;
import net.belvilia.burnt.procedures.GrassStartProcedure;
import net.belvilia.burnt.procedures.RecoveringGrassBlockAddedProcedure;
import net.belvilia.burnt.procedures.RecoveringGrassSlabOnTickUpdateProcedure;
import net.belvilia.burnt.util.BurntBonemeal;
import net.belvilia.burnt.util.BurntTags;

/**
 * Recovering grass in slab form, driven by the {@code GRASS_RECOVERY} and
 * {@code GRASS_RECOVER_SPEED} config values.
 *
 * <p>Growth has two paths: a random tick that runs the growth procedure only when
 * {@code (speed/100)^2} passes, and a self-rescheduling scheduled tick whose gap
 * follows the same curve. Hoes till it and shovels turn it into a path; bonemeal
 * spreads the living grass slab when one is available.
 */
public class RecoveringGrassSlabBlock extends class_2482 implements class_2256 {
	/**
	 * Map colour, sound and strength are set here; the last builder call makes the block receive
	 * random ticks, which the growth path in method_9514 needs.
	 */
	public RecoveringGrassSlabBlock() {
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16018).method_9626(class_2498.field_11529).method_9632(0.5f).method_9640());
	}

	/**
	 * Always reports 15 regardless of state.
	 */
	public int method_9505(class_2680 blockstate, class_1922 worldIn, class_2338 pos) {
		return 15;
	}

	public class_1799 method_9574(class_4538 level, class_2338 pos, class_2680 state) {
		// Pick-block gives the burnt grass slab.
		return new class_1799(BurntModBlocks.BURNT_GRASS_SLAB);
	}

	@Override
	public class_9062 method_55765(class_1799 stack, class_2680 blockstate, class_1937 world, class_2338 pos, class_1657 entity, class_1268 hand,
			class_3965 hit) {
		// The hoe check comes before the shovel check, so an item that matches both is tilled
		// rather than turned into a path.
		if (stack.method_31573(BurntTags.ITEM_MC_HOES)) {
			BurntFarmlandHoeProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
			return class_9062.field_47728;
		}
		if (stack.method_7909() instanceof class_1821) {
			GrassPathProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
			return class_9062.field_47728;
		}
		// No other item interaction.
		return class_9062.field_47732;
	}

	/**
	 * This is the empty-hand variant of the item interaction above. It reads the main-hand stack
	 * and applies the same hoe-then-shovel order.
	 */
	@Override
	public class_1269 method_55766(class_2680 blockstate, class_1937 world, class_2338 pos, class_1657 entity, class_3965 hit) {
		class_1799 held = entity.method_6047();
		if (held.method_31573(BurntTags.ITEM_MC_HOES)) {
			BurntFarmlandHoeProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
			return class_1269.field_5812;
		}
		if (held.method_7909() instanceof class_1821) {
			GrassPathProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
			return class_1269.field_5812;
		}
		return class_1269.field_5811;
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		GrassStartProcedure.convertPlantsAbove(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
		RecoveringGrassBlockAddedProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
		// Start the scheduled growth loop on the server.
		if (world.method_8608())
			return;
		if (world instanceof class_3218 serverLevel) {
			if (!BurntBasicConfigConfiguration.GRASS_RECOVERY.get())
				return;
			double speed = BurntBasicConfigConfiguration.GRASS_RECOVER_SPEED.get();
			// A speed of zero or less turns off both growth paths and also keeps the delay formula
			// from being used.
			if (speed <= 0)
				return;
			// Skipping when a tick is already queued keeps placement from stacking a second
			// scheduled loop.
			if (!serverLevel.method_14196().method_8674(pos, this))
				scheduleNextStep(serverLevel, pos, speed);
		}
	}

	@Override
	public void method_9612(class_2680 blockstate, class_1937 world, class_2338 pos, class_2248 neighborBlock, class_2338 fromPos, boolean moving) {
		super.method_9612(blockstate, world, pos, neighborBlock, fromPos, moving);
		BurntDirtSlabNeighbourBlockChangesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	// Random-tick growth path, gated by (speed/100)^2. Also re-seeds the scheduled
	// tick if none is pending, so growth does not stall.
	@Override
	public void method_9514(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9514(blockstate, world, pos, random);
		if (!BurntBasicConfigConfiguration.GRASS_RECOVERY.get())
			return;
		double speed = BurntBasicConfigConfiguration.GRASS_RECOVER_SPEED.get();
		if (speed <= 0)
			return;
		// Squaring makes the chance fall off quickly: speed 100 gives 1.0, speed 50 gives 0.25,
		// speed 10 gives 0.01. Speeds above 100 give a chance over 1, so the procedure runs on
		// every random tick.
		double chance = (speed / 100.0) * (speed / 100.0);
		if (Math.random() < chance)
			RecoveringGrassSlabOnTickUpdateProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
		// The growth procedure may have replaced this block, so the reschedule only happens while
		// the block here is still this one, and only when no tick for it is already queued.
		if (world.method_8320(pos).method_26204() == this && !world.method_14196().method_8674(pos, this))
			scheduleNextStep(world, pos, speed);
	}

	// Scheduled growth path: each step runs the growth procedure and reschedules
	// the next while the block is still in place.
	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		if (!BurntBasicConfigConfiguration.GRASS_RECOVERY.get())
			return;
		double speed = BurntBasicConfigConfiguration.GRASS_RECOVER_SPEED.get();
		if (speed <= 0)
			return;
		RecoveringGrassSlabOnTickUpdateProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
		// Without this check the loop would keep scheduling ticks at a position that no longer
		// holds this block.
		if (world.method_8320(pos).method_26204() == this)
			scheduleNextStep(world, pos, speed);
	}

	// Tick gap: 20 * 41^((100 - speed) / 50), never below 20 ticks.
	private void scheduleNextStep(class_3218 world, class_2338 pos, double speed) {
		world.method_39279(pos, this, ticksUntilNextStep(speed));
	}

	/**
	 * Worked numbers: speed 100 gives 20 * 41^0 = 20 ticks; speed 50 gives 20 * 41^1 = 820 ticks;
	 * speed 0 never gets here. Speeds above 100 give a delay under 20, which the floor holds at
	 * 20.
	 */
	private static int ticksUntilNextStep(double speed) {
		double exponent = (100.0 - speed) / 50.0;
		double delay = 20.0 * Math.pow(41.0, exponent);
		return (int) Math.max(20.0, delay);
	}

	// Bonemeal spreads the living grass slab; valid only while recovery is on and
	// that slab is available.
	public boolean method_9651(class_4538 level, class_2338 pos, class_2680 state) {
		// This returns false when the living grass slab cannot be resolved. method_9652 repeats
		// the null check because the slab is looked up again there.
		return BurntBasicConfigConfiguration.GRASS_RECOVERY.get() && TerrainSlabsBridge.grassSlab() != null;
	}

	public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) {
		return true;
	}

	public void method_9652(class_3218 level, class_5819 random, class_2338 pos, class_2680 state) {
		class_2248 living = TerrainSlabsBridge.grassSlab();
		if (living == null)
			return;
		class_2680 livingState = living.method_9564();
		BurntBonemeal.spread(level, random, pos, this, livingState);
	}
}
