// Stand-in for Minecraft's LightningBolt (net.minecraft.world.entity): a strike that sets fire where it lands and burns what it hits.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;

public class LightningBolt extends Entity {
    private int life = 2;
    private boolean visualOnly;

    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
        super(type, level);
    }

    public void setVisualOnly(boolean visualOnly) {
        this.visualOnly = visualOnly;
    }

    public boolean isVisualOnly() {
        return visualOnly;
    }

    /** Lights the block it strikes on the first tick, burns entities near it, and is gone after two ticks. */
    @Override
    public void tick() {
        super.tick();
        if (life == 2 && !level().isClientSide() && !visualOnly) {
            spawnFire();
        }
        if (--life < 0) {
            discard();
        } else if (!level().isClientSide() && !visualOnly) {
            AABB area = new AABB(getX() - 3.0, getY() - 3.0, getZ() - 3.0, getX() + 3.0, getY() + 9.0, getZ() + 3.0);
            for (Entity entity : level().getEntitiesOfClass(Entity.class, area, e -> e != this && e.isAlive())) {
                entity.thunderHit(this);
            }
        }
    }

    /**
     * Unlike Minecraft, lights only this air block, with no difficulty or fire-tick check and no
     * extra fires.
     */
    protected void spawnFire() {
        BlockPos pos = blockPosition();
        if (level().getBlockState(pos).isAir()) {
            level().setBlockAndUpdate(pos, Blocks.FIRE.defaultBlockState());
        }
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
    }
}
