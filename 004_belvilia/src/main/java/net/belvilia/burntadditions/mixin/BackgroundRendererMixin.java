/*
 * Client-only FogRenderer hooks that darken and close in the view while the block at the camera is
 * a tar fluid or flaming tar block. isInTar does the block test. The setupColor tail hook
 * overwrites the three shadowed static color fields and the clear color. The setupFog head hook
 * sets a tight spherical fog and cancels the vanilla setup. Outside tar, both hooks return at once
 * and vanilla output is untouched.
 */
package net.belvilia.burntadditions.mixin;

import com.mojang.blaze3d.shaders.FogShape;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.FogRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.belvilia.burntadditions.block.FlamingTarBlock;
import net.belvilia.burntadditions.block.TarFluidBlock;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@OnlyIn(Dist.CLIENT)
@Mixin(FogRenderer.class)
public class BackgroundRendererMixin {
	@Shadow
	@Mutable
	private static float f_109010_;
	@Shadow
	@Mutable
	private static float f_109011_;
	@Shadow
	@Mutable
	private static float f_109012_;

	private static boolean isInTar(Camera camera) {
		var client = Minecraft.m_91087_();
		// With no f_91073_ there is no block to look up, so the camera counts as outside tar.
		if (client.f_91073_ == null)
			return false;

		var pos = BlockPos.m_274446_(camera.m_90583_());
		Block block = client.f_91073_.m_8055_(pos).m_60734_();
		return block instanceof TarFluidBlock || block instanceof FlamingTarBlock;
	}

	@Inject(method = "setupColor", at = @At("TAIL"))
	private static void onRenderTail(Camera camera, float tickDelta, ClientLevel world, int viewDistance, float skyDarkness, CallbackInfo ci) {
		if (!isInTar(camera))
			return;

		// 0–255 channel values scaled to 0–1: 13/255 ≈ 0.051, 25/255 ≈ 0.098 and 33/255 ≈ 0.129.
		f_109010_ = 13f / 255f;
		f_109011_ = 25f / 255f;
		f_109012_ = 33f / 255f;
		RenderSystem.clearColor(f_109010_, f_109011_, f_109012_, 0f);
	}

	@Inject(method = "setupFog", at = @At("HEAD"), cancellable = true)
	private static void onApplyFog(Camera camera, FogRenderer.FogMode fogType, float viewDistance, boolean thickFog, float tickDelta, CallbackInfo ci) {
		if (!isInTar(camera))
			return;

		// A start of -1 and an end of 1 put the fog limit within about one block of the eye. The
		// cancel stops vanilla's own fog values from replacing these.
		RenderSystem.setShaderFogStart(-1);
		RenderSystem.setShaderFogEnd(1);
		RenderSystem.setShaderFogShape(FogShape.SPHERE);
		ci.cancel();
	}
}
