package net.belvilia.burnt.mixins.compat;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import weather2.weathersystem.wind.WindManager;

/*
 * Compat mixin for Weather2's WindManager: Burnt flame and smoke particles are
 * exempt from wind force.
 *
 * `@Pseudo`, `remap = false` and `require = 0` keep the mixin inert when Weather2
 * or the targeted method is absent.
 */
@Pseudo
@Mixin(value = WindManager.class, remap = false)
public class Weather2WindManagerMixin {

    /**
     * Cancelling at HEAD skips Weather2's whole wind-force step for the listed particle classes;
     * all other targets pass through.
     */
    @Inject(
        method = "applyWindForceNew(Ljava/lang/Object;FFZ)V",
        at = @At("HEAD"),
        cancellable = true,
        require = 0
    )
    private void burnt$exemptFlameAndSmokeParticles(Object target, float strengthMul, float speedCap, boolean usePos, CallbackInfo ci) {
        // Skip wind force for all Burnt-family flame/smoke particles.
        if (target instanceof net.belvilia.burnt.client.particle.FireParticleParticle
                || target instanceof net.belvilia.burnt.client.particle.TorchFireParticleParticle
                || target instanceof net.belvilia.burnt.client.particle.FlamesParticle
                || target instanceof net.belvilia.burnt.client.particle.BlueFlameParticleParticle
                || target instanceof net.belvilia.burnt.client.particle.MossFireParticleParticle
                || target instanceof net.belvilia.burnt.client.particle.FlameSmokeParticle
                || target instanceof net.belvilia.burnt.client.particle.LargeFlameSmokeParticle
                || target instanceof net.belvilia.burnt.client.particle.LightFlameSmokeParticle) {
            // Subclasses of these particle classes are exempt as well, since the checks use
            // instanceof.
            ci.cancel();
        }
    }
}
