package net.belvilia.burnt.init;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.belvilia.burnt.entity.EmberProjectileEntity;
import net.belvilia.burnt.entity.FallingSlabEntity;
import net.belvilia.burnt.entity.FireballEntity;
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

    public static void register(IEventBus bus) {
        bus.addListener((RegisterEvent event) -> {
            // RegisterEvent fires once per registry; only handle entity types
            if (!event.getRegistryKey().equals(Registries.ENTITY_TYPE)) {
                return;
            }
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
            FALLING_SLAB = Registry.register(BuiltInRegistries.ENTITY_TYPE,
                    ResourceLocation.fromNamespaceAndPath("burnt", "falling_slab"),
                    EntityType.Builder.<FallingSlabEntity>of(FallingSlabEntity::new, MobCategory.CREATURE).sized(0.6f, 1.8f)
                            .clientTrackingRange(64).updateInterval(3).build("falling_slab"));
            SPARK = Registry.register(BuiltInRegistries.ENTITY_TYPE,
                    ResourceLocation.fromNamespaceAndPath("burnt", "spark"),
                    EntityType.Builder.<SparkEntity>of(SparkEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f)
                            .clientTrackingRange(64).updateInterval(3).build("spark"));
            EMBER_PROJECTILE = Registry.register(BuiltInRegistries.ENTITY_TYPE,
                    ResourceLocation.fromNamespaceAndPath("burnt", "ember_projectile"),
                    EntityType.Builder.<EmberProjectileEntity>of(EmberProjectileEntity::new, MobCategory.MISC).sized(0.1f, 0.1f)
                            .clientTrackingRange(64).updateInterval(1).build("ember_projectile"));
        });
        // Living entities with no attribute entry fail when they spawn, so each LivingEntity type
        // must appear here. This event fires after registration, so the fields are already set.
        bus.addListener((EntityAttributeCreationEvent event) -> {
            event.put(FALLING_SLAB, FallingSlabEntity.createAttributes().build());
            event.put(SPARK, SparkEntity.createAttributes().build());
        });
    }
}
