/*
 * Swaps the fire sprites drawn on burning entities. Each getSprite call inside renderFire goes to
 * the handler, which checks the entity being rendered. When that entity counts as soul burning,
 * the handler returns a burnt_additions soul flame sprite. Any other entity gets the sprite
 * vanilla asked for.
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

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_898.class)
public class SoulFireEntityRenderMixin {
    /**
     * Both identifiers are built once, with the same atlas id class_1059.field_5275, and are
     * reused on every render.
     */
    private static final class_4730 BURNTADDITIONS$SOUL_FIRE_0 = new class_4730(class_1059.field_5275, new class_2960("burnt_additions", "block/soul_flames_1"));
    private static final class_4730 BURNTADDITIONS$SOUL_FIRE_1 = new class_4730(class_1059.field_5275, new class_2960("burnt_additions", "block/soul_flames_2"));

    /**
     * The handler receives the identifier getSprite was called on, then renderFire's leading
     * arguments in order, which puts the entity within reach.
     */
    @Redirect(
            method = "renderFire",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/client/util/SpriteIdentifier;getSprite()Lnet/minecraft/client/texture/Sprite;"
            )
    )
    private class_1058 burntadditions$soulFireSprite(
            class_4730 original,
            class_4587 matrices,
            class_4597 vertexConsumers,
            class_1297 entity
                                                     ) {

        // Only a living entity with SOUL_BURNING, or a projectile flagged as a soul flame arrow,
        // qualifies.
        boolean soulBurning =
                (entity instanceof class_1309 living
                        && living.method_6059(BurntAdditionsEffects.SOUL_BURNING))
                        ||
                        (entity instanceof SoulFlameProjectile sfp
                                && sfp.burntadditions$isSoulFlameArrow());

        if (soulBurning) {
            // The second vanilla fire layer maps to the second soul flame layer, the first to the first.
            return (original == class_1088.field_5370
                    ? BURNTADDITIONS$SOUL_FIRE_1
                    : BURNTADDITIONS$SOUL_FIRE_0)
                    .method_24148();
        }

        // For every other entity the call behaves as in vanilla.
        return original.method_24148();
    }
}
