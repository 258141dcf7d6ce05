/*
 * Handles a lit held item once per tick, using a "lit" tag on the main-hand stack and a synced
 * matchBurn counter in the player's variables. While the item is lit, the counter rises by one
 * each call and sets a "burn" stage tag from 1 to 4. At 100 the item burns out, which hurts a
 * survival player and costs them one item. When the item is not lit, the counter and the tag are
 * reset.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.belvilia.burnt.network.BurntModVariables;

public class MatchItemInHandTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("lit")) {
			// If the test on the entity passes, a player loses one item of the held type and the
			// tag is cleared. The counter still increments on this call, and the next call takes
			// the unlit branch and resets it.
			if (entity.m_5842_()) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_;
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				(entity instanceof LivingEntity _entSetItem ? _entSetItem.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("lit", false);
			}
			{
				// The counter is read, raised by one and written back with syncPlayerVariables
				// before any threshold is checked.
				double _setval = (BurntModVariables.PlayerVariables.get(entity)).matchBurn + 1;
				{ BurntModVariables.PlayerVariables capability = BurntModVariables.PlayerVariables.get(entity);
					capability.matchBurn = _setval;
					capability.syncPlayerVariables(entity);
				}
			}
			// Stages by counter: 1-20 gives burn 1, 21-40 gives 2, 41-60 gives 3, and 61-80 gives
			// 4. Values 81 to 99 match no branch, so burn stays at 4 until the counter reaches
			// 100.
			if ((BurntModVariables.PlayerVariables.get(entity)).matchBurn <= 20) {
				(entity instanceof LivingEntity _entSetItem ? _entSetItem.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("burn", 1);
			} else if ((BurntModVariables.PlayerVariables.get(entity)).matchBurn <= 40) {
				(entity instanceof LivingEntity _entSetItem ? _entSetItem.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("burn", 2);
			} else if ((BurntModVariables.PlayerVariables.get(entity)).matchBurn <= 60) {
				(entity instanceof LivingEntity _entSetItem ? _entSetItem.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("burn", 3);
			} else if ((BurntModVariables.PlayerVariables.get(entity)).matchBurn <= 80) {
				(entity instanceof LivingEntity _entSetItem ? _entSetItem.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("burn", 4);
			} else if ((BurntModVariables.PlayerVariables.get(entity)).matchBurn >= 100) {
				if (new Object() {
					// A server player is checked by their own game mode, and on the client by the
					// game mode in the connection's player info. Anything else counts as not
					// survival.
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer) {
							return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
						} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
						}
						return false;
					}
				}.checkGamemode(entity)) {
					// Burn-out in survival deals 0.5 damage, removes one matching item and clears
					// the tag.
					entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), (float) 0.5);
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_;
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					(entity instanceof LivingEntity _entSetItem ? _entSetItem.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("lit", false);
				} else {
					(entity instanceof LivingEntity _entSetItem ? _entSetItem.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("lit", false);
				}
				(entity instanceof LivingEntity _entSetItem ? _entSetItem.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("burn", 0);
				{
					// The counter returns to 0 after burn-out, so a relit item starts again at
					// stage 1.
					double _setval = 0;
					{ BurntModVariables.PlayerVariables capability = BurntModVariables.PlayerVariables.get(entity);
						capability.matchBurn = _setval;
						capability.syncPlayerVariables(entity);
					}
				}
			}
		} else {
			{
				// Any held stack without the tag set resets the counter on every call, so no stage
				// carries over between lightings.
				double _setval = 0;
				{ BurntModVariables.PlayerVariables capability = BurntModVariables.PlayerVariables.get(entity);
					capability.matchBurn = _setval;
					capability.syncPlayerVariables(entity);
				}
			}
			(entity instanceof LivingEntity _entSetItem ? _entSetItem.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("lit", false);
		}
	}
}
