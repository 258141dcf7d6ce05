// Stand-in for Minecraft's AbstractHurtingProjectile (net.minecraft.world.entity.projectile): a fireball-like projectile flying straight on.
package net.minecraft.world.entity.projectile;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractHurtingProjectile extends Projectile {
    protected AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, Level level) {
        super(type, level);
    }

    protected AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, double x, double y, double z, Vec3 movement,
            Level level) {
        this(type, level);
        setPos(x, y, z);
        setDeltaMovement(movement);
    }

    protected AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, LivingEntity owner, Vec3 movement,
            Level level) {
        this(type, owner.getX(), owner.getY(), owner.getZ(), movement, level);
        setOwner(owner);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    /** Flies straight with drag; a hit calls onHit. */
    @Override
    public void tick() {
        super.tick();
        HitResult hit = findHit(getDeltaMovement());
        if (hit != null) {
            onHit(hit);
        }
        if (!isRemoved()) {
            // Flies through to where the hit test looked: it does not collide (the hit test finds what it meets).
            Vec3 movement = getDeltaMovement();
            setPos(getX() + movement.x, getY() + movement.y, getZ() + movement.z);
            // Unlike the game, no acceleration is added each tick, so the motion only slows.
            setDeltaMovement(getDeltaMovement().scale(isInWater() ? 0.8 : 0.95));
        }
    }
}
