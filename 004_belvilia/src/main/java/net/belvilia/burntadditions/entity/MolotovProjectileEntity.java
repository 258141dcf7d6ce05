/*
 * Thrown molotov that, when it strikes a block on the server, spawns a roughly round cluster of
 * tar splash entities around the impact point, plays a splash sound and removes itself. The
 * block-hit handler is the only place it acts, and HR and VR bound the nested loops that choose
 * the splash positions.
 */
package net.belvilia.burntadditions.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.belvilia.burntadditions.init.BurntAdditionsEntities;
import net.belvilia.burntadditions.init.BurntAdditionsItems;

public class MolotovProjectileEntity extends ThrowableItemProjectile {

    // Horizontal and vertical radius of the tar splash (in blocks)
    private static final int HR = 2;
    private static final int VR = 2;

    public MolotovProjectileEntity(EntityType<? extends MolotovProjectileEntity> type, Level world) {
        super(type, world);
    }

    protected Item m_7881_() {
        return BurntAdditionsItems.MOLOTOV;
    }

    @Override
    protected void m_8060_(BlockHitResult hit) {
        super.m_8060_(hit);

        // On the client the method returns here after the base handling, so the splashes, the
        // sound and the removal happen only on the server.
        if (!(this.m_9236_() instanceof ServerLevel serverWorld)) return;

        double x = hit.m_82450_().f_82479_;
        double y = hit.m_82450_().f_82480_;
        double z = hit.m_82450_().f_82481_;

        // Spawn tar splashes at each position in the spherical volume
        for (int i = 0; i < VR; i++) {
            for (int xi = -HR; xi <= HR; xi++) {
                for (int zi = -HR; zi <= HR; zi++) {
                    // Turn it into a sphere instead of a square by only
                    // spawning at positions within the radius distance
                    double distSq = (xi * xi + zi * zi) / 4.0 + (i * i) / 4.0;
                    if (distSq > 1.0) continue;
                    BurntAdditionsEntities.TAR_SPLASH.m_262496_(
                            serverWorld, BlockPos.m_274561_(x + xi, y + i, z + zi),
                            MobSpawnType.MOB_SUMMONED);
                }
            }
        }

        // Splash sound
        serverWorld.m_5594_(null,
                BlockPos.m_274561_(x, y, z),
                SoundEvents.f_12436_,
                SoundSource.NEUTRAL, 1.0f, 1.0f);
        this.m_146870_();
    }
}
