/*
 * Burns a fence gate with soul fire through three stages. On the server, placing the gate
 * schedules its first tick and places soul flames, and every later tick is passed to
 * SoulShapeBurnUtil together with the STAGE property and the soul-tempered fence gate. Entities
 * touching the gate take soul fire damage, and the client shows smoldering particles.
 */
package net.belvilia.burntadditions.block;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2349;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_4719;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.belvilia.burntadditions.init.BurntAdditionsBlocks;
import net.belvilia.burntadditions.procedures.SoulFireDamageProcedure;
import net.belvilia.burntadditions.procedures.SoulFlamesPlacementProcedure;
import net.belvilia.burntadditions.procedures.SoulSmolderingPlanksParticlesProcedure;
import net.belvilia.burntadditions.util.SoulBurnUtil;
import net.belvilia.burntadditions.util.SoulShapeBurnUtil;

public class SmolderingSoulFenceGateBlock extends class_2349 {
	/**
	 * Burn stage runs from 1 to 3. The constructor puts stage 1 into the default state, so new
	 * gates start there.
	 */
	public static final class_2758 STAGE = class_2758.method_11867("stage", 1, 3);
	private static final int TICK_INTERVAL = 20;

	public SmolderingSoulFenceGateBlock(class_4719 woodType, class_4970.class_2251 properties) {
		super(properties, woodType);
		this.method_9590(this.method_9595().method_11664().method_11657(STAGE, 1));
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		// Calling super keeps the fence gate's own properties; STAGE is then added next to them.
		super.method_9515(builder);
		builder.method_11667(STAGE);
	}

	@Override
	public void method_9615(class_2680 blockstate, class_1937 world, class_2338 pos, class_2680 oldState, boolean moving) {
		super.method_9615(blockstate, world, pos, oldState, moving);
		if (!world.field_9236) {
			// Only the server schedules ticks and places flames, which is why the cast to the
			// server world is valid here. spreadTickDelay works out the first delay from the
			// 20-tick base.
			world.method_39279(pos, this, SoulBurnUtil.spreadTickDelay(world, TICK_INTERVAL));
			SoulFlamesPlacementProcedure.execute((class_3218) world, pos);
		}
	}

	@Override
	public void method_9588(class_2680 blockstate, class_3218 world, class_2338 pos, class_5819 random) {
		// This method never reschedules itself, so whether the gate keeps ticking is decided by
		// SoulShapeBurnUtil.tick.
		SoulShapeBurnUtil.tick(world, pos, blockstate, this, STAGE,
				BurntAdditionsBlocks.SOUL_TEMPERED_FENCE_GATE, TICK_INTERVAL);
	}

	@Override
	public void method_9548(class_2680 blockstate, class_1937 world, class_2338 pos, class_1297 entity) {
		SoulFireDamageProcedure.execute(world, entity);
	}

	@Override
	public void method_9496(class_2680 blockstate, class_1937 world, class_2338 pos, class_5819 random) {
		SoulSmolderingPlanksParticlesProcedure.execute(world, pos.method_10263(), pos.method_10264(), pos.method_10260());
	}
}
