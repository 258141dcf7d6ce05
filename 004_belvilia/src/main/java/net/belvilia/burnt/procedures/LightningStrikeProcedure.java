/*
 * On the server, when method_156 or method_203 of the world properties is set and the
 * lightning-ignites option is on, a class_1538 entity places fire-set blocks at its position and
 * the six touching blocks, then hands the centre to LeavesCollapseProcedure.
 */
package net.belvilia.burnt.procedures;

import javax.annotation.Nullable;

import net.minecraft.class_1297;
import net.minecraft.class_1538;
import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_5554;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.util.BurntTags;

public class LightningStrikeProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_1297 entity) {
		// The public overload passes a null event, which the body never reads.
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Object event, class_1936 world, double x, double y, double z, class_1297 entity) {
		if (entity == null)
			return;
		if (!world.method_8608() && (world.method_8401().method_156() || world.method_8401().method_203()) && BurntBasicConfigConfiguration.LIGHTNING_IGNITES.get()) {
			if (entity instanceof class_1538) {
				{
					int _sphereSize = (int) (1);
					for (int dy = -_sphereSize; dy <= _sphereSize; dy++) {
						for (int dx = -_sphereSize; dx <= _sphereSize; dx++) {
							for (int dz = -_sphereSize; dz <= _sphereSize; dz++) {
								// With radius 1 the test is dx²+dy²+dz² ≤ 1, so only 7 of the 27
								// offsets pass: (1,0,0) gives 1 and is used, while (1,1,0) gives 2
								// and is skipped.
								if (Math.pow(dx, 2) / Math.pow(_sphereSize, 2) + Math.pow(dy, 2) / Math.pow(_sphereSize, 2) + Math.pow(dz, 2) / Math.pow(_sphereSize, 2) <= 1) {
									if (!world.method_8320(class_2338.method_49637(x + dx, y + dy, z + dz)).method_26164(BurntTags.BLOCK_FIRE_RESISTANT)
											&& !((Object) world.method_8320(class_2338.method_49637(x + dx, y + dy, z + dz)).method_26204() instanceof class_5554)) {
										world.method_8652(class_2338.method_49637(x + dx, y + dy, z + dz), BurntModBlocks.FIRE_SET_BLOCK.method_9564(), 3);
									}
									// This reads the state after the write above, so a fire barrel
									// becomes the blast block only if it was kept, being
									// fire-resistant tagged or a class_5554.
									if (world.method_8320(class_2338.method_49637(x + dx, y + dy, z + dz)).method_26204() == BurntModBlocks.FIRE_BARREL) {
										world.method_8652(class_2338.method_49637(x + dx, y + dy, z + dz), BurntModBlocks.FIRE_BARREL_BLAST_BLOCK.method_9564(), 3);
									}
								}
							}
						}
					}
				}
				LeavesCollapseProcedure.execute(world, x, y, z);
			}
		}
	}
}
