/*
 * Redirects each Material.sprite() call in EntityRenderDispatcher.renderFlame. For an entity with
 * the SOUL_BURNING effect, or a flagged soul flame arrow, the mod's soul flame sprites are
 * returned instead. A material equal to ModelBakery.f_119220_ maps to soul_flames_2 and any other
 * maps to soul_flames_1. All remaining entities get the original sprite.
 */
package net.belvilia.burntadditions.mixin;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.Material;
import net.minecraft.client.resources.model.ModelBakery;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.belvilia.burntadditions.access.SoulFlameProjectile;
import net.belvilia.burntadditions.init.BurntAdditionsEffects;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(EntityRenderDispatcher.class)
public class SoulFireEntityRenderMixin {
	/**
	 * Both materials use the same atlas, TextureAtlas.f_118259_.
	 */
	private static final Material BURNTADDITIONS$SOUL_FIRE_0 = new Material(TextureAtlas.f_118259_,
			new ResourceLocation("burnt_additions", "block/soul_flames_1"));
	private static final Material BURNTADDITIONS$SOUL_FIRE_1 = new Material(TextureAtlas.f_118259_,
			new ResourceLocation("burnt_additions", "block/soul_flames_2"));

	/**
	 * require = 0 keeps a failed match from being an error. If renderFlame no longer makes this
	 * call, flames simply keep their vanilla sprites.
	 */
	@Redirect(require = 0, method = "renderFlame", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/resources/model/Material;sprite()Lnet/minecraft/client/renderer/texture/TextureAtlasSprite;"))
	private TextureAtlasSprite burntadditions$soulFireSprite(Material original, @SuppressWarnings("unused") PoseStack matrices, @SuppressWarnings("unused") MultiBufferSource vertexConsumers, Entity entity) {
		// The effect and the arrow flag are separate triggers, and either one switches every flame
		// layer.
		boolean soulBurning = (entity instanceof LivingEntity living && living.m_21023_(BurntAdditionsEffects.SOUL_BURNING))
						|| (entity instanceof SoulFlameProjectile arrow && arrow.burntadditions$isSoulFlameArrow());
		if (soulBurning)
			return (original == ModelBakery.f_119220_ ? BURNTADDITIONS$SOUL_FIRE_1 : BURNTADDITIONS$SOUL_FIRE_0).m_119204_();

		return original.m_119204_();
	}
}
