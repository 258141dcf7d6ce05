/*
 * Runs per call on a high grass block. A 10% roll calls WillitburnProcedure and plays the campfire
 * crackle sound. The block may then become BURNT_HIGH_GRASS, which depends on
 * BurntProtection.stopBurning, the RAIN_EXTINGUISH option and method_156 of the level properties.
 * Every branch swaps the block in the same way: it copies matching state properties and carries
 * over any block entity data.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_1937;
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

public class HighGrassTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		// Math.random() <= 0.1 passes about one call in ten.
		if (Math.random() <= 0.1) {
			WillitburnProcedure.execute(world, x, y, z);
			if (world instanceof class_1937 _level) {
				// The sound comes from the registry by id. The branch on method_8608 decides which
				// of the two play calls is used.
				if (!_level.method_8608()) {
					_level.method_8396(null, class_2338.method_49637(x, y, z), (class_3414) class_7923.field_41172.method_10223(class_2960.method_60654("block.campfire.crackle")), class_3419.field_15254, 1, 1);
				} else {
					_level.method_8486(x, y, z, (class_3414) class_7923.field_41172.method_10223(class_2960.method_60654("block.campfire.crackle")), class_3419.field_15254, 1, 1, false);
				}
			}
		}
		// With RAIN_EXTINGUISH off and stopBurning false, the block converts on a 5% roll,
		// whatever method_156 returns.
		if (!BurntProtection.stopBurning(world, x, y, z) && !BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get()) {
			if (!BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get() && (Math.random() <= 0.05)) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = BurntModBlocks.BURNT_HIGH_GRASS.method_9564();
					class_2680 _bso = world.method_8320(_pos);
					// copyProperties moves state values from the old block onto the burnt default
					// state.
					_bs = BurntBlockUtil.copyProperties(_bso, _bs);
					class_2586 _be = world.method_8321(_pos);
					class_2487 _bnbt = null;
					if (_be != null) {
						// The data is saved before method_8652 replaces the block, so it belongs
						// to the old block entity.
						_bnbt = _be.method_38242(world.method_30349());
						_be.method_11012();
					}
					world.method_8652(_pos, _bs, 3);
					if (_bnbt != null) {
						_be = world.method_8321(_pos);
						if (_be != null) {
							// Any exception while loading the saved data is swallowed, so the
							// block change still stands.
							try {
								_be.method_58690(_bnbt, world.method_30349());
							} catch (Exception ignored) {
							}
						}
					}
				}
			}
		} else if (!(world.method_8401().method_156()) && !BurntProtection.stopBurning(world, x, y, z)) {
			// This branch is reached only with RAIN_EXTINGUISH on. It converts on a 5% roll only
			// while method_156 is false.
			if (!(world.method_8401().method_156()) && !BurntProtection.stopBurning(world, x, y, z) && (Math.random() <= 0.05)) {
				{
					class_2338 _pos = class_2338.method_49637(x, y, z);
					class_2680 _bs = BurntModBlocks.BURNT_HIGH_GRASS.method_9564();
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
		} else {
			{
				// There is no random roll here: when neither branch above matches, the block
				// converts at once. Two examples are stopBurning returning true, or
				// RAIN_EXTINGUISH on while method_156 is true.
				class_2338 _pos = class_2338.method_49637(x, y, z);
				class_2680 _bs = BurntModBlocks.BURNT_HIGH_GRASS.method_9564();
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
}
