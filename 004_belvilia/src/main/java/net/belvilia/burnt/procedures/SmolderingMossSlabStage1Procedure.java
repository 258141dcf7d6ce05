/*
 * Runs one tick of a moss slab at smoldering stage 1, and changes nothing when method_8608 is
 * true. Protection, or BURNT_ON being off, turns the slab into burnt moss slab and ends the call.
 * Otherwise, on 30% of calls, the slab moves to stage 2 if a player is near, and neighbouring moss
 * carpet, azalea blocks, cave vines and tall grass above or below are swapped for their smoldering
 * or burning versions. Each swap carries any block entity data over to the new block.
 * blockStateWithInt sets the carpet's starting stage only where that block allows it.
 */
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

public class SmolderingMossSlabStage1Procedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		JsonObject config = new JsonObject();
		File configDir = new File("");
		double fireSpeed = 0;
		if (world.method_8608()) {
			return;
		}
		// A field_10477 block above is removed first, even when the slab burns out in the next
		// step.
		if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_10477) {
			world.method_22352(class_2338.method_49637(x, y + 1, z), false);
		}
		if (BurntProtection.stopBurning(world, x, y, z)) {
			world.method_8652(class_2338.method_49637(x, y, z),
					BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), BurntModBlocks.BURNT_MOSS_SLAB.method_9564()), 3);
			return;
		}
		if (!BurntBasicConfigConfiguration.BURNT_ON.get()) {
			world.method_8652(class_2338.method_49637(x, y, z),
					BurntBlockUtil.copyProperties(world.method_8320(class_2338.method_49637(x, y, z)), BurntModBlocks.BURNT_MOSS_SLAB.method_9564()), 3);

			return;
		}
		// Everything below happens on only 30% of calls; within it, the stage advance needs a
		// class_1657 in the PLAYER_DISTANCE / 2 box, but the neighbour swaps do not.
		if (Math.random() <= 0.3) {

			// Advance to the next stage only while a player is nearby
			if (!world
					.method_8390(class_1657.class, new class_238(class_243.field_1353, class_243.field_1353).method_997(new class_243(x, y, z)).method_1014((double) BurntBasicConfigConfiguration.PLAYER_DISTANCE.get() / 2),
							e -> true)
					.isEmpty()) {
				// The slab keeps its block and only its stage changes to 2, and only if its block
				// has an int stage property allowing 2; otherwise nothing changes.
				int stage = 2;
				class_2338 pos = class_2338.method_49637(x, y, z);
				class_2680 state = world.method_8320(pos);
				if (state.method_26204().method_9595().method_11663("stage") instanceof class_2758 intProperty
						&& intProperty.method_11898().contains(Integer.valueOf(stage))) {
					world.method_8652(pos, state.method_11657(intProperty, Integer.valueOf(stage)), 3);
				}
			}
			// A field_28680 block above becomes smoldering moss carpet, at stage 1 where that
			// block supports it, with the old state's properties copied on top.
			if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_28680) {
				class_2338 pos = class_2338.method_49637(x, y + 1, z);
				class_2680 state = blockStateWithInt(BurntModBlocks.SMOLDERING_MOSS_CARPET.method_9564(), "stage", 1);
				class_2680 oldState = world.method_8320(pos);
				state = BurntBlockUtil.copyProperties(oldState, state);
				// The block entity's data is saved and method_11012 is called before the write
				// that replaces it; the saved data is then loaded into the new block entity, if
				// there is one, and any failure while loading is ignored.
				class_2586 blockEntity = world.method_8321(pos);
				class_2487 nbt = null;
				if (blockEntity != null) {
					nbt = blockEntity.method_38242(world.method_30349());
					blockEntity.method_11012();
				}
				world.method_8652(pos, state, 3);
				if (nbt != null && (blockEntity = world.method_8321(pos)) != null)
					try {
						blockEntity.method_58690(nbt, world.method_30349());
					} catch (Exception ignored) {
					}
			}

			// The block above is read again, so a carpet swapped just before no longer matches
			// here; field_28678 and field_28679 both become smoldering azalea.
			if ((world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_28678 || world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_28679)) {
				class_2338 pos = class_2338.method_49637(x, y + 1, z);
				class_2680 state = BurntModBlocks.SMOLDERING_AZALEA.method_9564();
				class_2680 oldState = world.method_8320(pos);
				state = BurntBlockUtil.copyProperties(oldState, state);
				class_2586 blockEntity = world.method_8321(pos);
				class_2487 nbt = null;
				if (blockEntity != null) {
					nbt = blockEntity.method_38242(world.method_30349());
					blockEntity.method_11012();
				}
				world.method_8652(pos, state, 3);
				if (nbt != null && (blockEntity = world.method_8321(pos)) != null)
					try {
						blockEntity.method_58690(nbt, world.method_30349());
					} catch (Exception ignored) {
					}
			}
			// The two cave-vine checks look below the slab, and each block maps to its own
			// smoldering variant with the same data carry-over.
			if (world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204() == class_2246.field_28676) {
				class_2338 pos = class_2338.method_49637(x, y - 1, z);
				class_2680 state = BurntModBlocks.SMOLDERING_CAVE_VINES_PLANT.method_9564();
				class_2680 oldState = world.method_8320(pos);
				state = BurntBlockUtil.copyProperties(oldState, state);
				class_2586 blockEntity = world.method_8321(pos);
				class_2487 nbt = null;
				if (blockEntity != null) {
					nbt = blockEntity.method_38242(world.method_30349());
					blockEntity.method_11012();
				}
				world.method_8652(pos, state, 3);
				if (nbt != null && (blockEntity = world.method_8321(pos)) != null)
					try {
						blockEntity.method_58690(nbt, world.method_30349());
					} catch (Exception ignored) {
					}
			}
			if (world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204() == class_2246.field_28675) {
				class_2338 pos = class_2338.method_49637(x, y - 1, z);
				class_2680 state = BurntModBlocks.SMOLDERING_CAVE_VINES.method_9564();
				class_2680 oldState = world.method_8320(pos);
				state = BurntBlockUtil.copyProperties(oldState, state);
				class_2586 blockEntity = world.method_8321(pos);
				class_2487 nbt = null;
				if (blockEntity != null) {
					nbt = blockEntity.method_38242(world.method_30349());
					blockEntity.method_11012();
				}
				world.method_8652(pos, state, 3);
				if (nbt != null && (blockEntity = world.method_8321(pos)) != null)
					try {
						blockEntity.method_58690(nbt, world.method_30349());
					} catch (Exception ignored) {
					}
			}
			// Any block above in the BLOCK_TALL_GRASS tag becomes TALL_GRASS_FIRE.
			if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26164(BurntTags.BLOCK_TALL_GRASS)) {

				class_2338 pos = class_2338.method_49637(x, y + 1, z);
				class_2680 state = BurntModBlocks.TALL_GRASS_FIRE.method_9564();
				class_2680 oldState = world.method_8320(pos);
				state = BurntBlockUtil.copyProperties(oldState, state);
				class_2586 blockEntity = world.method_8321(pos);
				class_2487 nbt = null;
				if (blockEntity != null) {
					nbt = blockEntity.method_38242(world.method_30349());
					blockEntity.method_11012();
				}
				world.method_8652(pos, state, 3);
				if (nbt != null && (blockEntity = world.method_8321(pos)) != null)
					try {
						blockEntity.method_58690(nbt, world.method_30349());
					} catch (Exception ignored) {
					}
			}
			// The block above is checked for field_10477 again after the swaps, on this branch
			// only.
			if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_10477) {
				world.method_22352(class_2338.method_49637(x, y + 1, z), false);
			}
		}
	}

	/**
	 * Sets an int property only when the block has one with this name that allows the value, and
	 * otherwise returns the state as given.
	 */
	private static class_2680 blockStateWithInt(class_2680 blockState, String property, int newValue) {
		class_2769<?> prop = blockState.method_26204().method_9595().method_11663(property);
		if (!(prop instanceof class_2758 intProperty))
			return blockState;
		if (prop.method_11898().contains(newValue))
			return blockState.method_11657(intProperty, newValue);
		return blockState;
	}
}
