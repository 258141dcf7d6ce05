/*
 * Runs one server tick of a burning double-tall grass block and may turn it into burnt or fire
 * variants by chance. A protected block is set straight to the burnt variant, and nothing else
 * happens that tick. Otherwise a crackle sound may play. Next, the config flag and the world's
 * rain state choose between putting the fire out (rain over this spot) and a roughly one-in-ten
 * switch to the tall grass fire block. Last, a smoke plume may spawn. Each replacement copies
 * matching properties from the current state through BurntBlockUtil.copyProperties, and some paths
 * also carry block entity data across.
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

public class DoubleTallGrassFireTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		// Server side only
		if (world.method_8608()) {
			return;
		}

		// Check if block is protected from burning
		if (BurntProtection.stopBurning(world, x, y, z)) {
			// Protection ends the tick early: the block becomes burnt tall grass with shared
			// properties copied, so no sound, fire change or plume follows.
			class_2338 pos = class_2338.method_49637(x, y, z);
			world.method_8652(pos, BurntBlockUtil.copyProperties(world.method_8320(pos), BurntModBlocks.TALL_GRASS_BURNT.method_9564()), 3);
			return;
		}

		// Math.random() returns a value in [0,1), so this passes on about 10% of ticks; e.g. a
		// roll of 0.07 plays the crackle and a roll of 0.4 does not.
		if (Math.random() <= 0.1) {
			if (world instanceof class_1937 _level) {
				if (!_level.method_8608()) {
					// The sound event is looked up by id in the sound registry on every call, and
					// passing no player means no listener is left out.
					_level.method_8396(null, class_2338.method_49637(x, y, z),
							(class_3414) class_7923.field_41172.method_10223(class_2960.method_60654("block.campfire.crackle")),
							class_3419.field_15254, (float) 1, (float) 1);
				} else {
					_level.method_8486(x, y, z, (class_3414) class_7923.field_41172.method_10223(class_2960.method_60654("block.campfire.crackle")),
							class_3419.field_15254, (float) 1, (float) 1, false);
				}
			}
		}
		// Handle rain extinguishing logic
		if (BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get()) {
			// Only check rain if extinguishing is enabled
			if (world.method_8401().method_156()) {
				// The world-level rain flag only says it is raining somewhere; IsRainingProcedure
				// decides whether this exact position is wet, and only then is the fire put out.
				if (IsRainingProcedure.execute(world, x, y, z)) {
					// In rain - extinguish
					class_2338 pos = class_2338.method_49637(x, y, z);
					class_2680 newState = BurntModBlocks.TALL_GRASS_BURNT.method_9564();
					class_2680 oldState = world.method_8320(pos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);

					// Handle block entity transfer
					class_2586 blockEntity = world.method_8321(pos);
					// The old block entity's data is saved and the entity marked removed before
					// the state is replaced, so the new block's entity, if it has one, can be
					// loaded with that data after the swap.
					class_2487 nbt = null;
					if (blockEntity != null) {
						nbt = blockEntity.method_38242(world.method_30349());
						blockEntity.method_11012();
					}

					world.method_8652(pos, newState, 3);

					// Restore block entity data if needed
					if (nbt != null && (blockEntity = world.method_8321(pos)) != null) {
						try {
							blockEntity.method_58690(nbt, world.method_30349());
						} catch (Exception ignored) {
						}
					}

				} else if (Math.random() <= 0.1) {
					// Convert to tall grass fire
					class_2338 pos = class_2338.method_49637(x, y, z);
					// On a dry spot under a raining sky, about 10% of ticks move the grass to the
					// fire block; this path moves no block entity data.
					class_2680 newState = BurntModBlocks.TALL_GRASS_FIRE.method_9564();
					class_2680 oldState = world.method_8320(pos);
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(pos, newState, 3);
				}
			} else if (Math.random() <= 0.1) {
				// Convert to tall grass fire when not raining
				class_2338 pos = class_2338.method_49637(x, y, z);
				// When the world is not raining there is nothing to put out, so only the 10% fire
				// roll applies, with the same block entity transfer as the rain case.
				class_2680 newState = BurntModBlocks.TALL_GRASS_FIRE.method_9564();
				class_2680 oldState = world.method_8320(pos);
				newState = BurntBlockUtil.copyProperties(oldState, newState);

				// Handle block entity transfer
				class_2586 blockEntity = world.method_8321(pos);
				class_2487 nbt = null;
				if (blockEntity != null) {
					nbt = blockEntity.method_38242(world.method_30349());
					blockEntity.method_11012();
				}

				world.method_8652(pos, newState, 3);

				// Restore block entity data if needed
				if (nbt != null && (blockEntity = world.method_8321(pos)) != null) {
					try {
						blockEntity.method_58690(nbt, world.method_30349());
					} catch (Exception ignored) {
					}
				}
			}
		} else if (!BurntBasicConfigConfiguration.RAIN_EXTINGUISH.get() && Math.random() <= 0.1) {
			// Convert to tall grass fire when rain extinguishing is disabled
			class_2338 pos = class_2338.method_49637(x, y, z);
			// With rain extinguishing turned off the rain state is never read, and the grass still
			// moves to fire on about 10% of ticks.
			class_2680 newState = BurntModBlocks.TALL_GRASS_FIRE.method_9564();
			class_2680 oldState = world.method_8320(pos);
			newState = BurntBlockUtil.copyProperties(oldState, newState);

			// Handle block entity transfer
			class_2586 blockEntity = world.method_8321(pos);
			class_2487 nbt = null;
			if (blockEntity != null) {
				nbt = blockEntity.method_38242(world.method_30349());
				blockEntity.method_11012();
			}

			world.method_8652(pos, newState, 3);

			// Restore block entity data if needed
			if (nbt != null && (blockEntity = world.method_8321(pos)) != null) {
				try {
					blockEntity.method_58690(nbt, world.method_30349());
				} catch (Exception ignored) {
				}
			}
		}

		// Spawn smoke plumes
		if (Math.random() <= 0.2) {
			// This roll runs after every branch above and is skipped only by the protection
			// return; about one tick in five spawns a smoke plume here.
			SpawnSignalPlumeXYZProcedure.execute(world, x, y, z);
		}
	}
}
