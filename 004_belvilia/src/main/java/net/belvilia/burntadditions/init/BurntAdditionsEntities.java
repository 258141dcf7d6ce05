/*
 * Builds each of the mod's entity types while the class initializes and queues it under a
 * burnt_additions id, which is the same string given to the builder's final call. Later a Forge
 * RegisterEvent reaches register(RegisterEvent), which passes every queued id and type, in field
 * order, to the registry keyed by Registries.f_256939_. The steps come in a fixed order: the map
 * is filled during static initialization and is read only when the event fires.
 */
package net.belvilia.burntadditions.init;

import java.util.LinkedHashMap;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.RegisterEvent;
import net.belvilia.burntadditions.entity.FireDevilEntity;
import net.belvilia.burntadditions.entity.FlareProjectileEntity;
import net.belvilia.burntadditions.entity.LitMatchEntity;
import net.belvilia.burntadditions.entity.LitMolotovProjectileEntity;
import net.belvilia.burntadditions.entity.MolotovProjectileEntity;
import net.belvilia.burntadditions.entity.MolotovTarEntity;
import net.belvilia.burntadditions.entity.SoulFireballEntity;
import net.belvilia.burntadditions.entity.SoulSparkEntity;
import net.belvilia.burntadditions.entity.SoulSpawnerEntity;
import net.belvilia.burntadditions.entity.TarSplashEntity;
import net.belvilia.burntadditions.entity.TombSpawnerEntity;
import net.belvilia.burntadditions.entity.WispEntity;

/**
 * Touching any field or calling register loads the class, which builds and queues all twelve types
 * at once.
 */
public class BurntAdditionsEntities {

    /**
     * Must stay above the type fields: they call register during static initialization, which runs
     * in declaration order, and would otherwise find this map still null.
     */
    private static final LinkedHashMap<ResourceLocation, EntityType<?>> PENDING = new LinkedHashMap<>();

    // ── Projectiles ──────────────────────────────────────────────────────────

    public static final EntityType<LitMatchEntity> LIT_MATCH = register(
            "lit_match",
            EntityType.Builder.<LitMatchEntity>m_20704_(LitMatchEntity::new, MobCategory.MISC)
                    .m_20699_(0.25f, 0.25f)
                    .m_20702_(64)
                    .m_20712_("lit_match"));

    public static final EntityType<SoulFireballEntity> SOUL_FIREBALL = register(
            "soul_fireball",
            EntityType.Builder.<SoulFireballEntity>m_20704_(SoulFireballEntity::new, MobCategory.MISC)
                    .m_20699_(0.3125f, 0.3125f)
                    .m_20702_(64)
                    .m_20712_("soul_fireball"));

    public static final EntityType<MolotovProjectileEntity> MOLOTOV_PROJECTILE = register(
            "molotov_projectile",
            EntityType.Builder.<MolotovProjectileEntity>m_20704_(MolotovProjectileEntity::new, MobCategory.MISC)
                    .m_20699_(0.25f, 0.25f)
                    .m_20702_(64)
                    .m_20712_("molotov_projectile"));

    /**
     * Shares every builder argument with MOLOTOV_PROJECTILE, so only the constructor and id
     * differ.
     */
    public static final EntityType<LitMolotovProjectileEntity> LIT_MOLOTOV_PROJECTILE = register(
            "lit_molotov_projectile",
            EntityType.Builder.<LitMolotovProjectileEntity>m_20704_(LitMolotovProjectileEntity::new, MobCategory.MISC)
                    .m_20699_(0.25f, 0.25f)
                    .m_20702_(64)
                    .m_20712_("lit_molotov_projectile"));

    /**
     * A thrown hand flare; same small box and tracking range as the other projectiles.
     */
    public static final EntityType<FlareProjectileEntity> FLARE_PROJECTILE = register(
            "flare_projectile",
            EntityType.Builder.<FlareProjectileEntity>of(FlareProjectileEntity::new, MobCategory.MISC)
                    .sized(0.25f, 0.25f)
                    .clientTrackingRange(64)
                    .build("flare_projectile"));

    // ── Entities ─────────────────────────────────────────────────────────────

    public static final EntityType<MolotovTarEntity> MOLOTOV_TAR = register(
            "molotov_tar",
            EntityType.Builder.<MolotovTarEntity>m_20704_(MolotovTarEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.5f, 0.5f)
                    .m_20702_(64)
                    .m_20712_("molotov_tar"));

    public static final EntityType<TarSplashEntity> TAR_SPLASH = register(
            "tar_splash",
            EntityType.Builder.<TarSplashEntity>m_20704_(TarSplashEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.5f, 0.5f)
                    .m_20702_(64)
                    .m_20712_("tar_splash"));

    /**
     * Wisp, soul spawner and tomb spawner are the only AMBIENT types; the projectiles and the soul
     * spark use MISC, while tar, tar splash and fire devil use MONSTER.
     */
    public static final EntityType<WispEntity> WISP = register(
            "wisp",
            EntityType.Builder.<WispEntity>m_20704_(WispEntity::new, MobCategory.AMBIENT)
                    .m_20699_(0.5f, 0.8f)
                    .m_20702_(32)
                    .m_20712_("wisp"));

    public static final EntityType<SoulSparkEntity> SOUL_SPARK = register(
            "soul_spark",
            EntityType.Builder.<SoulSparkEntity>m_20704_(SoulSparkEntity::new, MobCategory.MISC)
                    .m_20699_(0.2f, 0.2f)
                    .m_20702_(32)
                    .m_20712_("soul_spark"));

    /**
     * Built with the same category and builder arguments as the tomb spawner below, so the two
     * types differ only in their constructor and id.
     */
    public static final EntityType<SoulSpawnerEntity> SOUL_SPAWNER = register(
            "soul_spawner",
            EntityType.Builder.<SoulSpawnerEntity>m_20704_(SoulSpawnerEntity::new, MobCategory.AMBIENT)
                    .m_20699_(0.4f, 0.7f)
                    .m_20702_(24)
                    .m_20712_("soul_spawner"));

    public static final EntityType<TombSpawnerEntity> TOMB_SPAWNER = register(
            "tomb_spawner",
            EntityType.Builder.<TombSpawnerEntity>m_20704_(TombSpawnerEntity::new, MobCategory.AMBIENT)
                    .m_20699_(0.4f, 0.7f)
                    .m_20702_(24)
                    .m_20712_("tomb_spawner"));

    /**
     * Its builder arguments, 0.9f and 2.7f, are the largest of any type here.
     */
    public static final EntityType<FireDevilEntity> FIRE_DEVIL = register(
            "fire_devil",
            EntityType.Builder.<FireDevilEntity>m_20704_(FireDevilEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.9f, 2.7f)
                    .m_20702_(64)
                    .m_20712_("fire_devil"));

    // ── Registration ─────────────────────────────────────────────────────────

    private static <T extends Entity> EntityType<T> register(String name, EntityType<T> type) {
        // A repeated name replaces the earlier type under that key while the key keeps its first
        // position, so the earlier type would never reach the registry.
        PENDING.put(new ResourceLocation("burnt_additions", name), type);
        // Returns the very instance that was queued, so each field holds the object that is later
        // registered.
        return type;
    }

    public static void register(RegisterEvent event) {
        // LinkedHashMap iterates in insertion order, so entries reach helper in field declaration
        // order; the map is never cleared, so every call hands over the same instances again.
        event.register(Registries.f_256939_, helper ->
                PENDING.forEach(helper::register));
    }
}
