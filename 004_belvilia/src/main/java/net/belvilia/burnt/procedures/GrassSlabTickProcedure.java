/*
 * Runs on the server each tick for a slab that can regrow plants on top of itself and switch to
 * the blocks returned by TerrainSlabsBridge.dirtSlab() and grassSlab(). Four independent steps run
 * in order: a daytime, chance-gated plant placement next to fertile blocks; a dirt-slab swap; and
 * two steps gated by rain or BurntProtection that can place a plant above or turn this block into
 * a grass slab. Every write passes through BurntBlockUtil.copyProperties and uses flag 3. Each
 * step re-reads the world, so it sees what earlier steps placed.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3532;
import net.minecraft.class_7923;
import net.belvilia.burnt.compat.TerrainSlabsBridge;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.util.BurntBlockUtil;
import net.belvilia.burnt.util.BurntProtection;
import net.belvilia.burnt.util.BurntTags;

public class GrassSlabTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		double recovery = 0;
		if (world.method_8608())
			return;
		// Values above 100 fall back to 30 rather than being capped at 100. The roll below is a
		// whole number from 0 to 100 compared with <=, so a recovery of 30 passes on 31 of 101
		// outcomes.
		if ((Double) BurntBasicConfigConfiguration.GRASS_RECOVER_SPEED.get() <= 100) {
			recovery = (Double) BurntBasicConfigConfiguration.GRASS_RECOVER_SPEED.get();
		} else {
			recovery = 30;
		}
		// Regrowth only happens during the day, with a chance of "recovery" percent
		if (world instanceof class_1937 _lvl && _lvl.method_8530()
				&& class_3532.method_15395(world.method_8409(), 0, 100) <= recovery) {
			// Only the four horizontal neighbours count toward the BLOCK_FURTILE test, and the
			// block directly above must be exactly air.
			if ((world.method_8320(class_2338.method_49637(x + 1, y, z)).method_26164(BurntTags.BLOCK_FURTILE)
					|| world.method_8320(class_2338.method_49637(x - 1, y, z)).method_26164(BurntTags.BLOCK_FURTILE)
					|| world.method_8320(class_2338.method_49637(x, y, z + 1)).method_26164(BurntTags.BLOCK_FURTILE)
					|| world.method_8320(class_2338.method_49637(x, y, z - 1)).method_26164(BurntTags.BLOCK_FURTILE)) && (world
							.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_10124)) {
				class_2338 pos = class_2338.method_49637(x, y + 1, z);
				// Draws a random entry from the BLOCK_BURNT_GROWS tag with the world random. If
				// the tag has no entries, the fallback is air, so the space stays empty.
				class_2680 newState = class_7923.field_41175
						.method_40260(BurntTags.BLOCK_BURNT_GROWS).method_40243(world.method_8409())
						.orElseGet(() -> class_7923.field_41175.method_47983(class_2246.field_10124))
						.comp_349()
						.method_9564();
				class_2680 oldState = world.method_8320(pos);
				// Copy properties from old block to new block
				newState = BurntBlockUtil.copyProperties(oldState, newState);
				world.method_8652(pos, newState, 3);
			}
			// This check runs after the placement above, so a plant placed in this same tick
			// already triggers the dirt-slab swap.
			if (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26164(BurntTags.BLOCK_BURNT_GROWS)) {
				// When dirtSlab() returns null, the swap is skipped and this block is left
				// unchanged.
				if (TerrainSlabsBridge.dirtSlab() != null) {
					class_2338 pos = class_2338.method_49637(x, y, z);
					class_2680 newState = TerrainSlabsBridge.dirtSlab().method_9564();
					class_2680 oldState = world.method_8320(pos);
					// Copy properties from old block to new block
					newState = BurntBlockUtil.copyProperties(oldState, newState);
					world.method_8652(pos, newState, 3);
				}
			}
		}
		// Runs whether or not the daytime branch ran. It needs global rain or stopBurning at this
		// position, plus air above, and uses Math.random rather than the world random for its 0.2
		// chance.
		if ((world.method_8401().method_156()
				|| BurntProtection.stopBurning(world, x, y, z))
				&& (world.method_8320(class_2338.method_49637(x, y + 1, z)).method_26204() == class_2246.field_10124
						&& Math.random() <= 0.2)) {
			class_2338 pos = class_2338.method_49637(x, y + 1, z);
			class_2680 newState = class_7923.field_41175
					.method_40260(BurntTags.BLOCK_BURNT_GROWS)
					.method_40243(world.method_8409()).orElseGet(() -> class_7923.field_41175.method_47983(class_2246.field_10124))
					.comp_349()
					.method_9564();
			class_2680 oldState = world.method_8320(pos);
			// Copy properties from old block to new block
			newState = BurntBlockUtil.copyProperties(oldState, newState);
			world.method_8652(pos, newState, 3);
		}
		// Uses the same rain or protection gate, but needs a BLOCK_BURNT_GROWS block above, which
		// the previous step may have just placed. It also needs a non-null grassSlab() and an
		// independent 0.2 roll.
		if ((world.method_8401().method_156()
				|| BurntProtection.stopBurning(world, x, y, z))
				&& (world.method_8320(class_2338.method_49637(x, y + 1, z))
						.method_26164(BurntTags.BLOCK_BURNT_GROWS))
				&& TerrainSlabsBridge.grassSlab() != null && Math.random() <= 0.2) {
			class_2338 pos = class_2338.method_49637(x, y, z);
			class_2680 newState = TerrainSlabsBridge.grassSlab().method_9564();
			class_2680 oldState = world.method_8320(pos);
			// Copy properties from old block to new block
			newState = BurntBlockUtil.copyProperties(oldState, newState);
			world.method_8652(pos, newState, 3);
		}
	}
}
