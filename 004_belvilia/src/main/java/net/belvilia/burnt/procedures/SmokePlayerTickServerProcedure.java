/*
 * Drives a per-player smoke air and exposure model from the player tick event. onPlayerTick
 * forwards the END phase to the private execute, which acts only on the server and only for
 * survival players whose head item lacks the forge:breathing_equipment tag. It reads and writes
 * the PlayerVariables capability fields smokeAir, smokeExposure, freshAirTicks, smokeDamageTimer
 * and wasInSmoke, calling syncPlayerVariables after each write. Whether the player has the
 * smoke_inhalation effect picks the branch: with it, air drains and exposure builds; without it,
 * both recover. Rate-based changes happen only when the level's tick count is a multiple of 10, so
 * all players step on the same ticks.
 */
package net.belvilia.burnt.procedures;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.belvilia.burnt.init.BurntModMobEffects;
import net.belvilia.burnt.network.BurntModVariables;

/*
 * Smoke player tick:
 * Runs at the end of every player tick, on the server side only,
 * for survival players not wearing breathing equipment.
 *
 * While the player has the smoke_inhalation effect, exposure rises every 10 ticks
 * (faster with a higher amplifier) and air drains depending on exposure.
 * Entering smoke costs a chunk of air once.
 * With high exposure and no air left, the player gets short status effects
 * and takes smoke damage every second check.
 *
 * Without the effect, air recovers, exposure decays and the effect is cleared.
 */
@Mod.EventBusSubscriber
public class SmokePlayerTickServerProcedure {
	/**
	 * The tick event fires in both START and END phases; filtering to END runs the logic once per
	 * player per tick.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry point for callers without an event; it passes null, which the private overload accepts
	 * because it never reads the event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Period of the rate-based updates: recovery, exposure gain, air drain and the damage
		// counter all step only when the tick count divides evenly by 10.
		final int tickInterval = 10;
		double amp = 0;
		double drain = 0;
		double exposureStep = 0;
		boolean halfSec = false;

		// Client copies are skipped, so the capability values change and sync only from the
		// server.
		if (!world.m_5776_()) {
			// Only SURVIVAL passes; creative, adventure and spectator players are left alone, and
			// any entity that is not a player returns false.
			if (new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
					} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_()
								.m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_()
										.m_104949_(_player.m_36316_().getId())
										.m_105325_() == GameType.SURVIVAL;
					}
					return false;
				}
			}.checkGamemode(entity)) {
				// Any head item tagged forge:breathing_equipment skips all smoke handling, so the
				// stored values stay as they are while it is worn.
				if (!(entity instanceof LivingEntity _entGetArmor1 ? _entGetArmor1
						.m_6844_(EquipmentSlot.HEAD)
						: ItemStack.f_41583_)
						.m_204117_(ItemTags.create(new ResourceLocation("forge:breathing_equipment")))) {
					// No smoke_inhalation effect means the recovery branch.
					if (!((entity instanceof LivingEntity _livEnt5 && _livEnt5
							.m_21023_((MobEffect) BurntModMobEffects.SMOKE_INHALATION.get())))) {
						{
							// wasInSmoke and smokeDamageTimer are cleared on every tick out of
							// smoke, so entering smoke again charges the entry cost again and the
							// damage count starts from zero.
							boolean _setval = false;
							{ BurntModVariables.PlayerVariables capability = BurntModVariables.PlayerVariables.get(entity);
										capability.wasInSmoke = _setval;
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
						// Recovery per 10-tick step: air +30 capped at 300, exposure -8 floored at
						// 0, freshAirTicks +1. From air 0 it takes 10 steps (100 ticks) to reach
						// 300; from exposure 120 it takes 15 steps (150 ticks) to reach 0.
						if (world.m_6106_().m_6793_() % tickInterval == 0) {
							{
								double _setval = Math.min(300,
										(((BurntModVariables.PlayerVariables) BurntModVariables.PlayerVariables.get(entity)).smokeAir)
												+ 30);
								{ BurntModVariables.PlayerVariables capability = BurntModVariables.PlayerVariables.get(entity);
											capability.smokeAir = _setval;
											capability.syncPlayerVariables(entity);
										}
							}
							{
								double _setval = Math.max(0,
										(((BurntModVariables.PlayerVariables) BurntModVariables.PlayerVariables.get(entity)).smokeExposure) - 8);
								{ BurntModVariables.PlayerVariables capability = BurntModVariables.PlayerVariables.get(entity);
											capability.smokeExposure = _setval;
											capability.syncPlayerVariables(entity);
										}
							}
							{
								// freshAirTicks only counts up here and is zeroed on smoke entry;
								// nothing in this method reads it.
								double _setval = (((BurntModVariables.PlayerVariables) BurntModVariables.PlayerVariables.get(entity)).freshAirTicks) + 1;
								{ BurntModVariables.PlayerVariables capability = BurntModVariables.PlayerVariables.get(entity);
											capability.freshAirTicks = _setval;
											capability.syncPlayerVariables(entity);
										}
							}
							if (entity instanceof LivingEntity _entity)
								_entity.m_21195_((MobEffect) BurntModMobEffects.SMOKE_INHALATION.get());
						}
					} else {
						// Evaluated every tick but true only on the shared 10-tick boundary.
						halfSec = world.m_6106_().m_6793_() % tickInterval == 0;
						// One-time entry cost, charged on the first tick with the effect
						// regardless of the 10-tick boundary: air -15 floored at 0, and wasInSmoke
						// is set so the cost is not charged again until a tick without the effect
						// clears it.
						if (!(((BurntModVariables.PlayerVariables) BurntModVariables.PlayerVariables.get(entity)).wasInSmoke)) {
							{
								double _setval = Math.max(0,
										(((BurntModVariables.PlayerVariables) BurntModVariables.PlayerVariables.get(entity)).smokeAir) - 15);
								{ BurntModVariables.PlayerVariables capability = BurntModVariables.PlayerVariables.get(entity);
											capability.smokeAir = _setval;
											capability.syncPlayerVariables(entity);
										}
							}
							{
								boolean _setval = true;
								{ BurntModVariables.PlayerVariables capability = BurntModVariables.PlayerVariables.get(entity);
											capability.wasInSmoke = _setval;
											capability.syncPlayerVariables(entity);
										}
							}
							{
								double _setval = 0;
								{ BurntModVariables.PlayerVariables capability = BurntModVariables.PlayerVariables.get(entity);
											capability.freshAirTicks = _setval;
											capability.syncPlayerVariables(entity);
										}
							}
						}
						if (halfSec) {
							// Amplifier of the active effect, 0 for level I; the fallback 0
							// applies only if the effect is no longer present.
							amp = (entity instanceof LivingEntity _livEnt
									&& _livEnt
											.m_21023_((MobEffect) BurntModMobEffects.SMOKE_INHALATION.get()))
													? _livEnt.m_21124_((MobEffect) BurntModMobEffects.SMOKE_INHALATION
															.get())
															.m_19564_()
													: 0;
							// Exposure gain per step: amplifier 0 gives 8, amplifier 1 gives 12.
							// At 8 per step from 0, exposure reaches 40 after 5 steps, 80 after
							// 10, 96 after 12 and the 120 cap after 15.
							exposureStep = 8 + (4 * amp);
							{
								double _setval = Math.min(120, (((BurntModVariables.PlayerVariables) BurntModVariables.PlayerVariables.get(entity)).smokeExposure) + exposureStep);
								{ BurntModVariables.PlayerVariables capability = BurntModVariables.PlayerVariables.get(entity);
											capability.smokeExposure = _setval;
											capability.syncPlayerVariables(entity);
										}
							}
							drain = 0;
							// The drain tiers use the exposure just written: below 40 nothing,
							// from 40 to under 80 five, 80 and above ten per step. At drain 10, a
							// full 300 air empties in 30 steps.
							if ((((BurntModVariables.PlayerVariables) BurntModVariables.PlayerVariables.get(entity)).smokeExposure) < 40) {
								drain = 0;
							} else if ((((BurntModVariables.PlayerVariables) BurntModVariables.PlayerVariables.get(entity)).smokeExposure) < 80) {
								drain = 5;
							} else {
								drain = 10;
							}
							{
								double _setval = Math.max(0,
										(((BurntModVariables.PlayerVariables) BurntModVariables.PlayerVariables.get(entity)).smokeAir) - drain);
								{ BurntModVariables.PlayerVariables capability = BurntModVariables.PlayerVariables.get(entity);
											capability.smokeAir = _setval;
											capability.syncPlayerVariables(entity);
										}
							}
							// Every subtraction floors air at 0, so equality with 0 means empty;
							// both conditions must hold on the same step.
							if ((((BurntModVariables.PlayerVariables) BurntModVariables.PlayerVariables.get(entity)).smokeExposure) >= 90
									&& (((BurntModVariables.PlayerVariables) BurntModVariables.PlayerVariables.get(entity)).smokeAir) == 0) {
								// Two vanilla effects, each for 40 ticks at amplifier 1, ambient
								// and without particles; they are reapplied every 10 ticks, so
								// they last while the condition holds and run out within 40 ticks
								// after it ends.
								if (entity instanceof LivingEntity _entity)
									if (!_entity.m_9236_().m_5776_())
										_entity.m_7292_(
												new MobEffectInstance(MobEffects.f_19604_, 40, 1, true, false));
								if (entity instanceof LivingEntity _entity)
									if (!_entity.m_9236_().m_5776_())
										_entity.m_7292_(
												new MobEffectInstance(MobEffects.f_19597_, 40, 1, true, false));
								{
									// Counts qualifying steps; the else branch zeroes it, so
									// damage needs two qualifying steps in a row.
									double _setval = (((BurntModVariables.PlayerVariables) BurntModVariables.PlayerVariables.get(entity)).smokeDamageTimer)
											+ 1;
									{ BurntModVariables.PlayerVariables capability = BurntModVariables.PlayerVariables.get(entity);
												capability.smokeDamageTimer = _setval;
												capability.syncPlayerVariables(entity);
											}
								}
								// On the second qualifying step the player takes 1 damage and the
								// counter resets, so damage lands every 20 ticks while the
								// condition lasts.
								if ((((BurntModVariables.PlayerVariables) BurntModVariables.PlayerVariables.get(entity)).smokeDamageTimer) >= 2) {
									// The damage type is looked up by the key
									// burnt:smoke_inhalation_damage in the level's damage type
									// registry.
									entity.m_6469_(
											new DamageSource(
													world.m_9598_().m_175515_(Registries.f_268580_)
															.m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
																	new ResourceLocation(
																			"burnt:smoke_inhalation_damage")))),
											(float) 1);
									// The overlay flag puts the message above the hotbar instead
									// of in chat.
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("Choking!"), true);
									{
										double _setval = 0;
										{ BurntModVariables.PlayerVariables capability = BurntModVariables.PlayerVariables.get(entity);
													capability.smokeDamageTimer = _setval;
													capability.syncPlayerVariables(entity);
												}
									}
								}
							} else {
								{
									// Any step that fails the condition, either air above 0 or
									// exposure under 90, restarts the count.
									double _setval = 0;
									{ BurntModVariables.PlayerVariables capability = BurntModVariables.PlayerVariables.get(entity);
												capability.smokeDamageTimer = _setval;
												capability.syncPlayerVariables(entity);
											}
								}
							}
						}
					}
				}
			}
		}
	}
}
