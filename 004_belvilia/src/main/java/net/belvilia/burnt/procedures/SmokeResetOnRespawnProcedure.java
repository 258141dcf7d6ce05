/*
 * Applies the same smoke reset on player respawn as the death handler: air 300, exposure 0,
 * freshAirTicks 60, damage counter 0 and wasInSmoke cleared, each followed by a sync. It then
 * removes smoke_inhalation and the two vanilla effects from the tick procedure. It acts on the
 * player carried by the respawn event, the one in play after respawning.
 */
package net.belvilia.burnt.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.belvilia.burnt.init.BurntModMobEffects;
import net.belvilia.burnt.network.BurntModVariables;

@Mod.EventBusSubscriber
public class SmokeResetOnRespawnProcedure {
	/**
	 * Fires once per respawn; a null entity is caught by the check at the top of execute.
	 */
	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Event-free entry point; it passes null for the event, which the private overload never
	 * reads.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The respawn event carries a player, so this test matters only for direct callers of
		// execute(Entity).
		if (entity instanceof Player) {
			{
				// Each write syncs on its own, so one reset calls syncPlayerVariables five times
				// before any effect is removed.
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
				boolean _setval = false;
				{ BurntModVariables.PlayerVariables capability = BurntModVariables.PlayerVariables.get(entity);
							capability.wasInSmoke = _setval;
							capability.syncPlayerVariables(entity);
						}
			}
			// Without smoke_inhalation, the next server tick for this player takes the recovery
			// branch.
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
