/*
 * Keeps a light block near a player who holds a lit match, and acts only on the server. The last
 * light position lives in the entity's persistent data (mlx/mly/mlz). The player capability holds
 * ml_active, ml_pending_clear and the ml_cool counter, and each change to them is synced at once.
 * While a lit match is held, the light stays put if it is within 1.5 blocks on each axis;
 * otherwise it moves to a free spot at or around the head. A replaced light is removed at the
 * start of the next call, and with no lit match every light and stored key is cleared.
 */
package net.belvilia.burnt.procedures;

import net.belvilia.burntadditions.init.BurntAdditionsItems;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.belvilia.burnt.init.BurntModItems;
import net.belvilia.burnt.network.BurntModVariables;

public class MatchItemInInventoryTickProcedure {

	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double px = 0;
		double py = 0;
		double pz = 0;
		double tx = 0;
		double ty = 0;
		double tz = 0;
		double cool = 0;
		double nx = 0;
		double ny = 0;
		double nz = 0;
		ItemStack itemstm = ItemStack.EMPTY;
		boolean onceoff = false;
		double x = 0;
		double y = 0;
		double z = 0;
		double rx = 0;
		double ry = 0;
		double rz = 0;
		if (!world.isClientSide()) {
			// A missing key reads as 0, so these coordinates are only used once ml_active is true.
			px = (entity.getPersistentData().getDouble("mlx"));
			py = (entity.getPersistentData().getDouble("mly"));
			pz = (entity.getPersistentData().getDouble("mlz"));
			// The counter is read once here: the decrement below works from this value, and the
			// branches further down may overwrite the result in the same call.
			cool = (BurntModVariables.PlayerVariables.get(entity)).ml_cool;
			x = 0;
			y = 0;
			z = 0;
			rx = 0;
			ry = 0;
			rz = 0;
			onceoff = false;
			// A light replaced in the previous call is removed here, one call after its successor
			// was placed, and only if that block is still LIGHT.
			if ((BurntModVariables.PlayerVariables.get(entity)).ml_pending_clear) {
				nx = (entity.getPersistentData().getDouble("ml_oldx"));
				ny = (entity.getPersistentData().getDouble("ml_oldy"));
				nz = (entity.getPersistentData().getDouble("ml_oldz"));
				if ((world.getBlockState(BlockPos.containing(nx, ny, nz))).getBlock() == Blocks.LIGHT) {
					world.setBlock(BlockPos.containing(nx, ny, nz), Blocks.AIR.defaultBlockState(), 3);
				}
				{
					final boolean _bval = false;
					{ BurntModVariables.PlayerVariables capability = BurntModVariables.PlayerVariables.get(entity);
						capability.ml_pending_clear = _bval;
						capability.syncPlayerVariables(entity);
					}
				}
			}
			if (cool > 0) {
				{
					double _setval = (cool - 1);
					{ BurntModVariables.PlayerVariables capability = BurntModVariables.PlayerVariables.get(entity);
						capability.ml_cool = _setval;
						capability.syncPlayerVariables(entity);
					}
				}
			}
			// The tag is only read here, so a stack without "lit" counts as unlit; the lit flag
			// is read from the match held in either hand.
			itemstm = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY);
			onceoff = itemstm.getItem() == BurntAdditionsItems.MATCH && itemstm.getOrCreateTag().getBoolean("lit");
			itemstm = (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY);
			onceoff = onceoff || (itemstm.getItem() == BurntAdditionsItems.MATCH && itemstm.getOrCreateTag().getBoolean("lit"));
			if (onceoff) {
				x = entity.getX();
				// This is one block above the entity's feet, at head height; BlockPos.containing
				// floors each coordinate when a position is looked up.
				y = (entity.getY() + 1);
				z = entity.getZ();
				onceoff = false;
				// Distance per axis from the stored light: for example, stored x 10.5 and player x
				// 12.2 give rx 1.7, which is past the 1.5 limit, so the light moves.
				rx = Math.abs(px - x);
				ry = Math.abs(py - y);
				rz = Math.abs(pz - z);
				// The stored spot is reused when it is close enough; AIR is accepted so that a
				// spot emptied by the deferred removal can be lit again.
				if ((BurntModVariables.PlayerVariables.get(entity)).ml_active
						&& rx <= 1.5 && ry <= 1.5 && rz <= 1.5
						&& ((world.getBlockState(BlockPos.containing(px, py, pz))).getBlock() == Blocks.LIGHT
								|| (world.getBlockState(BlockPos.containing(px, py, pz))).getBlock() == Blocks.AIR)) {
					tx = px;
					ty = py;
					tz = pz;
					onceoff = true;
				}
				// Otherwise take the first free spot at or around the player's head
				if (!onceoff && world.isEmptyBlock(BlockPos.containing(x, y, z))) {
					tx = x;
					ty = y;
					tz = z;
					onceoff = true;
				}
				// After the head, the fallback order is feet, above the head, +x, -x, -z, +z;
				// onceoff stops the search at the first empty block.
				if (!onceoff && world.isEmptyBlock(BlockPos.containing(x, (y - 1), z))) {
					tx = x;
					ty = (y - 1);
					tz = z;
					onceoff = true;
				}
				if (!onceoff && world.isEmptyBlock(BlockPos.containing(x, (y + 1), z))) {
					tx = x;
					ty = (y + 1);
					tz = z;
					onceoff = true;
				}
				if (!onceoff && world.isEmptyBlock(BlockPos.containing((x + 1), y, z))) {
					tx = (x + 1);
					ty = y;
					tz = z;
					onceoff = true;
				}
				if (!onceoff && world.isEmptyBlock(BlockPos.containing((x - 1), y, z))) {
					tx = (x - 1);
					ty = y;
					tz = z;
					onceoff = true;
				}
				if (!onceoff && world.isEmptyBlock(BlockPos.containing(x, y, (z - 1)))) {
					tx = x;
					ty = y;
					tz = (z - 1);
					onceoff = true;
				}
				if (!onceoff && world.isEmptyBlock(BlockPos.containing(x, y, (z + 1)))) {
					tx = x;
					ty = y;
					tz = (z + 1);
					onceoff = true;
				}
				if (onceoff) {
					// A reused spot that already holds LIGHT is not replaced; only its level is
					// corrected below.
					if (world.isEmptyBlock(BlockPos.containing(tx, ty, tz))) {
						world.setBlock(BlockPos.containing(tx, ty, tz), Blocks.LIGHT.defaultBlockState(), 3);
					}
					// This reads -1 when the block has no level property, and the level is written
					// only when it differs from 8, so a steady light is not rewritten on every
					// call.
					if ((world.getBlockState(BlockPos.containing(tx, ty, tz))).getBlock() == Blocks.LIGHT
							&& (world.getBlockState(BlockPos.containing(tx, ty, tz)).getBlock().getStateDefinition().getProperty("level") instanceof IntegerProperty _getip
									? world.getBlockState(BlockPos.containing(tx, ty, tz)).getValue(_getip)
									: -1) != 8) {
						{
							int _value = 8;
							BlockPos _pos = BlockPos.containing(tx, ty, tz);
							BlockState _bs = world.getBlockState(_pos);
							// The level is set only when 8 is an allowed value of that property.
							if (_bs.getBlock().getStateDefinition().getProperty("level") instanceof IntegerProperty _integerProp && _integerProp.getPossibleValues().contains(_value))
								world.setBlock(_pos, _bs.setValue(_integerProp, _value), 3);
						}
					}
					// When the light has moved, the old spot is parked for removal on the next
					// call rather than now. Coordinates are raw doubles, so a new head position
					// differs from the stored one even inside the same block.
					if ((BurntModVariables.PlayerVariables.get(entity)).ml_active
							&& (px != tx || py != ty || pz != tz)) {
						entity.getPersistentData().putDouble("ml_oldx", px);
						entity.getPersistentData().putDouble("ml_oldy", py);
						entity.getPersistentData().putDouble("ml_oldz", pz);
						{
							final boolean _bval = true;
							{ BurntModVariables.PlayerVariables capability = BurntModVariables.PlayerVariables.get(entity);
								capability.ml_pending_clear = _bval;
								capability.syncPlayerVariables(entity);
							}
						}
					}
					// Unfloored coordinates are kept so the next distance test measures from the
					// exact spot.
					entity.getPersistentData().putDouble("mlx", tx);
					entity.getPersistentData().putDouble("mly", ty);
					entity.getPersistentData().putDouble("mlz", tz);
					{
						final boolean _bval = true;
						{ BurntModVariables.PlayerVariables capability = BurntModVariables.PlayerVariables.get(entity);
							capability.ml_active = _bval;
							capability.syncPlayerVariables(entity);
						}
					}
					{
						// The counter is reset to 3 whenever a spot is found, after the decrement
						// above has already run in this call.
						double _setval = 3;
						{ BurntModVariables.PlayerVariables capability = BurntModVariables.PlayerVariables.get(entity);
							capability.ml_cool = _setval;
							capability.syncPlayerVariables(entity);
						}
					}
				} else {
					// With no empty spot, the previous light and flags stay as they are, and the
					// counter is kept at 1 or more.
					if ((BurntModVariables.PlayerVariables.get(entity)).ml_cool < 1) {
						{
							double _setval = 1;
							{ BurntModVariables.PlayerVariables capability = BurntModVariables.PlayerVariables.get(entity);
								capability.ml_cool = _setval;
								capability.syncPlayerVariables(entity);
							}
						}
					}
				}
			} else {
				// With no lit match in either hand, the current light is removed, then any light
				// still waiting for deferred removal.
				if (((BurntModVariables.PlayerVariables.get(entity)).ml_active
						&& (world.getBlockState(BlockPos.containing(px, py, pz))).getBlock() == Blocks.LIGHT)) {
					world.setBlock(BlockPos.containing(px, py, pz), Blocks.AIR.defaultBlockState(), 3);
				}
				if ((BurntModVariables.PlayerVariables.get(entity)).ml_pending_clear) {
					nx = (entity.getPersistentData().getDouble("ml_oldx"));
					ny = (entity.getPersistentData().getDouble("ml_oldy"));
					nz = (entity.getPersistentData().getDouble("ml_oldz"));
					if ((world.getBlockState(BlockPos.containing(nx, ny, nz))).getBlock() == Blocks.LIGHT) {
						world.setBlock(BlockPos.containing(nx, ny, nz), Blocks.AIR.defaultBlockState(), 3);
					}
				}
				{
					final boolean _bval = false;
					{ BurntModVariables.PlayerVariables capability = BurntModVariables.PlayerVariables.get(entity);
						capability.ml_active = _bval;
						capability.syncPlayerVariables(entity);
					}
				}
				{
					final boolean _bval = false;
					{ BurntModVariables.PlayerVariables capability = BurntModVariables.PlayerVariables.get(entity);
						capability.ml_pending_clear = _bval;
						capability.syncPlayerVariables(entity);
					}
				}
				// Removed keys read back as 0, which matches the state on the first call.
				entity.getPersistentData().remove("mlx");
				entity.getPersistentData().remove("mly");
				entity.getPersistentData().remove("mlz");
				entity.getPersistentData().remove("ml_oldx");
				entity.getPersistentData().remove("ml_oldy");
				entity.getPersistentData().remove("ml_oldz");
				{
					double _setval = 0;
					{ BurntModVariables.PlayerVariables capability = BurntModVariables.PlayerVariables.get(entity);
						capability.ml_cool = _setval;
						capability.syncPlayerVariables(entity);
					}
				}
			}
		}
	}
}
