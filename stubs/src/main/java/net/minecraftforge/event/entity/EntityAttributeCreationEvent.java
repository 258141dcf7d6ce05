// Stand-in for Forge's EntityAttributeCreationEvent (net.minecraftforge.event.entity): mods give their living entity types their attributes, on the mod bus.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class EntityAttributeCreationEvent extends Event implements IModBusEvent {
    /** The type's attributes from now on (what DefaultAttributes answers for it). */
    public void put(EntityType<? extends LivingEntity> entity, AttributeSupplier map) {
        // Unlike Forge, there is no duplicate-type check here.
        DefaultAttributes.put(entity, map);
    }
}
