/*
 * Spreads fire from a burning bamboo block to its four horizontal neighbours on the server. When
 * the passed state has an integer "stage" of at least 1, the east, west, south and north
 * neighbours are each tested on their own. Each has a 70% chance to be replaced, provided it
 * carries the BLOCK_FLAMES_VALID tag. The replacement is a random block from the BLOCK_WOOD_FIRE
 * tag, turned by blockStateWithDirection to face away from the source.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_7923;
import net.belvilia.burnt.util.BurntTags;

public class BambooFlamesPlacementProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_2680 blockstate) {
		boolean Found = false;
		double SearchX = 0;
		double SearcY = 0;
		double SearchZ = 0;
		if (world.method_8608())
			return;
		// A state with no integer "stage" property reads as -1 and so never spreads, and stage 0
		// does not spread either.
		if ((blockstate.method_26204().method_9595().method_11663("stage") instanceof class_2758 _getip43 ? (blockstate.method_11654(_getip43)) : -1) >= 1) {
			// Each side rolls its own Math.random(). With all four neighbours valid, the expected
			// count of new flames is 4 × 0.7 = 2.8, and any count from none to four can occur.
			if (Math.random() <= 0.7 && (world.method_8320(class_2338.method_49637(x + 1, y, z))).method_26164(BurntTags.BLOCK_FLAMES_VALID)) {
				// The fire block is drawn from the tag with the world's random. If the tag has no
				// entries, orElseGet falls back to the registry entry of class_2246.field_10124,
				// and that block's default state is written instead.
				world.method_8652(class_2338.method_49637(x + 1, y, z),
						BambooFlamesPlacementProcedure.blockStateWithDirection((class_7923.field_41175.method_40260(BurntTags.BLOCK_WOOD_FIRE)
								.method_40243(world.method_8409())
								.orElseGet(() -> class_7923.field_41175.method_47983(class_2246.field_10124)).comp_349().method_9564()), class_2350.field_11034),
						3);
			}
			if (Math.random() <= 0.7 && (world.method_8320(class_2338.method_49637(x - 1, y, z))).method_26164(BurntTags.BLOCK_FLAMES_VALID)) {
				world.method_8652(class_2338.method_49637(x - 1, y, z),
						BambooFlamesPlacementProcedure.blockStateWithDirection((class_7923.field_41175.method_40260(BurntTags.BLOCK_WOOD_FIRE)
								.method_40243(world.method_8409())
								.orElseGet(() -> class_7923.field_41175.method_47983(class_2246.field_10124)).comp_349().method_9564()), class_2350.field_11039),
						3);
			}
			if (Math.random() <= 0.7 && (world.method_8320(class_2338.method_49637(x, y, z + 1))).method_26164(BurntTags.BLOCK_FLAMES_VALID)) {
				world.method_8652(class_2338.method_49637(x, y, z + 1),
						BambooFlamesPlacementProcedure.blockStateWithDirection((class_7923.field_41175.method_40260(BurntTags.BLOCK_WOOD_FIRE)
								.method_40243(world.method_8409())
								.orElseGet(() -> class_7923.field_41175.method_47983(class_2246.field_10124)).comp_349().method_9564()), class_2350.field_11035),
						3);
			}
			if (Math.random() <= 0.7 && (world.method_8320(class_2338.method_49637(x, y, z - 1))).method_26164(BurntTags.BLOCK_FLAMES_VALID)) {
				world.method_8652(class_2338.method_49637(x, y, z - 1),
						BambooFlamesPlacementProcedure.blockStateWithDirection((class_7923.field_41175.method_40260(BurntTags.BLOCK_WOOD_FIRE)
								.method_40243(world.method_8409())
								.orElseGet(() -> class_7923.field_41175.method_47983(class_2246.field_10124)).comp_349().method_9564()), class_2350.field_11043),
						3);
			}
		}
	}

	// Sets "facing" to the direction, or "axis" to its axis, when the block has such a property.
	private static class_2680 blockStateWithDirection(class_2680 blockState, class_2350 newValue) {
		class_2769<?> property = blockState.method_26204().method_9595().method_11663("facing");
		// Facing is set only when the property accepts this direction, which keeps with() from
		// being handed a value the property does not allow.
		if (property instanceof class_2753 directionProperty && property.method_11898().contains(newValue)) {
			return blockState.method_11657(directionProperty, newValue);
		}
		property = blockState.method_26204().method_9595().method_11663("axis");
		// East and west map to the x axis, and north and south map to z. An axis property lacking
		// that axis leaves the state unchanged.
		if (property instanceof class_2754 enumProperty && property.method_11898().contains(newValue.method_10166())) {
			return blockState.method_11657(enumProperty, newValue.method_10166());
		}
		return blockState;
	}
}
