package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_3532;
import net.belvilia.burnt.compat.ImmersiveWindsBridge;
import net.belvilia.burnt.compat.LivingWindBridge;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.network.BurntModVariables;

/**
 * Runs the wind model each call; locks freeze speed or angle, and the shared map variables are
 * only marked for sync when something moved past its threshold.
 */
public class WindWakerProcedure {
	public static void execute(class_1936 world) {
		// Config-gated: wind simulation only runs when it is enabled.
		if (!BurntBasicConfigConfiguration.WIND.get()) return;

		// Wind is resolved server-side and synced to clients;
		// running this on the client too would have the two values fight each other.
		if (world.method_8608()) return;

		// Living Wind compat (soft dependency): when Living Wind is installed we read
		// the speed and angle straight out of it.
		if (LivingWindBridge.isActive()) {
			BurntModVariables.MapVariables mv = BurntModVariables.MapVariables.get(world);
			double speed = LivingWindBridge.getBurntSpeed(world);
			double angle = LivingWindBridge.getBurntAngle(world);
			boolean changed = false;
			// The 0.1 deadband keeps tiny drifts from the bridge from forcing a sync every call.
			if (Math.abs(speed - mv.windSpeed) > 0.1) { mv.windSpeed = speed; changed = true; }
			if (Math.abs(angle - mv.windAngle) > 0.1) { mv.windAngle = angle; changed = true; }
			if (changed) mv.markSyncDirty();
			return;
		}

		// Immersive Winds compat (soft dependency): read its speed/angle
		// instead of rolling our own.
		if (ImmersiveWindsBridge.isActive()) {
			BurntModVariables.MapVariables mv = BurntModVariables.MapVariables.get(world);
			// Unlike the Living Wind bridge, these getters take no world, so every dimension gets
			// the same values.
			double speed = ImmersiveWindsBridge.getBurntSpeed();
			double angle = ImmersiveWindsBridge.getBurntAngle();
			boolean changed = false;
			if (Math.abs(speed - mv.windSpeed) > 0.1) { mv.windSpeed = speed; changed = true; }
			if (Math.abs(angle - mv.windAngle) > 0.1) { mv.windAngle = angle; changed = true; }
			if (changed) mv.markSyncDirty();
			return;
		}

		BurntModVariables.MapVariables mapVariables = BurntModVariables.MapVariables.get(world);
		boolean changed = false;
		long gt = world.method_8401().method_188();

		// New world - boot wind to a mild base band so the very first particles
		// aren't dead calm and we start in a "base wind" state.
		if (!mapVariables.windSpeedLock
				&& mapVariables.windSpeed <= 0.0
				&& mapVariables.windBaseSpeed <= 0.0
				&& mapVariables.windTargetSpeed <= 0.0) {
			// Starting bands: 5% land in 31..50, 20% in 21..30 and the rest in 11..20, so a fresh
			// world never starts below 11.
			double roll = Math.random();
			int initSpeed;
			if (roll < 0.05) {
				initSpeed = class_3532.method_15395(world.method_8409(), 31, 50);
			} else if (roll < 0.25) {
				initSpeed = class_3532.method_15395(world.method_8409(), 21, 30);
			} else {
				initSpeed = class_3532.method_15395(world.method_8409(), 11, 20);
			}
			mapVariables.windTargetSpeed = initSpeed;
			mapVariables.windBaseSpeed = initSpeed;
			mapVariables.windSpeed = initSpeed;

			// A heading of exactly 0 with a target of 0 counts as unset, so the angle is only
			// seeded along with the speed.
			if (!mapVariables.windAngleLock && mapVariables.windAngle == 0.0 && mapVariables.windTargetAngle == 0.0) {
				double initAngle = class_3532.method_15366(world.method_8409(), 0.0, 360.0);
				mapVariables.windAngle = initAngle;
				mapVariables.windTargetAngle = initAngle;
			}
			changed = true;
		}

		// Macro wind for particles: a slowly drifting base speed (retargets every 150
		// ticks with a 25% chance) plus micro gusts, so the wind constantly swells and
		// calms instead of sitting at one static value.
		if (!mapVariables.windSpeedLock && gt % 150L == 0L && Math.random() <= 0.25) {
			double roll = Math.random();
			int r;
			boolean hit = false;

			// Thresholds are cumulative: 1% strong, 9% 21..30, 20% 11..20, 10% calm 0..10; the
			// other 60% keep the old target.
			if (roll < 0.01) {
				r = class_3532.method_15395(world.method_8409(), 31, 50);
				hit = true;
			} else if (roll < 0.1) {
				r = class_3532.method_15395(world.method_8409(), 21, 30);
				hit = true;
			} else if (roll < 0.3) {
				r = class_3532.method_15395(world.method_8409(), 11, 20);
				hit = true;
			} else if (roll < 0.4) {
				r = class_3532.method_15395(world.method_8409(), 0, 10);
				hit = true;
			} else {
				r = 0;
			}

			if (hit) {
				mapVariables.windTargetSpeed = r;
				changed = true;
			}
		}

		// Macro: "base speed" drifts toward target.
		if (!mapVariables.windSpeedLock) {
			final double WIND_MIN = 0.0;
			final double WIND_MAX = 100.0;
			final double SPEED_RESPONSE = 0.05;

			double base = mapVariables.windBaseSpeed;
			// Each call closes 5% of the gap, e.g. base 10 toward target 30 becomes 11.0.
			double baseNew = base + (mapVariables.windTargetSpeed - base) * SPEED_RESPONSE;
			baseNew = Math.max(WIND_MIN, Math.min(WIND_MAX, baseNew));

			// Changes of 0.01 or less are dropped, so the base settles just short of the target
			// instead of syncing forever.
			if (Math.abs(baseNew - base) > 0.01) {
				mapVariables.windBaseSpeed = baseNew;
				changed = true;
			}

			// ===== Micro: gust impulses on top of base wind =====
			if (gt % 5L == 0L) {
				// If a gust is currently active, decay it.
				if (mapVariables.gustTimer <= 0.0) {
					// Small chance to start a gust every 20 ticks (conditional by base speed)
					if (gt % 20L == 0L) {
						// Chance per 20-tick check scales with base speed: 5% at base 0, 15% at
						// base 50, 25% at base 100.
						double startChance = 0.05 + 0.2 * (mapVariables.windBaseSpeed / WIND_MAX);
						if (Math.random() < startChance) {
							mapVariables.gustTimer = class_3532.method_15395(world.method_8409(), 40, 140); // 2–7 sec @ 20tps
							mapVariables.gustTarget = class_3532.method_15366(world.method_8409(), 0.30, 1.00); // strength 0..1
							mapVariables.gustMaxAdd = class_3532.method_15395(world.method_8409(), 10, 35); // max +10..+35 wind
							changed = true;
						}
					}
				} else {
					// Steps of 5 match the gt % 5 gate, so the timer counts down in game ticks.
					mapVariables.gustTimer = Math.max(0.0, mapVariables.gustTimer - 5.0);
					changed = true;

					// Slew strength toward target (fast-ish for gusts)
					final double GUST_RESPONSE = 0.20;
					double gs = mapVariables.gustStrength;
					double gsNew = gs + (mapVariables.gustTarget - gs) * GUST_RESPONSE;
					gsNew = Math.max(0.0, Math.min(1.0, gsNew));
					if (Math.abs(gsNew - gs) > 0.001) {
						mapVariables.gustStrength = gsNew;
						changed = true;
					}
				}

				// Natural decay back to 0 when timer ends
				if (mapVariables.gustTimer <= 0.0) {
					// Clearing the target stops a gust from re-growing once its timer is spent.
					if (mapVariables.gustTarget != 0.0) {
						mapVariables.gustTarget = 0.0;
						changed = true;
					}

					// Decay towards 0
					final double DECAY = 0.08;
					double gs = mapVariables.gustStrength;
					double gsNew = gs + (0.0 - gs) * DECAY;
					gsNew = Math.max(0.0, Math.min(1.0, gsNew));
					if (Math.abs(gsNew - gs) > 0.001) {
						mapVariables.gustStrength = gsNew;
						changed = true;
					}
				}

				// Micro-jitter direction while gust is active (more strength = more turn)
				if (!mapVariables.windAngleLock && mapVariables.gustStrength > 0.2) {
					// Only apply small angle nudges occasionally to avoid spamming sync
					if (gt % 10L == 0L) {
						// Strength is above 0.2 here and at most 1, so the turn limit is 7..12
						// degrees.
						double maxTurn = 2.0 + 10.0 * mapVariables.gustStrength; // 4..12 degrees
						double nudge = class_3532.method_15366(world.method_8409(), -maxTurn, maxTurn);
						double a = mapVariables.windAngle + nudge;
						// Adding 360 before the modulo keeps a nudge below 0 in the 0..360 range.
						a = (a + 360.0) % 360.0;
						mapVariables.windAngle = a;
						changed = true;
					}
				}
			}

			// Final effective wind speed = base + gust
			double gustAdd = mapVariables.gustStrength * mapVariables.gustMaxAdd;
			double finalSpeed = mapVariables.windBaseSpeed + gustAdd;
			finalSpeed = Math.max(WIND_MIN, Math.min(WIND_MAX, finalSpeed));

			if (Math.abs(finalSpeed - mapVariables.windSpeed) > 0.01) {
				mapVariables.windSpeed = finalSpeed;
				changed = true;
			}
		}

		// Direction drifts toward the target heading over time (slow turn, every 100 ticks)
		if (!mapVariables.windAngleLock && gt % 100L == 0L) {
			double current = mapVariables.windAngle;
			double maxTurn = 1.2;

			// Java's % keeps the sign of the dividend, so this lies in (-360, 360) and both
			// corrections below are needed for the shortest turn.
			double deltaDeg = (mapVariables.windTargetAngle - current) % 360.0;

			// Normalize to [-180..180]
			if (deltaDeg > 180.0) deltaDeg -= 360.0;
			if (deltaDeg < -180.0) deltaDeg += 360.0;

			// Turns at most 1.2 degrees per 100 ticks, e.g. a 90-degree change takes 75 checks.
			double step = Math.max(-maxTurn, Math.min(maxTurn, deltaDeg));
			double newAngle = (current + step + 360.0) % 360.0;

			if (Math.abs(newAngle - current) > 0.001) {
				mapVariables.windAngle = newAngle;
				changed = true;
			}
		}

		if (changed) mapVariables.markSyncDirty();
	}
}
