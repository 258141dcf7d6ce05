/*
 * Runs server side only (world.m_5776_() false) and keeps one Blocks.f_152480_ block near the
 * entity while it holds BurntAdditionsItems.MOLOTOV in the m_21205_ hand and Items.f_42409_ in the
 * m_21206_ hand. The block's position lives in the entity's persistent data under molx, moly and
 * molz. BurntModVariables.PlayerVariables holds mol_active, mol_pending_clear and mol_cool, and
 * each change to them is followed by syncPlayerVariables. When the block's spot moves, the old
 * spot is saved in the mol_old keys and cleared on the next call, so the procedure must keep being
 * called for the old block to go. Once either item is gone, both blocks are removed, the flags are
 * reset and the six position keys are passed to m_128473_.
 */
package net.belvilia.burnt.procedures;

import net.belvilia.burntadditions.init.BurntAdditionsItems;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.belvilia.burnt.init.BurntModItems;
import net.belvilia.burnt.network.BurntModVariables;

public class MolotovItemInInventoryTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double cool = 0;
		double molx = 0;
		double moly = 0;
		double molz = 0;
		double newx = 0;
		double newy = 0;
		double newz = 0;
		double oldx = 0;
		double oldy = 0;
		double oldz = 0;
		double dx = 0;
		double dy = 0;
		double base_x = 0;
		double dz = 0;
		double base_y = 0;
		double base_z = 0;
		double fx = 0;
		double fy = 0;
		double fz = 0;
		ItemStack main = ItemStack.f_41583_;
		ItemStack off = ItemStack.f_41583_;
		boolean anchored = false;
		boolean main_molotov = false;
		boolean off_lighter = false;
		if (!world.m_5776_()) {
			// These are the spot saved by the previous call. The teardown branch drops these keys,
			// so they only mean something while mol_active is true.
			molx = entity.getPersistentData().m_128459_("molx");
			moly = entity.getPersistentData().m_128459_("moly");
			molz = entity.getPersistentData().m_128459_("molz");
			cool = ((BurntModVariables.PlayerVariables) BurntModVariables.PlayerVariables.get(entity)).mol_cool;
			newx = 0;
			newy = 0;
			newz = 0;
			fx = 0;
			fy = 0;
			fz = 0;
			dx = 0;
			dy = 0;
			dz = 0;
			anchored = false;
			// Removal is put off by one call: if the spot moved on the previous call, the old spot
			// is cleared here. The block is replaced with f_50016_ only if it is still f_152480_,
			// so anything placed there in between stays. The flag is dropped either way.
			if (((BurntModVariables.PlayerVariables) BurntModVariables.PlayerVariables.get(entity)).mol_pending_clear) {
				oldx = entity.getPersistentData().m_128459_("mol_oldx");
				oldy = entity.getPersistentData().m_128459_("mol_oldy");
				oldz = entity.getPersistentData().m_128459_("mol_oldz");
				if (world.m_8055_(BlockPos.m_274561_(oldx, oldy, oldz)).m_60734_() == Blocks.f_152480_) {
					world.m_7731_(BlockPos.m_274561_(oldx, oldy, oldz), Blocks.f_50016_.m_49966_(), 3);
				}
				{
					boolean _setval = false;
					{ BurntModVariables.PlayerVariables capability = BurntModVariables.PlayerVariables.get(entity);
						capability.mol_pending_clear = _setval;
						capability.syncPlayerVariables(entity);
					}
				}
			}
			// mol_cool drops by one per call while it is positive. Later steps in the same call
			// may overwrite it: 3 on placement, at least 1 when no spot is free, 0 on teardown.
			if (cool > 0) {
				{
					double _setval = cool - 1;
					{ BurntModVariables.PlayerVariables capability = BurntModVariables.PlayerVariables.get(entity);
						capability.mol_cool = _setval;
						capability.syncPlayerVariables(entity);
					}
				}
			}
			// A non-living entity gets ItemStack.f_41583_ for both hands, so neither check matches
			// and it goes to teardown.
			main_molotov = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
					.m_41720_() == BurntAdditionsItems.MOLOTOV;
			off_lighter = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
					.m_41720_() == Items.f_42409_;
			if (main_molotov && off_lighter) {
				// The search centre is one block above the entity, e.g. an entity at (10.3, 64.0,
				// 5.7) gives base (10.3, 65.0, 5.7).
				base_x = entity.m_20185_();
				base_y = entity.m_20186_() + 1;
				base_z = entity.m_20189_();
				anchored = false;
				// Distance on each axis from the saved spot to the centre. With base (10.3, 65.0,
				// 5.7) and a saved spot at (11.3, 65.0, 5.7), dx is 1.0, within the 1.5 limit, so
				// the spot is kept if its block is f_152480_ or f_50016_.
				dx = Math.abs(molx - base_x);
				dy = Math.abs(moly - base_y);
				dz = Math.abs(molz - base_z);
				// Keep the previous light block if the player is still close to it, otherwise look for a free spot around the player
				if (((BurntModVariables.PlayerVariables) BurntModVariables.PlayerVariables.get(entity)).mol_active && (dx <= 1.5 && dy <= 1.5 && dz <= 1.5)
						&& (world.m_8055_(BlockPos.m_274561_(molx, moly, molz)).m_60734_() == Blocks.f_152480_
								|| world.m_8055_(BlockPos.m_274561_(molx, moly, molz)).m_60734_() == Blocks.f_50016_)) {
					fx = molx;
					fy = moly;
					fz = molz;
					anchored = true;
				}
				// Fallback spots are tried in this order: centre, below, above, +x, -x, -z, +z.
				// Each test is skipped once anchored is true, so the first spot where
				// world.m_46859_ holds wins. If none holds, anchored stays false.
				if (!anchored && world.m_46859_(BlockPos.m_274561_(base_x, base_y, base_z))) {
					fx = base_x;
					fy = base_y;
					fz = base_z;
					anchored = true;
				}
				if (!anchored && world.m_46859_(BlockPos.m_274561_(base_x, base_y - 1, base_z))) {
					fx = base_x;
					fy = base_y - 1;
					fz = base_z;
					anchored = true;
				}
				if (!anchored && world.m_46859_(BlockPos.m_274561_(base_x, base_y + 1, base_z))) {
					fx = base_x;
					fy = base_y + 1;
					fz = base_z;
					anchored = true;
				}
				if (!anchored && world.m_46859_(BlockPos.m_274561_(base_x + 1, base_y, base_z))) {
					fx = base_x + 1;
					fy = base_y;
					fz = base_z;
					anchored = true;
				}
				if (!anchored && world.m_46859_(BlockPos.m_274561_(base_x - 1, base_y, base_z))) {
					fx = base_x - 1;
					fy = base_y;
					fz = base_z;
					anchored = true;
				}
				if (!anchored && world.m_46859_(BlockPos.m_274561_(base_x, base_y, base_z - 1))) {
					fx = base_x;
					fy = base_y;
					fz = base_z - 1;
					anchored = true;
				}
				if (!anchored && world.m_46859_(BlockPos.m_274561_(base_x, base_y, base_z + 1))) {
					fx = base_x;
					fy = base_y;
					fz = base_z + 1;
					anchored = true;
				}
				if (anchored) {
					// A kept spot may already hold f_152480_, so the block is placed only where
					// m_46859_ is true for the target.
					if (world.m_46859_(BlockPos.m_274561_(fx, fy, fz))) {
						world.m_7731_(BlockPos.m_274561_(fx, fy, fz), Blocks.f_152480_.m_49966_(), 3);
					}
					// Make sure the light block has level 10
					if (world.m_8055_(BlockPos.m_274561_(fx, fy, fz)).m_60734_() == Blocks.f_152480_
							&& (world.m_8055_(BlockPos.m_274561_(fx, fy, fz)).m_60734_().m_49965_().m_61081_("level") instanceof IntegerProperty _getip24
									? (world.m_8055_(BlockPos.m_274561_(fx, fy, fz)).m_61143_(_getip24))
									: -1) != 10) {
						{
							// The write happens only when the block has an IntegerProperty named
							// level whose allowed values include 10. A missing property yields -1
							// in the outer test, which counts as unequal, and this guard then
							// skips the write.
							int _value = (int) 10;
							BlockPos _pos = BlockPos.m_274561_(fx, fy, fz);
							BlockState _bs = world.m_8055_(_pos);
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("level");
							if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_value)) {
								world.m_7731_(_pos, _bs.m_61124_((IntegerProperty) _prop, _value), 3);
							}
						}
					}
					// Moving an active spot saves the old spot and sets mol_pending_clear. The old
					// block is removed at the start of the next call, not here.
					if (((BurntModVariables.PlayerVariables) BurntModVariables.PlayerVariables.get(entity)).mol_active && (molx != fx || moly != fy || molz != fz)) {
						entity.getPersistentData().m_128347_("mol_oldx", molx);
						entity.getPersistentData().m_128347_("mol_oldy", moly);
						entity.getPersistentData().m_128347_("mol_oldz", molz);
						{
							boolean _setval = true;
							{ BurntModVariables.PlayerVariables capability = BurntModVariables.PlayerVariables.get(entity);
								capability.mol_pending_clear = _setval;
								capability.syncPlayerVariables(entity);
							}
						}
					}
					// Save the new spot, mark it active and restart mol_cool at 3.
					entity.getPersistentData().m_128347_("molx", fx);
					entity.getPersistentData().m_128347_("moly", fy);
					entity.getPersistentData().m_128347_("molz", fz);
					{
						boolean _setval = true;
						{ BurntModVariables.PlayerVariables capability = BurntModVariables.PlayerVariables.get(entity);
							capability.mol_active = _setval;
							capability.syncPlayerVariables(entity);
						}
					}
					{
						double _setval = 3;
						{ BurntModVariables.PlayerVariables capability = BurntModVariables.PlayerVariables.get(entity);
							capability.mol_cool = _setval;
							capability.syncPlayerVariables(entity);
						}
					}
				} else if (((BurntModVariables.PlayerVariables) BurntModVariables.PlayerVariables.get(entity)).mol_cool < 1) {
					{
						double _setval = 1;
						{ BurntModVariables.PlayerVariables capability = BurntModVariables.PlayerVariables.get(entity);
							capability.mol_cool = _setval;
							capability.syncPlayerVariables(entity);
						}
					}
				}
			} else {
				// Teardown removes the current block only while mol_active is set and the block is
				// still f_152480_.
				if (((BurntModVariables.PlayerVariables) BurntModVariables.PlayerVariables.get(entity)).mol_active) {
					if (world.m_8055_(BlockPos.m_274561_(molx, moly, molz)).m_60734_() == Blocks.f_152480_) {
						world.m_7731_(BlockPos.m_274561_(molx, moly, molz), Blocks.f_50016_.m_49966_(), 3);
					}
				}
				if (((BurntModVariables.PlayerVariables) BurntModVariables.PlayerVariables.get(entity)).mol_pending_clear) {
					oldx = entity.getPersistentData().m_128459_("mol_oldx");
					oldy = entity.getPersistentData().m_128459_("mol_oldy");
					oldz = entity.getPersistentData().m_128459_("mol_oldz");
					if (world.m_8055_(BlockPos.m_274561_(oldx, oldy, oldz)).m_60734_() == Blocks.f_152480_) {
						world.m_7731_(BlockPos.m_274561_(oldx, oldy, oldz), Blocks.f_50016_.m_49966_(), 3);
					}
				}
				{
					boolean _setval = false;
					{ BurntModVariables.PlayerVariables capability = BurntModVariables.PlayerVariables.get(entity);
						capability.mol_active = _setval;
						capability.syncPlayerVariables(entity);
					}
				}
				{
					boolean _setval = false;
					{ BurntModVariables.PlayerVariables capability = BurntModVariables.PlayerVariables.get(entity);
						capability.mol_pending_clear = _setval;
						capability.syncPlayerVariables(entity);
					}
				}
				// The keys are dropped only after the reads above have used them to find the
				// blocks to remove.
				entity.getPersistentData().m_128473_("molx");
				entity.getPersistentData().m_128473_("moly");
				entity.getPersistentData().m_128473_("molz");
				entity.getPersistentData().m_128473_("mol_oldx");
				entity.getPersistentData().m_128473_("mol_oldy");
				entity.getPersistentData().m_128473_("mol_oldz");
				{
					double _setval = 0;
					{ BurntModVariables.PlayerVariables capability = BurntModVariables.PlayerVariables.get(entity);
						capability.mol_cool = _setval;
						capability.syncPlayerVariables(entity);
					}
				}
			}
		}
	}
}
