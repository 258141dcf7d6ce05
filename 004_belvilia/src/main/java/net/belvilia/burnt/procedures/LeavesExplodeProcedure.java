/*
 * Spawns burnt and smoldering leaf particles around the centre of the block at (x, y, z) through
 * world.method_8406. One particle count is drawn first and shared by four loops: two emit
 * BURNT_LEAVES_PARTICLE and two emit SMOLDER_LEAVES_PARTICLE. Unlike the other procedures here, it
 * does not check world.method_8608() first.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_3532;
import net.belvilia.burnt.init.BurntModParticleTypes;

public class LeavesExplodeProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		double particleRadius = 0;
		double particleAmount = 0;
		// The double from class_3532.method_15366 between 2 and 4 is truncated by each loop's
		// (int) cast. That whole number is the count per loop, so the total is four times it; for
		// example, 3.7 gives 3 per loop and 12 in all.
		particleAmount = class_3532.method_15366(world.method_8409(), 2, 4);
		particleRadius = 1;
		{
			// The two BURNT_LEAVES_PARTICLE loops are identical, which simply doubles that
			// particle's count.
			for (int index0 = 0; index0 < (int) (particleAmount); index0++) {
				// Each position offset is drawn between -1 and 1 and multiplied by particleRadius,
				// 1, around the +0.5 block centre. The velocity arguments use -0.1 to 0.1
				// horizontally and 0 to 0.1 vertically, so vertical motion is never negative.
				world.method_8406(BurntModParticleTypes.BURNT_LEAVES_PARTICLE,
						x + 0.5 + class_3532.method_15366(world.method_8409(), -1, 1) * particleRadius,
						y + 0.5 + class_3532.method_15366(world.method_8409(), -1, 1) * particleRadius,
						z + 0.5 + class_3532.method_15366(world.method_8409(), -1, 1) * particleRadius,
						class_3532.method_15366(world.method_8409(), -0.1, 0.1), class_3532.method_15366(world.method_8409(), 0, 0.1),
						class_3532.method_15366(world.method_8409(), -0.1, 0.1));
			}
		}
		{
			for (int index1 = 0; index1 < (int) (particleAmount); index1++) {
				world.method_8406(BurntModParticleTypes.BURNT_LEAVES_PARTICLE,
						x + 0.5 + class_3532.method_15366(world.method_8409(), -1, 1) * particleRadius,
						y + 0.5 + class_3532.method_15366(world.method_8409(), -1, 1) * particleRadius,
						z + 0.5 + class_3532.method_15366(world.method_8409(), -1, 1) * particleRadius,
						class_3532.method_15366(world.method_8409(), -0.1, 0.1), class_3532.method_15366(world.method_8409(), 0, 0.1),
						class_3532.method_15366(world.method_8409(), -0.1, 0.1));
			}
		}
		{
			for (int index2 = 0; index2 < (int) (particleAmount); index2++) {
				// The smoldering loops use the same draws and ranges, differing only in the
				// particle type.
				world.method_8406(BurntModParticleTypes.SMOLDER_LEAVES_PARTICLE,
						x + 0.5 + class_3532.method_15366(world.method_8409(), -1, 1) * particleRadius,
						y + 0.5 + class_3532.method_15366(world.method_8409(), -1, 1) * particleRadius,
						z + 0.5 + class_3532.method_15366(world.method_8409(), -1, 1) * particleRadius,
						class_3532.method_15366(world.method_8409(), -0.1, 0.1), class_3532.method_15366(world.method_8409(), 0, 0.1),
						class_3532.method_15366(world.method_8409(), -0.1, 0.1));
			}
		}
		{
			for (int index3 = 0; index3 < (int) (particleAmount); index3++) {
				world.method_8406(BurntModParticleTypes.SMOLDER_LEAVES_PARTICLE,
						x + 0.5 + class_3532.method_15366(world.method_8409(), -1, 1) * particleRadius,
						y + 0.5 + class_3532.method_15366(world.method_8409(), -1, 1) * particleRadius,
						z + 0.5 + class_3532.method_15366(world.method_8409(), -1, 1) * particleRadius,
						class_3532.method_15366(world.method_8409(), -0.1, 0.1), class_3532.method_15366(world.method_8409(), 0, 0.1),
						class_3532.method_15366(world.method_8409(), -0.1, 0.1));
			}
		}
	}
}
