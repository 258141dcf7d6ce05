// Stand-in for Minecraft's SmallFireball (net.minecraft.world.entity.projectile): a blaze's fireball, which burns what it hits and lights fire where it lands.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class SmallFireball extends Fireball {
    public SmallFireball(EntityType<? extends SmallFireball> type, Level level) {
        super(type, level);
    }

    public SmallFireball(Level level, LivingEntity owner, Vec3 movement) {
        super(EntityType.SMALL_FIREBALL, owner, movement, level);
    }

    /** 1.20 form: shot by the owner with the given motion. */
    public SmallFireball(Level level, LivingEntity owner, double x, double y, double z) {
        this(level, owner, new Vec3(x, y, z));
    }

    @Override
    protected void onHitEntity(EntityHitResult result) {
        if (!level().isClientSide()) {
            Entity target = result.getEntity();
            int fireTicks = target.getRemainingFireTicks();
            target.igniteForSeconds(5.0F);
            if (!target.hurt(damageSources().fireball(this, getOwner()), 5.0F)) {
                target.setRemainingFireTicks(fireTicks);
            }
        }
    }

    /** Lights fire in the air block in front of the face it hit (a mob's fireball only while mobs may grief). */
    @Override
    protected void onHitBlock(BlockHitResult result) {
        super.onHitBlock(result);
        if (!level().isClientSide() && (!(getOwner() instanceof Mob) || level().getGameRules().getBoolean(GameRules.RULE_MOBGRIEFING))) {
            BlockPos pos = result.getBlockPos().relative(result.getDirection());
            if (level().getBlockState(pos).isAir()) {
                // Always plain fire here; the game picks the fire that fits the spot, such as soul
                // fire.
                level().setBlockAndUpdate(pos, Blocks.FIRE.defaultBlockState());
            }
        }
    }

    @Override
    protected void onHit(HitResult result) {
        super.onHit(result);
        if (!level().isClientSide()) {
            discard();
        }
    }
}
