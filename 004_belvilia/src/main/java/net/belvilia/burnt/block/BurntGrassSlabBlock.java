/*
 * Burnt grass slab that slowly recovers through two tick paths and also reacts to tools, bone meal
 * and breaking. Placement on the server queues a scheduled tick. Each scheduled tick runs the
 * recovery procedure and queues the next one while the block is still this slab. Random ticks give
 * an extra chance of recovery and queue a tick again if none is pending. Both paths read the
 * recovery flag and speed from the configuration each time, so turning recovery off or setting the
 * speed to zero stops the chain at its next tick.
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
import net.minecraft.class_2482;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3620;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_9062;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.procedures.BurntDirtSlabNeighbourBlockChangesProcedure;
import net.belvilia.burnt.procedures.BurntFarmlandHoeProcedure;
import net.belvilia.burnt.procedures.BurntGrassBlockAddedProcedure;
import net.belvilia.burnt.procedures.BurntGrassDestroyedProcedure;
import net.belvilia.burnt.procedures.BurntGrassSlabRecoveryProcedure;
import net.belvilia.burnt.procedures.FogParticlesProcedure;
import net.belvilia.burnt.procedures.GrassPathProcedure;
import net.belvilia.burnt.procedures.GrassStartProcedure;
import net.belvilia.burnt.util.BurntBonemeal;
import net.belvilia.burnt.util.BurntTags;

/**
 * Slab form of burnt grass. Top vs bottom half-slab behaviour is inherited
 * from the vanilla slab.
 */
public class BurntGrassSlabBlock extends class_2482 implements class_2256 {
	/**
	 * Boolean state property added on top of the slab properties. It is false by default and on
	 * placement, and nothing in this class sets it to true.
	 */
	public static final class_2746 HOT = class_2746.method_11825("hot");

	public BurntGrassSlabBlock() {
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_15990).method_9626(class_2498.field_11529).method_9632(0.5F).method_9640());
		// The HOT property already exists at this point, because method_9515 ran during the
		// superclass constructor, so it can be set on the default state.
		this.method_9590(this.method_9564().method_11657(HOT, false));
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
		// Keeps the vanilla slab's placement result (top, bottom or double half) and only forces
		// HOT to false.
		return super.method_9605(context).method_11657(HOT, false);
	}

	// onPlace -> method_9615
	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// These two procedures run on both client and server, before the server-only early returns
		// below.
		GrassStartProcedure.convertPlantsAbove(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
		BurntGrassBlockAddedProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
		if (world.method_8608())
			return; // placement-time scheduling is server-only
		if (!(world instanceof class_3218 serverLevel))
			return;
		if (!BurntBasicConfigConfiguration.GRASS_RECOVERY.get())
			return;
		double speed = BurntBasicConfigConfiguration.GRASS_RECOVER_SPEED.get();
		if (speed <= 0)
			return;
		// Skips scheduling when a tick for this block is already queued at this position, so
		// placing the block again does not add a second chain.
		if (!serverLevel.method_14196().method_8674(pos, this))
			scheduleNextStep(serverLevel, pos, speed);
	}

	// neighborChanged -> method_9612
	@Override
	public void method_9612(class_2680 blockstate, class_1937 world, class_2338 pos, class_2248 neighborBlock, class_2338 fromPos, boolean moving) {
		super.method_9612(blockstate, world, pos, neighborBlock, fromPos, moving);
		BurntDirtSlabNeighbourBlockChangesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	// --- Random-tick recovery ---
	// Recovers with probability (speed/100)² per random tick, then makes sure
	// a scheduled recovery tick is queued while the block is still here.
	@Override
	public void method_9514(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9514(blockstate, world, pos, random);
		if (!BurntBasicConfigConfiguration.GRASS_RECOVERY.get())
			return;
		double speed = BurntBasicConfigConfiguration.GRASS_RECOVER_SPEED.get();
		if (speed <= 0)
			return;

		// Squaring makes low speeds much rarer: speed 50 gives 0.25, speed 10 gives 0.01, and
		// speed 100 or more gives at least 1, so every random tick recovers.
		double p = (speed / 100.0) * (speed / 100.0);
		if (java.lang.Math.random() < p) {
			BurntGrassSlabRecoveryProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
		}
		// The state is read again because recovery may have replaced the block. The queue check
		// stops random ticks from adding a second scheduled chain beside the one that placement
		// started.
		if (world.method_8320(pos).method_26204() == this && !world.method_14196().method_8674(pos, this))
			scheduleNextStep(world, pos, speed);
	}

	// --- Scheduled-tick recovery ---
	// Always runs the recovery procedure, then schedules the next step while
	// the block is still here.
	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		if (!BurntBasicConfigConfiguration.GRASS_RECOVERY.get())
			return;
		double speed = BurntBasicConfigConfiguration.GRASS_RECOVER_SPEED.get();
		if (speed <= 0)
			return;

		// Unlike the random path, there is no probability gate here; only the tick delay sets the
		// pace.
		BurntGrassSlabRecoveryProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
		// If recovery replaced the block, no further tick is queued and the chain ends.
		if (world.method_8320(pos).method_26204() == this)
			scheduleNextStep(world, pos, speed);
	}

	private void scheduleNextStep(class_3218 world, class_2338 pos, double speed) {
		world.method_39279(pos, this, ticksUntilNextStep(speed));
	}

	/** 20 ticks at speed 100, growing exponentially as the speed drops. */
	private static int ticksUntilNextStep(double speed) {
		// Worked values: speed 100 gives exponent 0 and 20 ticks; speed 50 gives exponent 1 and 20
		// × 41 = 820 ticks. Above 100 the exponent turns negative, and the result is raised to the
		// 20-tick floor.
		double exp = (100.0 - speed) / 50.0;
		double ticks = 20.0 * java.lang.Math.pow(41.0, exp);
		return (int) java.lang.Math.max(20.0, ticks);
	}

	@Override
	@Environment(EnvType.CLIENT)
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		// Client-only display tick; the block state is passed along with the position.
		FogParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}

	// Hoes till the slab, shovels turn it into a path.
	@Override
	public class_9062 method_55765(class_1799 stack, class_2680 blockstate, class_1937 world, class_2338 pos, class_1657 entity, class_1268 hand, class_3965 hit) {
		if (stack.method_31573(BurntTags.ITEM_MC_HOES)) {
			BurntFarmlandHoeProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
			return class_9062.field_47728;
		}
		if (stack.method_7909() instanceof class_1821) {
			GrassPathProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
			return class_9062.field_47728;
		}
		return class_9062.field_47732;
	}

	// Same checks as above, using the item in the main hand.
	@Override
	public class_1269 method_55766(class_2680 blockstate, class_1937 world, class_2338 pos, class_1657 entity, class_3965 hit) {
		// Reads the main-hand stack because this no-item path gets no stack; an off-hand item is
		// never checked.
		class_1799 main = entity.method_6047();
		if (main.method_31573(BurntTags.ITEM_MC_HOES)) {
			BurntFarmlandHoeProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
			return class_1269.field_5812;
		}
		if (main.method_7909() instanceof class_1821) {
			GrassPathProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
			return class_1269.field_5812;
		}
		return class_1269.field_5811;
	}

	// onBlockHarvested -> method_9576
	@Override
	public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 blockstate, class_1657 entity) {
		// The superclass break handling runs first, and its returned state is what this method
		// returns; the destroyed procedure also gets the breaking player.
		blockstate = super.method_9576(world, pos, blockstate, entity);
		BurntGrassDestroyedProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), entity);
		return blockstate;
	}

	public boolean method_9651(class_4538 level, class_2338 pos, class_2680 state) {
		// Bone meal is accepted only while grass recovery is enabled, and the setting is read at
		// the moment of use.
		return BurntBasicConfigConfiguration.GRASS_RECOVERY.get();
	}

	public boolean method_9650(class_1937 level, class_5819 random, class_2338 pos, class_2680 state) {
		// Once bone meal is accepted, every use succeeds; there is no random chance of failure.
		return true;
	}

	public void method_9652(class_3218 level, class_5819 random, class_2338 pos, class_2680 state) {
		// Passes this block and the recovering grass slab's default state to the shared spreading
		// helper.
		BurntBonemeal.spread(level, random, pos, this, BurntModBlocks.RECOVERING_GRASS_SLAB.method_9564());
	}
}
