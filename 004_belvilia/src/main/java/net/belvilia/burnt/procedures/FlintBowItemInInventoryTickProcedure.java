/*
 * Runs on each inventory tick of the bow, and only when world.m_5776_() is false. A flint bow with
 * the SOUL_FLAME or BLAZE enchantment is replaced in its own slot by the matching variant. While
 * m_6117_ is true for the entity and a burnt:flint_bows item is in one of its hand stacks, a light
 * block is kept near it. The light's position is held in the persistent keys dlx/dly/dlz, and its
 * state in the player variables dl_active, dl_pending_clear and dl_cool, which are synced after
 * each write. When that condition ends, the lights are removed and all of this state is reset.
 */
package net.belvilia.burnt.procedures;

import net.belvilia.burntadditions.init.BurntAdditionsItems;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.belvilia.burnt.init.BurntModEnchantments;
import net.belvilia.burnt.init.BurntModItems;
import net.belvilia.burnt.network.BurntModVariables;

public class FlintBowItemInInventoryTickProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double px = 0;
		double py = 0;
		double pz = 0;
		double nx = 0;
		double ny = 0;
		double nz = 0;
		double bx = 0;
		double by = 0;
		double bz = 0;
		double tx = 0;
		double ty = 0;
		double tz = 0;
		double i = 0;
		boolean replaced = false;
		boolean placed = false;
		boolean isUsing = false;
		double cool = 0;
		double dx = 0;
		double dy = 0;
		double dz = 0;
		double rearm = 0;
		ItemStack copy = ItemStack.f_41583_;
		double size = 0;
		ItemStack inv = ItemStack.f_41583_;
		String marker = "";
		ItemStack replacement = ItemStack.f_41583_;
		boolean same_item = false;
		boolean same_mark = false;
		if (!world.m_5776_()) {
			// dl_rearm is a per-entity tick countdown: while it is above zero it is decremented
			// and the rest of the tick is skipped, so a value of 3 skips three ticks.
			rearm = entity.getPersistentData().m_128459_("dl_rearm");
			if (rearm > 0) {
				entity.getPersistentData().m_128347_("dl_rearm", (rearm - 1));
			} else {
				// The position of a light placed on an earlier tick; every later use of px/py/pz
				// depends on dl_active being set.
				px = entity.getPersistentData().m_128459_("dlx");
				py = entity.getPersistentData().m_128459_("dly");
				pz = entity.getPersistentData().m_128459_("dlz");
				// A cooldown snapshot taken once: the decrement below starts from this value,
				// while later checks read dl_cool afresh from the player variables.
				cool = (BurntModVariables.PlayerVariables.get(entity)).dl_cool;
				bx = 0;
				by = 0;
				bz = 0;
				tx = 0;
				ty = 0;
				tz = 0;
				dx = 0;
				dy = 0;
				dz = 0;
				placed = false;
				{
					// The swap only runs while m_6117_ is false for the entity, so the bow is not
					// replaced while that state holds.
					if (itemstack.getEnchantmentLevel(BurntModEnchantments.SOUL_FLAME.get()) > 0 && itemstack.m_41720_() == BurntAdditionsItems.FLINT_BOW
							&& !(entity instanceof LivingEntity _livEnt && _livEnt.m_6117_())) {
						// Tag the bow with a random marker so its inventory slot can be found
						marker = "swap_" + Mth.m_216271_(RandomSource.m_216327_(), 0, 2000000000);
						itemstack.m_41784_().m_128359_("burnt_swap", marker);
						i = 0;
						replaced = false;
						// Scans slots 0–35 of the entity's item handler and replaces only the
						// first slot holding the same item with the matching marker; other flint
						// bows carry a different marker or none, so they are left alone.
						for (int index0 = 0; index0 < 36; index0++) {
							if (!replaced) {
								{
									AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
									double _slotid = (int) i;
									// _slotid captures the current i, because the lambda needs an
									// effectively final value; with no item handler present, inv
									// stays f_41583_ and no slot matches.
									entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot((int) _slotid).m_41777_()));
									inv = _retval.get().m_41777_();
								}
								same_item = inv.m_41720_() == itemstack.m_41720_();
								same_mark = inv.m_41784_().m_128461_("burnt_swap").equals(marker);
								if (same_item && same_mark) {
									replacement = new ItemStack(BurntModItems.SOUL_FLINT_BOW).m_41777_();
									if (itemstack.m_41783_() != null)
										replacement.m_41751_(itemstack.m_41783_().m_6426_());
									replacement.m_41784_().m_128359_("burnt_swap", "");
									{
										double _setval = i;
										ItemStack _setstack = replacement.m_41777_();
										int slotId = (int) _setval;
										ItemStack setStack = _setstack;
										setStack.m_41764_(1);
										entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
											// The write only happens for a modifiable handler;
											// otherwise the slot is unchanged, but replaced is
											// still set, which ends the scan.
											if (capability instanceof IItemHandlerModifiable itemHandlerModifiable)
												itemHandlerModifiable.setStackInSlot(slotId, setStack);
										});
									}
									replaced = true;
								}
							}
							i = i + 1;
						}
					}
				}
				{
					if (itemstack.getEnchantmentLevel(BurntModEnchantments.BLAZE.get()) > 0 && itemstack.m_41720_() == BurntAdditionsItems.FLINT_BOW
							&& !(entity instanceof LivingEntity _livEnt && _livEnt.m_6117_())) {
						// The same swap for BLAZE, producing BLAZE_FLINT_BOW; a fresh marker
						// overwrites the first one on itemstack, so this scan only matches a slot
						// whose copy carries the new marker.
						marker = "swap_" + Mth.m_216271_(RandomSource.m_216327_(), 0, 2000000000);
						itemstack.m_41784_().m_128359_("burnt_swap", marker);
						i = 0;
						replaced = false;
						for (int index0 = 0; index0 < 36; index0++) {
							if (!replaced) {
								{
									AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
									double _slotid = (int) i;
									entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot((int) _slotid).m_41777_()));
									inv = _retval.get().m_41777_();
								}
								same_item = inv.m_41720_() == itemstack.m_41720_();
								same_mark = inv.m_41784_().m_128461_("burnt_swap").equals(marker);
								if (same_item && same_mark) {
									replacement = new ItemStack(BurntModItems.BLAZE_FLINT_BOW).m_41777_();
									if (itemstack.m_41783_() != null)
										replacement.m_41751_(itemstack.m_41783_().m_6426_());
									replacement.m_41784_().m_128359_("burnt_swap", "");
									{
										double _setval = i;
										ItemStack _setstack = replacement.m_41777_();
										int slotId = (int) _setval;
										ItemStack setStack = _setstack;
										setStack.m_41764_(1);
										entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
											if (capability instanceof IItemHandlerModifiable itemHandlerModifiable)
												itemHandlerModifiable.setStackInSlot(slotId, setStack);
										});
									}
									replaced = true;
								}
							}
							i = i + 1;
						}
					}
				}
				// When a move is pending, any light left at the old position is removed; only a
				// light block is cleared, never other blocks.
				if ((BurntModVariables.PlayerVariables.get(entity)).dl_pending_clear) {
					// This runs before this tick's placement, so a light flagged on the previous
					// tick is removed one tick after its replacement appeared.
					nx = entity.getPersistentData().m_128459_("dl_oldx");
					ny = entity.getPersistentData().m_128459_("dl_oldy");
					nz = entity.getPersistentData().m_128459_("dl_oldz");
					if ((world.m_8055_(BlockPos.m_274561_(nx, ny, nz))).m_60734_() == Blocks.f_152480_) {
						world.m_7731_(BlockPos.m_274561_(nx, ny, nz), Blocks.f_50016_.m_49966_(), 3);
					}
					{
						boolean _setval = false;
						{ BurntModVariables.PlayerVariables capability = BurntModVariables.PlayerVariables.get(entity);
							capability.dl_pending_clear = _setval;
							capability.syncPlayerVariables(entity);
						}
					}
				}
				// Counts dl_cool down by one per tick while it is above zero; a successful
				// placement below sets it back to 3.
				if (cool > 0) {
					{
						double _setval = (cool - 1);
						{ BurntModVariables.PlayerVariables capability = BurntModVariables.PlayerVariables.get(entity);
							capability.dl_cool = _setval;
							capability.syncPlayerVariables(entity);
						}
					}
				}
				// isUsing needs both m_6117_ and a burnt:flint_bows item in either the m_21205_ or
				// the m_21206_ stack.
				isUsing = entity instanceof LivingEntity _livEnt && _livEnt.m_6117_()
						&& (((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("burnt:flint_bows")))
								|| ((entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21206_() : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("burnt:flint_bows"))));
				if (isUsing) {
					bx = entity.m_20185_();
					by = entity.m_20186_() + 1;
					bz = entity.m_20189_();
					placed = false;
					dx = Math.abs(px - bx);
					dy = Math.abs(py - by);
					dz = Math.abs(pz - bz);
					// The existing light is reused while the entity stays within 1.5 blocks on
					// every axis. For example, a light at x 10.7 with the entity at 12.0 gives dx
					// 1.3 and keeps it, while at 12.3 dx is 1.6 and forces a new spot. The block
					// there must still be a light or f_50016_.
					if ((BurntModVariables.PlayerVariables.get(entity)).dl_active && dx <= 1.5 && dy <= 1.5
							&& dz <= 1.5 && ((world.m_8055_(BlockPos.m_274561_(px, py, pz))).m_60734_() == Blocks.f_152480_ || (world.m_8055_(BlockPos.m_274561_(px, py, pz))).m_60734_() == Blocks.f_50016_)) {
						tx = px;
						ty = py;
						tz = pz;
						placed = true;
					}
					// Fallback candidates are tried in a fixed order: base, below, above, +x, −x,
					// −z, +z. The first for which m_46859_ is true wins, and the placed flag skips
					// the rest.
					if (!placed && (world.m_46859_(BlockPos.m_274561_(bx, by, bz)))) {
						tx = bx;
						ty = by;
						tz = bz;
						placed = true;
					}
					if (!placed && (world.m_46859_(BlockPos.m_274561_(bx, by - 1, bz)))) {
						tx = bx;
						ty = by - 1;
						tz = bz;
						placed = true;
					}
					if (!placed && (world.m_46859_(BlockPos.m_274561_(bx, by + 1, bz)))) {
						tx = bx;
						ty = by + 1;
						tz = bz;
						placed = true;
					}
					if (!placed && (world.m_46859_(BlockPos.m_274561_(bx + 1, by, bz)))) {
						tx = bx + 1;
						ty = by;
						tz = bz;
						placed = true;
					}
					if (!placed && (world.m_46859_(BlockPos.m_274561_(bx - 1, by, bz)))) {
						tx = bx - 1;
						ty = by;
						tz = bz;
						placed = true;
					}
					if (!placed && (world.m_46859_(BlockPos.m_274561_(bx, by, bz - 1)))) {
						tx = bx;
						ty = by;
						tz = bz - 1;
						placed = true;
					}
					if (!placed && (world.m_46859_(BlockPos.m_274561_(bx, by, bz + 1)))) {
						tx = bx;
						ty = by;
						tz = bz + 1;
						placed = true;
					}
					if (placed) {
						// A reused spot may already hold the light, so only an f_50016_ block is
						// turned into one.
						if ((world.m_8055_(BlockPos.m_274561_(tx, ty, tz))).m_60734_() == Blocks.f_50016_) {
							world.m_7731_(BlockPos.m_274561_(tx, ty, tz), Blocks.f_152480_.m_49966_(), 3);
						}
						if ((world.m_8055_(BlockPos.m_274561_(tx, ty, tz))).m_60734_() == Blocks.f_152480_) {
							// level is written as 12 only when it differs and the property's range
							// contains 12; a block without an integer level reads −1 here, and the
							// write is then skipped.
							if ((((world.m_8055_(BlockPos.m_274561_(tx, ty, tz))).m_60734_().m_49965_().m_61081_("level") instanceof IntegerProperty _getip
									? (world.m_8055_(BlockPos.m_274561_(tx, ty, tz))).m_61143_(_getip)
									: -1)) != (12)) {
								{
									final int _value = (12);
									final BlockPos _pos = BlockPos.m_274561_(tx, ty, tz);
									BlockState _bs = world.m_8055_(_pos);
									Property<?> _prop = (_bs.m_60734_().m_49965_().m_61081_("level"));
									if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_value))
										world.m_7731_(_pos, _bs.m_61124_(_ip, _value), 3);
								}
							}
						}
						if ((BurntModVariables.PlayerVariables.get(entity)).dl_active) {
							// An exact double comparison is used: reusing a spot copies px/py/pz
							// into the target, so only a real move saves the old position and
							// flags it for removal at the start of the next tick.
							if (!(px == tx && py == ty && pz == tz)) {
								entity.getPersistentData().m_128347_("dl_oldx", px);
								entity.getPersistentData().m_128347_("dl_oldy", py);
								entity.getPersistentData().m_128347_("dl_oldz", pz);
								{
									boolean _setval = true;
									{ BurntModVariables.PlayerVariables capability = BurntModVariables.PlayerVariables.get(entity);
										capability.dl_pending_clear = _setval;
										capability.syncPlayerVariables(entity);
									}
								}
							}
						}
						entity.getPersistentData().m_128347_("dlx", tx);
						entity.getPersistentData().m_128347_("dly", ty);
						entity.getPersistentData().m_128347_("dlz", tz);
						{
							boolean _setval = true;
							{ BurntModVariables.PlayerVariables capability = BurntModVariables.PlayerVariables.get(entity);
								capability.dl_active = _setval;
								capability.syncPlayerVariables(entity);
							}
						}
						{
							// Every successful placement resets the cooldown to 3.
							double _setval = 3;
							{ BurntModVariables.PlayerVariables capability = BurntModVariables.PlayerVariables.get(entity);
								capability.dl_cool = _setval;
								capability.syncPlayerVariables(entity);
							}
						}
					} else {
						// When no candidate spot is found, the cooldown is raised to at least 1
						// but never lowered.
						if ((BurntModVariables.PlayerVariables.get(entity)).dl_cool < 1) {
							{
								double _setval = 1;
								{ BurntModVariables.PlayerVariables capability = BurntModVariables.PlayerVariables.get(entity);
									capability.dl_cool = _setval;
									capability.syncPlayerVariables(entity);
								}
							}
						}
					}
				} else {
					// Both lights are removed before the keys are dropped below, because once the
					// keys are gone their coordinates can no longer be read.
					if ((BurntModVariables.PlayerVariables.get(entity)).dl_active) {
						if ((world.m_8055_(BlockPos.m_274561_(px, py, pz))).m_60734_() == Blocks.f_152480_) {
							world.m_7731_(BlockPos.m_274561_(px, py, pz), Blocks.f_50016_.m_49966_(), 3);
						}
					}
					if ((BurntModVariables.PlayerVariables.get(entity)).dl_pending_clear) {
						nx = entity.getPersistentData().m_128459_("dl_oldx");
						ny = entity.getPersistentData().m_128459_("dl_oldy");
						nz = entity.getPersistentData().m_128459_("dl_oldz");
						if ((world.m_8055_(BlockPos.m_274561_(nx, ny, nz))).m_60734_() == Blocks.f_152480_) {
							world.m_7731_(BlockPos.m_274561_(nx, ny, nz), Blocks.f_50016_.m_49966_(), 3);
						}
					}
					{
						boolean _setval = false;
						{ BurntModVariables.PlayerVariables capability = BurntModVariables.PlayerVariables.get(entity);
							capability.dl_active = _setval;
							capability.syncPlayerVariables(entity);
						}
					}
					{
						boolean _setval = false;
						{ BurntModVariables.PlayerVariables capability = BurntModVariables.PlayerVariables.get(entity);
							capability.dl_pending_clear = _setval;
							capability.syncPlayerVariables(entity);
						}
					}
					// The position keys are dropped and dl_cool is set to 0, so the next
					// activation starts with dl_active false and picks its spot from scratch.
					entity.getPersistentData().m_128473_("dlx");
					entity.getPersistentData().m_128473_("dly");
					entity.getPersistentData().m_128473_("dlz");
					entity.getPersistentData().m_128473_("dl_oldx");
					entity.getPersistentData().m_128473_("dl_oldy");
					entity.getPersistentData().m_128473_("dl_oldz");
					{
						double _setval = 0;
						{ BurntModVariables.PlayerVariables capability = BurntModVariables.PlayerVariables.get(entity);
							capability.dl_cool = _setval;
							capability.syncPlayerVariables(entity);
						}
					}
				}
			}
		}
	}
}
