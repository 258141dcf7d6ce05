// Stand-in for Minecraft's AreaEffectCloud (net.minecraft.world.entity): a lingering cloud that lasts for its duration.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.level.Level;

public class AreaEffectCloud extends Entity {
    private int duration = 600;
    private float radius = 3.0F;

    public AreaEffectCloud(EntityType<? extends AreaEffectCloud> type, Level level) {
        super(type, level);
    }

    public AreaEffectCloud(Level level, double x, double y, double z) {
        this(EntityType.AREA_EFFECT_CLOUD, level);
        setPos(x, y, z);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public float getRadius() {
        return radius;
    }

    @Override
    public void tick() {
        super.tick();
        // Only discards at the duration; Minecraft's cloud also adds its wait time, shrinks its
        // radius each tick and applies its effects.
        if (tickCount >= duration) {
            discard();
        }
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        duration = tag.getInt("Duration");
        radius = tag.getFloat("Radius");
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        tag.putInt("Duration", duration);
        tag.putFloat("Radius", radius);
    }
}
