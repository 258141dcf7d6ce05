/*
 * Before class_702 adds a particle, pushes class_3937 particles sideways by the map's wind. This
 * happens only when a client level exists and WIND is on. The push is added to the particle's x
 * and z motion through ParticleAccessor.
 */
package net.belvilia.burnt.mixins;

import net.minecraft.class_310;
import net.minecraft.class_3937;
import net.minecraft.class_638;
import net.minecraft.class_702;
import net.minecraft.class_703;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.mixins.accessor.ParticleAccessor;
import net.belvilia.burnt.network.BurntModVariables;
import net.belvilia.burnt.procedures.WindMultiplyerProcedure;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_702.class)
public class ParticleEngineAddMixin {
	@Inject(method = "add(Lnet/minecraft/client/particle/Particle;)V", at = @At("HEAD"))
	private void burnt$windifyParticles(class_703 particle, CallbackInfo ci) {
		class_310 mc = class_310.method_1551();
		class_638 clientLevel = mc.field_1687;
		if (clientLevel == null)
			return;
		if (!(particle instanceof class_3937))
			return;
		if (!BurntBasicConfigConfiguration.WIND.get())
			return;

		BurntModVariables.MapVariables vars = BurntModVariables.MapVariables.get(clientLevel);
		double windSpeed = vars.windSpeed;
		double windAngleDeg = vars.windAngle;
		// Speed is divided by 10 and clamped to 0..1, so 15 gives 1 and a negative value gives 0.
		// Zero means no push.
		double speed01 = Math.max(0.0, Math.min(1.0, windSpeed / 10.0));
		if (speed01 <= 0.0)
			return;

		// Degrees become the direction (-sin, cos). For example, speed 5 at 90° with a multiplier
		// of 1 gives speed01 0.5 and strength 0.08, so pushX = -0.04 and pushZ ≈ 0.
		double rad = windAngleDeg * (Math.PI / 180.0);
		double toX = -Math.sin(rad);
		double toZ = Math.cos(rad);
		double windMulti = WindMultiplyerProcedure.execute(clientLevel, 0, 0, 0);
		// A negative multiplier is raised to 0, so wind never pushes against its own direction.
		windMulti = Math.max(0.0, windMulti);
		double strength = 0.08 * windMulti;
		double pushX = toX * speed01 * strength;
		double pushZ = toZ * speed01 * strength;
		ParticleAccessor accessor = (ParticleAccessor) particle;
		accessor.burnt$setXd(accessor.burnt$getXd() + pushX);
		accessor.burnt$setZd(accessor.burnt$getZd() + pushZ);
	}
}
