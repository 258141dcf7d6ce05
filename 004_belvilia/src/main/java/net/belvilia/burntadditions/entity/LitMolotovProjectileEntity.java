/*
 * A thrown molotov that emits particles while in flight. When it hits a block on the server, it
 * spawns molotov tar entities in a rounded patch around the exact impact point, then discards
 * itself.
 */
package net.belvilia.burntadditions.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.belvilia.burntadditions.init.BurntAdditionsEntities;
import net.belvilia.burntadditions.init.BurntAdditionsItems;

public class LitMolotovProjectileEntity extends ThrowableItemProjectile {

	// Tar spread radius on impact (HR horizontal, VR vertical).
	private static final int HR = 3;
	/**
	 * Both radii bound the loops and scale the ellipsoid test, so changing either one resizes the
	 * patch.
	 */
	private static final int VR = 3;

	public LitMolotovProjectileEntity(EntityType<? extends LitMolotovProjectileEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected Item m_7881_() {
		return BurntAdditionsItems.LIT_MOLOTOV;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		
		// Particle trail while in flight.
		if (this.m_9236_() instanceof ServerLevel sl && !this.m_213877_()) {
			// The removed check stops a particle burst from appearing on the tick the projectile
			// was discarded.
			sl.m_8767_(ParticleTypes.f_123744_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 3, 0, 0, 0, 0.1);
		}
	}

	@Override
	protected void m_8060_(BlockHitResult hit) {
		super.m_8060_(hit);
		if (this.m_9236_() instanceof ServerLevel sl) {
			// The exact hit point is used, not the block position; each offset point is floored
			// back to a block when the tar is placed.
			double x = hit.m_82450_().f_82479_;
			double y = hit.m_82450_().f_82480_;
			double z = hit.m_82450_().f_82481_;
			// Spawn molotov tar in the upper half of an ellipsoid around the impact point.
			for (int vl = 0; vl < VR; vl++)
				for (int xl = -HR; xl <= HR; xl++)
					for (int zl = -HR; zl <= HR; zl++) {
						// Normalised ellipsoid distance with radius 3. At xl=3, zl=3 the value is
						// 2.0, so that corner is skipped; at xl=3, zl=0, vl=0 it is exactly 1.0
						// and kept. vl runs only 0..2, so tar spawns at the impact layer and the
						// two layers above.
						double dist = (((xl * xl) + (zl * zl)) / ((double) (HR * HR)))
								+ (((vl * vl) / ((double) (VR * VR))));
						if (dist <= 1.0)
							BurntAdditionsEntities.MOLOTOV_TAR.m_262496_(sl,
									BlockPos.m_274561_(x + xl, y + vl, z + zl), MobSpawnType.MOB_SUMMONED);
					}
			// Discarding happens only on the server, after all tar has been spawned.
			this.m_146870_();
		}
	}
}
