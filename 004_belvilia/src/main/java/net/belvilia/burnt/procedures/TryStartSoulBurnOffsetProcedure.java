/*
 * Tries to start a soul burn at one neighbour given as an offset from a centre. The target
 * qualifies only if m_46805_ passes for it and its state has the burnt:will_burn or
 * burnt:will_soul_burn tag. A qualifying target then goes to StartSoulBurnAtProcedure.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;

public class TryStartSoulBurnOffsetProcedure {
	public static void execute(LevelAccessor world, double chance, double cx, double cy, double cz, double dx, double dy, double dz) {
		double tx = 0;
		double ty = 0;
		double tz = 0;
		tx = cx + dx;
		ty = cy + dy;
		tz = cz + dz;
		if (world.m_46805_(BlockPos.m_274561_(tx, ty, tz))
				&& (((world.m_8055_(BlockPos.m_274561_(tx, ty, tz))).m_204336_(BlockTags.create(new ResourceLocation("burnt:will_burn"))) || (world.m_8055_(BlockPos.m_274561_(tx, ty, tz))).m_204336_(BlockTags.create(new ResourceLocation("burnt:will_soul_burn")))))) {
			// Example: a chance of 0.5 starts the burn when Math.random() returns 0.5 or less,
			// while a chance of 1 or more always starts it.
			if (chance < 1) {
				if (Math.random() <= chance) {
					StartSoulBurnAtProcedure.execute(world, tx, ty, tz);
				}
			} else {
				StartSoulBurnAtProcedure.execute(world, tx, ty, tz);
			}
		}
	}
}
