/*
 * Turns burnt, ember, smoldering, blazing and broken log and wood blocks into their stripped forms
 * when a living entity holds an axe in its main hand, on the server only and never for a null
 * entity. Two if-chains run in order: the first handles logs, then the block is read again and the
 * second handles wood. Every matched branch swings the main hand and places the stripped block
 * through BurntBlockUtil.copyProperties or setKeepingBlockEntity. It then plays the axe strip
 * sound at the block and takes 1 durability from the axe when getEntityGameType reports survival.
 */
package net.belvilia.burnt.procedures;

import javax.annotation.Nullable;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1799;
import net.minecraft.class_1934;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_640;
import net.minecraft.class_7923;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntTags;

public class StrippedBurntProcedure {
	/**
	 * Public entry point; it passes a null event to the private overload.
	 */
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate, class_1297 entity) {
		execute(null, world, x, y, z, blockstate, entity);
	}

	private static void execute(@Nullable Object event, class_1936 world, double x, double y, double z, class_2680 blockstate, class_1297 entity) {
		if (entity == null)
			return;
		if (world.method_8608())
			return;
		// The block is read from the world rather than from the blockstate argument, and only the
		// main hand item is tested. An entity that is not living is checked against the empty
		// stack, so it never matches any branch.
		if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.BURNT_LOG
				|| world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.EMBER_LOG)
				&& ((entity instanceof class_1309 _livEnt) ? _livEnt.method_6047() : class_1799.field_8037).method_7909() instanceof class_1743) {
			// Swings the main hand with the flag set to true, so the strip shows as an arm swing.
			if (entity instanceof class_1309 _entity)
				_entity.method_23667(class_1268.field_5808, true);
			{
				class_2338 _bp = class_2338.method_49637(x, y, z);
				// The default stripped-log state goes through copyProperties with the old state
				// before it is placed; unlike setKeepingBlockEntity, no block entity data is saved
				// and restored here.
				class_2680 _bs = BurntModBlocks.STRIPPED_BURNT_LOG.method_9564();
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_bp, _bs, 3);
			}
			if (world instanceof class_1937 _level) {
				if (!_level.method_8608()) {
					// With a null player the sound is played for nearby players at volume 1 and
					// pitch 1; the strip sound is looked up by its id in the sound registry.
					_level.method_8396(null, class_2338.method_49637(x, y, z), class_7923.field_41172.method_10223(class_2960.method_60654("item.axe.strip")), class_3419.field_15254, 1, 1);
				} else {
					_level.method_8486(x, y, z, class_7923.field_41172.method_10223(class_2960.method_60654("item.axe.strip")), class_3419.field_15254, 1, 1, false);
				}
			}
			// getEntityGameType gives null for anything that is not a player, so only survival
			// players wear the axe. The empty callback means nothing extra happens if the axe
			// breaks.
			if (getEntityGameType(entity) == class_1934.field_9215 && world instanceof class_3218 _level1)
				(entity instanceof class_1309 _livEnt1 ? _livEnt1.method_6047() : class_1799.field_8037).method_7956(1, _level1, null, _stkprov -> {
				});
		} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_SMOLDERING_LOGS)
				|| world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.BLAZING_LOG)
				&& ((entity instanceof class_1309 _livEnt1) ? _livEnt1.method_6047() : class_1799.field_8037).method_7909() instanceof class_1743) {
			if (entity instanceof class_1309 _entity)
				_entity.method_23667(class_1268.field_5808, true);
			// The stage is read from the blockstate argument, not from the world, and a missing
			// property yields -1. For example, stage 3 requests a smoldering stripped log at stage
			// 1, while stage 0 or no stage gives its default state.
			if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip26 ? blockstate.method_11654(_getip26) : -1) >= 1) {
				setKeepingBlockEntity(world, class_2338.method_49637(x, y, z), blockStateWithInt(BurntModBlocks.SMOLDERING_STRIPPED_LOG.method_9564(), "stage", 1));
			} else {
				setKeepingBlockEntity(world, class_2338.method_49637(x, y, z), BurntModBlocks.SMOLDERING_STRIPPED_LOG.method_9564());
			}
			if (world instanceof class_1937 _level) {
				if (!_level.method_8608()) {
					_level.method_8396(null, class_2338.method_49637(x, y, z), class_7923.field_41172.method_10223(class_2960.method_60654("item.axe.strip")), class_3419.field_15254, 1, 1);
				} else {
					_level.method_8486(x, y, z, class_7923.field_41172.method_10223(class_2960.method_60654("item.axe.strip")), class_3419.field_15254, 1, 1, false);
				}
			}
			if (getEntityGameType(entity) == class_1934.field_9215 && world instanceof class_3218 _level1)
				(entity instanceof class_1309 _livEnt2 ? _livEnt2.method_6047() : class_1799.field_8037).method_7956(1, _level1, null, _stkprov -> {
				});
		} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == blockStateWithInt(BurntModBlocks.BROKEN_BURNT_LOG.method_9564(), "blockstate", 0).method_26204()
				&& ((entity instanceof class_1309 _livEnt2) ? _livEnt2.method_6047() : class_1799.field_8037).method_7909() instanceof class_1743) {
			if (entity instanceof class_1309 _entity)
				_entity.method_23667(class_1268.field_5808, true);
			{
				class_2338 _bp = class_2338.method_49637(x, y, z);
				// The stripped broken log is requested with "blockstate" 0 before copyProperties
				// is given the old state.
				class_2680 _bs = blockStateWithInt(BurntModBlocks.STRIPPED_BROKEN_BURNT_LOG.method_9564(), "blockstate", 0);
				class_2680 _bso = world.method_8320(_bp);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_bp, _bs, 3);
			}
			if (world instanceof class_1937 _level) {
				if (!_level.method_8608()) {
					_level.method_8396(null, class_2338.method_49637(x, y, z), class_7923.field_41172.method_10223(class_2960.method_60654("item.axe.strip")), class_3419.field_15254, 1, 1);
				} else {
					_level.method_8486(x, y, z, class_7923.field_41172.method_10223(class_2960.method_60654("item.axe.strip")), class_3419.field_15254, 1, 1, false);
				}
			}
			if (getEntityGameType(entity) == class_1934.field_9215 && world instanceof class_3218 _level1)
				(entity instanceof class_1309 _livEnt3 ? _livEnt3.method_6047() : class_1799.field_8037).method_7956(1, _level1, null, _stkprov -> {
				});
		} else if (world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == blockStateWithInt(BurntModBlocks.BROKEN_BURNT_LOG.method_9564(), "blockstate", 1).method_26204()
				&& ((entity instanceof class_1309 _livEnt3) ? _livEnt3.method_6047() : class_1799.field_8037).method_7909() instanceof class_1743) {
			if (entity instanceof class_1309 _entity)
				_entity.method_23667(class_1268.field_5808, true);
			setKeepingBlockEntity(world, class_2338.method_49637(x, y, z), blockStateWithInt(BurntModBlocks.STRIPPED_BROKEN_BURNT_LOG.method_9564(), "blockstate", 1));
			if (world instanceof class_1937 _level) {
				if (!_level.method_8608()) {
					_level.method_8396(null, class_2338.method_49637(x, y, z), class_7923.field_41172.method_10223(class_2960.method_60654("item.axe.strip")), class_3419.field_15254, 1, 1);
				} else {
					_level.method_8486(x, y, z, class_7923.field_41172.method_10223(class_2960.method_60654("item.axe.strip")), class_3419.field_15254, 1, 1, false);
				}
			}
			if (getEntityGameType(entity) == class_1934.field_9215 && world instanceof class_3218 _level1)
				(entity instanceof class_1309 _livEnt4 ? _livEnt4.method_6047() : class_1799.field_8037).method_7956(1, _level1, null, _stkprov -> {
				});
		}
		// The block may have changed above, so it is read again here
		if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.BURNT_WOOD
				|| world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.EMBER_WOOD)
				&& ((entity instanceof class_1309 _livEnt5) ? _livEnt5.method_6047() : class_1799.field_8037).method_7909() instanceof class_1743) {
			if (entity instanceof class_1309 _entity)
				_entity.method_23667(class_1268.field_5808, true);
			// setKeepingBlockEntity is used here, so any block entity data at this position is
			// carried to the new block.
			setKeepingBlockEntity(world, class_2338.method_49637(x, y, z), BurntModBlocks.STRIPPED_BURNT_WOOD.method_9564());
			if (world instanceof class_1937 _level) {
				if (!_level.method_8608()) {
					_level.method_8396(null, class_2338.method_49637(x, y, z), class_7923.field_41172.method_10223(class_2960.method_60654("item.axe.strip")), class_3419.field_15254, 1, 1);
				} else {
					_level.method_8486(x, y, z, class_7923.field_41172.method_10223(class_2960.method_60654("item.axe.strip")), class_3419.field_15254, 1, 1, false);
				}
			}
			if (getEntityGameType(entity) == class_1934.field_9215 && world instanceof class_3218 _level1)
				(entity instanceof class_1309 _livEnt6 ? _livEnt6.method_6047() : class_1799.field_8037).method_7956(1, _level1, null, _stkprov -> {
				});
		} else if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SMOLDERING_WOOD
				|| world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.BLAZING_WOOD)
				&& ((entity instanceof class_1309 _livEnt7) ? _livEnt7.method_6047() : class_1799.field_8037).method_7909() instanceof class_1743) {
			if (entity instanceof class_1309 _entity)
				_entity.method_23667(class_1268.field_5808, true);
			// The same stage rule applies as for smoldering logs: stage 1 or more on the
			// blockstate argument requests stage 1, otherwise the default state is used.
			if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip76 ? blockstate.method_11654(_getip76) : -1) >= 1) {
				setKeepingBlockEntity(world, class_2338.method_49637(x, y, z), blockStateWithInt(BurntModBlocks.SMOLDERING_STRIPPED_WOOD.method_9564(), "stage", 1));
			} else {
				setKeepingBlockEntity(world, class_2338.method_49637(x, y, z), BurntModBlocks.SMOLDERING_STRIPPED_WOOD.method_9564());
			}
			if (world instanceof class_1937 _level) {
				if (!_level.method_8608()) {
					_level.method_8396(null, class_2338.method_49637(x, y, z), class_7923.field_41172.method_10223(class_2960.method_60654("item.axe.strip")), class_3419.field_15254, 1, 1);
				} else {
					_level.method_8486(x, y, z, class_7923.field_41172.method_10223(class_2960.method_60654("item.axe.strip")), class_3419.field_15254, 1, 1, false);
				}
			}
			if (getEntityGameType(entity) == class_1934.field_9215 && world instanceof class_3218 _level1)
				(entity instanceof class_1309 _livEnt8 ? _livEnt8.method_6047() : class_1799.field_8037).method_7956(1, _level1, null, _stkprov -> {
				});
		}
	}

	// Replaces the block, copying the old block's properties and keeping any block entity data
	private static void setKeepingBlockEntity(class_1936 world, class_2338 _bp, class_2680 _bs) {
		class_2680 _bso = world.method_8320(_bp);
		_bs = BurntBlockUtil.copyProperties(_bso, _bs);
		// The old block entity's data is taken and the entity is marked removed before the block
		// is set, because afterwards the position may hold a different block entity or none.
		class_2586 _be = world.method_8321(_bp);
		class_2487 _bnbt = null;
		if (_be != null) {
			_bnbt = _be.method_38242(world.method_30349());
			_be.method_11012();
		}
		// Flag 3 updates neighbours and sends the change to clients.
		world.method_8652(_bp, _bs, 3);
		if (_bnbt != null) {
			// The saved data is loaded into whatever block entity the new block has; if it has
			// none, the data is dropped, and any exception while reading is ignored.
			_be = world.method_8321(_bp);
			if (_be != null) {
				try {
					_be.method_58690(_bnbt, world.method_30349());
				} catch (Exception ignored) {
				}
			}
		}
	}

	/**
	 * Returns a server player's game mode from its interaction manager, or a client-side player's
	 * mode from the client player list entry for its UUID. Any other entity, or a player missing
	 * from that list, gives null.
	 */
	private static class_1934 getEntityGameType(class_1297 entity) {
		if (entity instanceof class_3222 serverPlayer) {
			return serverPlayer.field_13974.method_14257();
		} else if (entity instanceof class_1657 player && player.method_37908().method_8608()) {
			class_640 info = class_310.method_1551().method_1562().method_2871(player.method_7334().getId());
			if (info != null) {
				return info.method_2958();
			}
		}
		return null;
	}

	/**
	 * The int property is set only when it exists and allows the value; otherwise the state comes
	 * back unchanged.
	 */
	private static class_2680 blockStateWithInt(class_2680 _bs, String property, int value) {
		class_2769<?> _prop = _bs.method_26204().method_9595().method_11663(property);
		if (_prop instanceof class_2758 _ip && _prop.method_11898().contains(value))
			return _bs.method_11657(_ip, value);
		return _bs;
	}
}
