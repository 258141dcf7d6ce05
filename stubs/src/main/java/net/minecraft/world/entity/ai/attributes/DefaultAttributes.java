// Stand-in for Minecraft's DefaultAttributes (net.minecraft.world.entity.ai.attributes): each living type's starting attributes.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

public final class DefaultAttributes {
    private static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> SUPPLIERS = new HashMap<>();

    static {
        // The vanilla living types 004 meets.
        SUPPLIERS.put(EntityType.PLAYER, net.minecraft.world.entity.player.Player.createAttributes().build());
        SUPPLIERS.put(EntityType.ZOMBIE, net.minecraft.world.entity.monster.Zombie.createAttributes().build());
        SUPPLIERS.put(EntityType.CREEPER, net.minecraft.world.entity.monster.Creeper.createAttributes().build());
        SUPPLIERS.put(EntityType.IRON_GOLEM, net.minecraft.world.entity.animal.IronGolem.createAttributes().build());
        SUPPLIERS.put(EntityType.VILLAGER, net.minecraft.world.entity.npc.Villager.createAttributes().build());
    }

    private DefaultAttributes() {
    }

    /** The type's attributes; a living type nothing registered attributes for has only the living basics. */
    public static AttributeSupplier getSupplier(EntityType<? extends LivingEntity> type) {
        AttributeSupplier supplier = SUPPLIERS.get(type);
        // The game returns null for a type with nothing registered; this stub builds living
        // defaults, fresh on each call.
        return supplier != null ? supplier : LivingEntity.createLivingAttributes().build();
    }

    public static boolean hasSupplier(EntityType<?> type) {
        return SUPPLIERS.containsKey(type);
    }

    /** Stand-in host hook: what the loaders' attribute-creation events put (EntityAttributeCreationEvent.put). */
    public static void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) {
        SUPPLIERS.put(type, supplier);
    }
}
