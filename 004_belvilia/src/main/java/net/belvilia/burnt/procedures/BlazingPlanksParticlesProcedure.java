/*
 * Picks client-side particles for blazing planks from the block above. Air with no sky view gives
 * thick ground fog, air under open sky gives plank smoke, and anything else gives wood particles.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.util.BurntTags;

public class BlazingPlanksParticlesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		// Nothing happens on the server, since these effects are purely visual.
		if (world.isClientSide()) {
			if (world.getBlockState(BlockPos.containing(x, y + 1, z)).is(BurntTags.BLOCK_AIR) && !world.canSeeSkyFromBelowWater(BlockPos.containing(x, y + 1, z))) {
				if ((BurntBasicConfigConfiguration.GROUND_SMOKE.get())) {
					ThickFogParticlesProcedure.execute(world, x, y, z);
				}
			} else if (world.getBlockState(BlockPos.containing(x, y + 1, z)).is(BurntTags.BLOCK_AIR)) {
				if ((BurntBasicConfigConfiguration.SMOKE.get())) {
					PlankSmokeParticlesProcedure.execute(world, x, y, z, blockstate);
				}
			} else {
				// Wood particles ignore both the SMOKE and GROUND_SMOKE config values.
				WoodParticlesProcedure.execute(world, x, y, z);
			}
		}
	}
}
