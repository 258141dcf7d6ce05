// Stand-in for Minecraft's EntityType (net.minecraft.world.entity).
package net.minecraft.world.entity;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;
import standin.data.Tags;

public class EntityType<T extends Entity> {
    public static final EntityType<ItemEntity> ITEM = register("item",
            Builder.<ItemEntity>of(ItemEntity::new, MobCategory.MISC).sized(0.25F, 0.25F).clientTrackingRange(6).updateInterval(20));
    /**
     * Unlike Minecraft, which builds the player type with noSave() and noSummon(), this stub
     * leaves the player type saveable, so canSerialize() gives true for it.
     */
    public static final EntityType<Player> PLAYER = register("player",
            Builder.<Player>createNothing(MobCategory.MISC).sized(0.6F, 1.8F).clientTrackingRange(32).updateInterval(2));
    // added by entity: the vanilla types 004 names
    public static final EntityType<net.minecraft.world.entity.projectile.Arrow> ARROW = register("arrow",
            Builder.<net.minecraft.world.entity.projectile.Arrow>of(net.minecraft.world.entity.projectile.Arrow::new, MobCategory.MISC)
                    .sized(0.5F, 0.5F).clientTrackingRange(4).updateInterval(20));
    public static final EntityType<net.minecraft.world.entity.projectile.SpectralArrow> SPECTRAL_ARROW = register("spectral_arrow",
            Builder.<net.minecraft.world.entity.projectile.SpectralArrow>of(net.minecraft.world.entity.projectile.SpectralArrow::new,
                    MobCategory.MISC).sized(0.5F, 0.5F).clientTrackingRange(4).updateInterval(20));
    public static final EntityType<net.minecraft.world.entity.projectile.SmallFireball> SMALL_FIREBALL = register("small_fireball",
            Builder.<net.minecraft.world.entity.projectile.SmallFireball>of(net.minecraft.world.entity.projectile.SmallFireball::new,
                    MobCategory.MISC).sized(0.3125F, 0.3125F).clientTrackingRange(4).updateInterval(10));
    public static final EntityType<net.minecraft.world.entity.projectile.windcharge.WindCharge> WIND_CHARGE = register("wind_charge",
            Builder.<net.minecraft.world.entity.projectile.windcharge.WindCharge>of(net.minecraft.world.entity.projectile.windcharge.WindCharge::new,
                    MobCategory.MISC).sized(0.3125F, 0.3125F).clientTrackingRange(4).updateInterval(10));
    public static final EntityType<net.minecraft.world.entity.projectile.ThrownPotion> POTION = register("potion",
            Builder.<net.minecraft.world.entity.projectile.ThrownPotion>of(net.minecraft.world.entity.projectile.ThrownPotion::new,
                    MobCategory.MISC).sized(0.25F, 0.25F).clientTrackingRange(4).updateInterval(10));
    public static final EntityType<net.minecraft.world.entity.projectile.Snowball> SNOWBALL = register("snowball",
            Builder.<net.minecraft.world.entity.projectile.Snowball>of(net.minecraft.world.entity.projectile.Snowball::new,
                    MobCategory.MISC).sized(0.25F, 0.25F).clientTrackingRange(4).updateInterval(10));
    public static final EntityType<net.minecraft.world.entity.item.FallingBlockEntity> FALLING_BLOCK = register("falling_block",
            Builder.<net.minecraft.world.entity.item.FallingBlockEntity>of(net.minecraft.world.entity.item.FallingBlockEntity::new,
                    MobCategory.MISC).sized(0.98F, 0.98F).clientTrackingRange(10).updateInterval(20));
    public static final EntityType<LightningBolt> LIGHTNING_BOLT = register("lightning_bolt",
            Builder.<LightningBolt>of(LightningBolt::new, MobCategory.MISC).noSave().sized(0.0F, 0.0F).clientTrackingRange(16)
                    .updateInterval(Integer.MAX_VALUE));
    public static final EntityType<net.minecraft.world.entity.animal.IronGolem> IRON_GOLEM = register("iron_golem",
            Builder.<net.minecraft.world.entity.animal.IronGolem>of(net.minecraft.world.entity.animal.IronGolem::new, MobCategory.MISC)
                    .sized(1.4F, 2.7F).clientTrackingRange(10));
    public static final EntityType<net.minecraft.world.entity.monster.Zombie> ZOMBIE = register("zombie",
            Builder.<net.minecraft.world.entity.monster.Zombie>of(net.minecraft.world.entity.monster.Zombie::new, MobCategory.MONSTER)
                    .sized(0.6F, 1.95F).clientTrackingRange(8));
    public static final EntityType<net.minecraft.world.entity.monster.Creeper> CREEPER = register("creeper",
            Builder.<net.minecraft.world.entity.monster.Creeper>of(net.minecraft.world.entity.monster.Creeper::new, MobCategory.MONSTER)
                    .sized(0.6F, 1.7F).clientTrackingRange(8));
    public static final EntityType<net.minecraft.world.entity.npc.Villager> VILLAGER = register("villager",
            Builder.<net.minecraft.world.entity.npc.Villager>of(net.minecraft.world.entity.npc.Villager::new, MobCategory.MISC)
                    .sized(0.6F, 1.95F).clientTrackingRange(10));
    public static final EntityType<AreaEffectCloud> AREA_EFFECT_CLOUD = register("area_effect_cloud",
            Builder.<AreaEffectCloud>of(AreaEffectCloud::new, MobCategory.MISC).fireImmune().sized(6.0F, 0.5F)
                    .clientTrackingRange(10).updateInterval(Integer.MAX_VALUE));
    public static final EntityType<ExperienceOrb> EXPERIENCE_ORB = register("experience_orb",
            Builder.<ExperienceOrb>of(ExperienceOrb::new, MobCategory.MISC).sized(0.5F, 0.5F).clientTrackingRange(6).updateInterval(20));
    public static final EntityType<net.minecraft.world.entity.item.PrimedTnt> TNT = register("tnt",
            Builder.<net.minecraft.world.entity.item.PrimedTnt>of(net.minecraft.world.entity.item.PrimedTnt::new, MobCategory.MISC)
                    .fireImmune().sized(0.98F, 0.98F).clientTrackingRange(10).updateInterval(10));
    public static final EntityType<Display.ItemDisplay> ITEM_DISPLAY = register("item_display",
            Builder.<Display.ItemDisplay>of(Display.ItemDisplay::new, MobCategory.MISC).sized(0.0F, 0.0F).clientTrackingRange(10)
                    .updateInterval(1));

    private final EntityFactory<T> factory;
    private final MobCategory category;
    private final EntityDimensions dimensions;
    private final int clientTrackingRange;
    private final int updateInterval;

    public EntityType(EntityFactory<T> factory, MobCategory category, EntityDimensions dimensions, int clientTrackingRange,
            int updateInterval) {
        this.factory = factory;
        this.category = category;
        this.dimensions = dimensions;
        this.clientTrackingRange = clientTrackingRange;
        this.updateInterval = updateInterval;
    }

    private static <T extends Entity> EntityType<T> register(String name, Builder<T> builder) {
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, name, builder.build(name));
    }

    @Nullable
    public T create(Level level) {
        // Unlike Minecraft, this stub makes the entity without first checking that the type is
        // enabled by the level's feature flags. Minecraft gives null for a type that is not
        // enabled.
        return factory.create(this, level);
    }

    /** Makes the entity the tag's "id" names and loads it from the tag; empty for an unknown id or a type that makes none. */
    public static java.util.Optional<Entity> create(net.minecraft.nbt.CompoundTag tag, Level level) {
        EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.get(net.minecraft.resources.ResourceLocation.parse(tag.getString("id")));
        Entity entity = type == null ? null : type.create(level);
        if (entity != null) {
            entity.load(tag);
        }
        return java.util.Optional.ofNullable(entity);
    }

    // added by entity
    private boolean fireImmune;
    private boolean canSerialize = true;

    public boolean fireImmune() {
        return fireImmune;
    }

    public boolean canSerialize() {
        return canSerialize;
    }

    /** Makes an entity at the middle of the block, adds it to the level and lets a mob finish its spawn. */
    @Nullable
    public T spawn(net.minecraft.server.level.ServerLevel level, net.minecraft.core.BlockPos pos, MobSpawnType reason) {
        T entity = create(level);
        if (entity == null) {
            return null;
        }
        entity.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, level.getRandom().nextFloat() * 360.0F, 0.0F);
        if (entity instanceof Mob mob) {
            mob.setYHeadRot(mob.getYRot());
            mob.setYBodyRot(mob.getYRot());
            mob.finalizeSpawn(level, new net.minecraft.world.DifficultyInstance(level.getGameTime()), reason, null);
        }
        level.addFreshEntity(entity);
        return entity;
    }

    /** Whether this type is in the tag, as the tag data lists it. */
    public boolean is(TagKey<EntityType<?>> tag) {
        return Tags.contains(tag, BuiltInRegistries.ENTITY_TYPE.getKey(this));
    }

    public MobCategory getCategory() {
        return category;
    }

    public EntityDimensions getDimensions() {
        return dimensions;
    }

    public float getWidth() {
        return dimensions.width();
    }

    public float getHeight() {
        return dimensions.height();
    }

    public int clientTrackingRange() {
        return clientTrackingRange;
    }

    public int updateInterval() {
        return updateInterval;
    }

    @Override
    public String toString() {
        return "EntityType{" + BuiltInRegistries.ENTITY_TYPE.getKey(this) + "}";
    }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        @Nullable
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private EntityDimensions dimensions = EntityDimensions.scalable(0.6F, 1.8F);
        private int clientTrackingRange = 5;
        private int updateInterval = 3;

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        public static <T extends Entity> Builder<T> createNothing(MobCategory category) {
            return new Builder<>((type, level) -> null, category);
        }

        public Builder<T> sized(float width, float height) {
            this.dimensions = EntityDimensions.scalable(width, height);
            return this;
        }

        public Builder<T> clientTrackingRange(int range) {
            this.clientTrackingRange = range;
            return this;
        }

        public Builder<T> updateInterval(int interval) {
            this.updateInterval = interval;
            return this;
        }

        public EntityType<T> build(String id) {
            EntityType<T> type = new EntityType<>(factory, category, dimensions, clientTrackingRange, updateInterval);
            type.fireImmune = fireImmune; // added by entity
            type.canSerialize = serialize;
            return type;
        }

        // added by entity
        private boolean fireImmune;
        private boolean serialize = true;

        public Builder<T> fireImmune() {
            this.fireImmune = true;
            return this;
        }

        public Builder<T> noSave() {
            this.serialize = false;
            return this;
        }

        public Builder<T> noSummon() {
            // In this stub, noSummon() records nothing and the built type stays summonable. In
            // Minecraft it marks the type as one the summon command cannot create.
            return this;
        }

        public Builder<T> canSpawnFarFromPlayer() {
            // This stub ignores the call, and the type keeps no such flag. In Minecraft it sets
            // the flag that canSpawnFarFromPlayer() later reports.
            return this;
        }

        /** Forge: whether the client gets velocity updates (the stand-in sends nothing to a client). */
        public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
            return this;
        }

        public Builder<T> setTrackingRange(int range) {
            return clientTrackingRange(range);
        }

        public Builder<T> setUpdateInterval(int interval) {
            return updateInterval(interval);
        }
    }
}
