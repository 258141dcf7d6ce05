// Stand-in for Create's DivingHelmetItem (com.simibubi.create.content.equipment.armor): the diving helmet.
package com.simibubi.create.content.equipment.armor;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;

public class DivingHelmetItem extends Item {
    public DivingHelmetItem(Properties properties) {
        super(properties);
    }

    /** Whether the entity wears a diving helmet on its head. */
    public static boolean isWornBy(LivingEntity entity) {
        return entity.getItemBySlot(EquipmentSlot.HEAD).getItem() instanceof DivingHelmetItem;
    }
}
