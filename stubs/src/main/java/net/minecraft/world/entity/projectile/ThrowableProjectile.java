// Stand-in for Minecraft's ThrowableProjectile (net.minecraft.world.entity.projectile): a thrown thing that falls and hits.
package net.minecraft.world.entity.projectile;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableProjectile extends Projectile {
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) {
        super(type, level);
    }

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, double x, double y, double z, Level level) {
        this(type, level);
        setPos(x, y, z);
    }

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity owner, Level level) {
        this(type, owner.getX(), owner.getEyeY() - 0.1, owner.getZ(), level);
        setOwner(owner);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    /** How fast the thrown thing falls each tick (the 1.20 form, which thrown entities override). */
    protected float getGravity() {
        return 0.03F;
    }

    /** Flies along its motion with drag and gravity; a hit calls onHit. */
    @Override
    public void tick() {
        super.tick();
        HitResult hit = findHit(getDeltaMovement());
        if (hit != null) {
            onHit(hit);
        }
        if (isRemoved()) {
            return;
        }
        move(MoverType.SELF, getDeltaMovement());
        Vec3 v = getDeltaMovement().scale(isInWater() ? 0.8 : 0.99);
        setDeltaMovement(isNoGravity() ? v : v.add(0.0, -getGravity(), 0.0));
    }
}
