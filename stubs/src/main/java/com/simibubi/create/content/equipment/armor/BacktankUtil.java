// Stand-in for Create's BacktankUtil (com.simibubi.create.content.equipment.armor): the air in worn backtanks.
package com.simibubi.create.content.equipment.armor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class BacktankUtil {
    /**
     * Air is held in this map, not on the stack as in Create, so a copied stack reads 0.
     */
    private static final Map<ItemStack, Integer> AIR = new WeakHashMap<>();

    public static synchronized int getAir(ItemStack backtank) {
        return AIR.getOrDefault(backtank, 0);
    }

    public static synchronized void setAir(ItemStack backtank, int air) {
        AIR.put(backtank, Math.max(0, air));
    }

    /** The backtanks the entity wears (chest slot) that still hold air. */
    public static List<ItemStack> getAllWithAir(LivingEntity entity) {
        List<ItemStack> tanks = new ArrayList<>();
        ItemStack chest = entity.getItemBySlot(EquipmentSlot.CHEST);
        if (chest.getItem() instanceof BacktankItem && getAir(chest) > 0) {
            tanks.add(chest);
        }
        return tanks;
    }

    public static void consumeAir(LivingEntity entity, ItemStack backtank, int amount) {
        setAir(backtank, getAir(backtank) - amount);
    }
}
