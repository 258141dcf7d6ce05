/*
 * Clears a player's smoke state when they die, so nothing from the smoke model carries past the
 * death. The handler receives every LivingDeathEvent and execute ignores anything that is not a
 * player. For players it writes the five PlayerVariables fields back to resting values, syncing
 * after each write, then removes smoke_inhalation and the two vanilla effects the smoke tick
 * procedure applies when air runs out.
 */
package net.belvilia.burnt.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.belvilia.burnt.init.BurntModMobEffects;
import net.belvilia.burnt.network.BurntModVariables;

/*
 * Player death cleanup:
 * Resets mod smoke state so death does not carry over "smoke memory" or forced effects.
 */
@Mod.EventBusSubscriber
public class SmokeResetOnDeathProcedure {
	/**
	 * Fires for every living entity's death; the null checks guard the call, and the Player test
	 * inside execute filters out mobs.
	 */
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null)
			execute(event, event.getEntity());
	}

	/**
	 * Event-free entry point; the event argument is never read.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player) {
			{
				// 300 equals the cap the tick procedure refills air to, so the player starts with
				// full smoke air.
				double _setval = 300;
				{ BurntModVariables.PlayerVariables capability = BurntModVariables.PlayerVariables.get(entity);
							capability.smokeAir = _setval;
							capability.syncPlayerVariables(entity);
						}
			}
			{
				double _setval = 0;
				{ BurntModVariables.PlayerVariables capability = BurntModVariables.PlayerVariables.get(entity);
							capability.smokeExposure = _setval;
							capability.syncPlayerVariables(entity);
						}
			}
			{
				// freshAirTicks restarts at 60 rather than 0; the tick procedure adds to it
				// outside smoke and zeroes it on smoke entry.
				double _setval = 60;
				{ BurntModVariables.PlayerVariables capability = BurntModVariables.PlayerVariables.get(entity);
							capability.freshAirTicks = _setval;
							capability.syncPlayerVariables(entity);
						}
			}
			{
				double _setval = 0;
				{ BurntModVariables.PlayerVariables capability = BurntModVariables.PlayerVariables.get(entity);
							capability.smokeDamageTimer = _setval;
							capability.syncPlayerVariables(entity);
						}
			}
			{
				// With wasInSmoke cleared, the next entry into smoke charges the 15-air entry cost
				// again.
				boolean _setval = false;
				{ BurntModVariables.PlayerVariables capability = BurntModVariables.PlayerVariables.get(entity);
							capability.wasInSmoke = _setval;
							capability.syncPlayerVariables(entity);
						}
			}
			// The two vanilla effects removed after this are the ones the tick procedure applies
			// at high exposure with no air.
			if (entity instanceof LivingEntity _entity) {
				_entity.m_21195_((MobEffect) BurntModMobEffects.SMOKE_INHALATION.get());
			}
			if (entity instanceof LivingEntity _entity) {
				_entity.m_21195_(MobEffects.f_19597_);
			}
			if (entity instanceof LivingEntity _entity) {
				_entity.m_21195_(MobEffects.f_19604_);
			}
		}
	}
}
