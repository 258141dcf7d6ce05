/*
 * Holds the eased smoke-fog strength on the client. tick moves currentIntensity toward
 * targetIntensity, faster when rising than when falling, and clears it when smoke fog is disabled.
 */
package net.belvilia.burnt.procedures;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;

@Environment(EnvType.CLIENT)
public class SmokeFogProcedure {

    public static volatile float targetIntensity = 0f;
    public static float currentIntensity = 0f;

    private static final float LERP_IN = 0.012f;
    private static final float LERP_OUT = 0.008f;

    public static void tick() {
        if (!BurntBasicConfigConfiguration.SMOKE_FOG.get()) {
            currentIntensity = 0f;
            return;
        }

        // Slow lerp both directions
        float lerpFactor = targetIntensity > currentIntensity ? LERP_IN : LERP_OUT;
        currentIntensity += (targetIntensity - currentIntensity) * lerpFactor;

        // Snap to zero when close enough
        if (targetIntensity < 0.01f && currentIntensity < 0.05f) {
            currentIntensity = 0f;
        }
    }
}
