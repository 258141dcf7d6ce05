/*
 * A short-lived fire block. On the server, placement schedules one tick 10 to 60 ticks later, and
 * that tick replaces the fire with the block registered as burnt:tall_grass_burnt. Entities inside
 * it get m_20254_(2) unless their m_5825_() is true, and each display call emits two particle
 * types from one random point.
 */
package net.belvilia.burntadditions.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.ticks.TickPriority;

public class DevilGrassFireBlock extends Block {
	// Resolved at runtime from the burnt mod's registry; falls back to air if missing.
	private static final ResourceLocation BURNT_TALL_GRASS_ID = new ResourceLocation("burnt", "tall_grass_burnt");

	public DevilGrassFireBlock(BlockBehaviour.Properties settings) {
		super(settings);
	}

	@Override
	public void m_6807_(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean notify) {
		if (!world.f_46443_) {
			// Fires placed together get separate random delays, so they change over on different
			// ticks.
			int delay = world.m_213780_().m_216332_(10, 60);
			world.m_186464_(pos, this, delay, TickPriority.NORMAL);
		}
	}

	@Override
	public void m_213897_(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
		// The lookup runs on every tick, so when the id is not registered the fire still clears
		// instead of failing.
		Block burntTallGrass = BuiltInRegistries.f_256975_.m_6612_(BURNT_TALL_GRASS_ID).orElse(Blocks.f_50016_);
		world.m_7731_(pos, burntTallGrass.m_49966_(), 3);
	}

	@Override
	public void m_7892_(BlockState state, Level world, BlockPos pos, Entity entity) {
		if (!world.f_46443_) {
			if (!entity.m_5825_())
				entity.m_20254_(2);
		}
	}

	@Override
	public void m_214162_(BlockState state, Level world, BlockPos pos, RandomSource random) {
		// x and z fall within 0.3 of the centre and y within the lower 0.6 of the block. Both
		// particles share this point, and the second rises at 0.02 against the first's 0.01.
		double x = pos.m_123341_() + 0.5 + (random.m_188500_() - 0.5) * 0.6;
		double y = pos.m_123342_() + random.m_188500_() * 0.6;
		double z = pos.m_123343_() + 0.5 + (random.m_188500_() - 0.5) * 0.6;
		world.m_7106_(ParticleTypes.f_123762_, x, y, z, 0, 0.01, 0);
		world.m_7106_(ParticleTypes.f_123744_, x, y, z, 0, 0.02, 0);
	}
}
