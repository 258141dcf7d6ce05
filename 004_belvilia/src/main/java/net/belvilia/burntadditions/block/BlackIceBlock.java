/*
 * A black ice block that gives off soul particles and turns into BLACK_ICE_ACTIVE when struck on
 * the server by a projectile whose m_6060_() is true. That conversion starts the timed spread that
 * BlackIceActiveBlock carries out.
 */
package net.belvilia.burntadditions.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.belvilia.burntadditions.init.BurntAdditionsBlocks;
import net.belvilia.burntadditions.init.BurntAdditionsParticles;

public class BlackIceBlock extends Block {
    public BlackIceBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

	@Override
	public boolean m_6104_(BlockState state, BlockState stateFrom, Direction direction) {
		// This matches only this class, so a face between plain and active black ice gets the
		// superclass answer on both sides.
		return stateFrom.m_60713_(this) || super.m_6104_(state, stateFrom, direction);
	}

    @Override
	public void m_214162_(BlockState state, Level world, BlockPos pos, RandomSource random) {
		super.m_214162_(state, world, pos, random);
		// On a 0.3 roll it spawns two particles, each up to 0.7 from the centre on every axis.
		if (random.m_188501_() <= 0.3f) {
			double radius = 0.7;
			for (int particleAmount = 0; particleAmount < 2; particleAmount++)
				world.m_7106_(BurntAdditionsParticles.SOUL_PARTICLE, (pos.m_123341_() + 0.5 + (random.m_188500_() * 2.0 - 1.0) * radius), (pos.m_123342_() + 0.5 + (random.m_188500_() * 2.0 - 1.0) * radius),
						(pos.m_123343_() + 0.5 + (random.m_188500_() * 2.0 - 1.0) * radius), random.m_188500_() * 0.011 - 0.001, random.m_188500_() * 0.051 - 0.001, random.m_188500_() * 0.011 - 0.001);
		}
	}

	@Override
	public void m_5581_(Level world, BlockState state, BlockHitResult hit, Projectile projectile) {
		if (!world.m_5776_()) {
			// The projectile's m_6060_() is the only gate, so any kind of projectile qualifies,
			// and the struck position comes from the hit result.
			if (projectile.m_6060_()) {
				world.m_7731_(hit.m_82425_(), BurntAdditionsBlocks.BLACK_ICE_ACTIVE.m_49966_(), 3);
			}
		}
	}
}
