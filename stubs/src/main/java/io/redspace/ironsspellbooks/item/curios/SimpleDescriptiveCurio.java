// Stand-in for Iron's Spellbooks' SimpleDescriptiveCurio (io.redspace.ironsspellbooks.item.curios).
package io.redspace.ironsspellbooks.item.curios;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import org.jetbrains.annotations.Nullable;
import top.theillusivec4.curios.api.CuriosApi;

public class SimpleDescriptiveCurio extends Item {
    public SimpleDescriptiveCurio(Item.Properties properties) {
        super(properties);
    }

    /** Whether this item sits in one of the entity's curio slots. */
    public boolean isEquippedBy(@Nullable LivingEntity entity) {
        return entity != null && CuriosApi.getCuriosInventory(entity).map(inv -> inv.isEquipped(this)).orElse(false);
    }
}
