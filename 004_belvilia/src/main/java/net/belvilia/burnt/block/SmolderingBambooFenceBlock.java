/*
 * Defines a smoldering bamboo fence that keeps the parent's connection logic and adds a STAGE from
 * 0 to 3. Placement starts a tick loop every 12 game ticks. In that loop
 * SmolderingBambooTickProcedure runs with the current state and the next tick is scheduled. The
 * client shows fence particles. Touching or standing on the fence calls
 * BurntLogsFireDamageProcedure, and a projectile hit calls BurntBambooSnowballProcedure with the
 * hit position.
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
import net.minecraft.class_2354;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_2766;
import net.minecraft.class_3218;
import net.minecraft.class_3620;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burnt.procedures.BurntBambooSnowballProcedure;
import net.belvilia.burnt.procedures.BurntLogsFireDamageProcedure;
import net.belvilia.burnt.procedures.SmolderingBambooTickProcedure;
import net.belvilia.burnt.procedures.SmolderingFenceParticlesProcedure;

public class SmolderingBambooFenceBlock extends class_2354 {
	/**
	 * STAGE is defined separately here, so it has no link to the identically named property on the
	 * other smoldering blocks.
	 */
	public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 3);

	public SmolderingBambooFenceBlock() {
		super(class_4970.class_2251.method_9637().method_31710(class_3620.field_16002).method_9626(class_2498.field_11547).method_9632(1f).method_9631(s -> 12).method_9634()
				.method_26247((bs, br, bp) -> true).method_26249((bs, br, bp) -> true).method_50013().method_51368(class_2766.field_12651).method_51369());
		// Uses this.method_9564(), the parent's default, so the fence's own connection defaults
		// are kept and only the stage is set to 0.
		this.method_9590(this.method_9564().method_11657(STAGE, 0));
	}

	@Override
	public int method_9505(class_2680 state, class_1922 worldIn, class_2338 pos) {
		// Opacity 0 for every state, so the fence does not block light.
		return 0;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		// The parent adds its connection and waterlogging properties first, and STAGE is appended
		// to them.
		super.method_9515(builder);
		builder.method_11667(STAGE);
	}

	@Override
	public class_2680 method_9605(class_1750 context) {
		// The parent computes connections to neighbors from the placement context. Only STAGE is
		// then forced to 0.
		return super.method_9605(context).method_11657(STAGE, 0);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		// Starts the 12-tick loop, which is shorter than the bamboo block's 18 ticks and the
		// azalea's and door's 60.
		world.method_39279(pos, this, 12);
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		super.method_9588(blockstate, world, pos, random);
		// The fence shares the bamboo block's tick procedure and passes its own state. Any stage
		// change the procedure makes therefore applies to a state that has the fence's properties.
		SmolderingBambooTickProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
		world.method_39279(pos, this, 12);
	}

	@Environment(EnvType.CLIENT)
	@Override
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		super.method_9496(blockstate, world, pos, random);
		// Runs only on the client. It uses the fence particle procedure rather than the log one
		// used by the bamboo block.
		SmolderingFenceParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), blockstate);
	}

	@Override
	public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
		super.method_9548(blockstate, world, pos, entity);
		// Same damage call as the bamboo block: the state and entity only, no position.
		BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
	}

	@Override
	public void method_9591(class_1937 world, class_2338 pos, class_2680 blockstate, class_1297 entity) {
		super.method_9591(world, pos, blockstate, entity);
		BurntLogsFireDamageProcedure.execute(world, blockstate, entity);
	}

	@Override
	public void method_19286(class_1937 world, class_2680 blockstate, class_3965 hit, class_1676 entity) {
		// Does not call the parent. The projectile is handed straight to the snowball procedure at
		// the hit block's coordinates.
		BurntBambooSnowballProcedure.execute(world, hit.method_17777().method_10263(), hit.method_17777().method_10264(), hit.method_17777().method_10260(), entity);
	}
}
