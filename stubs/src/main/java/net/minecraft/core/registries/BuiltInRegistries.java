// Stand-in for Minecraft's BuiltInRegistries (net.minecraft.core.registries), in the game's registration order.
package net.minecraft.core.registries;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.material.Fluid;

/**
 * Creates the root registry and registers each built-in registry into it by its key's location as
 * its field initialises. The static blocks then run after every field is set and load the classes
 * whose constants fill these registries.
 */
public final class BuiltInRegistries {
    public static final Registry<Registry<?>> REGISTRY =
            new MappedRegistry<>(ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("root")));
    public static final Registry<Fluid> FLUID = registerDefaulted(Registries.FLUID, "empty");
    public static final Registry<Block> BLOCK = registerDefaulted(Registries.BLOCK, "air");
    public static final Registry<EntityType<?>> ENTITY_TYPE = registerSimple(Registries.ENTITY_TYPE);
    public static final Registry<Item> ITEM = registerDefaulted(Registries.ITEM, "air");
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = registerSimple(Registries.BLOCK_ENTITY_TYPE);
    public static final Registry<MenuType<?>> MENU = registerSimple(Registries.MENU);
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = registerSimple(Registries.CREATIVE_MODE_TAB);
    // added by entity: sounds, particles, effects, attributes and enchantments; damage types (a data
    // registry in the game) are kept here too, so that a registry lookup finds them.
    public static final Registry<SoundEvent> SOUND_EVENT = registerSimple(Registries.SOUND_EVENT);
    public static final Registry<ParticleType<?>> PARTICLE_TYPE = registerSimple(Registries.PARTICLE_TYPE);
    public static final Registry<MobEffect> MOB_EFFECT = registerSimple(Registries.MOB_EFFECT);
    public static final Registry<Attribute> ATTRIBUTE = registerSimple(Registries.ATTRIBUTE);
    public static final Registry<Enchantment> ENCHANTMENT = registerSimple(Registries.ENCHANTMENT);
    public static final Registry<DamageType> DAMAGE_TYPE = registerSimple(Registries.DAMAGE_TYPE);

    // added by level: world generation
    public static final Registry<net.minecraft.world.level.levelgen.feature.Feature<?>> FEATURE = registerSimple(Registries.FEATURE);
    public static final Registry<net.minecraft.world.level.levelgen.structure.StructureType<?>> STRUCTURE_TYPE = registerSimple(Registries.STRUCTURE_TYPE);
    public static final Registry<net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType> STRUCTURE_PIECE = registerSimple(Registries.STRUCTURE_PIECE);

    static {
        bootstrap(net.minecraft.world.level.levelgen.feature.Feature.class);
    }

    static {
        // The vanilla entries are there as soon as the registries are (the game's bootstrap).
        bootstrap(SoundEvents.class, ParticleTypes.class, MobEffects.class, Attributes.class, Enchantments.class, DamageTypes.class);
    }

    private BuiltInRegistries() {
    }

    private static void bootstrap(Class<?>... holders) {
        for (Class<?> holder : holders) {
            try {
                // Loading with initialisation runs the class's static registrations. The game
                // fills its registries in a bootstrap step and then freezes them, which this stub
                // never does.
                Class.forName(holder.getName(), true, holder.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A registry whose unknown names answer its default entry (air, the empty fluid), as the game's do. */
    private static <T> Registry<T> registerDefaulted(ResourceKey<? extends Registry<T>> key, String defaultKey) {
        MappedRegistry<T> registry = new net.minecraft.core.DefaultedMappedRegistry<>(defaultKey, key);
        Registry.register(REGISTRY, key.location(), registry);
        return registry;
    }

    private static <T> Registry<T> registerSimple(ResourceKey<? extends Registry<T>> key) {
        MappedRegistry<T> registry = new MappedRegistry<>(key);
        Registry.register(REGISTRY, key.location(), registry);
        return registry;
    }
}
