/*
 * Turns a block whose id from class_7923.field_41175 is exactly
 * "immersive_weathering:burnt/smoldering_leaf_pile" into SMOLDERING_OAK_LEAVES. The old state's
 * properties are copied onto the new one, and any block entity data is moved across the
 * replacement.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

public class LeafPileExtinguishProcedure {

	public static void execute(class_1936 world, double x, double y, double z) {
		if (world.method_8608())
			return;
		var block = world.method_8320(class_2338.method_49637(x, y, z)).method_26204();
		class_2960 id = class_7923.field_41175.method_10221(block);
		// Any other block leaves the world untouched, because the comparison is an exact match on
		// the full id string.
		if (!id.toString().equals("immersive_weathering:burnt/smoldering_leaf_pile"))
			return;
		class_2338 pos = class_2338.method_49637(x, y, z);
		class_2680 newState = BurntModBlocks.SMOLDERING_OAK_LEAVES.method_9564();
		class_2680 oldState = world.method_8320(pos);
		newState = BurntBlockUtil.copyProperties(oldState, newState);
		// The tag is read and method_11012() is called before method_8652 writes the new state.
		// The tag is then loaded into whatever block entity exists afterwards. If none exists, the
		// saved data is dropped.
		class_2586 be = world.method_8321(pos);
		class_2487 savedTag = null;
		if (be != null) {
			savedTag = be.method_38242(world.method_30349());
			be.method_11012();
		}
		world.method_8652(pos, newState, 3);
		if (savedTag != null) {
			be = world.method_8321(pos);
			if (be != null) {
				try {
					// Any exception thrown while loading the tag is caught and discarded. The
					// block change has already happened by then.
					be.method_58690(savedTag, world.method_30349());
				} catch (Exception ignored) {
				}
			}
		}
	}
}
