/*
 * Server-side tick for a smoldering fern. A protected position is turned straight into a burnt
 * fern. Otherwise the fern may crackle, burns out on a chance that depends on RAIN_EXTINGUISH and
 * the weather, ignites a grass block below, may spread fire upward, and may spawn a smoke plume.
 * Several burn-out paths save the old block entity's data before the swap and load it into the new
 * one afterwards.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_7923;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;

public class SmolderingFernTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (!world.method_8608()) {
			if (BurntProtection.stopBurning(world, x, y, z)) {
				world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.BURNT_FERN.method_9564(), 3);
			} else {
				// A 10% roll plays the campfire crackle sound at the block with volume and pitch
				// 1.
				if (Math.random() <= 0.1) {
					if (world instanceof class_1937 _level) {
						if (!_level.method_8608()) {
							_level.method_8396(null, class_2338.method_49637(x, y, z), (class_3414) (class_7923.field_41172.method_10223(class_2960.method_60654("block.campfire.crackle"))), class_3419.field_15254, 1, 1);
						} else {
							_level.method_8486(x, y, z, (class_3414) (class_7923.field_41172.method_10223(class_2960.method_60654("block.campfire.crackle"))), class_3419.field_15254, 1, 1, false);
						}
					}
				}
				// Burn-out chances: RAIN_EXTINGUISH on with rain reaching this position is
				// certain; raining elsewhere, not raining, or the setting off each give 10% per
				// tick.
				if (BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get()) {
					if (world.method_8401().method_156()) {
						if (IsRainingProcedure.execute(world, x, y, z)) {
							class_2338 _bp = class_2338.method_49637(x, y, z);
							class_2680 _bs = BurntModBlocks.BURNT_FERN.method_9564();
							class_2680 _bso = world.method_8320(_bp);
							_bs = BurntBlockUtil.copyProperties(_bso, _bs);
							// Data is read from the old block entity and the entity is marked
							// removed before setBlockState, then loaded into whatever block entity
							// exists at the position after the swap.
							class_2586 _be = world.method_8321(_bp);
							class_2487 _bnbt = null;
							if (_be != null) {
								_bnbt = _be.method_38242(world.method_30349());
								_be.method_11012();
							}
							world.method_8652(_bp, _bs, 3);
							if (_bnbt != null) {
								_be = world.method_8321(_bp);
								if (_be != null)
									try {
										// Load failures are swallowed, so a new block entity that
										// rejects the data keeps its defaults.
										_be.method_58690(_bnbt, world.method_30349());
									} catch (Exception e) {
									}
							}
						} else if (Math.random() <= 0.1) {
							class_2338 _bp = class_2338.method_49637(x, y, z);
							class_2680 _bs = BurntModBlocks.BURNT_FERN.method_9564();
							class_2680 _bso = world.method_8320(_bp);
							_bs = BurntBlockUtil.copyProperties(_bso, _bs);
							world.method_8652(_bp, _bs, 3);
						}
					} else if (Math.random() <= 0.1) {
						class_2338 _bp = class_2338.method_49637(x, y, z);
						class_2680 _bs = BurntModBlocks.BURNT_FERN.method_9564();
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
							if (_be != null)
								try {
									_be.method_58690(_bnbt, world.method_30349());
								} catch (Exception e) {
								}
						}
					}
				} else if (!(BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get())) {
					if (Math.random() <= 0.1) {
						class_2338 _bp = class_2338.method_49637(x, y, z);
						class_2680 _bs = BurntModBlocks.BURNT_FERN.method_9564();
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
							if (_be != null)
								try {
									_be.method_58690(_bnbt, world.method_30349());
								} catch (Exception e) {
								}
						}
					}
				}
				// A grass block directly below is replaced by the starting smoldering grass state,
				// so the fire passes into the ground.
				if (world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204() == class_2246.field_10219) {
					class_2338 _bp = class_2338.method_49637(x, y - 1, z);
					class_2680 _bs = BurntModBlocks.SMOLDERING_GRASS_START.method_9564();
					class_2680 _bso = world.method_8320(_bp);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					world.method_8652(_bp, _bs, 3);
				}
				// 2.5% of ticks try to spread fire to the block above the fern rather than at its
				// own position.
				if (Math.random() <= 0.025) {
					WillitburnProcedure.execute(world, x, y + 1, z);
				}
				// A plume appears on 20% of ticks, twice the crop's rate.
				if (Math.random() <= 0.2) {
					SpawnSignalPlumeXYZProcedure.execute(world, x, y, z);
				}
			}
		}
	}
}
