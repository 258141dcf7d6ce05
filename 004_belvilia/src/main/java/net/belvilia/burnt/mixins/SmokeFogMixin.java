package net.belvilia.burnt.mixins;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_3532;
import net.minecraft.class_4184;
import net.minecraft.class_758;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.procedures.SmokeFogProcedure;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Overrides fog near/far planes during Burnt smoke events.
 * {@link SmokeFogProcedure#currentIntensity} drives fogStart/fogEnd interpolation.
 *
 * <p><b>fogNear</b> → linear interpolation from the vanilla start towards 0.
 *
 * <p><b>fogEnd</b> → linear interpolation from the render distance towards a
 * minimum distance derived from the configured intensity level with {@code pow()}.
 */
@Mixin(class_758.class)
public class SmokeFogMixin {
	@Inject(method = "setupFog", at = @At("TAIL"))
	private static void burnt$smokeFog(class_4184 camera, class_758.class_4596 fogMode,
			float renderDistance, boolean useFog, float partialTick, CallbackInfo ci) {
		float intensity = SmokeFogProcedure.currentIntensity;
		// Below 0.05 the blend would barely differ from vanilla, so vanilla fog is kept.
		if (intensity < 0.05F)
			return;

		int configLevel = BurntBasicConfigConfiguration.SMOKE_FOG_INTENSITY.get();
		// A level of zero or less turns the override off and also avoids pow(0) in the divisor,
		// which would give infinity.
		if (configLevel <= 0)
			return;

		// Higher levels pull fog closer. Level 1 gives 200 / 0.6^1.523, about 435 blocks; level 5
		// gives 200 / 3^1.523, about 38 blocks.
		float minFogBlocks = 200.0F / (float) Math.pow(configLevel * 0.6F, 1.523);

		// Reads the start that vanilla setupFog just set, so it must run at TAIL.
		float vanillaNear = RenderSystem.getShaderFogStart();

		// fogNear: linear mixture towards 0
		float fogNear = class_3532.method_16439(intensity, vanillaNear, 0.0F);
		// fogEnd: linear mixture towards the configured minimum distance
		float fogEnd = class_3532.method_16439(intensity, renderDistance, minFogBlocks);

		// Intensity 1 gives fog from 0 to minFogBlocks; intensity 0 would leave the vanilla
		// values.
		RenderSystem.setShaderFogStart(fogNear);
		RenderSystem.setShaderFogEnd(fogEnd);
	}
}
