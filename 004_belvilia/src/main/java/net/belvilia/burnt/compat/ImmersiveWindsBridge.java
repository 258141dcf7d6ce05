/*
 * Reads Immersive Winds' static WindManager strength and direction fields by reflection and
 * converts them to Burnt's speed and angle. The static block resolves both fields once at class
 * load, only when the mod is loaded, and sets active only if both resolve. Either getter returns 0
 * when a read fails, including when its field was never resolved.
 */
package net.belvilia.burnt.compat;

import java.lang.reflect.Field;

import net.fabricmc.loader.api.FabricLoader;
import net.belvilia.burnt.BurntMod;

public class ImmersiveWindsBridge {

	private static final boolean MOD_PRESENT = FabricLoader.getInstance().isModLoaded("immersivewind");

	private static Field strengthField;
	private static Field directionField;

	private static boolean active = false;

	static {
		if (MOD_PRESENT) {
			try {
				Class<?> windManager = Class.forName("net.vibzz.immersivewind.wind.WindManager");
				strengthField = windManager.getField("currentWindStrength");
				directionField = windManager.getField("currentWindDirection");
				active = true;
				BurntMod.LOGGER.info("[Burnt] Immersive Winds detected - wind system bridged.");
			} catch (Exception e) {
				BurntMod.LOGGER.warn("[Burnt] Immersive Winds found but bridge failed: {}", e.getMessage());
			}
		}
	}

	public static boolean isActive() {
		return active;
	}

	// IW strength scaled to Burnt wind speed 0–100
	// Formula: burntSpeed = min(100, iwStrength * (100/30))
	public static double getBurntSpeed() {
		try {
			// Example: strength 15 gives 15 × 100/30 = 50.0; 30 or more caps at 100.
			int iwStrength = (int) strengthField.get(null);
			return Math.min(100.0, iwStrength * (100.0 / 30.0));
		} catch (Exception e) {
			return 0.0;
		}
	}

	// IW direction shifted by 90° into Burnt's angle
	// Formula: burntAngle = (iwDirection - 90 + 360) % 360
	public static double getBurntAngle() {
		try {
			int iwDirection = (int) directionField.get(null);
			// Example: direction 45 gives (45 − 90 + 360) % 360 = 315, and 0 gives 270.
			return ((iwDirection - 90) + 360) % 360;
		} catch (Exception e) {
			return 0.0;
		}
	}
}
