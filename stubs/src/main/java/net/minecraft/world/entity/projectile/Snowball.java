// Stand-in for Minecraft's Snowball (net.minecraft.world.entity.projectile): a thrown snowball, gone where it hits.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public class Snowball extends ThrowableItemProjectile {
    public Snowball(EntityType<? extends Snowball> type, Level level) {
        super(type, level);
    }

    public Snowball(Level level, LivingEntity owner) {
        super(EntityType.SNOWBALL, owner, level);
    }

    public Snowball(Level level, double x, double y, double z) {
        super(EntityType.SNOWBALL, x, y, z, level);
    }

    @Override
    protected Item getDefaultItem() {
        return Items.SNOWBALL;
    }

    /** Breaks where it hits. */
    @Override
    protected void onHit(HitResult result) {
        // Unlike Minecraft's Snowball, nothing is done to the entity hit, so a blaze takes no
        // damage.
        super.onHit(result);
        if (!level().isClientSide()) {
            discard();
        }
    }
}
