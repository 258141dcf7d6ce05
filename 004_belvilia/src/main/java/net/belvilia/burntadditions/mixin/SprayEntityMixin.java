/*
 * After a spray entity hits another entity, this damages the target on the server, but only if the
 * target's type is in the burnt:fire_entity tag. A tagged target takes 2 damage on each hit and
 * sometimes shows a block-break effect, and a FireDevilEntity also plays its spray_hit animation.
 */
package net.belvilia.burntadditions.mixin;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.EntityHitResult;
import net.belvilia.burnt.entity.SprayEntity;
import net.belvilia.burntadditions.entity.FireDevilEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * With remap off, the hit method is listed under both of its names below, so the injection finds
 * whichever one the class declares.
 */
@Mixin(value = SprayEntity.class, remap = false)
public abstract class SprayEntityMixin {

    private static final TagKey<EntityType<?>> FIRE_ENTITY_TAG =
            TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("burnt", "fire_entity"));

    /**
     * TAIL means this runs after the spray's own hit handling has finished.
     */
    @Inject(method = {"onHitEntity", "m_5790_"}, at = @At("TAIL"))
    private void burntadditions$onSprayEntityHit(EntityHitResult hitResult, CallbackInfo ci) {
        Entity target = hitResult.m_82443_();
        Level world = target.m_9236_();
        if (world.f_46443_) {
            return;
        }
        // Entities outside the tag are left untouched, so nothing below applies to them.
        if (!target.m_6095_().m_204039_(FIRE_ENTITY_TAG)) {
            return;
        }

        // 5% chance to play the fire-break effect on the target
        if (world.m_213780_().m_188501_() <= 0.05f) {
            world.m_46796_(2001, target.m_20183_(),
                    Block.m_49956_(Blocks.f_50058_.m_49966_()));
        }

        if (target instanceof FireDevilEntity fireDevil) {
            fireDevil.triggerAnim("spray_hit", "3");
        }

        // A fixed 2.0 damage from the level's damage sources is applied on every qualifying hit,
        // whatever the effect roll above gave.
        target.m_6469_(world.m_269111_().m_269063_(), 2.0F);
    }
}
