/*
 * Strips a burnt-mod wood block when called for an entity whose main-hand item is a class_1743.
 * Any of four wood blocks at the position becomes STRIPPED_BURNT_WOOD with copied properties. Any
 * block entity data is carried over to the new block, and the strip sound is played.
 */
package net.belvilia.burnt.procedures;

import javax.annotation.Nullable;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1743;
import net.minecraft.class_1799;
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
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntBlockUtil;

public class StrippedWoodBurntProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_1297 entity) {
		// The public entry passes null for the event to the private overload.
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Object event, class_1936 world, double x, double y, double z, class_1297 entity) {
		if (entity == null)
			return;
		if (world.method_8608())
			return;
		// Non-living entities are checked against class_1799.field_8037 in place of a held stack.
		if ((world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.BURNT_WOOD
				|| world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.SMOLDERING_WOOD
				|| world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.BLAZING_WOOD
				|| world.method_8320(class_2338.method_49637(x, y, z)).method_26204() == BurntModBlocks.EMBER_WOOD)
				&& ((entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037).method_7909() instanceof class_1743)) {
			{
				class_2338 _pos = class_2338.method_49637(x, y, z);
				class_2680 _bs = BurntModBlocks.STRIPPED_BURNT_WOOD.method_9564();
				class_2680 _oldState = world.method_8320(_pos);
				_bs = BurntBlockUtil.copyProperties(_oldState, _bs);
				// Block entity data is saved before the swap, and the old block entity gets
				// method_11012, so its data can be loaded into any block entity the new block
				// creates.
				class_2586 blockEntity = world.method_8321(_pos);
				class_2487 compoundTag = null;
				if (blockEntity != null) {
					compoundTag = blockEntity.method_38242(world.method_30349());
					blockEntity.method_11012();
				}
				world.method_8652(_pos, _bs, 3);
				if (compoundTag != null) {
					blockEntity = world.method_8321(_pos);
					if (blockEntity != null) {
						// Load failures are ignored, which leaves the new block in place with
						// whatever data its block entity started with.
						try {
							blockEntity.method_58690(compoundTag, world.method_30349());
						} catch (Exception ignored) {
						}
					}
				}
			}
			if (world instanceof class_1937 _level) {
				if (!_level.method_8608()) {
					// The strip sound is looked up by its identifier. method_8396 is used when
					// method_8608 is false, and method_8486 otherwise.
					_level.method_8396(null, class_2338.method_49637(x, y, z), (class_3414) class_7923.field_41172.method_10223(class_2960.method_60654("item.axe.strip")), class_3419.field_15254, 1.0F, 1.0F);
				} else {
					_level.method_8486(x, y, z, (class_3414) class_7923.field_41172.method_10223(class_2960.method_60654("item.axe.strip")), class_3419.field_15254, 1.0F, 1.0F, false);
				}
			}
		}
	}
}
