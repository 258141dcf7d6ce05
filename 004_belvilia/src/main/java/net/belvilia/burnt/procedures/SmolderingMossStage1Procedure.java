package net.belvilia.burnt.procedures;

import com.google.gson.JsonObject;

import java.io.File;

import net.minecraft.class_1657;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;
import net.belvilia.burnt.util.BurntTags;

/**
 * Runs one tick step for stage-1 smoldering moss. If burning is stopped for this spot, or turned
 * off in the config, the moss becomes plain burnt moss at once. Otherwise there is a 30% chance
 * per call to do two things. It moves the moss to stage 2 when a player is nearby. It also turns
 * nearby plant blocks above and below into their smoldering or fire versions. Each replacement
 * keeps matching block-state properties and tries to carry over any block-entity data.
 */
public class SmolderingMossStage1Procedure {
	/**
	 * x, y and z are the moss block's coordinates; class_2338.method_49637 turns them into a block
	 * position for each lookup.
	 */
	public static void execute(class_1936 world, double x, double y, double z) {
		JsonObject spot = new JsonObject();
		File file = new File("");
		double fire_speed = 0;
		if (!world.method_8608()) {
			// The class_2246.field_10477 block above is cleared before any branch, so it goes even
			// on the protected and disabled paths.
			if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_10477) {
				world.method_22352(class_2338.method_49637(x, y + 1, z), false);
			}
			// A protected spot ends the burn right away: the moss becomes burnt moss and no
			// neighbour is touched.
			if (BurntProtection.stopBurning(world, x, y, z)) {
				world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.BURNT_MOSS.method_9564(), 3);
				return;
			} else if (BurntBasicConfigConfiguration.BURNT_ON.get()) {
				// Math.random() is in [0,1), so this branch runs about 30% of the time; the other
				// 70% leave the stage and all neighbours as they are.
				if (Math.random() <= 0.3) {
					// A zero-size box moved to (x,y,z) and grown by half of PLAYER_DISTANCE on
					// each side. With 16, it reaches 8 blocks each way from the block corner. Any
					// player inside is enough.
					if (!world.method_8390(class_1657.class, new class_238(class_243.field_1353, class_243.field_1353).method_997(new class_243(x, y, z)).method_1014(BurntBasicConfigConfiguration.PLAYER_DISTANCE.get().doubleValue() / 2.0),
							e -> true).isEmpty()) {
						int _value = 2;
						class_2338 _pos = class_2338.method_49637(x, y, z);
						class_2680 _bs = world.method_8320(_pos);
						// Sets stage to 2 only if the block has an integer "stage" property whose
						// allowed values include 2; otherwise nothing changes.
						if (_bs.method_26204().method_9595().method_11663("stage") instanceof class_2758 _integerProp && _integerProp.method_11898().contains(_value))
							world.method_8652(_pos, _bs.method_11657(_integerProp, _value), 3);
					}
					// Each conversion below uses the same steps. It builds the target state,
					// copies matching properties from the old state, and saves the old block
					// entity's data before the block is replaced. It then loads that data into the
					// new block entity, if there is one. The checks are separate ifs, so each
					// reads the world as the earlier ones left it.
					if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_28680) {
						{
							class_2338 _bp = class_2338.method_49637(x, y + 1, z);
							// The carpet gets stage 1 only if its block has a "stage" property
							// that allows 1; otherwise its default state is used.
							class_2680 _bs = blockStateWithInt(BurntModBlocks.SMOLDERING_MOSS_CARPET.method_9564(), "stage", 1);
							class_2680 _bso = world.method_8320(_bp);
							_bs = BurntBlockUtil.copyProperties(_bso, _bs);
							class_2586 _be = world.method_8321(_bp);
							class_2487 _bnbt = null;
							if (_be != null) {
								// The data is read before the block is set, because the old block
								// entity is gone once the new state is placed.
								_bnbt = _be.method_38242(world.method_30349());
								_be.method_11012();
							}
							world.method_8652(_bp, _bs, 3);
							if (_bnbt != null) {
								_be = world.method_8321(_bp);
								if (_be != null) {
									// Load errors are swallowed, so data that does not fit leaves
									// the new block entity in its default state.
									try {
										_be.method_58690(_bnbt, world.method_30349());
									} catch (Exception e) {
									}
								}
							}
						}
					}
					// Either of the two azalea blocks above becomes the same smoldering azalea.
					if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_28678
							|| world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_28679) {
						{
							class_2338 _bp = class_2338.method_49637(x, y + 1, z);
							class_2680 _bs = BurntModBlocks.SMOLDERING_AZALEA.method_9564();
							class_2680 _bso = world.method_8320(_bp);
							_bs = BurntBlockUtil.copyProperties(_bso, _bs);
							class_2586 _be = world.method_8321(_bp);
							class_2487 _bnbt = null;
							if (_be != null) {
								_bnbt = _be.method_38242(world.method_30349());
								_be.method_11012();
							}
							world.method_8652(_bp, _bs, 3);
							if (_bnbt != null) {
								_be = world.method_8321(_bp);
								if (_be != null) {
									try {
										_be.method_58690(_bnbt, world.method_30349());
									} catch (Exception e) {
									}
								}
							}
						}
					}
					// Blocks below are checked at y - 1, so plants hanging under the moss catch as
					// well.
					if (world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204() == class_2246.field_28676) {
						{
							class_2338 _bp = class_2338.method_49637(x, y - 1, z);
							class_2680 _bs = BurntModBlocks.SMOLDERING_CAVE_VINES_PLANT.method_9564();
							class_2680 _bso = world.method_8320(_bp);
							_bs = BurntBlockUtil.copyProperties(_bso, _bs);
							class_2586 _be = world.method_8321(_bp);
							class_2487 _bnbt = null;
							if (_be != null) {
								_bnbt = _be.method_38242(world.method_30349());
								_be.method_11012();
							}
							world.method_8652(_bp, _bs, 3);
							if (_bnbt != null) {
								_be = world.method_8321(_bp);
								if (_be != null) {
									try {
										_be.method_58690(_bnbt, world.method_30349());
									} catch (Exception e) {
									}
								}
							}
						}
					}
					// This runs after the check above. A block that was just converted no longer
					// matches here, so no block is converted twice in one call.
					if (world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204() == class_2246.field_28675) {
						{
							class_2338 _bp = class_2338.method_49637(x, y - 1, z);
							class_2680 _bs = BurntModBlocks.SMOLDERING_CAVE_VINES.method_9564();
							class_2680 _bso = world.method_8320(_bp);
							_bs = BurntBlockUtil.copyProperties(_bso, _bs);
							class_2586 _be = world.method_8321(_bp);
							class_2487 _bnbt = null;
							if (_be != null) {
								_bnbt = _be.method_38242(world.method_30349());
								_be.method_11012();
							}
							world.method_8652(_bp, _bs, 3);
							if (_bnbt != null) {
								_be = world.method_8321(_bp);
								if (_be != null) {
									try {
										_be.method_58690(_bnbt, world.method_30349());
									} catch (Exception e) {
									}
								}
							}
						}
					}
					// This match goes by tag, so every block in BLOCK_TALL_GRASS becomes
					// TALL_GRASS_FIRE.
					if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26164(BurntTags.BLOCK_TALL_GRASS)) {
						{
							class_2338 _bp = class_2338.method_49637(x, y + 1, z);
							class_2680 _bs = BurntModBlocks.TALL_GRASS_FIRE.method_9564();
							class_2680 _bso = world.method_8320(_bp);
							_bs = BurntBlockUtil.copyProperties(_bso, _bs);
							class_2586 _be = world.method_8321(_bp);
							class_2487 _bnbt = null;
							if (_be != null) {
								_bnbt = _be.method_38242(world.method_30349());
								_be.method_11012();
							}
							world.method_8652(_bp, _bs, 3);
							if (_bnbt != null) {
								_be = world.method_8321(_bp);
								if (_be != null) {
									try {
										_be.method_58690(_bnbt, world.method_30349());
									} catch (Exception e) {
									}
								}
							}
						}
					}
					if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_10477) {
						world.method_22352(class_2338.method_49637(x, y + 1, z), false);
					}
				}
			} else {
				// With BURNT_ON off, the moss becomes burnt moss, the same result as a protected
				// spot.
				world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.BURNT_MOSS.method_9564(), 3);
			}
		}
	}

	// Sets an integer property on the state if the block has it and accepts the value; otherwise returns the state unchanged.
	private static class_2680 blockStateWithInt(class_2680 blockState, String property, int newValue) {
		// A property name that is not there gives null, which fails the instanceof test. For
		// example, a stage range of 0..3 accepts 1, but a request for 5 returns the state
		// unchanged.
		class_2769<?> prop = blockState.method_26204().method_9595().method_11663(property);
		return prop instanceof class_2758 ip && prop.method_11898().contains(newValue) ? blockState.method_11657(ip, (Integer) newValue) : blockState;
	}
}
