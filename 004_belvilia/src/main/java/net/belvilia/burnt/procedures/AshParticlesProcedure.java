/*
 * Spawns at most one particle near a block position, only when world.method_8608() is true, the
 * ASH config option is on and a random roll passes. The particle goes through world.method_8406,
 * with its position and the three trailing values drawn through class_3532.method_15366.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_2398;
import net.minecraft.class_3532;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;

public class AshParticlesProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		double _ySpec = 0;
		double _xySpec = 0;
		// Math.random() lies in [0, 1), so a threshold of 0.1 lets roughly one call in ten
		// through.
		if (world.method_8608() && BurntBasicConfigConfiguration.ASH.get() && Math.random() <= 0.1) {
			_ySpec = 0.01;
			_xySpec = 1;
			// The loop bound is 1, so each call that passes the checks spawns exactly one
			// particle.
			for (int index0 = 0; index0 < (int) (1); index0++) {
				// Each axis is the position plus 0.5 plus method_15366(-1, 1) times _xySpec (1).
				// For x = 10 that is 9.5 to 11.5. The trailing values use ±_ySpec (0.01), but the
				// middle one has a lower bound of -0.05.
				world.method_8406(class_2398.field_23956,
						x + (double) 0.5 + class_3532.method_15366(world.method_8409(), -1, 1) * _xySpec,
						y + (double) 0.5 + class_3532.method_15366(world.method_8409(), -1, 1) * _xySpec,
						z + (double) 0.5 + class_3532.method_15366(world.method_8409(), -1, 1) * _xySpec,
						class_3532.method_15366(world.method_8409(), -_ySpec, _ySpec), class_3532.method_15366(world.method_8409(), -0.05, _ySpec), class_3532.method_15366(world.method_8409(), -_ySpec, _ySpec));
			}
		}
	}
}
