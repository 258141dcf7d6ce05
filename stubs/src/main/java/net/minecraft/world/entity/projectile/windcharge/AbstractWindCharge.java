// Stand-in for Minecraft's AbstractWindCharge (net.minecraft.world.entity.projectile.windcharge): a gust that bursts where it hits.
package net.minecraft.world.entity.projectile.windcharge;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractWindCharge extends AbstractHurtingProjectile {
    protected AbstractWindCharge(EntityType<? extends AbstractWindCharge> type, Level level) {
        super(type, level);
    }

    /** Pushes the entities near the burst away from it. */
    protected void explode(Vec3 pos) {
        // A fixed push of each entity within 2.4 blocks, whereas Minecraft runs a wind burst
        // explosion whose knockback falls off with distance and which can toggle blocks like
        // doors.
        for (Entity entity : level().getEntitiesOfClass(Entity.class, getBoundingBox().inflate(2.4), e -> e != this)) {
            Vec3 away = entity.position().subtract(pos);
            if (away.lengthSqr() > 1.0E-7) {
                entity.push(away.normalize().x, 0.5, away.normalize().z);
            }
        }
    }

    @Override
    protected void onHitEntity(EntityHitResult result) {
        if (!level().isClientSide()) {
            explode(position());
            discard();
        }
    }

    @Override
    protected void onHitBlock(BlockHitResult result) {
        super.onHitBlock(result);
        if (!level().isClientSide()) {
            explode(result.getLocation());
            discard();
        }
    }
}
