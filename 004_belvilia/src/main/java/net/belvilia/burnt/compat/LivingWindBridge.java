/*
 * Bridges Living Wind's per-level wind API. The static block resolves WindApi.get and the
 * snapshot's strength and directionDegrees accessors once, setting active only when all three
 * resolve. Each getter asks snapshot() for a fresh snapshot of the given world, then reads one
 * accessor. A null snapshot or any reflective failure yields 0.
 */
package net.belvilia.burnt.compat;

import java.lang.reflect.Method;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1936;
import net.minecraft.class_3218;
import net.belvilia.burnt.BurntMod;

public class LivingWindBridge {

	private static final boolean MOD_PRESENT = FabricLoader.getInstance().isModLoaded("livingwind");

	/**
	 * Strength that maps to speed 100; speed is strength as a percentage of this.
	 */
	private static final double FULL_STRENGTH = 1.0;

	private static Method windApiGet;
	private static Method snapshotStrength;
	private static Method snapshotDirection;

	private static boolean active = false;

	static {
		if (MOD_PRESENT) {
			try {
				Class<?> windApi = Class.forName("com.macatmovie.livingwind.api.WindApi");
				windApiGet = windApi.getMethod("get", class_3218.class);
				Class<?> snapshot = Class.forName("com.macatmovie.livingwind.wind.WindSnapshot");
				snapshotStrength = snapshot.getMethod("strength");
				snapshotDirection = snapshot.getMethod("directionDegrees");
				active = true;
				BurntMod.LOGGER.info("[Burnt] Living Wind detected - wind system bridged.");
			} catch (Throwable t) {
				BurntMod.LOGGER.warn("[Burnt] Living Wind found but bridge failed: {}", t.getMessage());
			}
		}
	}

	public static boolean isActive() {
		return active;
	}

	// Wind speed 0–100 (0% = calm, 100% = FULL_STRENGTH)
	public static double getBurntSpeed(class_1936 world) {
		Object snapshot = snapshot(world);
		if (snapshot == null) return 0;
		try {
			// Casting to Number accepts any boxed numeric return type.
			double strength = ((Number) snapshotStrength.invoke(snapshot)).doubleValue();
			// Example: strength 0.45 gives 45.0, 1.3 clamps to 100, and a negative value clamps to
			// 0.
			return Math.max(0.0, Math.min(100.0, strength / FULL_STRENGTH * 100.0));
		} catch (Throwable t) {
			return 0;
		}
	}

	// Wind direction in degrees, normalised to 0–360.
	public static double getBurntAngle(class_1936 world) {
		Object snapshot = snapshot(world);
		if (snapshot == null) return 0;
		try {
			double degrees = ((Number) snapshotDirection.invoke(snapshot)).doubleValue();
			// Example: −30 gives (−30 + 360) % 360 = 330, and 725 gives 5.
			return ((degrees % 360) + 360) % 360;
		} catch (Throwable t) {
			return 0;
		}
	}

	private static Object snapshot(class_1936 world) {
		// Worlds that are not class_3218 get no snapshot, so their speed and angle read 0.
		if (!active || !(world instanceof class_3218 serverLevel)) return null;
		try {
			return windApiGet.invoke(null, serverLevel);
		} catch (Throwable t) {
			return null;
		}
	}
}
