/*
 * Sets a struck entity on fire, deals a fixed hit of damage and applies the Soul Burning effect.
 * Entities that are fire-immune or under the f_19607_ effect get none of these, because the checks
 * come first.
 */
package net.belvilia.burntadditions.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.belvilia.burntadditions.init.BurntAdditionsEffects;

public class SoulFireDamageProcedure {
    /**
     * One value serves as both the m_7311_ argument and the Soul Burning duration, so changing it
     * changes both.
     */
    private static final int IGNITE_TICKS = 120;
    private static final float HIT_DAMAGE = 2.0F;

    public static void execute(Level world, Entity entity) {
        // Returns early on the side flagged by f_46443_ and for a null entity.
        if (world.f_46443_ || entity == null) return;

        // Fire-immune entities and fire resistance protect from soul fire
        if (entity.m_5825_()) return;
        if (entity instanceof LivingEntity living && living.m_21023_(MobEffects.f_19607_)) return;

        entity.m_7311_(IGNITE_TICKS);        
        // Apply direct hit damage
        entity.m_6469_(world.m_269111_().m_269387_(), HIT_DAMAGE);

        // Apply Soul Burning
        if (entity instanceof LivingEntity livingEntity) {
            // Amplifier 0 with three false flags; only LivingEntity instances can hold the effect.
            livingEntity.m_7292_(new MobEffectInstance(BurntAdditionsEffects.SOUL_BURNING, IGNITE_TICKS, 0, false, false, false));
        }
    }
}
