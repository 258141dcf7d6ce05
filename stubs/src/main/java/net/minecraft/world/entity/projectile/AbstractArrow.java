// Stand-in for Minecraft's AbstractArrow (net.minecraft.world.entity.projectile): an arrow that flies, hurts what it hits and sticks in blocks.
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public abstract class AbstractArrow extends Projectile {
    public Pickup pickup = Pickup.DISALLOWED;
    protected boolean inGround;
    protected int inGroundTime;
    private double baseDamage = 2.0;
    private boolean critArrow;
    private ItemStack pickupItemStack = ItemStack.EMPTY;
    @Nullable
    private ItemStack firedFromWeapon;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
        this.pickupItemStack = getDefaultPickupItem();
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level, ItemStack pickupItemStack,
            @Nullable ItemStack firedFromWeapon) {
        this(type, level);
        this.pickupItemStack = pickupItemStack.copy();
        this.firedFromWeapon = firedFromWeapon == null ? null : firedFromWeapon.copy();
        setPos(x, y, z);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity owner, Level level, ItemStack pickupItemStack,
            @Nullable ItemStack firedFromWeapon) {
        this(type, owner.getX(), owner.getEyeY() - 0.1, owner.getZ(), level, pickupItemStack, firedFromWeapon);
        setOwner(owner);
        if (owner instanceof Player) {
            pickup = Pickup.ALLOWED;
        }
    }

    /** 1.20 form: an arrow shot by the owner. */
    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity owner, Level level) {
        this(type, owner, level, ItemStack.EMPTY, null);
    }

    /** 1.20 form: an arrow at a position. */
    protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
        this(type, x, y, z, level, ItemStack.EMPTY, null);
    }

    /** The item picked up when none was given (1.21; arrows written for 1.20 override getPickupItem instead). */
    protected ItemStack getDefaultPickupItem() {
        return ItemStack.EMPTY;
    }

    private int knockback;

    /** 1.20: the extra knockback of a Punch bow. */
    public void setKnockback(int knockback) {
        this.knockback = knockback;
    }

    public int getKnockback() {
        return knockback;
    }

    protected ItemStack getPickupItem() {
        return pickupItemStack.copy();
    }

    protected ItemStack getPickupItemStackOrigin() {
        return pickupItemStack;
    }

    @Nullable
    public ItemStack getWeaponItem() {
        return firedFromWeapon;
    }

    /** The arrow's synced data (the 1.20 form, defined once the data exists). */
    @Override
    protected void defineSynchedData() {
    }

    public void setBaseDamage(double baseDamage) {
        this.baseDamage = baseDamage;
    }

    public double getBaseDamage() {
        return baseDamage;
    }

    public void setCritArrow(boolean critArrow) {
        this.critArrow = critArrow;
    }

    public boolean isCritArrow() {
        return critArrow;
    }

    public boolean isInGround() {
        return inGround;
    }

    @Override
    protected double getDefaultGravity() {
        return 0.05;
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SoundEvents.ARROW_HIT;
    }

    /** Flies along its motion (drag and gravity) until it hits something; stuck arrows despawn after a minute. */
    @Override
    public void tick() {
        super.tick();
        // Unlike Minecraft, a stuck arrow stays stuck if its block is removed; it never starts
        // falling again.
        if (inGround) {
            if (++inGroundTime >= 1200) {
                discard();
            }
            return;
        }
        Vec3 motion = getDeltaMovement();
        HitResult hit = findHit(motion);
        if (hit != null && !isRemoved()) {
            onHit(hit);
            hasImpulse = true;
        }
        if (isRemoved() || inGround) {
            return;
        }
        move(MoverType.SELF, getDeltaMovement());
        Vec3 v = getDeltaMovement().scale(isInWater() ? 0.6 : 0.99);
        setDeltaMovement(isNoGravity() ? v : v.add(0.0, -getDefaultGravity(), 0.0));
    }

    public boolean hasImpulse;

    /** Hurts the entity by speed times base damage; burning arrows set it on fire; then the arrow is gone. */
    @Override
    protected void onHitEntity(EntityHitResult result) {
        Entity target = result.getEntity();
        double speed = getDeltaMovement().length();
        int damage = (int) Math.ceil(Math.max(speed * baseDamage, 0.0));
        if (critArrow) {
            damage += random.nextInt(damage / 2 + 2);
        }
        Entity owner = getOwner();
        DamageSource source = damageSources().arrow(this, owner != null ? owner : this);
        if (isOnFire()) {
            target.igniteForSeconds(5.0F);
        }
        if (target.hurt(source, (float) damage)) {
            if (target instanceof LivingEntity living) {
                living.setArrowCount(living.getArrowCount() + 1);
                // doKnockback does nothing and the stored knockback is never applied; Minecraft
                // pushes the target back along the arrow's flight.
                doKnockback(living, source);
                doPostHurtEffects(living);
            }
            discard();
        } else {
            setDeltaMovement(getDeltaMovement().scale(-0.1));
            setYRot(getYRot() + 180.0F);
        }
    }

    protected void doKnockback(LivingEntity target, DamageSource source) {
    }

    protected void doPostHurtEffects(LivingEntity target) {
    }

    /** Sticks in the block. */
    @Override
    protected void onHitBlock(BlockHitResult result) {
        // No sound plays and the arrow rests exactly at the hit point; Minecraft plays the
        // hit-ground sound and pulls the arrow back slightly from the surface.
        super.onHitBlock(result);
        Vec3 at = result.getLocation();
        setPos(at.x, at.y, at.z);
        setDeltaMovement(Vec3.ZERO);
        inGround = true;
        critArrow = false;
    }

    /** A player walking into a stuck arrow picks it up when pickup allows. */
    @Override
    public void playerTouch(Player player) {
        if (!level().isClientSide() && inGround && pickup != Pickup.DISALLOWED) {
            // A CREATIVE_ONLY arrow is removed for any player here; Minecraft removes it only for
            // players in creative mode.
            if (pickup == Pickup.CREATIVE_ONLY || player.getInventory().add(getPickupItem())) {
                discard();
            }
        }
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.putBoolean("inGround", inGround);
        tag.putDouble("damage", baseDamage);
        tag.putBoolean("crit", critArrow);
        // Unlike Minecraft, which saves it as life, the time in ground is not written, so a
        // reloaded stuck arrow restarts its 1200-tick despawn count.
        tag.putInt("pickup", pickup.ordinal());
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        inGround = tag.getBoolean("inGround");
        baseDamage = tag.getDouble("damage");
        critArrow = tag.getBoolean("crit");
        pickup = Pickup.values()[tag.getInt("pickup")];
    }

    public enum Pickup {
        DISALLOWED,
        ALLOWED,
        CREATIVE_ONLY
    }
}
