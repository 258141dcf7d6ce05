// Stand-in for Minecraft's ItemEntity (net.minecraft.world.entity.item): an item lying in the world.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private ItemStack item = ItemStack.EMPTY;

    public ItemEntity(EntityType<? extends ItemEntity> entityType, Level level) {
        super(entityType, level);
    }

    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        this(EntityType.ITEM, level);
        setPos(x, y, z);
        this.item = item;
    }

    public ItemStack getItem() {
        return item;
    }

    public void setItem(ItemStack item) {
        this.item = item;
    }

    /**
     * Unlike Minecraft's, the item here never ages or despawns and never merges with nearby
     * stacks.
     */
    @Override
    public void tick() {
        super.tick();
        if (pickupDelay > 0 && pickupDelay != 32767) {
            pickupDelay--;
        }
        if (!isNoGravity()) {
            setDeltaMovement(getDeltaMovement().add(0.0, -0.04, 0.0));
        }
        move(MoverType.SELF, getDeltaMovement());
        setDeltaMovement(getDeltaMovement().scale(onGround() ? 0.5 : 0.98));
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
    }

    /**
     * Nothing is saved, while Minecraft writes the stack, age, pickup delay and health, so a
     * reloaded item here is empty.
     */
    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
    }

    // added by entity
    private int pickupDelay;

    public void setPickUpDelay(int pickupDelay) {
        this.pickupDelay = pickupDelay;
    }

    public void setDefaultPickUpDelay() {
        setPickUpDelay(10);
    }

    public void setNoPickUpDelay() {
        setPickUpDelay(0);
    }

    public boolean hasPickUpDelay() {
        return pickupDelay > 0;
    }

    private int health = 5;

    /** Items burn away in fire and lava unless the item resists fire. */
    @Override
    public boolean fireImmune() {
        return !item.isEmpty() && item.getItem().isFireResistant() || super.fireImmune();
    }

    /** Damage wears the item entity down; at none left it is gone. */
    @Override
    public boolean hurt(net.minecraft.world.damagesource.DamageSource source, float amount) {
        if (isInvulnerableTo(source) || level().isClientSide()) {
            return false;
        }
        health = (int) (health - amount);
        if (health <= 0) {
            discard();
        }
        return true;
    }
}
