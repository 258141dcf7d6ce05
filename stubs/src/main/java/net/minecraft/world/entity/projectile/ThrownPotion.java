// Stand-in for Minecraft's ThrownPotion (net.minecraft.world.entity.projectile): a thrown splash potion; water potions put out fire.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public class ThrownPotion extends ThrowableItemProjectile {
    public ThrownPotion(EntityType<? extends ThrownPotion> type, Level level) {
        super(type, level);
    }

    public ThrownPotion(Level level, LivingEntity owner) {
        super(EntityType.POTION, owner, level);
    }

    @Override
    protected Item getDefaultItem() {
        return Items.SPLASH_POTION;
    }

    @Override
    protected float getGravity() {
        return 0.05F;
    }

    /** Breaks where it lands. */
    @Override
    protected void onHit(HitResult result) {
        super.onHit(result);
        if (!level().isClientSide()) {
            // Always acts as water whatever the potion, whereas Minecraft douses only for water
            // potions and otherwise applies the potion's effects.
            applyWater();
            discard();
        }
    }

    /** Douses burning living things within the splash. */
    protected void applyWater() {
        for (LivingEntity living : level().getEntitiesOfClass(LivingEntity.class, getBoundingBox().inflate(4.0, 2.0, 4.0),
                e -> distanceToSqr(e) < 16.0)) {
            if (living.isOnFire() && living.isAlive()) {
                living.clearFire();
            }
        }
    }
}
