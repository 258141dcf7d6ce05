/*
 * Settles a falling burnt slab on the server. A wool carpet directly below is replaced by a fallen
 * burnt slab and the slab's own cell is cleared to air. Any other non-air block below turns the
 * slab's own cell into a fallen burnt slab. With air below nothing is written, and both placements
 * get a random direction through blockStateWithDirection.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_2769;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntTags;

public class FallingSlabTickProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (!world.method_8608()) {
			// The carpet check comes before the generic non-air check, so a carpet is replaced
			// rather than treated as support; air is written to the current cell before the cell
			// below is overwritten.
			if (world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26164(BurntTags.BLOCK_MC_WOOL_CARPETS)) {
				world.method_8652(class_2338.method_49637(x, y, z), class_2246.field_10124.method_9564(), 3);
				world.method_8652(class_2338.method_49637(x, y - 1, z), blockStateWithDirection(BurntModBlocks.FALLEN_BURNT_SLAB.method_9564(), class_2350.method_10162(world.method_8409())), 3);
			}
			// Otherwise, anything other than air below settles the slab in place.
			else if (!(world.method_8320(class_2338.method_49637(x, y - 1, z)).method_26204() == class_2246.field_10124)) {
				world.method_8652(class_2338.method_49637(x, y, z), blockStateWithDirection(BurntModBlocks.FALLEN_BURNT_SLAB.method_9564(), class_2350.method_10162(world.method_8409())), 3);
			}
		}
	}

	/**
	 * Tries a "facing" property first, then "axis", and applies the value only when the property
	 * has the matching type and allows it. For example, a random UP against a facing limited to
	 * horizontal sides fails, and with no axis property the state returns unchanged.
	 */
	private static class_2680 blockStateWithDirection(class_2680 blockState, class_2350 newValue) {
		class_2769<?> prop = blockState.method_26204().method_9595().method_11663("facing");
		if (prop instanceof class_2753 dp && dp.method_11898().contains(newValue))
			return blockState.method_11657(dp, newValue);
		prop = blockState.method_26204().method_9595().method_11663("axis");
		return prop instanceof class_2754<?> ep && ep.method_11898().contains(newValue.method_10166()) ? (class_2680) blockState.method_11657((class_2769) ep, newValue.method_10166()) : blockState;
	}
}
