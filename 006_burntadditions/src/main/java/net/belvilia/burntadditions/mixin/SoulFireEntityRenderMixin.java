/*
 * Changes how burning entities are drawn. Every sprite lookup inside the entity dispatcher's
 * renderFlame is redirected. Soul-burning living entities and projectiles that report themselves
 * as soul flame arrows get the mod's soul-flame textures. All other entities keep the original
 * sprite.
 */
package net.belvilia.burntadditions.mixin;

import net.minecraft.class_1058;
import net.minecraft.class_1059;
import net.minecraft.class_1088;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4730;
import net.minecraft.class_898;
import net.belvilia.burntadditions.access.SoulFlameProjectile;
import net.belvilia.burntadditions.init.BurntAdditionsEffects;

import org.joml.Quaternionf;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_898.class)
public class SoulFireEntityRenderMixin {
    /**
     * Both materials point into the block atlas, and they replace the two vanilla flame layers.
     */
    private static final class_4730 BURNTADDITIONS$SOUL_FIRE_0 =
            new class_4730(class_1059.field_5275, class_2960.method_60655("burnt_additions", "block/soul_flames_1"));
    private static final class_4730 BURNTADDITIONS$SOUL_FIRE_1 =
            new class_4730(class_1059.field_5275, class_2960.method_60655("burnt_additions", "block/soul_flames_2"));

    @Redirect(
            method = "renderFlame",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/client/resources/model/Material;sprite()Lnet/minecraft/client/renderer/texture/TextureAtlasSprite;"
            )
    )
    private class_1058 burntadditions$soulFireSprite(class_4730 original, class_4587 matrices,
                                                     class_4597 vertexConsumers, class_1297 entity, Quaternionf rotation) {
        // && binds tighter than ||, so either the soul burning effect or a soul flame projectile
        // is enough on its own.
        boolean soulBurning = entity instanceof class_1309 livingEntity
                && livingEntity.method_6059(BurntAdditionsEffects.SOUL_BURNING)
                || entity instanceof SoulFlameProjectile arrow && arrow.burntadditions$isSoulFlameArrow();
        if (soulBurning) {
            // The check compares by reference against the shared vanilla constant, so any other
            // material, such as the second layer, gets BURNTADDITIONS$SOUL_FIRE_0.
            return (original == class_1088.field_5370 ? BURNTADDITIONS$SOUL_FIRE_1 : BURNTADDITIONS$SOUL_FIRE_0).method_24148();
        }
        return original.method_24148();
    }
}
