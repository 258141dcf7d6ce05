/*
 * Tries to spread fire from a burning block to fourteen neighbours, on the server only: the four
 * horizontal faces, straight up and down, and the block diagonally below and above each face. Each
 * neighbour gets its own TryStartBurnOffsetProcedure call with a chance weight, and none of the
 * calls depends on another's outcome. When the wind option is on, the horizontal and diagonal
 * weights come from WindAdjustedChanceBlocksProcedure for that neighbour's horizontal direction.
 * Otherwise fixed weights are used.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;

public class TheBurnProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		if (world.method_8608())
			return;
		if (BurntBasicConfigConfiguration.WIND.get()) {
			double faceChance = 1;
			double downChance = 0.9;
			// The wind-adjusted value passes through a cube root, which pulls it toward 1. A wind
			// result of 0.125 becomes 0.5 and 8 becomes 2, so wind skews the spread without
			// extreme weights.
			double adjChance = Math.cbrt(WindAdjustedChanceBlocksProcedure.execute(world, x, y, z, faceChance, 1, 0));
			TryStartBurnOffsetProcedure.execute(world, adjChance, x, y, z, 1, 0, 0);
			adjChance = Math.cbrt(WindAdjustedChanceBlocksProcedure.execute(world, x, y, z, faceChance, -1, 0));
			TryStartBurnOffsetProcedure.execute(world, adjChance, x, y, z, -1, 0, 0);
			adjChance = Math.cbrt(WindAdjustedChanceBlocksProcedure.execute(world, x, y, z, faceChance, 0, 1));
			TryStartBurnOffsetProcedure.execute(world, adjChance, x, y, z, 0, 0, 1);
			adjChance = Math.cbrt(WindAdjustedChanceBlocksProcedure.execute(world, x, y, z, faceChance, 0, -1));
			TryStartBurnOffsetProcedure.execute(world, adjChance, x, y, z, 0, 0, -1);
			// Fire climbs upward more readily
			TryStartBurnOffsetProcedure.execute(world, 5 * faceChance, x, y, z, 0, 1, 0);
			// Straight up and straight down ignore wind: up is always 5 and down is always 0.9.
			TryStartBurnOffsetProcedure.execute(world, downChance, x, y, z, 0, -1, 0);
			// Lower diagonals reuse the wind value for their horizontal direction unscaled, so
			// with wind they miss the 0.8 factor the windless branch applies.
			adjChance = Math.cbrt(WindAdjustedChanceBlocksProcedure.execute(world, x, y, z, faceChance, 1, 0));
			TryStartBurnOffsetProcedure.execute(world, adjChance, x, y, z, 1, -1, 0);
			adjChance = Math.cbrt(WindAdjustedChanceBlocksProcedure.execute(world, x, y, z, faceChance, -1, 0));
			TryStartBurnOffsetProcedure.execute(world, adjChance, x, y, z, -1, -1, 0);
			adjChance = Math.cbrt(WindAdjustedChanceBlocksProcedure.execute(world, x, y, z, faceChance, 0, 1));
			TryStartBurnOffsetProcedure.execute(world, adjChance, x, y, z, 0, -1, 1);
			adjChance = Math.cbrt(WindAdjustedChanceBlocksProcedure.execute(world, x, y, z, faceChance, 0, -1));
			TryStartBurnOffsetProcedure.execute(world, adjChance, x, y, z, 0, -1, -1);
			// Upper diagonals multiply the wind value by 5. A wind value of 1 gives 5 here,
			// against 4 (5 × 0.8) in the windless branch.
			adjChance = Math.cbrt(WindAdjustedChanceBlocksProcedure.execute(world, x, y, z, faceChance, 1, 0));
			TryStartBurnOffsetProcedure.execute(world, 5 * adjChance, x, y, z, 1, 1, 0);
			adjChance = Math.cbrt(WindAdjustedChanceBlocksProcedure.execute(world, x, y, z, faceChance, -1, 0));
			TryStartBurnOffsetProcedure.execute(world, 5 * adjChance, x, y, z, -1, 1, 0);
			adjChance = Math.cbrt(WindAdjustedChanceBlocksProcedure.execute(world, x, y, z, faceChance, 0, 1));
			TryStartBurnOffsetProcedure.execute(world, 5 * adjChance, x, y, z, 0, 1, 1);
			adjChance = Math.cbrt(WindAdjustedChanceBlocksProcedure.execute(world, x, y, z, faceChance, 0, -1));
			TryStartBurnOffsetProcedure.execute(world, 5 * adjChance, x, y, z, 0, 1, -1);
		} else {
			double faceChance = 1;
			double downChance = 0.9;
			// Windless weights are 1 for faces, 5 for up, 0.9 for down, 0.8 for lower diagonals
			// and 4 for upper diagonals.
			double diagonalChance = 0.8;
			TryStartBurnOffsetProcedure.execute(world, faceChance, x, y, z, 1, 0, 0);
			TryStartBurnOffsetProcedure.execute(world, faceChance, x, y, z, -1, 0, 0);
			TryStartBurnOffsetProcedure.execute(world, faceChance, x, y, z, 0, 0, 1);
			TryStartBurnOffsetProcedure.execute(world, faceChance, x, y, z, 0, 0, -1);
			TryStartBurnOffsetProcedure.execute(world, 5 * faceChance, x, y, z, 0, 1, 0);
			TryStartBurnOffsetProcedure.execute(world, downChance, x, y, z, 0, -1, 0);
			TryStartBurnOffsetProcedure.execute(world, diagonalChance, x, y, z, 1, -1, 0);
			TryStartBurnOffsetProcedure.execute(world, diagonalChance, x, y, z, -1, -1, 0);
			TryStartBurnOffsetProcedure.execute(world, diagonalChance, x, y, z, 0, -1, 1);
			TryStartBurnOffsetProcedure.execute(world, diagonalChance, x, y, z, 0, -1, -1);
			TryStartBurnOffsetProcedure.execute(world, 5 * diagonalChance, x, y, z, 1, 1, 0);
			TryStartBurnOffsetProcedure.execute(world, 5 * diagonalChance, x, y, z, -1, 1, 0);
			TryStartBurnOffsetProcedure.execute(world, 5 * diagonalChance, x, y, z, 0, 1, 1);
			TryStartBurnOffsetProcedure.execute(world, 5 * diagonalChance, x, y, z, 0, 1, -1);
		}
	}
}
