/*
 * Registers eight entity types under the burnt namespace, giving each a mob category, a hitbox
 * size, a client tracking range and an update interval, and keeps each in a static field. Once all
 * types are set, it registers default attributes for the four living ones through Fabric's
 * attribute registry. The fields are null until register() runs, so anything that spawns or
 * references these types must come later.
 */
package net.belvilia.burnt.init;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.belvilia.burnt.entity.EmberProjectileEntity;
import net.belvilia.burnt.entity.FallingSlabEntity;
import net.belvilia.burnt.entity.FireballEntity;
import net.belvilia.burnt.entity.FlagEntity;
import net.belvilia.burnt.entity.SmokeEntity;
import net.belvilia.burnt.entity.SparkEntity;
import net.belvilia.burnt.entity.SprayEntity;
import net.belvilia.burnt.entity.VisualSprayEntity;

public class BurntModEntities {
    public static EntityType<SprayEntity> SPRAY;
    public static EntityType<VisualSprayEntity> VISUAL_SPRAY;
    public static EntityType<FireballEntity> FIREBALL;
    public static EntityType<FallingSlabEntity> FALLING_SLAB;
    public static EntityType<SparkEntity> SPARK;
    public static EntityType<EmberProjectileEntity> EMBER_PROJECTILE;
    public static EntityType<SmokeEntity> SMOKE;
    /**
     * Shares the id flag with the flag block entity type, which is allowed because ids only need
     * to be unique within one registry.
     */
    public static EntityType<FlagEntity> FLAG;

    public static void register() {
        {
            // sized takes width then height in blocks, so this is a half-block cube.
            // clientTrackingRange is counted in chunks. updateInterval(1) sends position updates
            // every tick, while the types that use 3 send them every third tick.
            SPRAY = Registry.register(BuiltInRegistries.ENTITY_TYPE,
                    ResourceLocation.fromNamespaceAndPath("burnt", "spray"),
                    EntityType.Builder.<SprayEntity>of(SprayEntity::new, MobCategory.MISC).sized(0.5f, 0.5f)
                            .clientTrackingRange(64).updateInterval(1).build("spray"));
            VISUAL_SPRAY = Registry.register(BuiltInRegistries.ENTITY_TYPE,
                    ResourceLocation.fromNamespaceAndPath("burnt", "visual_spray"),
                    EntityType.Builder.<VisualSprayEntity>of(VisualSprayEntity::new, MobCategory.MISC).sized(0.5f, 0.5f)
                            .clientTrackingRange(64).updateInterval(1).build("visual_spray"));
            FIREBALL = Registry.register(BuiltInRegistries.ENTITY_TYPE,
                    ResourceLocation.fromNamespaceAndPath("burnt", "fireball"),
                    EntityType.Builder.<FireballEntity>of(FireballEntity::new, MobCategory.MISC).sized(0.5f, 0.5f)
                            .clientTrackingRange(64).updateInterval(1).build("fireball"));
            // CREATURE and MONSTER put these types in the game's creature and monster groups,
            // which the game uses for spawn caps. The 0.6 by 1.8 box matches the player's hitbox.
            FALLING_SLAB = Registry.register(BuiltInRegistries.ENTITY_TYPE,
                    ResourceLocation.fromNamespaceAndPath("burnt", "falling_slab"),
                    EntityType.Builder.<FallingSlabEntity>of(FallingSlabEntity::new, MobCategory.CREATURE).sized(0.6f, 1.8f)
                            .clientTrackingRange(64).updateInterval(3).build("falling_slab"));
            SPARK = Registry.register(BuiltInRegistries.ENTITY_TYPE,
                    ResourceLocation.fromNamespaceAndPath("burnt", "spark"),
                    EntityType.Builder.<SparkEntity>of(SparkEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f)
                            .clientTrackingRange(64).updateInterval(3).build("spark"));
            // At 0.1 by 0.1 blocks this is the smallest hitbox here.
            EMBER_PROJECTILE = Registry.register(BuiltInRegistries.ENTITY_TYPE,
                    ResourceLocation.fromNamespaceAndPath("burnt", "ember_projectile"),
                    EntityType.Builder.<EmberProjectileEntity>of(EmberProjectileEntity::new, MobCategory.MISC).sized(0.1f, 0.1f)
                            .clientTrackingRange(64).updateInterval(1).build("ember_projectile"));
            // At 2 by 2 blocks this is the largest hitbox here.
            SMOKE = Registry.register(BuiltInRegistries.ENTITY_TYPE,
                    ResourceLocation.fromNamespaceAndPath("burnt", "smoke"),
                    EntityType.Builder.<SmokeEntity>of(SmokeEntity::new, MobCategory.MISC).sized(2f, 2f)
                            .clientTrackingRange(64).updateInterval(3).build("smoke"));
            FLAG = Registry.register(BuiltInRegistries.ENTITY_TYPE,
                    ResourceLocation.fromNamespaceAndPath("burnt", "flag"),
                    EntityType.Builder.<FlagEntity>of(FlagEntity::new, MobCategory.MISC).sized(0.6f, 1.8f)
                            .clientTrackingRange(64).updateInterval(3).build("flag"));
        }
        // Living entities with no attribute entry fail when they spawn, so each LivingEntity type
        // must appear here, after the fields above are set.
        FabricDefaultAttributeRegistry.register(FALLING_SLAB, FallingSlabEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(SPARK, SparkEntity.createAttributes());
        // The Fabric call accepts only living entity types, so SMOKE and FLAG are living entities
        // even though their category is MISC. Spray, visual spray, fireball and ember projectile
        // get no attribute entry.
        FabricDefaultAttributeRegistry.register(SMOKE, SmokeEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(FLAG, FlagEntity.createAttributes());
    }
}
