package net.belvilia.burntadditions.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.belvilia.burnt.procedures.WindAngleXProcedure;
import net.belvilia.burnt.procedures.WindAngleZProcedure;
import net.belvilia.burntadditions.init.BurntAdditionsParticles;
import net.belvilia.burntadditions.procedures.SulphurSpawnStructureProcedure;

public class SulphurOreBlock extends Block {
	// Maximum number of water blocks checked above the sulphurspring body.
	private static final int SPRING_DEPTH = 3;
	// Ticks between scheduled spring updates.
	private static final int HEAL_INTERVAL = 40;

	public SulphurOreBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		if (!world.f_46443_)
			world.m_186460_(pos, this, HEAL_INTERVAL);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		// Runs on every scheduled tick before effects are cleared, and again on each neighbour
		// change.
		SulphurSpawnStructureProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		// Clear all status effects from non-spectator players in the water column of the
		// spring body.
		for (int dy = 1; dy <= SPRING_DEPTH; dy++) {
			BlockPos springPos = pos.m_6630_(dy);
			// Stop the moment we hit a non-water block — the column above isn't part of
			// the spring below it.
			if (!world.m_8055_(springPos).m_60713_(Blocks.f_49990_))
				break;
			// The box is centred on the block, with full sizes 3 by 2 by 3, which is half-extents
			// of 1.5, 1 and 1.5.
			AABB healBox = AABB.m_165882_(Vec3.m_82512_(springPos), 3, 2, 3);
			for (Player player : world.m_6443_(Player.class, healBox, e -> !e.m_5833_())) {
				player.m_21219_();
			}
		}
		// Always reschedules, even when there is no water above.
		world.m_186460_(pos, this, HEAL_INTERVAL);
	}

	@Override
	public void m_141947_(Level world, BlockPos pos, BlockState blockstate, Entity entity) {
		super.m_141947_(world, pos, blockstate, entity);
		// Living entities standing on the ore under water lose their status effects.
		if (!world.f_46443_ && world.m_8055_(pos.m_7494_()).m_60713_(Blocks.f_49990_)
				&& entity instanceof LivingEntity living) {
			living.m_21219_();
		}
	}

	@Override
	public void m_214162_(BlockState blockstate, Level world, BlockPos pos, RandomSource random) {
		super.m_214162_(blockstate, world, pos, random);
		// Only render the effect when water sits directly above the ore.
		if (!world.m_8055_(pos.m_7494_()).m_60713_(Blocks.f_49990_))
			return;
		double x = pos.m_123341_(), y = pos.m_123342_(), z = pos.m_123343_();
		// Count how many water blocks are stacked above the sulphurspring body and place
		// the plume just above the topmost water.
		int waterColumnAbove = 0;
		for (int dy = 1; dy <= SPRING_DEPTH; dy++) {
			if (world.m_8055_(pos.m_6630_(dy)).m_60713_(Blocks.f_49990_))
				waterColumnAbove = dy;
			else
				break;
		}
		// Tiny geyser at the lip of the basin so the surface sees wisps rising.
		world.m_7106_(ParticleTypes.f_123774_, x + 0.5, y + 1, z + 0.5, 0, 0.6, 0);
		// Two or more water blocks of cover means we're submerged — only the bubble
		// geyser stays.
		if (waterColumnAbove >= 2)
			return;
		// With no water above, the plume starts 1 block up; with one water block, it starts 2
		// blocks up.
		double plumeY = y + waterColumnAbove + 1;
		// Wind drift scaled down by 0.6.
		double windX = (WindAngleXProcedure.execute(world) / 25.0) * 0.6;
		double windZ = (WindAngleZProcedure.execute(world) / 25.0) * 0.6;
		// Roughly 30% of animate ticks emit steam.
		if (random.m_188501_() <= 0.3f)
			world.m_7106_(BurntAdditionsParticles.GEYSER_STEAM, x + 0.5, plumeY, z + 0.5, windX, 0.2, windZ);
	}

	@Override
	public void m_6861_(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock,
			BlockPos fromPos, boolean moving) {
		super.m_6861_(blockstate, world, pos, neighborBlock, fromPos, moving);
		if (world.f_46443_)
			return;
		SulphurSpawnStructureProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}
}
