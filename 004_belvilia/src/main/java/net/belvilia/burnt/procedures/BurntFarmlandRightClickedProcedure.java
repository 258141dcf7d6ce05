/*
 * Plants a block on top of the clicked one when the entity holds one of eight items and the space
 * above is exactly class_2246.field_10124. Each handler reads the main-hand stack itself and
 * places its own block one level up. It then plays the item.crop.plant sound and may remove one
 * matching item from a class_1657's inventory. Removal happens only when the game type from
 * getEntityGameType is not class_1934.field_9220.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1934;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_640;
import net.minecraft.class_7923;

/**
 * Executes when a block is right-clicked by the player.
 */
public class BurntFarmlandRightClickedProcedure {

	/**
	 * Entities that are not class_1309 are tested through class_1799.field_8037 instead of a held
	 * stack.
	 */
	public static void execute(class_1936 world, double x, double y, double z, class_1297 entity) {
		if (entity == null)
			return;

		if (!world.method_8608()) {
			// Handle different item interactions
			handleWheatSeeds(world, x, y, z, entity);
			// The handlers run one after another with no early return. Each one tests a different
			// item field against the same held stack, so only the handler for that item acts on a
			// given call.
			handleCropOnePlanting(world, x, y, z, entity);
			handleCropTwoPlanting(world, x, y, z, entity);
			handlePotatoPlanting(world, x, y, z, entity);
			handleBeetrootSeedsPlanting(world, x, y, z, entity);
			handleCarrotPlanting(world, x, y, z, entity);
			handleTorchflower(world, x, y, z, entity);
			handlePitcherPod(world, x, y, z, entity);
		}
	}
	/**
	 * The space above is matched by block identity with ==, not by a tag as in the hoe path. The
	 * sound is played at the clicked position (x, y, z), one block below the newly placed block.
	 */
	private static void handleWheatSeeds(class_1936 world, double x, double y, double z, class_1297 entity) {
		class_1799 itemStack = (entity instanceof class_1309 livingEntity) ? 
		livingEntity.method_6047() : class_1799.field_8037;

		if ((itemStack).method_7909() == class_1802.field_8317 
		&& 
		(world.method_8320(class_2338.method_49637(x, (y + 1), z))).method_26204() == class_2246.field_10124) {
			world.method_8652(class_2338.method_49637(x, (y + 1), z), (class_2246.field_10293).method_9564(), 3);
			if (world instanceof class_1937 _level) {
				if (!_level.method_8608()) {
					_level.method_8396(null, class_2338.method_49637(x, y, z)
					, class_7923.field_41172.method_10223(class_2960.method_60654("item.crop.plant"))
					,class_3419.field_15254, 1, 1);
				} else {
					_level.method_8486(x, y, z,
					class_7923.field_41172.method_10223(class_2960.method_60654("item.crop.plant")),
					class_3419.field_15254, 1, 1, false);
				}
			}
			// getEntityGameType can return null, and null differs from field_9220. So removal
			// still goes ahead, decided only by the class_1657 check.
			if (getEntityGameType(entity) != class_1934.field_9220) {
				if (entity instanceof class_1657 _player) {
					class_1799 _stktoremove = new class_1799(class_1802.field_8317);
					// The predicate compares items only, so any stack of that item qualifies
					// whatever its other data. The count passed is 1, and the last argument comes
					// from field_7498.method_29281().
					_player.method_31548().method_29280(p -> _stktoremove.method_7909() == p.method_7909(), 1,
					_player.field_7498.method_29281());
				}
			}
		}
	}
	/**
	 * Same flow as handleWheatSeeds, pairing item class_1802.field_46249 with block
	 * class_2246.field_46286, and removing one field_46249 from the inventory.
	 */
	private static void handleCropOnePlanting(class_1936 world, double x, double y, double z, class_1297 entity) {
		class_1799 itemStack = (entity instanceof class_1309 livingEntity) ? 
		livingEntity.method_6047() 
		: class_1799.field_8037;

		if ((itemStack).method_7909() == class_1802.field_46249 
		&&
		(world.method_8320(class_2338.method_49637(x, (y + 1), z))).method_26204() == class_2246.field_10124) {
			world.method_8652(class_2338.method_49637(x, (y + 1), z), (class_2246.field_46286).method_9564(), 3);
			if (world instanceof class_1937 _level) {
				if (!_level.method_8608()) {
					_level.method_8396(null, class_2338.method_49637(x, y, z), class_7923.field_41172.method_10223(class_2960.method_60654("item.crop.plant")), class_3419.field_15254, 1, 1);
				} else {
					_level.method_8486(x, y, z, class_7923.field_41172.method_10223(class_2960.method_60654("item.crop.plant")), class_3419.field_15254, 1, 1, false);
				}
			}
			if (getEntityGameType(entity) != class_1934.field_9220) {
				if (entity instanceof class_1657 _player) {
					class_1799 _stktoremove = new class_1799(class_1802.field_46249);
					_player.method_31548().method_29280(p -> _stktoremove.method_7909() == p.method_7909(), 1, _player.field_7498.method_29281());
				}
			}
		}
	}
	/**
	 * Same flow as handleWheatSeeds, pairing item field_46250 with block field_46287.
	 */
	private static void handleCropTwoPlanting(class_1936 world, double x, double y, double z, class_1297 entity) {
		class_1799 itemStack = (entity instanceof class_1309 livingEntity) ? 
		livingEntity.method_6047() : class_1799.field_8037;

		if ((itemStack).method_7909() == class_1802.field_46250
		 && 
		 (world.method_8320(class_2338.method_49637(x, (y + 1), z))).method_26204() == class_2246.field_10124
		 ) {
			world.method_8652(class_2338.method_49637(x, (y + 1), z), (class_2246.field_46287).method_9564(), 3);
			if (world instanceof class_1937 _level) {
				if (!_level.method_8608()) {
					_level.method_8396(null, class_2338.method_49637(x, y, z), class_7923.field_41172.method_10223(class_2960.method_60654("item.crop.plant")), class_3419.field_15254, 1, 1);
				} else {
					_level.method_8486(x, y, z, class_7923.field_41172.method_10223(class_2960.method_60654("item.crop.plant")), class_3419.field_15254, 1, 1, false);
				}
			}
			if (getEntityGameType(entity) != class_1934.field_9220) {
				if (entity instanceof class_1657 _player) {
					class_1799 _stktoremove = new class_1799(class_1802.field_46250);
					_player.method_31548().method_29280(p -> _stktoremove.method_7909() == p.method_7909(), 1, _player.field_7498.method_29281());
				}
			}
		}
	}
	/**
	 * Same flow as handleWheatSeeds, pairing item field_8567 with block field_10247.
	 */
	private static void handlePotatoPlanting(class_1936 world, double x, double y, double z, class_1297 entity) {
		class_1799 itemStack = (entity instanceof class_1309 livingEntity) ? 
		livingEntity.method_6047() 
		: class_1799.field_8037;

		if ((itemStack).method_7909() == class_1802.field_8567
		 && 
		 (world.method_8320(class_2338.method_49637(x, (y + 1), z))).method_26204() == class_2246.field_10124
		 ) {
			world.method_8652(class_2338.method_49637(x, (y + 1), z), (class_2246.field_10247).method_9564(), 3);
			if (world instanceof class_1937 _level) {
				if (!_level.method_8608()) {
					_level.method_8396(null, class_2338.method_49637(x, y, z), class_7923.field_41172.method_10223(class_2960.method_60654("item.crop.plant")), class_3419.field_15254, 1, 1);
				} else {
					_level.method_8486(x, y, z, class_7923.field_41172.method_10223(class_2960.method_60654("item.crop.plant")), class_3419.field_15254, 1, 1, false);
				}
			}
			if (getEntityGameType(entity) != class_1934.field_9220) {
				if (entity instanceof class_1657 _player) {
					class_1799 _stktoremove = new class_1799(class_1802.field_8567);
					_player.method_31548().method_29280(p -> _stktoremove.method_7909() == p.method_7909(), 1, _player.field_7498.method_29281());
				}
			}
		}
	}
	/**
	 * Same flow as handleWheatSeeds, pairing item field_8309 with block field_10341.
	 */
	private static void handleBeetrootSeedsPlanting(class_1936 world, double x, double y, double z, class_1297 entity) {
		class_1799 itemStack = (entity instanceof class_1309 livingEntity) ? 
		livingEntity.method_6047() 
		: class_1799.field_8037;

		if ((itemStack).method_7909() == class_1802.field_8309
		 && 
		 (world.method_8320(class_2338.method_49637(x, (y + 1), z))).method_26204() == class_2246.field_10124
		 ) {
			world.method_8652(class_2338.method_49637(x, (y + 1), z), (class_2246.field_10341).method_9564(), 3);
			if (world instanceof class_1937 _level) {
				if (!_level.method_8608()) {
					_level.method_8396(null, class_2338.method_49637(x, y, z), class_7923.field_41172.method_10223(class_2960.method_60654("item.crop.plant")), class_3419.field_15254, 1, 1);
				} else {
					_level.method_8486(x, y, z, class_7923.field_41172.method_10223(class_2960.method_60654("item.crop.plant")), class_3419.field_15254, 1, 1, false);
				}
			}
			if (getEntityGameType(entity) != class_1934.field_9220) {
				if (entity instanceof class_1657 _player) {
					class_1799 _stktoremove = new class_1799(class_1802.field_8309);
					_player.method_31548().method_29280(p -> _stktoremove.method_7909() == p.method_7909(), 1, _player.field_7498.method_29281());
				}
			}
		}
	}
	/**
	 * Same flow as handleWheatSeeds, pairing item field_8179 with block field_10609.
	 */
	private static void handleCarrotPlanting(class_1936 world, double x, double y, double z, class_1297 entity) {
		class_1799 itemStack = (entity instanceof class_1309 livingEntity) ? 
		livingEntity.method_6047() 
		: class_1799.field_8037;

		if ((itemStack).method_7909() == class_1802.field_8179
		&& 
		(world.method_8320(class_2338.method_49637(x, (y + 1), z))).method_26204() == class_2246.field_10124
		) {
			world.method_8652(class_2338.method_49637(x, (y + 1), z), (class_2246.field_10609).method_9564(), 3);
			if (world instanceof class_1937 _level) {
				if (!_level.method_8608()) {
					_level.method_8396(null, class_2338.method_49637(x, y, z)
					, class_7923.field_41172.method_10223(class_2960.method_60654("item.crop.plant"))
					, class_3419.field_15254
					, 1, 1);
				} else {
					_level.method_8486(x, y, z,
					class_7923.field_41172.method_10223(class_2960.method_60654("item.crop.plant")),
					class_3419.field_15254, 1, 1, false);
				}
			}
			if (getEntityGameType(entity) != class_1934.field_9220) {
				if (entity instanceof class_1657 _player) {
					class_1799 _stktoremove = new class_1799(class_1802.field_8179);
					_player.method_31548().method_29280(p -> _stktoremove.method_7909() == p.method_7909(), 1, _player.field_7498.method_29281());
				}
			}
		}
	}
	/**
	 * Same flow as handleWheatSeeds, pairing item field_42711 with block field_42749.
	 */
	private static void handleTorchflower(class_1936 world, double x, double y, double z, class_1297 entity) {
		class_1799 itemStack = (entity instanceof class_1309 livingEntity) ?
		livingEntity.method_6047() : class_1799.field_8037;

		if ((itemStack).method_7909() == class_1802.field_42711 
		&& 
		(world.method_8320(class_2338.method_49637(x, (y + 1), z))).method_26204() == class_2246.field_10124
		) {
			world.method_8652(class_2338.method_49637(x, (y + 1), z), (class_2246.field_42749).method_9564(), 3);
			if (world instanceof class_1937 _level) {
				if (!_level.method_8608()) {
					_level.method_8396(null, class_2338.method_49637(x, y, z), 
					class_7923.field_41172.method_10223(class_2960.method_60654("item.crop.plant")),
					 class_3419.field_15254, 1, 1);
				} else {
					_level.method_8486(x, y, z,
					class_7923.field_41172.method_10223(class_2960.method_60654("item.crop.plant")),
					class_3419.field_15254, 1, 1, false);
				}
			}
			if (getEntityGameType(entity) != class_1934.field_9220) {
				if (entity instanceof class_1657 _player) {
					class_1799 _stktoremove = new class_1799(class_1802.field_42711);
					_player.method_31548().method_29280(p -> _stktoremove.method_7909() == p.method_7909(), 1, _player.field_7498.method_29281());
				}
			}
		}
	}
	/**
	 * Same flow as handleWheatSeeds, pairing item field_43195 with block field_43228.
	 */
	private static void handlePitcherPod(class_1936 world, double x, double y, double z, class_1297 entity) {
		class_1799 itemStack = (entity instanceof class_1309 livingEntity) ? 
		livingEntity.method_6047() : class_1799.field_8037;

		if ((itemStack).method_7909() == class_1802.field_43195 
		&&
		(world.method_8320(class_2338.method_49637(x, (y + 1), z))).method_26204() == class_2246.field_10124) {
			world.method_8652(class_2338.method_49637(x, (y + 1), z),
			(class_2246.field_43228).method_9564(), 3);

			if (world instanceof class_1937 _level) {
				if (!_level.method_8608()) {
					_level.method_8396(null, class_2338.method_49637(x, y, z), 
					class_7923.field_41172.method_10223(class_2960.method_60654("item.crop.plant")),
					class_3419.field_15254,
					1, 1);
				} else {
					_level.method_8486(x, y, z, 
					class_7923.field_41172.method_10223(class_2960.method_60654("item.crop.plant")), 
					class_3419.field_15254,
					1, 1, false);
				}
			}

			// The game-type test and the class_1657 test are joined in one condition here, which
			// gives the same result as the nested form in the other handlers.
			if (getEntityGameType(entity) != class_1934.field_9220 && entity instanceof class_1657 _player) {
				class_1799 _stktoremove = new class_1799(class_1802.field_43195);
				_player.method_31548().method_29280(p -> _stktoremove.method_7909() == p.method_7909(), 1, _player.field_7498.method_29281());
			}
		}
	}

	/**
	 * A class_3222 answers from its field_13974. A class_1657 whose world reports true from
	 * method_8608 is looked up in the table returned by class_310.method_1551().method_1562().
	 * Every other entity gets null, which callers treat like any mode other than field_9220.
	 */
	private static class_1934 getEntityGameType(class_1297 entity) {
		if (entity instanceof class_3222 serverPlayer) {
			return serverPlayer.field_13974.method_14257();
		} else if (entity instanceof class_1657 player && player.method_37908().method_8608()) {
			// The lookup key is the profile id from method_7334().getId(). A missing entry makes
			// method_2871 return null, and that null is passed on.
			class_640 playerInfo = class_310.method_1551().method_1562().method_2871(player.method_7334().getId());
			return playerInfo != null ? playerInfo.method_2958() : null;
		}
		return null;
	}
}
