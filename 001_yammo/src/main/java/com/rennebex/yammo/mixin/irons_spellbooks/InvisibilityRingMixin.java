/*
 * For the local player, the ring's equipped check is cached per game tick when the config flag is
 * set, so the inherited check runs once per game time value; other entities, or the flag being
 * off, always use the inherited check. Both fields are shared by every call on this item instance.
 */
package com.rennebex.yammo.mixin.irons_spellbooks;

import com.rennebex.yammo.YammoConfig;

import io.redspace.ironsspellbooks.item.curios.InvisibiltyRing;
import io.redspace.ironsspellbooks.item.curios.SimpleDescriptiveCurio;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(InvisibiltyRing.class)
public abstract class InvisibilityRingMixin extends SimpleDescriptiveCurio {
    /**
     * Caches whether the local player is wearing the ring for a single game tick, so the equipped check
     * is not repeated for every lookup within the same tick.
     */
    @Unique
    private long clientLastGameTime = Long.MIN_VALUE;
    private boolean playerIsEquipped;

    public InvisibilityRingMixin(Item.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public boolean isEquippedBy(@Nullable LivingEntity entity) {
        if (!YammoConfig.fixCuriosSlowFirstCurio) return super.isEquippedBy(entity);
        if (entity instanceof LocalPlayer) {
            long currentGameTime = entity.level().getGameTime();
            // The field starts at Long.MIN_VALUE, so the first call misses; two calls at game time
            // 500 run the inherited check once and reuse its answer.
            if (currentGameTime == clientLastGameTime) {
                return playerIsEquipped;
            } else {
                clientLastGameTime = currentGameTime;
                playerIsEquipped = super.isEquippedBy(entity);
                return playerIsEquipped;
            }
        } else {
            return super.isEquippedBy(entity);
        }
    }
}
