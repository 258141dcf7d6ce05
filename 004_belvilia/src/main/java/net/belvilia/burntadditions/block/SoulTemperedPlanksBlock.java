/*
 * A plain block that only adds a m_214162_ hook passing its coordinates to
 * SoulTemperedParticlesProcedure, the same procedure the tempered log uses.
 */
package net.belvilia.burntadditions.block;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.belvilia.burntadditions.procedures.SoulTemperedParticlesProcedure;

public class SoulTemperedPlanksBlock extends Block {
	public SoulTemperedPlanksBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public void m_214162_(BlockState blockstate, Level world, BlockPos pos, RandomSource random) {
		// blockstate and random go unused, so each call hands over just world and x, y, z.
		SoulTemperedParticlesProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}
}
