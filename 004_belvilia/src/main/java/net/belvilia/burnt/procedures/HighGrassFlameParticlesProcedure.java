/*
 * Draws particles at a block position, but only when world.method_8608() is true, the FLAMES
 * option is on and a class_1657 entity is near. Each such call adds one FLAMES and one
 * FIRE_PARTICLE particle around the block.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1657;
import net.minecraft.class_1936;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3532;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModParticleTypes;

public class HighGrassFlameParticlesProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		double radius = 0;
		double amount = 0;
		if (world.method_8608() && BurntBasicConfigConfiguration.FLAMES.get()) {
			// The box starts at zero size, moves to (x, y, z) and grows by 8. The predicate
			// accepts every entity, so only the box decides the result.
			if (!world.method_8390(class_1657.class, new class_238(class_243.field_1353, class_243.field_1353).method_997(new class_243(x, y, z)).method_1014(8), e -> true).isEmpty()) {
				amount = 1;
				radius = 0.5;
				// With amount 1 the loop runs once. Radius 0.5 scales each draw: -1..1 gives x +
				// 0.5 ± 0.5, and 0..1.5 gives y to y + 0.75.
				for (int index0 = 0; index0 < (int) amount; index0++) {
					world.method_8406(BurntModParticleTypes.FLAMES,
							(x + 0.5 + class_3532.method_15366(world.method_8409(), -1, 1) * radius), y + class_3532.method_15366(world.method_8409(), 0, 1.5) * radius, (z + 0.5 + class_3532.method_15366(world.method_8409(), -1, 1) * radius),
							class_3532.method_15366(world.method_8409(), 0, 0), class_3532.method_15366(world.method_8409(), 0, 0.2), class_3532.method_15366(world.method_8409(), 0, 0));
					world.method_8406(BurntModParticleTypes.FIRE_PARTICLE,
							(x + 0.5 + class_3532.method_15366(world.method_8409(), -1, 1) * radius), y + class_3532.method_15366(world.method_8409(), 0, 1.5) * radius, (z + 0.5 + class_3532.method_15366(world.method_8409(), -1, 1) * radius),
							class_3532.method_15366(world.method_8409(), -0.1, 0.1), class_3532.method_15366(world.method_8409(), 0.1, 0.5), class_3532.method_15366(world.method_8409(), -0.1, 0.1));
				}
			}
		}
	}
}
