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
import net.minecraft.util.RandomSource;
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

    /**
     * Minecraft has no constructor without an EntityType; with the type null, the box stays a
     * point at the origin, size and eye height read 0 and fireImmune is false.
     */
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
    /** Moves through blocks without colliding. */
    public boolean noPhysics;
    private boolean invisible;
    private boolean noGravity;
    private RemovalReason removalReason;
    protected final SynchedEntityData entityData;

    {
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this);
        defineSynchedData(builder);
        entityData = builder.build();
        defineSynchedData(); // added by entity: the 1.20 form defines on the built data
    }

    public Entity(EntityType<?> entityType, Level level) {
        this.level = level;
        this.type = entityType;
        setPos(0.0, 0.0, 0.0);
    }

    /** Entities define their synced data here (1.21); entities written for 1.20 use {@link #defineSynchedData()} and leave this empty. */
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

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
        // The box uses the type's fixed size, so neither pose nor an overridden getDimensions
        // changes it; Minecraft builds it from getDimensions(pose).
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
        updateFireAndWater(); // added by entity
    }

    /** Moves by the given amount, stopped by the collision shapes of the blocks in the way. */
    public void move(MoverType type, Vec3 movement) {
        // Simpler than Minecraft: no step-up, no entity or world-border collisions, always Y then
        // X then Z (Minecraft takes the larger horizontal move first), and checkFallDamage is
        // never called.
        if (noPhysics) {
            setPos(getX() + movement.x, getY() + movement.y, getZ() + movement.z);
            return;
        }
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
        // Vertical speed is simply zeroed on any vertical hit, whereas Minecraft lets the
        // landed-on block decide, so slime and beds bounce.
        setDeltaMovement(dx != movement.x ? 0.0 : velocity.x, verticalCollision ? 0.0 : velocity.y,
                dz != movement.z ? 0.0 : velocity.z);
        if (onGround) { // added by entity: the block walked on and the blocks the entity is in
            BlockPos below = getOnPos();
            level.getBlockState(below).getBlock().stepOn(level, below, level.getBlockState(below), this);
        }
        checkInsideBlocks();
    }

    /** Tells each block the entity's box is in that the entity is inside it (fire burns, cobwebs slow...). */
    protected void checkInsideBlocks() {
        AABB box = getBoundingBox().inflate(-1.0E-7);
        for (int x = Mth.floor(box.minX); x <= Mth.floor(box.maxX); x++) {
            for (int y = Mth.floor(box.minY); y <= Mth.floor(box.maxY); y++) {
                for (int z = Mth.floor(box.minZ); z <= Mth.floor(box.maxZ); z++) {
                    if (isRemoved()) {
                        return;
                    }
                    BlockPos pos = new BlockPos(x, y, z);
                    level.getBlockState(pos).entityInside(level, pos, this);
                }
            }
        }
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
        // Only the first reason sticks and nothing else happens; Minecraft's setRemoved also drops
        // passengers and tells the level to remove the entity.
        if (removalReason == null) {
            removalReason = reason;
        }
    }

    public void discard() {
        remove(RemovalReason.DISCARDED);
    }

    public CompoundTag saveWithoutId(CompoundTag tag) {
        // Pos and Motion go out as X/Y/Z compounds, with no Rotation, FallDistance, OnGround,
        // Invulnerable or Silent; Minecraft writes three-double lists.
        tag.put("Pos", vector(position));
        tag.put("Motion", vector(deltaMovement));
        tag.putUUID("UUID", uuid);
        tag.putBoolean("NoGravity", noGravity);
        tag.putBoolean("Invisible", invisible);
        // Fire and Air are written as ints, whereas Minecraft writes them as shorts.
        tag.putInt("Fire", remainingFireTicks); // added by entity
        tag.putInt("Air", airSupply);
        if (!tags.isEmpty()) {
            net.minecraft.nbt.ListTag list = new net.minecraft.nbt.ListTag();
            tags.forEach(t -> list.add(net.minecraft.nbt.StringTag.valueOf(t)));
            tag.put("Tags", list);
        }
        if (!persistentData.isEmpty()) {
            tag.put("ForgeData", persistentData.copy());
        }
        addAdditionalSaveData(tag);
        return tag;
    }

    /**
     * Neither FallDistance, OnGround, Invulnerable, Silent nor a custom name is read, though
     * Minecraft's load restores them all.
     */
    public void load(CompoundTag tag) {
        if (tag.get("Pos") instanceof net.minecraft.nbt.ListTag pos) { // added by entity: the game's list form
            setPos(pos.getDouble(0), pos.getDouble(1), pos.getDouble(2));
        } else {
            CompoundTag pos = tag.getCompound("Pos");
            setPos(pos.getDouble("X"), pos.getDouble("Y"), pos.getDouble("Z"));
        }
        if (tag.get("Motion") instanceof net.minecraft.nbt.ListTag motion) {
            setDeltaMovement(motion.getDouble(0), motion.getDouble(1), motion.getDouble(2));
        } else {
            CompoundTag motion = tag.getCompound("Motion");
            setDeltaMovement(motion.getDouble("X"), motion.getDouble("Y"), motion.getDouble("Z"));
        }
        if (tag.get("Rotation") instanceof net.minecraft.nbt.ListTag rotation && rotation.size() == 2) {
            setYRot(rotation.getFloat(0));
            setXRot(rotation.getFloat(1));
        }
        if (tag.get("Tags") instanceof net.minecraft.nbt.ListTag list) {
            tags.clear();
            for (int i = 0; i < list.size(); i++) {
                tags.add(list.getString(i));
            }
        }
        if (tag.hasUUID("UUID")) {
            uuid = tag.getUUID("UUID");
        }
        noGravity = tag.getBoolean("NoGravity");
        invisible = tag.getBoolean("Invisible");
        remainingFireTicks = tag.getInt("Fire"); // added by entity
        if (tag.contains("Air")) {
            airSupply = tag.getInt("Air");
        }
        CompoundTag forgeData = tag.getCompound("ForgeData");
        for (String key : forgeData.getAllKeys()) {
            persistentData.put(key, forgeData.get(key));
        }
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
        // Attachments live only in this map and are never saved or loaded, whereas NeoForge writes
        // serializable ones with the entity.
        return (T) attachments.computeIfAbsent(type, AttachmentType::createDefault);
    }

    // added by entity: fire, air, eyes, tags, damage and the other hooks 004 calls and overrides
    private final CompoundTag persistentData = new CompoundTag();
    private final java.util.Set<String> tags = new java.util.HashSet<>();
    protected final RandomSource random = RandomSource.create();
    private int remainingFireTicks;
    private int airSupply = getMaxAirSupply();
    private boolean invulnerable;
    protected boolean wasTouchingWater;
    private boolean shiftKeyDown;
    private Pose pose = Pose.STANDING;

    /** Forge: the entity's own data that mods keep in it (saved with it). */
    public CompoundTag getPersistentData() {
        return persistentData;
    }

    public java.util.Set<String> getTags() {
        return tags;
    }

    public boolean addTag(String tag) {
        return tags.add(tag);
    }

    public boolean removeTag(String tag) {
        return tags.remove(tag);
    }

    public RandomSource getRandom() {
        return random;
    }

    public BlockPos blockPosition() {
        return BlockPos.containing(getX(), getY(), getZ());
    }

    public BlockPos getOnPos() {
        return BlockPos.containing(getX(), getY() - 0.2, getZ());
    }

    public int getBlockX() {
        return Mth.floor(getX());
    }

    public int getBlockY() {
        return Mth.floor(getY());
    }

    public int getBlockZ() {
        return Mth.floor(getZ());
    }

    /** The x a fraction of the width along, from the middle (scale 1 = the side of the box). */
    public double getX(double scale) {
        return getX() + getBbWidth() * scale;
    }

    public double getY(double scale) {
        return getY() + getBbHeight() * scale;
    }

    public double getZ(double scale) {
        return getZ() + getBbWidth() * scale;
    }

    public double getRandomX(double scale) {
        return getX((2.0 * random.nextDouble() - 1.0) * scale);
    }

    public double getRandomY() {
        return getY(random.nextDouble());
    }

    public double getRandomZ(double scale) {
        return getZ((2.0 * random.nextDouble() - 1.0) * scale);
    }

    /**
     * Always 0.85 of the type's height, whatever the pose; in Minecraft the eye height follows the
     * current dimensions, so crouching or swimming lowers it.
     */
    public float getEyeHeight() {
        return getBbHeight() * 0.85F;
    }

    public double getEyeY() {
        return getY() + getEyeHeight();
    }

    public Vec3 getEyePosition() {
        return new Vec3(getX(), getEyeY(), getZ());
    }

    public Vec3 getEyePosition(float partialTick) {
        return new Vec3(Mth.lerp(partialTick, xo, getX()), Mth.lerp(partialTick, yo, getY()) + getEyeHeight(),
                Mth.lerp(partialTick, zo, getZ()));
    }

    /** The look direction (the stand-in keeps no rotation between ticks, so the current one). */
    public Vec3 getViewVector(float partialTick) {
        return getLookAngle();
    }

    /** A plain entity turns its head with its body; living entities keep their own head and body turns. */
    public float getYHeadRot() {
        return 0.0F;
    }

    public void setYHeadRot(float yHeadRot) {
    }

    public void setYBodyRot(float yBodyRot) {
    }

    public Pose getPose() {
        return pose;
    }

    public void setPose(Pose pose) {
        this.pose = pose;
    }

    public boolean isShiftKeyDown() {
        return shiftKeyDown;
    }

    public void setShiftKeyDown(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    public boolean isCrouching() {
        return pose == Pose.CROUCHING;
    }

    public boolean isSpectator() {
        return false;
    }

    public boolean isAlive() {
        return !isRemoved();
    }

    public int getMaxAirSupply() {
        return 300;
    }

    public int getAirSupply() {
        return airSupply;
    }

    public void setAirSupply(int airSupply) {
        this.airSupply = airSupply;
    }

    // Fire: the remaining ticks count down each tick; a burning entity takes fire damage once a second.
    public int getRemainingFireTicks() {
        return remainingFireTicks;
    }

    public void setRemainingFireTicks(int ticks) {
        this.remainingFireTicks = ticks;
    }

    public void igniteForTicks(int ticks) {
        if (remainingFireTicks < ticks) {
            setRemainingFireTicks(ticks);
        }
    }

    public void igniteForSeconds(float seconds) {
        igniteForTicks(Mth.floor(seconds * 20.0F));
    }

    /** 1.20 form of {@link #igniteForSeconds}. */
    public void setSecondsOnFire(int seconds) {
        // No Fire Protection reduction here, though Minecraft 1.20 applies one to living entities.
        igniteForSeconds(seconds);
    }

    public void clearFire() {
        setRemainingFireTicks(0);
    }

    public boolean fireImmune() {
        return type != null && type.fireImmune();
    }

    public boolean isOnFire() {
        return !fireImmune() && remainingFireTicks > 0;
    }

    public boolean displayFireAnimation() {
        return isOnFire() && !isSpectator();
    }

    /** Whether the block at the entity's feet holds water (a water block or a waterlogged one), as of this tick. */
    public boolean isInWater() {
        return wasTouchingWater;
    }

    public boolean isUnderWater() {
        return isInWater() && isWater(BlockPos.containing(getX(), getEyeY(), getZ()));
    }

    /**
     * Rain and bubble columns don't count, unlike Minecraft's isInWaterOrRain.
     */
    public boolean isInWaterOrRain() {
        return isInWater();
    }

    private boolean isWater(BlockPos pos) {
        return level().getFluidState(pos).is(net.minecraft.tags.FluidTags.WATER);
    }

    /** Whether the block at the entity's feet holds lava. */
    public boolean isInLava() {
        return level().getFluidState(blockPosition()).is(net.minecraft.tags.FluidTags.LAVA);
    }

    /** Updates water contact, puts out fire in water and burns a burning entity once a second. */
    protected void updateFireAndWater() {
        wasTouchingWater = isWater(blockPosition());
        if (isInLava() && !fireImmune()) {
            lavaHurt();
        }
        if (remainingFireTicks > 0) {
            if (wasTouchingWater || fireImmune()) {
                setRemainingFireTicks(Math.max(0, remainingFireTicks - 4));
                if (wasTouchingWater) {
                    clearFire();
                }
            } else {
                // Burns even while in lava; Minecraft skips this once-a-second fire damage in
                // lava, where lavaHurt already hurts.
                if (remainingFireTicks % 20 == 0) {
                    hurt(damageSources().onFire(), 1.0F);
                }
                setRemainingFireTicks(remainingFireTicks - 1);
            }
        }
    }

    public net.minecraft.world.damagesource.DamageSources damageSources() {
        return level().damageSources();
    }

    public boolean isInvulnerable() {
        return invulnerable;
    }

    public void setInvulnerable(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    public boolean isInvulnerableTo(net.minecraft.world.damagesource.DamageSource source) {
        // Only generic_kill gets past invulnerability, and fire means just the four isFire types;
        // Minecraft uses damage-type tags, lets creative players through and spares fall-immune
        // entity types from falls.
        return isRemoved() || invulnerable && !source.is(net.minecraft.world.damagesource.DamageTypes.GENERIC_KILL)
                || source.isFire() && fireImmune();
    }

    /** A plain entity takes no damage; living entities lose health. */
    public boolean hurt(net.minecraft.world.damagesource.DamageSource source, float amount) {
        if (isInvulnerableTo(source)) {
            return false;
        }
        hurtMarked = true;
        return false;
    }

    public void kill() {
        remove(RemovalReason.KILLED);
    }

    public boolean causeFallDamage(float fallDistance, float multiplier, net.minecraft.world.damagesource.DamageSource source) {
        return false;
    }

    protected void checkFallDamage(double y, boolean onGround, net.minecraft.world.level.block.state.BlockState state, BlockPos pos) {
        if (onGround) {
            if (fallDistance > 0.0F) {
                // Goes straight to causeFallDamage; Minecraft asks the landed-on block first
                // through fallOn, so hay bales, beds and slime change the damage.
                causeFallDamage(fallDistance, 1.0F, damageSources().fall());
            }
            fallDistance = 0.0F;
        } else if (y < 0.0) {
            fallDistance -= (float) y;
        }
    }

    public void playerTouch(Player player) {
    }

    public boolean isPushable() {
        return false;
    }

    public boolean isPushedByFluid() {
        return true;
    }

    public void push(double x, double y, double z) {
        setDeltaMovement(getDeltaMovement().add(x, y, z));
    }

    /** Pushes the two apart when their boxes overlap. */
    public void push(Entity other) {
        // Unlike Minecraft, entities with noPhysics are pushed and push too.
        double dx = other.getX() - getX();
        double dz = other.getZ() - getZ();
        double d = Math.max(Math.abs(dx), Math.abs(dz));
        if (d >= 0.01) {
            d = Math.sqrt(d);
            dx = dx / d * Math.min(1.0, 1.0 / d) * 0.05;
            dz = dz / d * Math.min(1.0, 1.0 / d) * 0.05;
            if (isPushable()) {
                push(-dx, 0.0, -dz);
            }
            if (other.isPushable()) {
                other.push(dx, 0.0, dz);
            }
        }
    }

    public boolean shouldRenderAtSqrDistance(double distance) {
        AABB box = getBoundingBox();
        double size = (box.maxX - box.minX + box.maxY - box.minY + box.maxZ - box.minZ) / 3.0 * 64.0;
        return distance < size * size;
    }

    /** How fast the entity falls each tick (1.21: the default gravity). */
    protected double getDefaultGravity() {
        return 0.0;
    }

    public void refreshDimensions() {
        setPos(getX(), getY(), getZ());
    }

    public EntityDimensions getDimensions(Pose pose) {
        return type == null ? EntityDimensions.scalable(0.0F, 0.0F) : type.getDimensions();
    }

    public double distanceToSqr(Entity other) {
        return distanceToSqr(other.getX(), other.getY(), other.getZ());
    }

    public float distanceTo(Entity other) {
        return (float) Math.sqrt(distanceToSqr(other));
    }

    public double distanceToSqr(Vec3 pos) {
        return distanceToSqr(pos.x, pos.y, pos.z);
    }

    /** Drops the stack as an item entity at the entity's feet (raised by {@code yOffset}). */
    @org.jetbrains.annotations.Nullable
    public net.minecraft.world.entity.item.ItemEntity spawnAtLocation(net.minecraft.world.item.ItemStack stack, float yOffset) {
        if (stack.isEmpty() || level().isClientSide()) {
            return null;
        }
        net.minecraft.world.entity.item.ItemEntity item =
                new net.minecraft.world.entity.item.ItemEntity(level(), getX(), getY() + yOffset, getZ(), stack);
        // No pick-up delay is set before adding, whereas Minecraft gives the dropped item its
        // default delay.
        level().addFreshEntity(item);
        return item;
    }

    @org.jetbrains.annotations.Nullable
    public net.minecraft.world.entity.item.ItemEntity spawnAtLocation(net.minecraft.world.item.ItemStack stack) {
        return spawnAtLocation(stack, 0.0F);
    }

    @org.jetbrains.annotations.Nullable
    public net.minecraft.world.entity.item.ItemEntity spawnAtLocation(net.minecraft.world.level.ItemLike item) {
        return spawnAtLocation(new net.minecraft.world.item.ItemStack(item), 0.0F);
    }

    /** The 1.20 form of the synced-data hook (the builder form above is the one entities define in). */
    protected void defineSynchedData() {
    }

    public boolean isSilent() {
        return silent;
    }

    /**
     * Always false here, as this stub keeps no passengers or vehicle.
     */
    public boolean isVehicle() {
        return false;
    }

    public boolean isPassenger() {
        return false;
    }

    /**
     * Always false with no setter; Minecraft reads the entity's sprinting flag.
     */
    public boolean isSprinting() {
        return false;
    }

    /** Struck by lightning: set on fire for eight seconds and hurt. */
    public void thunderHit(LightningBolt lightning) {
        setRemainingFireTicks(remainingFireTicks + 1);
        if (remainingFireTicks == 0) {
            igniteForSeconds(8.0F);
        }
        hurt(damageSources().lightningBolt(), 5.0F);
    }

    private boolean silent;

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public float getViewYRot(float partialTick) {
        return partialTick == 1.0F ? getYRot() : Mth.lerp(partialTick, yRotO, getYRot());
    }

    public float getViewXRot(float partialTick) {
        return partialTick == 1.0F ? getXRot() : Mth.lerp(partialTick, xRotO, getXRot());
    }

    /** What the entity looks at within the distance: the first block outline (or fluid, if asked) along its view. */
    public net.minecraft.world.phys.HitResult pick(double distance, float partialTick, boolean hitFluids) {
        Vec3 from = getEyePosition(partialTick);
        Vec3 to = from.add(getViewVector(partialTick).scale(distance));
        return level().clip(new net.minecraft.world.level.ClipContext(from, to, net.minecraft.world.level.ClipContext.Block.OUTLINE,
                hitFluids ? net.minecraft.world.level.ClipContext.Fluid.ANY : net.minecraft.world.level.ClipContext.Fluid.NONE, this));
    }

    /** Whether an explosion leaves this entity alone (neither hurt nor pushed). */
    public boolean ignoreExplosion(net.minecraft.world.level.Explosion explosion) {
        return false;
    }

    public net.minecraft.sounds.SoundSource getSoundSource() {
        return net.minecraft.sounds.SoundSource.NEUTRAL;
    }

    /** Plays the sound at the entity for those around it, unless the entity is silent. */
    public void playSound(net.minecraft.sounds.SoundEvent sound, float volume, float pitch) {
        if (!isSilent()) {
            level().playSound(null, getX(), getY(), getZ(), sound, getSoundSource(), volume, pitch);
        }
    }

    public void playSound(net.minecraft.sounds.SoundEvent sound) {
        playSound(sound, 1.0F, 1.0F);
    }

    /** In lava: hurt and set on fire for fifteen seconds. */
    public void lavaHurt() {
        if (!fireImmune()) {
            igniteForSeconds(15.0F);
            hurt(damageSources().lava(), 4.0F);
        }
    }

    /** Forge's capabilities: a player answers its inventory as an item handler; other entities answer none. */
    @SuppressWarnings("unchecked")
    public <T> net.minecraftforge.common.util.LazyOptional<T> getCapability(net.minecraftforge.common.capabilities.Capability<T> cap,
            @org.jetbrains.annotations.Nullable Direction side) {
        // Any side, even for a dead player, gets a fresh wrapper of the whole inventory, and other
        // living entities get none; Forge splits a player's inventory by side.
        if (cap == net.minecraftforge.common.capabilities.ForgeCapabilities.ITEM_HANDLER && this instanceof net.minecraft.world.entity.player.Player player) {
            return net.minecraftforge.common.util.LazyOptional.of(() -> (T) new net.minecraftforge.items.wrapper.InvWrapper(player.getInventory()));
        }
        return net.minecraftforge.common.util.LazyOptional.empty();
    }
}
