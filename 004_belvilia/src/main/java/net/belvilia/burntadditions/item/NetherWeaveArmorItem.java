/*
 * Handles armor whose inventory tick applies a set bonus by counting worn NetherWeaveArmorItem
 * pieces across the four armor slots. With one or two pieces, only the first piece found from head
 * to feet lowers the m_20094_ value while m_6060_ is true. Three or four pieces apply
 * MobEffects.f_19607_ with amplifier 0 or 1, and four also call m_20095_ while m_6060_ holds.
 */
package net.belvilia.burntadditions.item;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class NetherWeaveArmorItem extends ArmorItem {

    private static final EquipmentSlot[] ARMOR_SLOTS = {
            EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET
    };

    public NetherWeaveArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties settings) {
        super(material, type, settings);
    }

    @Override
    public void m_6883_(ItemStack stack, Level world, Entity entity, int slot, boolean selected) {
        super.m_6883_(stack, world, entity, slot, selected);
        if (world.f_46443_ || !(entity instanceof LivingEntity living)) return;

        // Skips copies of this item that are in the inventory but not worn in the item's own slot.
        if (living.m_6844_(this.m_266204_().m_266308_()).m_41720_() != this) return;

        int pieces = countPieces(living);
        switch (pieces) {
            case 1, 2 -> {
                if (isPrimary(living) && living.m_6060_()) {
                    // For example, with m_20094_ at 10, one piece drops it to 6 and two pieces
                    // drop it to 2; Math.max keeps the value from going below 0.
                    int drain = pieces == 1 ? 4 : 8;
                    living.m_7311_(Math.max(0, living.m_20094_() - drain));
                }
            }
            // Every worn piece reapplies this 20-tick effect on each of its ticks.
            case 3 -> living.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 20, 0, false, false));
            case 4 -> {
                living.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 20, 1, false, false));
                if (living.m_6060_()) living.m_20095_();
            }
            default -> {}
        }
    }

    private static int countPieces(LivingEntity living) {
        int count = 0;
        for (EquipmentSlot slot : ARMOR_SLOTS) {
            if (living.m_6844_(slot).m_41720_() instanceof NetherWeaveArmorItem) count++;
        }
        return count;
    }

    /**
     * The first slot in ARMOR_SLOTS order that holds any NetherWeave piece decides, so the drain
     * runs once per tick rather than once per piece.
     */
    private boolean isPrimary(LivingEntity living) {
        for (EquipmentSlot slot : ARMOR_SLOTS) {
            if (living.m_6844_(slot).m_41720_() instanceof NetherWeaveArmorItem) {
                return slot == this.m_266204_().m_266308_();
            }
        }
        return false;
    }
}
