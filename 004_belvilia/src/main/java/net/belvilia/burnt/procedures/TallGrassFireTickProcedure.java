/*
 * Runs one tick of burning tall grass on the server. A protected position goes out at once.
 * Otherwise the block may crackle and may burn out into burnt tall grass, depending on rain
 * settings and chance. It also turns grass beneath into smoldering grass, and has small chances to
 * ignite the space above and to emit a smoke plume. Burning out does not end the tick, so the
 * later steps still run for the same position.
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
import net.minecraft.class_3419;
import net.minecraft.class_7923;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;

public class TallGrassFireTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (world.method_8608())
			return;
		// A protected spot becomes burnt tall grass in its default state, with no property copy,
		// and nothing else runs this tick.
		if (BurntProtection.stopBurning(world, x, y, z)) {
			world.method_8652(class_2338.method_49637(x, y, z), BurntModBlocks.TALL_GRASS_BURNT.method_9564(), 3);
			return;
		}
		if (Math.random() <= 0.1) {
			if (world instanceof class_1937 _level) {
				if (!_level.method_8608()) {
					_level.method_8396(null, class_2338.method_49637(x, y, z),
							class_7923.field_41172.method_10223(class_2960.method_60654("block.campfire.crackle")), class_3419.field_15254, 1,
							1);
				} else {
					_level.method_8486(x, y, z,
							class_7923.field_41172.method_10223(class_2960.method_60654("block.campfire.crackle")), class_3419.field_15254, 1, 1,
							false);
				}
			}
		}
		// With rain extinguishing on, a fire that IsRainingProcedure reports as rained on always
		// burns out. If it is raining elsewhere but not here, or not raining at all, it burns out
		// on 10% of calls. With the option off, the 10% chance applies whatever the weather.
		if (BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get()) {
			if (world.method_8401().method_156()) {
				if (IsRainingProcedure.execute(world, x, y, z)) {
					{
						class_2338 _pos = class_2338.method_49637(x, y, z);
						class_2680 _bs = BurntModBlocks.TALL_GRASS_BURNT.method_9564();
						class_2680 _bso = world.method_8320(_pos);
						// The burnt state takes its property values from the current state through
						// copyProperties before it is placed.
						_bs = BurntBlockUtil.copyProperties(_bso, _bs);
						// Any block entity's data is saved to NBT and the old entity marked
						// removed before the swap. The data is then loaded into whatever block
						// entity exists after placement. Load errors are ignored, so data the new
						// entity cannot read is simply dropped.
						class_2586 _be = world.method_8321(_pos);
						class_2487 _bnbt = null;
						if (_be != null) {
							_bnbt = _be.method_38242(world.method_30349());
							_be.method_11012();
						}
						world.method_8652(_pos, _bs, 3);
						if (_bnbt != null) {
							_be = world.method_8321(_pos);
							if (_be != null) {
								try {
									_be.method_58690(_bnbt, world.method_30349());
								} catch (Exception ignored) {
								}
							}
						}
					}
				} else if (Math.random() <= 0.1) {
					{
						// This path, raining but not on this block, swaps the block without saving
						// or restoring block entity data.
						class_2338 _pos = class_2338.method_49637(x, y, z);
						class_2680 _bs = BurntModBlocks.TALL_GRASS_BURNT.method_9564();
						class_2680 _bso = world.method_8320(_pos);
						_bs = BurntBlockUtil.copyProperties(_bso, _bs);
						world.method_8652(_pos, _bs, 3);
					}
				}
			} else if (Math.random() <= 0.1) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = BurntModBlocks.TALL_GRASS_BURNT.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					class_2586 _be = world.method_8321(_pos);
					class_2487 _bnbt = null;
					if (_be != null) {
						_bnbt = _be.method_38242(world.method_30349());
						_be.method_11012();
					}
					world.method_8652(_pos, _bs, 3);
					if (_bnbt != null) {
						_be = world.method_8321(_pos);
						if (_be != null) {
							try {
								_be.method_58690(_bnbt, world.method_30349());
							} catch (Exception ignored) {
							}
						}
					}
				}
			}
		} else if (!BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get()) {
			if (Math.random() <= 0.1) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = BurntModBlocks.TALL_GRASS_BURNT.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					class_2586 _be = world.method_8321(_pos);
					class_2487 _bnbt = null;
					if (_be != null) {
						_bnbt = _be.method_38242(world.method_30349());
						_be.method_11012();
					}
					world.method_8652(_pos, _bs, 3);
					if (_bnbt != null) {
						_be = world.method_8321(_pos);
						if (_be != null) {
							try {
								_be.method_58690(_bnbt, world.method_30349());
							} catch (Exception ignored) {
							}
						}
					}
				}
			}
		}
		// If the block below the fire is that vanilla block, it becomes the starting smoldering
		// grass stage, keeping shared property values. This runs even if the fire just burned out
		// above it.
		if (world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204() == class_2246.field_10219) {
			{
				class_2338 _pos = class_2338.method_49637(x, y - 1, z);
				class_2680 _bs = BurntModBlocks.SMOLDERING_GRASS_START.method_9564();
				class_2680 _bso = world.method_8320(_pos);
				_bs = BurntBlockUtil.copyProperties(_bso, _bs);
				world.method_8652(_pos, _bs, 3);
			}
		}
		// About 2.5% of ticks try to ignite the space above the grass, and independently 20% spawn
		// a signal plume at the fire's own position.
		if (Math.random() <= 0.025) {
			WillitburnProcedure.execute(world, x, y + 1, z);
		}
		if (Math.random() <= 0.2)
			SpawnSignalPlumeXYZProcedure.execute(world, x, y, z);
	}
}
