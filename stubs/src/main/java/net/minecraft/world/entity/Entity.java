// Stand-in for Minecraft's Entity (net.minecraft.world.entity).
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SyncedDataHolder;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.AttachmentType;

public abstract class Entity implements SyncedDataHolder {
    private final Level level;
    private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();

    protected Entity(Level level) {
        this.level = level;
    }

    public Level level() {
        return level;
    }

    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    private EntityType<?> type;
    private int id = ENTITY_COUNTER.incrementAndGet();
    protected UUID uuid = UUID.randomUUID();
    public int tickCount;
    public float fallDistance;
    private Vec3 position = Vec3.ZERO;
    public double xo;
    public double yo;
    public double zo;
    public double xOld;
    public double yOld;
    public double zOld;
    private float yRot;
    private float xRot;
    public float yRotO;
    public float xRotO;
    private Vec3 deltaMovement = Vec3.ZERO;
    private AABB bb = new AABB(0, 0, 0, 0, 0, 0);
    protected boolean onGround;
    public boolean horizontalCollision;
    public boolean verticalCollision;
    public boolean hurtMarked;
    private boolean invisible;
    private boolean noGravity;
    private RemovalReason removalReason;
    protected final SynchedEntityData entityData;

    {
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this);
        defineSynchedData(builder);
        entityData = builder.build();
    }

    public Entity(EntityType<?> entityType, Level level) {
        this.level = level;
        this.type = entityType;
        setPos(0.0, 0.0, 0.0);
    }

    protected abstract void defineSynchedData(SynchedEntityData.Builder builder);

    protected abstract void readAdditionalSaveData(CompoundTag tag);

    protected abstract void addAdditionalSaveData(CompoundTag tag);

    @Override
    public void onSyncedDataUpdated(EntityDataAccessor<?> accessor) {
    }

    public EntityType<?> getType() {
        return type;
    }

    public SynchedEntityData getEntityData() {
        return entityData;
    }

    public int getId() {
        return id;
    }

    public UUID getUUID() {
        return uuid;
    }

    public void setUUID(UUID uuid) {
        this.uuid = uuid;
    }

    public Vec3 position() {
        return position;
    }

    public double getX() {
        return position.x;
    }

    public double getY() {
        return position.y;
    }

    public double getZ() {
        return position.z;
    }

    public void setPos(double x, double y, double z) {
        this.position = new Vec3(x, y, z);
        this.bb = type == null ? new AABB(x, y, z, x, y, z) : type.getDimensions().makeBoundingBox(position);
    }

    public void setPos(Vec3 pos) {
        setPos(pos.x, pos.y, pos.z);
    }

    public void teleportTo(double x, double y, double z) {
        setPos(x, y, z);
    }

    public void moveTo(double x, double y, double z, float yRot, float xRot) {
        setPos(x, y, z);
        setYRot(yRot);
        setXRot(xRot);
        setOldPosAndRot();
    }

    public void setOldPosAndRot() {
        xo = xOld = getX();
        yo = yOld = getY();
        zo = zOld = getZ();
        yRotO = yRot;
        xRotO = xRot;
    }

    /** The position between the previous tick's and this tick's. */
    public Vec3 getPosition(float partialTick) {
        return new Vec3(Mth.lerp(partialTick, xo, getX()), Mth.lerp(partialTick, yo, getY()), Mth.lerp(partialTick, zo, getZ()));
    }

    public float getYRot() {
        return yRot;
    }

    public void setYRot(float yRot) {
        this.yRot = yRot;
    }

    public float getXRot() {
        return xRot;
    }

    public void setXRot(float xRot) {
        this.xRot = xRot;
    }

    /** The unit vector the entity looks along (yaw 0 = south, pitch positive = down). */
    public Vec3 getLookAngle() {
        float pitch = xRot * (float) (Math.PI / 180.0);
        float yaw = -yRot * (float) (Math.PI / 180.0);
        double horizontal = Math.cos(pitch);
        return new Vec3(Math.sin(yaw) * horizontal, -Math.sin(pitch), Math.cos(yaw) * horizontal);
    }

    public Direction getDirection() {
        return Direction.fromYRot(yRot);
    }

    public AABB getBoundingBox() {
        return bb;
    }

    public float getBbWidth() {
        return type == null ? 0.0F : type.getWidth();
    }

    public float getBbHeight() {
        return type == null ? 0.0F : type.getHeight();
    }

    public Vec3 getDeltaMovement() {
        return deltaMovement;
    }

    public void setDeltaMovement(Vec3 deltaMovement) {
        this.deltaMovement = deltaMovement;
    }

    public void setDeltaMovement(double x, double y, double z) {
        setDeltaMovement(new Vec3(x, y, z));
    }

    public boolean isInvisible() {
        return invisible;
    }

    public void setInvisible(boolean invisible) {
        this.invisible = invisible;
    }

    public boolean isNoGravity() {
        return noGravity;
    }

    public void setNoGravity(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public boolean onGround() {
        return onGround;
    }

    public void setOnGround(boolean onGround) {
        this.onGround = onGround;
    }

    public double distanceToSqr(double x, double y, double z) {
        return position.distanceToSqr(x, y, z);
    }

    public void tick() {
        baseTick();
    }

    public void baseTick() {
    }

    /** Moves by the given amount, stopped by the collision shapes of the blocks in the way. */
    public void move(MoverType type, Vec3 movement) {
        List<AABB> obstacles = new ArrayList<>();
        AABB swept = bb.expandTowards(movement).inflate(1.0E-7);
        for (int x = Mth.floor(swept.minX); x <= Mth.floor(swept.maxX); x++) {
            for (int y = Mth.floor(swept.minY) - 1; y <= Mth.floor(swept.maxY); y++) {
                for (int z = Mth.floor(swept.minZ); z <= Mth.floor(swept.maxZ); z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    for (AABB box : level.getBlockState(pos).getCollisionShape(level, pos).toAabbs()) {
                        obstacles.add(box.move(pos));
                    }
                }
            }
        }
        AABB moved = bb;
        double dy = clip(obstacles, moved, Direction.Axis.Y, movement.y);
        moved = moved.move(0, dy, 0);
        double dx = clip(obstacles, moved, Direction.Axis.X, movement.x);
        moved = moved.move(dx, 0, 0);
        double dz = clip(obstacles, moved, Direction.Axis.Z, movement.z);
        setPos(getX() + dx, getY() + dy, getZ() + dz);
        horizontalCollision = dx != movement.x || dz != movement.z;
        verticalCollision = dy != movement.y;
        onGround = verticalCollision && movement.y < 0.0;
        Vec3 velocity = getDeltaMovement();
        setDeltaMovement(dx != movement.x ? 0.0 : velocity.x, verticalCollision ? 0.0 : velocity.y,
                dz != movement.z ? 0.0 : velocity.z);
    }

    private static double clip(List<AABB> obstacles, AABB box, Direction.Axis axis, double offset) {
        for (AABB o : obstacles) {
            boolean overlapX = box.maxX > o.minX && box.minX < o.maxX;
            boolean overlapY = box.maxY > o.minY && box.minY < o.maxY;
            boolean overlapZ = box.maxZ > o.minZ && box.minZ < o.maxZ;
            switch (axis) {
                case X -> {
                    if (overlapY && overlapZ) {
                        offset = offset > 0 && box.maxX <= o.minX ? Math.min(offset, o.minX - box.maxX)
                                : offset < 0 && box.minX >= o.maxX ? Math.max(offset, o.maxX - box.minX) : offset;
                    }
                }
                case Y -> {
                    if (overlapX && overlapZ) {
                        offset = offset > 0 && box.maxY <= o.minY ? Math.min(offset, o.minY - box.maxY)
                                : offset < 0 && box.minY >= o.maxY ? Math.max(offset, o.maxY - box.minY) : offset;
                    }
                }
                case Z -> {
                    if (overlapX && overlapY) {
                        offset = offset > 0 && box.maxZ <= o.minZ ? Math.min(offset, o.minZ - box.maxZ)
                                : offset < 0 && box.minZ >= o.maxZ ? Math.max(offset, o.maxZ - box.minZ) : offset;
                    }
                }
            }
        }
        return offset;
    }

    public InteractionResult interact(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    public boolean isPickable() {
        return false;
    }

    public boolean isAttackable() {
        return true;
    }

    /** Chat and system messages to this entity; only players keep them. */
    public void sendSystemMessage(Component message) {
    }

    public boolean isRemoved() {
        return removalReason != null;
    }

    public RemovalReason getRemovalReason() {
        return removalReason;
    }

    public void remove(RemovalReason reason) {
        setRemoved(reason);
    }

    public void setRemoved(RemovalReason reason) {
        if (removalReason == null) {
            removalReason = reason;
        }
    }

    public void discard() {
        remove(RemovalReason.DISCARDED);
    }

    public CompoundTag saveWithoutId(CompoundTag tag) {
        tag.put("Pos", vector(position));
        tag.put("Motion", vector(deltaMovement));
        tag.putUUID("UUID", uuid);
        tag.putBoolean("NoGravity", noGravity);
        tag.putBoolean("Invisible", invisible);
        addAdditionalSaveData(tag);
        return tag;
    }

    public void load(CompoundTag tag) {
        CompoundTag pos = tag.getCompound("Pos");
        setPos(pos.getDouble("X"), pos.getDouble("Y"), pos.getDouble("Z"));
        CompoundTag motion = tag.getCompound("Motion");
        setDeltaMovement(motion.getDouble("X"), motion.getDouble("Y"), motion.getDouble("Z"));
        if (tag.hasUUID("UUID")) {
            uuid = tag.getUUID("UUID");
        }
        noGravity = tag.getBoolean("NoGravity");
        invisible = tag.getBoolean("Invisible");
        readAdditionalSaveData(tag);
    }

    private static CompoundTag vector(Vec3 v) {
        CompoundTag tag = new CompoundTag();
        tag.putDouble("X", v.x);
        tag.putDouble("Y", v.y);
        tag.putDouble("Z", v.z);
        return tag;
    }

    public enum RemovalReason {
        KILLED,
        DISCARDED,
        UNLOADED_TO_CHUNK,
        UNLOADED_WITH_PLAYER,
        CHANGED_DIMENSION
    }

    /** NeoForge's data attachment: the holder's value, made from the type's default on first read. */
    @SuppressWarnings("unchecked")
    public <T> T getData(AttachmentType<T> type) {
        return (T) attachments.computeIfAbsent(type, AttachmentType::createDefault);
    }
}
