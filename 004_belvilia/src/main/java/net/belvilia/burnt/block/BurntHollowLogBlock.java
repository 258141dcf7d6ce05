/*
 * Burnt hollow log that keeps its axis, a fragile flag and a wood species in its block state, and
 * breaks down over time while fragile. On the server, placement starts a scheduled-tick chain only
 * for fragile logs. Each scheduled tick runs the update procedure and queues the next one only if
 * the block is still this log and still fragile. Random ticks also run the procedure and queue a
 * tick again when none is pending. Every step reads the forest recovery flag and speed from the
 * configuration, and drops from a broken log go through the shared burnt-drop helper.
 */
package net.belvilia.burnt.block;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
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
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_2766;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8567;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.procedures.BurntHollowLogUpdateProcedure;
import net.belvilia.burnt.procedures.BurntLogsParticlesProcedure;
import net.belvilia.burnt.util.BurntAshDrops;
import net.belvilia.burnt.util.WoodSpecies;

/**
 * Burnt hollow log with a log-style axis, a fragile flag and the source wood
 * species.
 */
public class BurntHollowLogBlock extends class_2248 {
	/**
	 * Uses the vanilla axis property so that the pillar rotation helper in method_9598 can read
	 * and change it.
	 */
	public static final class_2754<class_2350.class_2351> AXIS = class_2741.field_12496;
	/** Fragile logs keep breaking down through scheduled ticks. */
	public static final class_2746 FRAGILE = class_2746.method_11825("fragile");
	/** Source tree species. */
	public static final class_2754<WoodSpecies> SPECIES = class_2754.method_11850("species", WoodSpecies.class);
	private static final double RANDOM_TICK_GATE = 0.0;

	public BurntHollowLogBlock() {
		// The log is non-opaque and is never treated as a solid block. Random ticking is turned on
		// so that the random-tick path is reached.
		super(class_4970.class_2251.method_9637()
				.method_22488()
				.method_26236((bs, br, bp) -> false)
				.method_31710(class_3620.field_16007)
				.method_9626(class_2498.field_11547)
				.method_9632(2.0F)
				.method_9640()
				.method_50013()
				.method_51368(class_2766.field_12651));
		// The default state is vertical (Y axis), not fragile, with species UNKNOWN.
		this.method_9590(this.field_10647.method_11664()
				.method_11657(AXIS, class_2350.class_2351.field_11052)
				.method_11657(FRAGILE, false)
				.method_11657(SPECIES, WoodSpecies.UNKNOWN));
	}

	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		return 15;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		builder.method_11667(AXIS, FRAGILE, SPECIES);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// The axis comes from the clicked face, as with vanilla logs. A placed log is always
		// non-fragile with species UNKNOWN, so placing an item never starts a breakdown chain.
		return super.method_9605(context)
				.method_11657(AXIS, context.method_8038().method_10166())
				.method_11657(FRAGILE, false)
				.method_11657(SPECIES, WoodSpecies.UNKNOWN);
	}

	// Rotates the axis the same way vanilla pillar blocks do.
	public class_2680 method_9598(class_2680 state, class_2470 rot) {
		return class_2465.method_36377(state, rot);
	}

	/** Runs the update procedure, then keeps a breakdown tick queued while the
	 *  log is still here and fragile. */
	@Override
	public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9514(state, world, pos, random);
		if (!BurntBasicConfigConfiguration.FOREST_RECOVERY.get())
			return;
		double speed = BurntBasicConfigConfiguration.FOREST_RECOVER_SPEED.get();
		if (speed <= 0)
			return;
		if (speed >= RANDOM_TICK_GATE)
			BurntHollowLogUpdateProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), state);
		// Read again after the procedure, which may have replaced the log or cleared FRAGILE. A
		// tick is queued only when none is pending, so this does not start a second chain.
		class_2680 current = world.method_8320(pos);
		if (current.method_26204() == this
				&& current.method_11654(FRAGILE)
				&& !world.method_14196().method_8674(pos, this)) {
			scheduleNextBreakdown(world, pos, speed);
		}
	}

	/**
	 * Scheduled-tick breakdown: runs the update procedure, then schedules the
	 * next step while the log is still here and fragile.
	 */
	@Override
	public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(state, world, pos, random);
		if (!BurntBasicConfigConfiguration.FOREST_RECOVERY.get())
			return;
		double speed = BurntBasicConfigConfiguration.FOREST_RECOVER_SPEED.get();
		if (speed <= 0)
			return;
		// There is no gate on this path; the delay from ticksUntilNextBreakdown alone sets the
		// pace.
		BurntHollowLogUpdateProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), state);
		class_2680 current = world.method_8320(pos);
		if (current.method_26204() == this && current.method_11654(FRAGILE))
			scheduleNextBreakdown(world, pos, speed);
	}

	private void scheduleNextBreakdown(class_3218 world, class_2338 pos, double speed) {
		world.method_39279(pos, this, ticksUntilNextBreakdown(speed));
	}

	/** 20 ticks at speed 100, growing exponentially as the speed drops. */
	private static int ticksUntilNextBreakdown(double speed) {
		double exp = (100.0 - speed) / 50.0;
		// Worked values: speed 100 gives 20 ticks, and speed 50 gives 20 × 60 = 1200 ticks. Base
		// 60 makes logs slow down faster than the grass slab, which uses base 41, as the speed
		// drops.
		double ticks = 20.0 * java.lang.Math.pow(60.0, exp);
		return (int) java.lang.Math.max(20.0, ticks);
	}

	@Override
	public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(state, world, pos, oldState, moving);
		if (world.method_8608())
			return;
		if (!(world instanceof class_3218 serverLevel))
			return;
		// Non-fragile logs never start a chain when placed, and client worlds have already
		// returned above.
		if (!state.method_11654(FRAGILE))
			return;
		if (!BurntBasicConfigConfiguration.FOREST_RECOVERY.get())
			return;
		double speed = BurntBasicConfigConfiguration.FOREST_RECOVER_SPEED.get();
		if (speed <= 0)
			return;
		if (!serverLevel.method_14196().method_8674(pos, this))
			scheduleNextBreakdown(serverLevel, pos, speed);
	}

	@Override
	@Environment(EnvType.CLIENT)
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		BurntLogsParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	@Override
	public java.util.List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
		java.util.List<class_1799> drops = super.method_9560(state, builder);
		// The loot-table drops are changed in place by the helper before the list is returned.
		BurntAshDrops.applyBurntDrops(drops, builder);
		return drops;
	}

}
