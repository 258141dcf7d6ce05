/*
 * Runs on server worlds on every 25th tick of world time. When distant plumes and the mod are on,
 * it collects live tagged plume entities, discards those PlumeManager returns, then enforces the
 * plume cap. Otherwise it sweeps all tagged plumes, backing off per dimension when none are found.
 * While the mod is on, each player then gets smoothed fire-density values for haze and fog.
 */
package net.belvilia.burnt.procedures;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1936;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.network.FireSkyPayload;
import net.belvilia.burnt.network.SmokeFogPayload;
import net.belvilia.burnt.util.PlumeManager;

/**
 * Server world tick. Does:
 * • kills expired plumes
 * • caps plume count
 * • sends FireSky heat‑haze / SmokeFog gray‑out with exponential smoothing
 */
public class PlumeAgeCleanupProcedure {
	private static final class_6862<class_2248> FIRE_TAG = class_6862.method_40092(class_7924.field_41254, class_2960.method_60655("burnt", "fire"));

	/**
	 * Holds the last smoothed haze and fog for each player id, kept between calls so each value
	 * moves gradually.
	 */
	private static final Map<UUID, Float> smoothedHaze = new HashMap<>();
	private static final Map<UUID, Float> smoothedFog = new HashMap<>();
	/**
	 * Each update moves the stored value 85% of the way to the new target.
	 */
	private static final float EMA_WEIGHT = 0.85f;

	/**
	 * Holds a per-dimension count of passes to skip before the next disabled-mode sweep, keyed by
	 * the dimension id string.
	 */
	private static final Map<String, Integer> disabledSweepDelay = new HashMap<>();
	private static final int IDLE_SWEEP_INTERVAL = 40;

	public static void execute(class_1936 world) {
		if (world.method_8608())
			return;
		if (!(world instanceof class_3218 level))
			return;
		if (level.method_8401().method_188() % 25 != 0)
			return;

		boolean modOn = (boolean) BurntBasicConfigConfiguration.BURNT_ON.get();

		if ((boolean) BurntBasicConfigConfiguration.DISTANT_PLUMES.get() && modOn) {
			disabledSweepDelay.remove(level.method_27983().method_29177().toString());

			List<class_1297> plumes = new ArrayList<>();
			Set<UUID> living = new HashSet<>();
			for (class_1297 e : level.method_27909()) {
				if (e == null || e.method_5864() != class_1299.field_42456)
					continue;
				// Plumes that are already removed are left out, so they are neither tracked again
				// nor discarded twice.
				if (e.method_31481() || !e.method_5752().contains("burnt_any_plume"))
					continue;
				plumes.add(e);
				living.add(e.method_5667());
			}

			// PlumeManager gets every living plume id and returns the ones to discard; each match
			// is discarded and dropped from the manager.
			List<UUID> toKill = PlumeManager.tick(living, 160);
			if (!toKill.isEmpty()) {
				Set<UUID> killSet = new HashSet<>(toKill);
				for (class_1297 e : plumes) {
					if (killSet.contains(e.method_5667())) {
						e.method_31472();
						PlumeManager.remove(e.method_5667());
					}
				}
			}
			EnforcePlumeCapProcedureProcedure.execute(world);
		} else {
			String dim = level.method_27983().method_29177().toString();
			int delay = disabledSweepDelay.getOrDefault(dim, 0);
			if (delay > 0) {
				disabledSweepDelay.put(dim, delay - 1);
			} else {
				int found = 0;
				for (class_1297 e : level.method_27909()) {
					if (e == null || e.method_5864() != class_1299.field_42456)
						continue;
					if (!e.method_5752().contains("burnt_any_plume"))
						continue;
					e.method_31472();
					PlumeManager.remove(e.method_5667());
					found++;
				}
				// A sweep that found plumes runs again on the next pass. An empty sweep waits 40
				// passes, so an idle dimension is swept about every 41 × 25 = 1025 ticks of world
				// time.
				disabledSweepDelay.put(dim, (found == 0 ? IDLE_SWEEP_INTERVAL : 0));
			}
		}

		if (modOn)
			updateFogAndHaze(level);
	}

	private static void updateFogAndHaze(class_3218 level) {
		boolean doHaze = (boolean) BurntBasicConfigConfiguration.HEAT_HAZE.get();
		boolean doFog = (boolean) BurntBasicConfigConfiguration.SMOKE_FOG.get();
		if (!doHaze && !doFog)
			return;

		final int radius = 16;
		final float HAZE_MAX = 18f;
		final float FOG_MAX = 9f;

		// Counting stops at 18 fires, the larger maximum, because more fires cannot raise either
		// clamped target.
		final float fireyLimit = Math.max(HAZE_MAX, FOG_MAX);
		class_2338.class_2339 mutable = new class_2338.class_2339();

		for (class_3222 player : level.method_18456()) {
			class_2338 pos = player.method_24515();
			int blazes = 0;

		scan:
			for (int dx = -radius; dx <= radius; dx++) {
				for (int dz = -radius; dz <= radius; dz++) {
					int wx = pos.method_10263() + dx, wz = pos.method_10260() + dz;
					if (!level.method_33598(wx, wz))
						continue;
					for (int dy = -radius; dy <= radius; dy++) {
						if (level.method_8320(mutable.method_10103(wx, pos.method_10264() + dy, wz)).method_26164(FIRE_TAG)) {
							if (++blazes >= fireyLimit)
								break scan;
						}
					}
				}
			}

			UUID pid = player.method_5667();
			// For example, 9 fires give haze 0.5 and fog 1.0, and 18 or more set both to 1.
			float targetHaze = Math.min(blazes / HAZE_MAX, 1f);
			float targetFog = Math.min(blazes / FOG_MAX, 1f);

			// A player seen for the first time starts at the target, so the first value is not
			// ramped.
			float prevHaze = smoothedHaze.getOrDefault(pid, targetHaze);
			float prevFog = smoothedFog.getOrDefault(pid, targetFog);
			// Starting from 0 toward a target of 1, the value becomes 0.85, then 0.9775 on the
			// next pass.
			prevHaze += EMA_WEIGHT * (targetHaze - prevHaze);
			prevFog += EMA_WEIGHT * (targetFog - prevFog);
			smoothedHaze.put(pid, prevHaze);
			smoothedFog.put(pid, prevFog);

			if (doHaze)
				ServerPlayNetworking.send(player, new FireSkyPayload(prevHaze));
			if (doFog)
				ServerPlayNetworking.send(player, new SmokeFogPayload(prevFog));
		}
	}
}
