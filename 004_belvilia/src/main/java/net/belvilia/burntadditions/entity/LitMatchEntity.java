/*
 * A thrown match projectile. Each tick it is removed if its block position holds any fluid;
 * otherwise it flies on and, on the server, leaves a particle trail. When it hits a block on the
 * server, it discards itself and reacts to what it struck. A sulphur trail gets its shape state
 * raised by 5, tar fluid becomes flaming tar, and otherwise an air cell on the struck face gets a
 * vanilla block.
 */
package net.belvilia.burntadditions.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.belvilia.burnt.init.BurntModParticleTypes;
import net.belvilia.burntadditions.block.SulphurTrailBlock;
import net.belvilia.burntadditions.init.BurntAdditionsBlocks;
import net.belvilia.burntadditions.init.BurntAdditionsItems;

public class LitMatchEntity extends ThrowableItemProjectile {

	public LitMatchEntity(EntityType<? extends LitMatchEntity> type, Level world) {
		super(type, world);
	}

	public LitMatchEntity(EntityType<? extends LitMatchEntity> type, Level world, LivingEntity entity) {
		super(type, entity, world);
	}

	@Override
	protected Item m_7881_() {
		return BurntAdditionsItems.MATCH;
	}

	@Override
	public void m_8119_() {
		// Any fluid puts the match out.
		if (!this.m_9236_().m_6425_(this.m_20183_()).m_76178_()) {
			// The fluid check runs before the parent tick, so a match in fluid never moves or
			// collides on that tick.
			this.m_146870_();
			return;
		}
		super.m_8119_();
		
		// Fire particle trail every third tick.
		if (this.f_19797_ % 3 == 0 && this.m_9236_() instanceof ServerLevel sl)
			sl.m_8767_(BurntModParticleTypes.FIRE_PARTICLE,
					this.m_20185_(), this.m_20186_() + 0.1, this.m_20189_(), 1,
					0.03, 0.03, 0.03, 0.01);
	}

	@Override
	protected void m_8060_(BlockHitResult hit) {
		super.m_8060_(hit);

		// The client returns here, so only the server discards the match and changes blocks.
		if (!(this.m_9236_() instanceof ServerLevel sl)) return;
		this.m_146870_();

		BlockPos hitPos = hit.m_82425_();
		// The neighbour across the struck face: hitting the top face of a block at y=64 gives the
		// cell at y=65.
		BlockPos spawnPos = hitPos.m_121945_(hit.m_82434_());
		BlockState hitState = sl.m_8055_(hitPos);
		BlockState spawnState = sl.m_8055_(spawnPos);
		
		if (hitState.m_60734_() == BurntAdditionsBlocks.SULPHUR_TRAIL) {
			// Sulphur trail: shift a shape state below 5 up by 5 to ignite it.
			int state = hitState.m_61143_(SulphurTrailBlock.SHAPE_STATE);
			// For example, 2 becomes 7. States of 5 or more are left as they are, so the match
			// just disappears.
			if (state < 5) {
				sl.m_7731_(hitPos, hitState.m_61124_(SulphurTrailBlock.SHAPE_STATE, state + 5), 3);
			}
			return;
			
		} else if (hitState.m_60734_() == BurntAdditionsBlocks.TAR_FLUID) {
			// Tar_fluid block -> turns to flaming_tar_fluid block.
			sl.m_7731_(hitPos, BurntAdditionsBlocks.FLAMING_TAR_FLUID.m_49966_(), 3);
			// The last branch writes only when the neighbour cell is air, so no existing block is
			// replaced.
			return;
		} else if (spawnState.m_60795_()) sl.m_7731_(spawnPos, Blocks.f_50083_.m_49966_(), 3);
	}
}
