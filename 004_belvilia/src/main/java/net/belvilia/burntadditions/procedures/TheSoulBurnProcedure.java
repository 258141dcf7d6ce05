/*
 * Picks a neighbour set around a burning block and asks TryStartSoulBurnOffsetProcedure to try
 * each one, passing a chance and an offset. The checks, the random roll and the burn itself all
 * happen in that procedure, so this class only decides the chances. Any chance of 1 or more skips
 * the roll there and burns the block outright. A chance below 1 succeeds when Math.random() is at
 * most the chance. Both branches try the same fourteen offsets: four sides, straight up, straight
 * down, four diagonals below and four diagonals above.
 */
package net.belvilia.burntadditions.procedures;

import net.minecraft.server.level.ServerLevel;
import net.belvilia.burnt.procedures.WindAdjustedChanceBlocksProcedure;
import net.belvilia.burntadditions.util.SoulBurnUtil;

/**
 * Spreads soul burn from a block to its six face neighbours and to the
 * eight diagonal neighbours one block below and one block above. With
 * "soul wind" on, the side and diagonal chances are weighted by
 * {@link WindAdjustedChanceBlocksProcedure} and cube-rooted; with it off,
 * fixed chances are used. Every attempt goes through
 * {@link TryStartSoulBurnOffsetProcedure}, which only acts on blocks in the
 * {@code will_soul_burn} tag.
 */
public class TheSoulBurnProcedure {
    /**
     * The coordinates are the block centre, because SoulBurnUtil adds 0.5 before
     * WillitSoulProcedure calls in here. Each offset is added to that centre before it becomes a
     * BlockPos.
     */
    public static void execute(ServerLevel world, double x, double y, double z) {
        // The config is read again on every call, so switching soul wind takes effect on the next
        // spread.
        if (SoulBurnUtil.cfg().soulWind) {
            // wind-weighted chances are cube-rooted before use
            double chanceToTransform = 1;
            double fireChance = 0.9;
            // The cube root raises a wind weight below 1, so weak wind is softened rather than
            // blocking the spread. For example, a weight of 0.125 becomes 0.5. A weight above 1
            // stays above 1 and makes the attempt certain.
            var adjustedChance = Math.cbrt(WindAdjustedChanceBlocksProcedure.execute(world, x, y, z, chanceToTransform, 1, 0));
            TryStartSoulBurnOffsetProcedure.execute(world, adjustedChance, x, y, z, 1, 0, 0);
            adjustedChance = Math.cbrt(WindAdjustedChanceBlocksProcedure.execute(world, x, y, z, chanceToTransform, -1, 0));
            TryStartSoulBurnOffsetProcedure.execute(world, adjustedChance, x, y, z, -1, 0, 0);
            adjustedChance = Math.cbrt(WindAdjustedChanceBlocksProcedure.execute(world, x, y, z, chanceToTransform, 0, 1));
            TryStartSoulBurnOffsetProcedure.execute(world, adjustedChance, x, y, z, 0, 0, 1);
            adjustedChance = Math.cbrt(WindAdjustedChanceBlocksProcedure.execute(world, x, y, z, chanceToTransform, 0, -1));
            TryStartSoulBurnOffsetProcedure.execute(world, adjustedChance, x, y, z, 0, 0, -1);
            // Straight up ignores the wind. Its chance of 5 is at least 1, so the block above
            // burns whenever it carries the tag.
            TryStartSoulBurnOffsetProcedure.execute(world, chanceToTransform * 5, x, y, z, 0, 1, 0);
            // Straight down is the one roll in this branch with a fixed chance below 1: a 90%
            // roll.
            TryStartSoulBurnOffsetProcedure.execute(world, fireChance, x, y, z, 0, -1, 0);
            // diagonals one block below
            adjustedChance = Math.cbrt(WindAdjustedChanceBlocksProcedure.execute(world, x, y, z, chanceToTransform, 1, 0));
            // Each lower diagonal reuses the wind weight of its horizontal direction, passing only
            // the x/z step to WindAdjustedChanceBlocksProcedure.
            TryStartSoulBurnOffsetProcedure.execute(world, adjustedChance, x, y, z, 1, -1, 0);
            adjustedChance = Math.cbrt(WindAdjustedChanceBlocksProcedure.execute(world, x, y, z, chanceToTransform, -1, 0));
            TryStartSoulBurnOffsetProcedure.execute(world, adjustedChance, x, y, z, -1, -1, 0);
            adjustedChance = Math.cbrt(WindAdjustedChanceBlocksProcedure.execute(world, x, y, z, chanceToTransform, 0, 1));
            TryStartSoulBurnOffsetProcedure.execute(world, adjustedChance, x, y, z, 0, -1, 1);
            adjustedChance = Math.cbrt(WindAdjustedChanceBlocksProcedure.execute(world, x, y, z, chanceToTransform, 0, -1));
            TryStartSoulBurnOffsetProcedure.execute(world, adjustedChance, x, y, z, 0, -1, -1);
            // diagonals one block above, five times as likely
            adjustedChance = Math.cbrt(WindAdjustedChanceBlocksProcedure.execute(world, x, y, z, chanceToTransform, 1, 0));
            // Multiplying by 5 makes the attempt certain once the cube-rooted weight reaches 0.2,
            // which is a raw wind weight of 0.008.
            TryStartSoulBurnOffsetProcedure.execute(world, adjustedChance * 5, x, y, z, 1, 1, 0);
            adjustedChance = Math.cbrt(WindAdjustedChanceBlocksProcedure.execute(world, x, y, z, chanceToTransform, -1, 0));
            TryStartSoulBurnOffsetProcedure.execute(world, adjustedChance * 5, x, y, z, -1, 1, 0);
            adjustedChance = Math.cbrt(WindAdjustedChanceBlocksProcedure.execute(world, x, y, z, chanceToTransform, 0, 1));
            TryStartSoulBurnOffsetProcedure.execute(world, adjustedChance * 5, x, y, z, 0, 1, 1);
            adjustedChance = Math.cbrt(WindAdjustedChanceBlocksProcedure.execute(world, x, y, z, chanceToTransform, 0, -1));
            TryStartSoulBurnOffsetProcedure.execute(world, adjustedChance * 5, x, y, z, 0, 1, -1);
        } else {
            // fixed chances: sides 1, above 5, below 0.9, lower diagonals 0.8, upper diagonals 4
            double chanceToTransform = 1;
            double fireChance = 0.9;
            double fireChance2 = 0.8;
            // sides
            TryStartSoulBurnOffsetProcedure.execute(world, chanceToTransform, x, y, z, 1, 0, 0);
            TryStartSoulBurnOffsetProcedure.execute(world, chanceToTransform, x, y, z, -1, 0, 0);
            TryStartSoulBurnOffsetProcedure.execute(world, chanceToTransform, x, y, z, 0, 0, 1);
            TryStartSoulBurnOffsetProcedure.execute(world, chanceToTransform, x, y, z, 0, 0, -1);
            // above
            TryStartSoulBurnOffsetProcedure.execute(world, chanceToTransform * 5, x, y, z, 0, 1, 0);
            // below
            TryStartSoulBurnOffsetProcedure.execute(world, fireChance, x, y, z, 0, -1, 0);
            // diagonals one block below
            TryStartSoulBurnOffsetProcedure.execute(world, fireChance2, x, y, z, 1, -1, 0);
            TryStartSoulBurnOffsetProcedure.execute(world, fireChance2, x, y, z, -1, -1, 0);
            TryStartSoulBurnOffsetProcedure.execute(world, fireChance2, x, y, z, 0, -1, 1);
            TryStartSoulBurnOffsetProcedure.execute(world, fireChance2, x, y, z, 0, -1, -1);
            // diagonals one block above
            TryStartSoulBurnOffsetProcedure.execute(world, fireChance2 * 5, x, y, z, 1, 1, 0);
            TryStartSoulBurnOffsetProcedure.execute(world, fireChance2 * 5, x, y, z, -1, 1, 0);
            TryStartSoulBurnOffsetProcedure.execute(world, fireChance2 * 5, x, y, z, 0, 1, 1);
            TryStartSoulBurnOffsetProcedure.execute(world, fireChance2 * 5, x, y, z, 0, 1, -1);
        }
    }
}
