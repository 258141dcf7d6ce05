// Stand-in for Minecraft's LivingEntity (net.minecraft.world.entity).
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);

    protected LivingEntity(Level level) {
        super(level);
    }

    protected LivingEntity(EntityType<? extends LivingEntity> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        if (tag.contains("Health")) { // added by entity: health and effects
            setHealth(tag.getFloat("Health"));
        }
        activeEffects.clear();
        // Effects are read here from a compound keyed by effect id, the shape that
        // addAdditionalSaveData writes; the game stores active_effects as a list of effect
        // compounds, each carrying its own id.
        CompoundTag effects = tag.getCompound("active_effects");
        for (String id : effects.getAllKeys()) {
            MobEffect effect = net.minecraft.core.registries.BuiltInRegistries.MOB_EFFECT.get(net.minecraft.resources.ResourceLocation.parse(id));
            CompoundTag e = effects.getCompound(id);
            if (effect != null) {
                activeEffects.put(effect, new MobEffectInstance(effect, e.getInt("duration"), e.getInt("amplifier"),
                        e.getBoolean("ambient"), e.getBoolean("show_particles"), e.getBoolean("show_icon")));
            }
        }
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        tag.putFloat("Health", getHealth()); // added by entity: health and effects
        CompoundTag effects = new CompoundTag();
        for (MobEffectInstance instance : activeEffects.values()) {
            net.minecraft.resources.ResourceLocation id = net.minecraft.core.registries.BuiltInRegistries.MOB_EFFECT.getKey(instance.getEffect());
            if (id != null) {
                CompoundTag e = new CompoundTag();
                e.putInt("duration", instance.getDuration());
                e.putInt("amplifier", instance.getAmplifier());
                e.putBoolean("ambient", instance.isAmbient());
                e.putBoolean("show_particles", instance.isVisible());
                e.putBoolean("show_icon", instance.showIcon());
                effects.put(id.toString(), e);
            }
        }
        tag.put("active_effects", effects);
    }

    public ItemStack getItemBySlot(EquipmentSlot slot) {
        // Only the two hand slots are stored in this stub, so every armour slot reads as empty and
        // setItemSlot drops armour items, unlike the game, which keeps armour as well.
        return slot == EquipmentSlot.MAINHAND || slot == EquipmentSlot.OFFHAND ? hands.getOrDefault(hand(slot), ItemStack.EMPTY)
                : ItemStack.EMPTY;
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND || slot == EquipmentSlot.OFFHAND) {
            hands.put(hand(slot), stack);
        }
    }

    private static InteractionHand hand(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND;
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    public ItemStack getMainHandItem() {
        return getItemBySlot(EquipmentSlot.MAINHAND);
    }

    public ItemStack getOffhandItem() {
        return getItemBySlot(EquipmentSlot.OFFHAND);
    }

    // added by entity: health, attributes, effects, damage and death, hands in use, movement hooks
    public float yBodyRot;
    public float yBodyRotO;
    public float yHeadRot;
    public float yHeadRotO;
    public boolean swinging;
    public InteractionHand swingingArm;
    protected boolean jumping;
    public int hurtTime;
    public int deathTime;
    public int invulnerableTime;
    private AttributeMap attributes;
    private float health;
    private boolean dead;
    private int arrowCount;
    private ItemStack useItem = ItemStack.EMPTY;
    private int useItemRemaining;
    @Nullable
    private LivingEntity lastHurtByMob;
    @Nullable
    private BlockPos sleepingPos;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();

    public static AttributeSupplier.Builder createLivingAttributes() {
        return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.KNOCKBACK_RESISTANCE)
                .add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR).add(Attributes.STEP_HEIGHT);
    }

    @SuppressWarnings("unchecked")
    public AttributeMap getAttributes() {
        // Attributes are built on first use here, and health is set to the maximum at that moment;
        // the game builds attributes in the constructor and keeps health in synched data.
        if (attributes == null) {
            attributes = new AttributeMap(DefaultAttributes.getSupplier((EntityType<? extends LivingEntity>) getType()));
            health = (float) attributes.getValue(Attributes.MAX_HEALTH);
        }
        return attributes;
    }

    @Nullable
    public AttributeInstance getAttribute(Holder<Attribute> attribute) {
        return getAttributes().getInstance(attribute);
    }

    public double getAttributeValue(Holder<Attribute> attribute) {
        return getAttributes().getValue(attribute);
    }

    public double getAttributeBaseValue(Holder<Attribute> attribute) {
        return getAttributes().getBaseValue(attribute);
    }

    public float getMaxHealth() {
        return (float) getAttributeValue(Attributes.MAX_HEALTH);
    }

    public float getHealth() {
        getAttributes();
        return health;
    }

    public void setHealth(float health) {
        getAttributes();
        this.health = Mth.clamp(health, 0.0F, getMaxHealth());
    }

    public void heal(float amount) {
        if (getHealth() > 0.0F) {
            setHealth(getHealth() + amount);
        }
    }

    public boolean isDeadOrDying() {
        return getHealth() <= 0.0F;
    }

    @Override
    public boolean isAlive() {
        return !isRemoved() && getHealth() > 0.0F;
    }

    /** Takes the damage off the health (none while fire-resistant against fire, or within the hurt cooldown); kills at zero. */
    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (isInvulnerableTo(source) || level().isClientSide() || isDeadOrDying()) {
            return false;
        }
        if (source.isFire() && hasEffect(MobEffects.FIRE_RESISTANCE)) {
            return false;
        }
        // Within the cooldown this stub turns away any hit, whereas the game still applies the
        // part of a stronger hit that exceeds the last damage taken; armour and absorption are not
        // taken off here either.
        if (invulnerableTime > 10) {
            return false;
        }
        invulnerableTime = 20;
        hurtTime = 10;
        hurtMarked = true;
        if (source.getEntity() instanceof LivingEntity attacker) {
            lastHurtByMob = attacker;
        }
        setHealth(getHealth() - amount);
        // Fabric API: the after-damage listeners hear of it once the damage is taken, before a death.
        net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents.AFTER_DAMAGE.invoker().afterDamage(this, source, amount, amount, false);
        if (isDeadOrDying()) {
            SoundEvent death = getDeathSound();
            if (death != null) {
                playSound(death, 1.0F, 1.0F);
            }
            die(source);
        } else {
            SoundEvent hurt = getHurtSound(source);
            if (hurt != null) {
                playSound(hurt, 1.0F, 1.0F);
            }
        }
        return true;
    }

    public void die(DamageSource source) {
        if (!isRemoved() && !dead) {
            dead = true;
            // The entity is removed at once here, with no loot or experience dropped; in the game
            // a dead entity drops them and stays for its death animation until deathTime reaches
            // 20.
            remove(RemovalReason.KILLED);
        }
    }

    @Override
    public void kill() {
        hurt(damageSources().source(net.minecraft.world.damagesource.DamageTypes.GENERIC_KILL), Float.MAX_VALUE);
    }

    @Nullable
    public LivingEntity getLastHurtByMob() {
        return lastHurtByMob;
    }

    public void setLastHurtByMob(@Nullable LivingEntity mob) {
        this.lastHurtByMob = mob;
    }

    @Nullable
    protected SoundEvent getHurtSound(DamageSource source) {
        return SoundEvents.GENERIC_HURT;
    }

    @Nullable
    protected SoundEvent getDeathSound() {
        return SoundEvents.GENERIC_DEATH;
    }

    @Nullable
    protected SoundEvent getAmbientSound() {
        return null;
    }

    protected int getExperienceReward() {
        return 0;
    }

    // Effects: added, counted down each tick, removed when they run out.
    public boolean addEffect(MobEffectInstance instance) {
        return addEffect(instance, null);
    }

    public boolean addEffect(MobEffectInstance instance, @Nullable Entity source) {
        MobEffectInstance current = activeEffects.get(instance.getEffect());
        if (current == null) {
            activeEffects.put(instance.getEffect(), instance);
            instance.getEffect().onEffectStarted(this, instance.getAmplifier());
            return true;
        }
        return current.update(instance);
    }

    public boolean hasEffect(MobEffect effect) {
        return activeEffects.containsKey(effect);
    }

    @Nullable
    public MobEffectInstance getEffect(MobEffect effect) {
        return activeEffects.get(effect);
    }

    public Collection<MobEffectInstance> getActiveEffects() {
        return activeEffects.values();
    }

    public Map<MobEffect, MobEffectInstance> getActiveEffectsMap() {
        return activeEffects;
    }

    public boolean removeEffect(MobEffect effect) {
        // This only drops the map entry; the game also ends the effect properly, taking back any
        // attribute modifiers it added.
        return activeEffects.remove(effect) != null;
    }

    public boolean removeAllEffects() {
        boolean any = !activeEffects.isEmpty();
        activeEffects.clear();
        return any;
    }

    protected void tickEffects() {
        activeEffects.values().removeIf(instance -> !instance.tick(this));
    }

    @Override
    public void baseTick() {
        yBodyRotO = yBodyRot;
        yHeadRotO = yHeadRot;
        super.baseTick();
        if (isAlive() && !level().isClientSide()) {
            if (isUnderWater()) {
                setAirSupply(getAirSupply() - 1);
                if (getAirSupply() <= -20) {
                    setAirSupply(0);
                    hurt(damageSources().drown(), 2.0F);
                }
            } else if (getAirSupply() < getMaxAirSupply()) {
                setAirSupply(Math.min(getAirSupply() + 4, getMaxAirSupply()));
            }
            tickEffects();
        }
        if (hurtTime > 0) {
            hurtTime--;
        }
        if (invulnerableTime > 0) {
            invulnerableTime--;
        }
        if (isDeadOrDying()) {
            deathTime++;
        }
    }

    @Override
    public void tick() {
        super.tick();
        if (isUsingItem()) {
            useItem.onUseTick(level(), this, useItemRemaining);
            if (--useItemRemaining <= 0) {
                completeUsingItem();
            }
        }
        aiStep();
    }

    /** Movement: gravity, drag and the move itself. */
    public void aiStep() {
        if (isNoGravity()) {
            setDeltaMovement(getDeltaMovement().x * 0.91, getDeltaMovement().y * 0.98, getDeltaMovement().z * 0.91);
        }
        // travel always gets a zero input here, where the game passes the entity's stored strafe,
        // jump and forward input, and the jumping flag is never acted on.
        travel(Vec3.ZERO);
        pushEntities();
    }

    public void travel(Vec3 input) {
        moveRelative(onGround() ? (float) getAttributeValue(Attributes.MOVEMENT_SPEED) * 0.21600002F : 0.02F, input);
        double startY = getY();
        move(MoverType.SELF, getDeltaMovement());
        checkFallDamage(getY() - startY, onGround(), level().getBlockState(getOnPos()), getOnPos());
        Vec3 velocity = getDeltaMovement();
        double gravity = isNoGravity() ? 0.0 : getDefaultGravity();
        float friction = onGround() ? 0.546F : 0.91F;
        setDeltaMovement(velocity.x * friction, (velocity.y - gravity) * 0.98, velocity.z * friction);
    }

    @Override
    protected double getDefaultGravity() {
        return 0.08;
    }

    /** Adds the input, turned by the yaw and scaled by the speed, to the motion. */
    public void moveRelative(float speed, Vec3 input) {
        double length = input.lengthSqr();
        if (length < 1.0E-7) {
            return;
        }
        Vec3 v = (length > 1.0 ? input.normalize() : input).scale(speed);
        double sin = Math.sin(getYRot() * (Math.PI / 180.0));
        double cos = Math.cos(getYRot() * (Math.PI / 180.0));
        setDeltaMovement(getDeltaMovement().add(v.x * cos - v.z * sin, v.y, v.z * cos + v.x * sin));
    }

    public Vec3 getFluidFallingAdjustedMovement(double gravity, boolean falling, Vec3 movement) {
        if (gravity != 0.0 && !isSprinting()) {
            double y = falling && Math.abs(movement.y - 0.005) >= 0.003 && Math.abs(movement.y - gravity / 16.0) < 0.003
                    ? -0.003 : movement.y - gravity / 16.0;
            return new Vec3(movement.x, y, movement.z);
        }
        return movement;
    }

    /**
     * Empty here; the game updates the walk animation from the distance moved.
     */
    public void calculateEntityAnimation(boolean flying) {
    }

    protected void jumpFromGround() {
        Vec3 v = getDeltaMovement();
        setDeltaMovement(v.x, 0.42, v.z);
    }

    protected void pushEntities() {
        for (Entity other : level().getEntitiesOfClass(Entity.class, getBoundingBox(), e -> e != this && e.isPushable())) {
            doPush(other);
        }
    }

    protected void doPush(Entity other) {
        other.push(this);
    }

    @Override
    public boolean isPushable() {
        return isAlive() && !isSpectator();
    }

    /** Pushed away from the given direction, less by knockback resistance. */
    public void knockback(double strength, double x, double z) {
        strength *= 1.0 - getAttributeValue(Attributes.KNOCKBACK_RESISTANCE);
        if (strength > 0.0) {
            hasImpulse = true;
            Vec3 v = getDeltaMovement();
            Vec3 push = new Vec3(x, 0.0, z).normalize().scale(strength);
            setDeltaMovement(v.x / 2.0 - push.x, onGround() ? Math.min(0.4, v.y / 2.0 + strength) : v.y, v.z / 2.0 - push.z);
        }
    }

    public boolean hasImpulse;

    @Override
    public void setYHeadRot(float yHeadRot) {
        this.yHeadRot = yHeadRot;
    }

    @Override
    public float getYHeadRot() {
        return yHeadRot;
    }

    @Override
    public void setYBodyRot(float yBodyRot) {
        this.yBodyRot = yBodyRot;
    }

    public int getArrowCount() {
        return arrowCount;
    }

    public void setArrowCount(int count) {
        this.arrowCount = count;
    }

    public void swing(InteractionHand hand) {
        swing(hand, false);
    }

    public void swing(InteractionHand hand, boolean updateSelf) {
        swinging = true;
        swingingArm = hand;
    }

    public boolean isUsingItem() {
        return !useItem.isEmpty();
    }

    public ItemStack getUseItem() {
        return useItem;
    }

    public int getUseItemRemainingTicks() {
        return useItemRemaining;
    }

    /** Starts holding use on the hand's item for the item's use duration. */
    public void startUsingItem(InteractionHand hand) {
        ItemStack stack = getItemInHand(hand);
        if (!stack.isEmpty() && !isUsingItem()) {
            useItem = stack;
            useItemRemaining = stack.getUseDuration(this);
        }
    }

    public void stopUsingItem() {
        useItem = ItemStack.EMPTY;
        useItemRemaining = 0;
    }

    /** Lets go of use before the duration is over: the item's release hook. */
    public void releaseUsingItem() {
        if (isUsingItem()) {
            useItem.releaseUsing(level(), this, useItemRemaining);
        }
        stopUsingItem();
    }

    protected void completeUsingItem() {
        if (isUsingItem()) {
            ItemStack result = useItem.finishUsingItem(level(), this);
            if (result != useItem) {
                setItemInHand(getMainHandItem() == useItem ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND, result);
            }
        }
        stopUsingItem();
    }

    private final net.minecraft.world.entity.ai.Brain<?> brain = new net.minecraft.world.entity.ai.Brain<>();

    public net.minecraft.world.entity.ai.Brain<?> getBrain() {
        return brain;
    }

    public boolean isSleeping() {
        return sleepingPos != null;
    }

    public void startSleeping(BlockPos pos) {
        sleepingPos = pos;
        setPose(Pose.SLEEPING);
    }

    public void stopSleeping() {
        sleepingPos = null;
        setPose(Pose.STANDING);
    }

    public static EquipmentSlot getSlotForHand(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND;
    }

    /** The armour slot an armour item goes in, else the main hand (the 1.20 static form, as 004 calls it). */
    public static EquipmentSlot getEquipmentSlotForItem(ItemStack stack) {
        return stack.getItem() instanceof net.minecraft.world.item.ArmorItem armor ? armor.getEquipmentSlot() : EquipmentSlot.MAINHAND;
    }

    public Iterable<ItemStack> getArmorSlots() {
        return java.util.List.of(getItemBySlot(EquipmentSlot.FEET), getItemBySlot(EquipmentSlot.LEGS),
                getItemBySlot(EquipmentSlot.CHEST), getItemBySlot(EquipmentSlot.HEAD));
    }

    /** The size this kind of entity has in a pose (1.21: the type's size). */
    protected EntityDimensions getDefaultDimensions(Pose pose) {
        return getType().getDimensions();
    }

    @Override
    public EntityDimensions getDimensions(Pose pose) {
        return pose == Pose.SLEEPING ? EntityDimensions.scalable(0.2F, 0.2F) : getDefaultDimensions(pose);
    }

    /** 1.21: an item in the slot broke (the client is shown the break). */
    public void onEquippedItemBroken(net.minecraft.world.item.Item item, EquipmentSlot slot) {
    }

    /** 1.20 shape of {@link #onEquippedItemBroken(net.minecraft.world.item.Item, EquipmentSlot)}: the item in the slot broke. */
    public void onEquippedItemBroken(EquipmentSlot slot) {
        // In the game this shows the break to nearby clients; the overload it calls is empty here.
        onEquippedItemBroken(getItemBySlot(slot).getItem(), slot);
    }

    /** 1.20 form of {@link #onEquippedItemBroken}. */
    public void broadcastBreakEvent(EquipmentSlot slot) {
    }

    public void broadcastBreakEvent(InteractionHand hand) {
        broadcastBreakEvent(getSlotForHand(hand));
    }
}
