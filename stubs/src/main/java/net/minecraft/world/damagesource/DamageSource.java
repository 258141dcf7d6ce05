// Stand-in for Minecraft's DamageSource (net.minecraft.world.damagesource): what hurt an entity.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;
import standin.data.Tags;

public class DamageSource {
    @Nullable
    private final Entity directEntity;
    @Nullable
    private final Entity causingEntity;

    public DamageSource(@Nullable Entity directEntity, @Nullable Entity causingEntity) {
        this.directEntity = directEntity;
        this.causingEntity = causingEntity;
    }

    // added by entity: the damage type a source is of
    @Nullable
    private Holder<DamageType> type;

    public DamageSource(Holder<DamageType> type, @Nullable Entity directEntity, @Nullable Entity causingEntity) {
        this(directEntity, causingEntity);
        this.type = type;
    }

    public DamageSource(Holder<DamageType> type, @Nullable Entity entity) {
        this(type, entity, entity);
    }

    public DamageSource(Holder<DamageType> type) {
        this(type, null, null);
    }

    @Nullable
    public Holder<DamageType> typeHolder() {
        return type;
    }

    public DamageType type() {
        return type == null ? null : type.value();
    }

    public String getMsgId() {
        return type == null ? "generic" : type.value().msgId();
    }

    /** Whether this source's type is the one registered under the key. */
    public boolean is(ResourceKey<DamageType> key) {
        return type != null && key.location().equals(BuiltInRegistries.DAMAGE_TYPE.getKey(type.value()));
    }

    /** Whether this source's type is in the tag, as the tag data lists it. */
    public boolean is(TagKey<DamageType> tag) {
        ResourceLocation id = type == null ? null : BuiltInRegistries.DAMAGE_TYPE.getKey(type.value());
        return id != null && Tags.contains(tag, id);
    }

    /** Fire damage: what fire resistance and fire-immune entities shrug off. */
    public boolean isFire() {
        // The game asks its is_fire tag instead, which holds more types than these four.
        return is(DamageTypes.IN_FIRE) || is(DamageTypes.ON_FIRE) || is(DamageTypes.LAVA) || is(DamageTypes.FIREBALL);
    }

    @Nullable
    public Vec3 getSourcePosition() {
        // The game's source may carry a position of its own, taken first.
        return directEntity == null ? null : directEntity.position();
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
