/*
 * Draws a reddish custom skybox on the client, and its strength eases toward targetIntensity on
 * each render call. currentIntensity carries the eased value between calls and is reset to zero
 * whenever heat haze is turned off.
 */
package net.belvilia.burnt.procedures;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.minecraft.class_1936;
import net.minecraft.class_2960;
import net.belvilia.burnt.client.RenderUtils;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;

@Environment(EnvType.CLIENT)
public class SkyProcedure {

    /**
     * Volatile, so a value written on another thread is seen by the render thread.
     */
    public static volatile float targetIntensity = 0f;
    private static float currentIntensity = 0f;

    private static final float LERP_FACTOR = 0.08f;
    private static final int SKY_COLOR = 0xCC6033;

    public static void execute(class_1936 world, WorldRenderContext context) {
        if (context == null) {
            return;
        }

        if (!BurntBasicConfigConfiguration.HEAT_HAZE.get()) {
            currentIntensity = 0f;
            return;
        }

        // Moves 8% of the remaining gap per call: from 0 toward a target of 1 it gives 0.08, then
        // 0.1536.
        currentIntensity += (targetIntensity - currentIntensity) * LERP_FACTOR;

        if (currentIntensity > 0f) {
            int configLevel = BurntBasicConfigConfiguration.HEAT_HAZE_INTENSITY.get();
            if (configLevel <= 0) {
                return;
            }

            float maxFactor = 0.6f;
            // Config level 10 scales by 0.6 and level 5 by 0.3, so a current value of 0.5 at level
            // 10 draws at 0.3.
            float scaledIntensity = currentIntensity * (configLevel * maxFactor / 10f);

            RenderUtils.renderCustomSkybox(
                    context,
                    class_2960.method_60654("burnt:textures/screens/red_sky.png"),
                    SKY_COLOR,
                    scaledIntensity
            );
        }
    }
}
