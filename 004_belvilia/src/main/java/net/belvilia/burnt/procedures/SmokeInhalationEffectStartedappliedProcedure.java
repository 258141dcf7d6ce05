package net.belvilia.burnt.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.belvilia.burnt.init.BurntModMobEffects;

/*
 * Fires when the smoke_inhalation MobEffect is applied.
 * Runs the breathing-equipment mask check at the moment the effect starts.
 * If the entity is wearing a mask on its head the effect is removed immediately.
 */
public class SmokeInhalationEffectStartedappliedProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        // A non-living entity is checked against the empty stack, which carries no tags, so the
        // effect stays.
        if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
                .m_204117_(ItemTags.create(new ResourceLocation("forge:breathing_equipment")))) {
            // Removal happens in the same call that applies the effect, so a masked entity never
            // keeps smoke_inhalation.
            if (entity instanceof LivingEntity _entity)
                _entity.m_21195_((MobEffect) BurntModMobEffects.SMOKE_INHALATION.get());
        }
    }
}
