/*
 * Acts only when world.m_5776_() is true. On a random tenth of calls it fires level event 2001
 * with FRAGILE_MAGMA's default-state id one block above. When the smokeParticles map flag is set
 * and that block carries the burnt:air tag, it also spawns a few FLAME_SMOKE particles near the
 * block centre, each with a y speed drawn from 0.02 to 0.1.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.init.BurntModParticleTypes;
import net.belvilia.burnt.network.BurntModVariables;

public class VolcanoParticlesProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z) {
		double radius = 0;
		double _amount = 0;
		if (world.m_5776_()) {
			// Math.random() <= 0.1 passes roughly one call in ten.
			if (Math.random() <= 0.1) {
				world.m_46796_(2001, BlockPos.m_274561_(x, (y + 1), z),
						Block.m_49956_(BurntModBlocks.FRAGILE_MAGMA.m_49966_()));
			}
			if (BurntModVariables.MapVariables.get(world).smokeParticles
					&& (world.m_8055_(BlockPos.m_274561_(x, (y + 1), z))).m_204336_(BlockTags.create(new ResourceLocation("burnt:air")))) {
				_amount = Mth.m_216263_(RandomSource.m_216327_(), 2, 4);
				radius = 0.6;
				// The (int) cast truncates _amount, so a draw of 3.7 gives 3 particles.
				for (int index0 = 0; index0 < (int) _amount; index0++) {
					// Offsets drawn from -0.6 to 0.6 are scaled by radius 0.6, so each stays
					// within 0.36 of x + 0.5, y + 0.5 and z + 0.5.
					world.m_7106_((SimpleParticleType) BurntModParticleTypes.FLAME_SMOKE,
							x + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -0.6, 0.6) * radius,
							y + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -0.6, 0.6) * radius,
							z + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -0.6, 0.6) * radius, 0, Mth.m_216263_(RandomSource.m_216327_(), 0.02, 0.1), 0);
				}
			}
		}
	}
}
