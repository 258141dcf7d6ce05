// Stand-in for Minecraft's Projectile (net.minecraft.world.entity.projectile): a thrown or shot entity with an owner that hits things.
package net.minecraft.world.entity.projectile;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public abstract class Projectile extends Entity {
    @Nullable
    private UUID ownerUUID;
    @Nullable
    private Entity cachedOwner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public void setOwner(@Nullable Entity owner) {
        cachedOwner = owner;
        ownerUUID = owner == null ? null : owner.getUUID();
    }

    @Nullable
    public Entity getOwner() {
        return cachedOwner;
    }

    /** Sets the motion along the direction at the speed, spread by the inaccuracy. */
    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 v = new Vec3(x, y, z).normalize().add(random.nextGaussian() * 0.0075 * inaccuracy,
                random.nextGaussian() * 0.0075 * inaccuracy, random.nextGaussian() * 0.0075 * inaccuracy).scale(velocity);
        setDeltaMovement(v);
        double horizontal = Math.sqrt(v.x * v.x + v.z * v.z);
        setYRot((float) (Math.atan2(v.x, v.z) * (180.0 / Math.PI)));
        setXRot((float) (Math.atan2(v.y, horizontal) * (180.0 / Math.PI)));
    }

    /** Shoots along the shooter's look, adding the shooter's own motion. */
    public void shootFromRotation(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        float f = -(float) Math.sin(yRot * (Math.PI / 180.0)) * (float) Math.cos(xRot * (Math.PI / 180.0));
        float g = -(float) Math.sin((xRot + roll) * (Math.PI / 180.0));
        float h = (float) Math.cos(yRot * (Math.PI / 180.0)) * (float) Math.cos(xRot * (Math.PI / 180.0));
        shoot(f, g, h, velocity, inaccuracy);
        Vec3 shooterMotion = shooter.getDeltaMovement();
        setDeltaMovement(getDeltaMovement().add(shooterMotion.x, shooter.onGround() ? 0.0 : shooterMotion.y, shooterMotion.z));
    }

    /** What the move from here along the motion hits first: an entity in the way or a solid block; null if nothing. */
    @Nullable
    protected HitResult findHit(Vec3 motion) {
        Vec3 from = position();
        AABB swept = getBoundingBox().expandTowards(motion).inflate(1.0);
        java.util.List<Entity> candidates = level().getEntitiesOfClass(Entity.class, swept, this::canHitEntity);
        int steps = Math.max(1, (int) Math.ceil(motion.length() * 4.0));
        for (int i = 1; i <= steps; i++) {
            Vec3 at = from.add(motion.scale((double) i / steps));
            AABB point = new AABB(at.x - 0.05, at.y - 0.05, at.z - 0.05, at.x + 0.05, at.y + 0.05, at.z + 0.05);
            for (Entity entity : candidates) {
                if (entity.getBoundingBox().inflate(0.3).intersects(point)) {
                    return new EntityHitResult(entity, at);
                }
            }
            BlockPos pos = BlockPos.containing(at.x, at.y, at.z);
            if (!level().getBlockState(pos).getCollisionShape(level(), pos).isEmpty()) {
                return new BlockHitResult(at, faceAgainst(motion), pos, false);
            }
        }
        return null;
    }

    /** The face of a block that a move along the motion runs into. */
    private static net.minecraft.core.Direction faceAgainst(Vec3 motion) {
        double ax = Math.abs(motion.x);
        double ay = Math.abs(motion.y);
        double az = Math.abs(motion.z);
        if (ay >= ax && ay >= az) {
            return motion.y > 0 ? net.minecraft.core.Direction.DOWN : net.minecraft.core.Direction.UP;
        }
        if (ax >= az) {
            return motion.x > 0 ? net.minecraft.core.Direction.WEST : net.minecraft.core.Direction.EAST;
        }
        return motion.z > 0 ? net.minecraft.core.Direction.NORTH : net.minecraft.core.Direction.SOUTH;
    }

    protected boolean canHitEntity(Entity target) {
        return target != this && target.isAlive() && target != cachedOwner && !target.isSpectator();
    }

    protected void onHit(HitResult result) {
        if (result.getType() == HitResult.Type.ENTITY) {
            onHitEntity((EntityHitResult) result);
        } else if (result.getType() == HitResult.Type.BLOCK) {
            onHitBlock((BlockHitResult) result);
        }
    }

    protected void onHitEntity(EntityHitResult result) {
    }

    /** The block that was hit hears of it (its onProjectileHit), as in the game. */
    protected void onHitBlock(BlockHitResult result) {
        net.minecraft.world.level.block.state.BlockState state = level().getBlockState(result.getBlockPos());
        state.onProjectileHit(level(), state, result, this);
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        if (ownerUUID != null) {
            tag.putUUID("Owner", ownerUUID);
        }
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        if (tag.hasUUID("Owner")) {
            ownerUUID = tag.getUUID("Owner");
        }
    }
}
