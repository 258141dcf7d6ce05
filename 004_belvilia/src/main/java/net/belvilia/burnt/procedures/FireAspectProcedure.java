/*
 * When the FIRE_ASPECT and BURNT_ON settings are on, passes the block an entity looks at, within
 * three blocks, to WillitburnProcedure. The block at the given position must carry the will-burn
 * tag. The public overload forwards with a null event to the private one, which runs the checks
 * and makes the call.
 */
package net.belvilia.burnt.procedures;

import javax.annotation.Nullable;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_3959;
import net.minecraft.class_7924;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.util.BurntTags;

public class FireAspectProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_1297 entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Object event, class_1936 world, double x, double y, double z, class_1297 entity) {
		if (entity == null)
			return;
		// Every check must pass: server side, both settings on, the entity not submerged in water,
		// and the tag on the block at x, y, z. The entity also needs a nonzero level of the
		// registry enchantment class_1893.field_9124 on its main-hand stack; non-living entities
		// are tested against the empty stack, which has no enchantments.
		if (!world.method_8608() && BurntBasicConfigConfiguration.FIRE_ASPECT.get() == true
				&& (BurntBasicConfigConfiguration.BURNT_ON.get() == true) && !(entity.method_5869()) && (class_1890.method_8225(
						world.method_30349().method_46762(class_7924.field_41265)
								.method_46747(class_1893.field_9124),
						(entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037)) != 0)
				&& (world.method_8320(class_2338.method_49637(x, y, z)).method_26164(BurntTags.BLOCK_WILL_BURN))) {
			// The ray runs from the entity's eye position along its look vector scaled by 3 and is
			// cast once per coordinate. The block passed on is the hit block, which need not be
			// the tagged block at x, y, z that passed the check.
			WillitburnProcedure.execute(world, ((entity.method_37908().method_17742(new class_3959(entity.method_5836(1f),
					entity.method_5836(1f).method_1019(entity.method_5828(1f).method_1021(3)), class_3959.class_3960.field_17559,
					class_3959.class_242.field_1348, entity))).method_17777().method_10263()),
					((entity.method_37908().method_17742(new class_3959(entity.method_5836(1f),
							entity.method_5836(1f).method_1019(entity.method_5828(1f).method_1021(3)), class_3959.class_3960.field_17559,
							class_3959.class_242.field_1348, entity))).method_17777().method_10264()),
					((entity.method_37908().method_17742(new class_3959(entity.method_5836(1f),
							entity.method_5836(1f).method_1019(entity.method_5828(1f).method_1021(3)), class_3959.class_3960.field_17559,
							class_3959.class_242.field_1348, entity))).method_17777().method_10260()));
		}
	}
}
