// Stand-in for Minecraft's DamageSource (net.minecraft.world.damagesource): what hurt an entity.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

import org.jetbrains.annotations.Nullable;

public class DamageSource {
    @Nullable
    private final Entity directEntity;
    @Nullable
    private final Entity causingEntity;

    public DamageSource(@Nullable Entity directEntity, @Nullable Entity causingEntity) {
        this.directEntity = directEntity;
        this.causingEntity = causingEntity;
    }

    /** The entity that dealt the damage (the arrow, not the archer). */
    @Nullable
    public Entity getDirectEntity() {
        return directEntity;
    }

    /** The entity the damage is credited to (the archer of an arrow). */
    @Nullable
    public Entity getEntity() {
        return causingEntity;
    }
}
