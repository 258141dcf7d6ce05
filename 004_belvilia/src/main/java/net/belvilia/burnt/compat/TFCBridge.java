/*
 * Answers whether it is raining at a block by asking TerraFirmaCraft's climate class, and returns
 * false whenever that mod isn't loaded. The first query looks up the climate methods once by
 * reflection, guarded by a volatile flag and a synchronized resolve. Each query first requires the
 * level's own rain flag. It then prefers the precipitation result, falls back to the warm-enough
 * check, and otherwise answers false.
 */
package net.belvilia.burnt.compat;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.fml.ModList;
import net.belvilia.burnt.BurntMod;

/**
 * Makes Burnt rain-aware under TerraFirmaCraft by checking rain against TFC's
 * climate model. No-op without TFC. Reflective to survive API drift.
 */
public class TFCBridge {
	private static final boolean MOD_PRESENT = ModList.get().isLoaded("tfc");
	/**
	 * Set before the lookup runs, so a failed lookup is never retried and both methods stay null.
	 */
	private static volatile boolean resolved = false;
	private static Method getPrecipitation;
	private static Method warmEnoughToRain;

	static {
		if (MOD_PRESENT) {
			BurntMod.LOGGER.info("[Burnt] TerraFirmaCraft detected - climate-aware rain extinguish enabled.");
		}
	}

	public static boolean isActive() {
		return MOD_PRESENT;
	}

	/** True if it is actually raining at `pos` by TFC's climate. */
	public static boolean isRainingAt(LevelAccessor world, BlockPos pos) {
		if (!MOD_PRESENT)
			return false;
		if (!world.getLevelData().isRaining())
			return false;
		if (!resolved)
			resolve();
		if (getPrecipitation != null) {
			try {
				Object p = getPrecipitation.invoke(null, world, pos);
				// A non-enum result or a failed call falls through to the warmEnoughToRain check.
				if (p instanceof Enum<?> e)
					return "RAIN".equals(e.name());
			} catch (Throwable ignored) {
			}
		}
		if (warmEnoughToRain != null) {
			try {
				Object w = warmEnoughToRain.invoke(null, world, pos);
				return (w instanceof Boolean b) && b;
			} catch (Throwable ignored) {
			}
		}
		return false;
	}

	private static synchronized void resolve() {
		if (resolved)
			return;
		resolved = true;
		try {
			Class<?> climate = Class.forName("net.dries007.tfc.util.climate.Climate");
			for (Method m : climate.getMethods()) {
				if (!Modifier.isStatic(m.getModifiers()))
					continue;
				Class<?>[] p = m.getParameterTypes();
				// Keeps static methods taking a BlockPos plus a first parameter that a ServerLevel
				// can be passed as, such as Level.
				if (p.length != 2 || p[1] != BlockPos.class || !p[0].isAssignableFrom(ServerLevel.class))
					continue;
				// Only the first match of each name is kept, and getMethods returns them in no
				// fixed order.
				if (m.getName().equals("getPrecipitation") && getPrecipitation == null) {
					getPrecipitation = m;
				} else if (m.getName().equals("warmEnoughToRain")
						&& m.getReturnType() == boolean.class && warmEnoughToRain == null) {
					warmEnoughToRain = m;
				}
			}
		} catch (Throwable ignored) {
		}
	}

	private TFCBridge() {
	}
}
