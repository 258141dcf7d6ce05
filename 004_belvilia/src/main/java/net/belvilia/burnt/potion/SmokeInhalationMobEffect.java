/*
 * Defines a harmful effect coloured 0x3A3A3A that hands the affected entity to a procedure when
 * the effect starts.
 */
package net.belvilia.burnt.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.belvilia.burnt.procedures.SmokeInhalationEffectStartedappliedProcedure;

public class SmokeInhalationMobEffect extends MobEffect {
	public SmokeInhalationMobEffect() {
		super(MobEffectCategory.HARMFUL, 0x3A3A3A);
	}

	@Override
	public void onEffectStarted(LivingEntity entity, int amplifier) {
		// The amplifier is not passed to the procedure.
		SmokeInhalationEffectStartedappliedProcedure.execute(entity);
	}
}
