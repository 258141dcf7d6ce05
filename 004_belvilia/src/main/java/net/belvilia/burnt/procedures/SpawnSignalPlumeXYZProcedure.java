/*
 * Spawns smoke-plume display entities around a burning point on the server, with the tier chosen
 * by how far players stand from it. execute first emits an off-screen plume, jitters the point and
 * refreshes the closest tagged plume within 3 blocks. It then checks player distance bands and the
 * plume tags already nearby before rolling independent chances per tier. spawnPlume builds an
 * item_display NBT compound with the identityQuat and vec3f helpers and spawns it. Every spawned
 * plume carries "burnt_any_plume", which is the tag the refresh loop searches for.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2489;
import net.minecraft.class_2494;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3532;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.util.BurntDistantSmoke;
import net.belvilia.burnt.util.PlumeManager;

public class SpawnSignalPlumeXYZProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		// Delegates with isVolcano false, so the ordinary off-screen plume is emitted instead of
		// the volcano one.
		execute(world, x, y, z, false);
	}

	public static void execute(class_1936 world, double x, double y, double z, boolean isVolcano) {
		// Returns when method_8608 is true; everything after also requires the world to be a
		// class_3218.
		if (world.method_8608())
			return;
		if (world instanceof class_3218 _level) {
			if (!((boolean) BurntBasicConfigConfiguration.BURNT_ON.get()))
				return;

			// Off-screen plume — emitted regardless of DISTANT_PLUMES config
			if (isVolcano) {
				// The +0.5/+1.5 offsets are applied to the caller's coordinates before the random
				// jitter below.
				BurntDistantSmoke.emitVolcano(_level, x + 0.5, y + 1.5, z + 0.5);
			} else {
				BurntDistantSmoke.emit(_level, x + 0.5, y + 1.5, z + 0.5);
			}

			// Each axis drifts by a random integer from 0 to 3, only in the positive direction;
			// every later check uses this shifted point.
			x = x + (double) class_3532.method_15395(_level.method_8409(), 0, 3);
			y = y + (double) class_3532.method_15395(_level.method_8409(), 0, 3);
			z = z + (double) class_3532.method_15395(_level.method_8409(), 0, 3);

			// Constellation plumes are skipped when DISTANT_PLUMES is off
			if (!((boolean) BurntBasicConfigConfiguration.DISTANT_PLUMES.get()))
				return;

			// Refresh nearby plume if one already exists within 3 blocks
			class_1297 nearbyPlume = null;
			// Starting at 9 (3 squared) admits only entities strictly closer than 3 blocks, and
			// lowering it on each hit keeps the closest one.
			double nearbyDistSq = 9.0; // radius 3
			for (class_1297 e : _level.method_27909()) {
				if (e.method_5864() == class_1299.field_42456
						&& e.method_5752().contains("burnt_any_plume")) {
					double d = e.method_5649(x, y, z);
					if (d < nearbyDistSq) {
						nearbyDistSq = d;
						nearbyPlume = e;
					}
				}
			}
			if (nearbyPlume != null) {
				// The refresh runs before the air and player checks, so an existing plume is kept
				// alive even when no new one spawns.
				PlumeManager.resetLife(nearbyPlume.method_5667());
			}

			if (!world.method_22348(class_2338.method_49637(x, y, z)))
				return;

			// Skip if any non-spectator player is within 15 blocks
			if (anyPlayerWithin(_level, x, y, z, 15.0))
				return;

			// Plumes only start beyond three quarters of the smoke particle range
			double particleRange = ((double) BurntBasicConfigConfiguration.SMOKE_PARTICLE_RANGE.get());
			// Example: a range of 64 gives 48, so the bands keep their fixed starts; a range of
			// 100 gives 75, which starts the distant band at 75 and leaves the near (75..50) and
			// far (75..70) bands empty. A zero or negative range keeps the fixed starts.
			double nearBound = particleRange > 0.0 ? particleRange * 0.75 : 0.0;

			// Bands are compared on squared distance and include both ends: 31–50 near, 51–70 far,
			// 71–512 distant.
			boolean playerSeeDistant = anyPlayerInBand(_level, x, y, z, Math.max(71.0, nearBound), 512.0);
			boolean playerSeeFar = anyPlayerInBand(_level, x, y, z, Math.max(51.0, nearBound), 70.0);
			boolean playerSeeNear = anyPlayerInBand(_level, x, y, z, Math.max(31.0, nearBound), 50.0);

			if (!playerSeeDistant && !playerSeeFar && !playerSeeNear)
				return;

			// Track which plume tiers are already loaded in this area
			boolean hasDistantTagNear = false;
			boolean hasFarTagNear = false;
			boolean hasNearTagNear = false;
			for (class_1297 e : _level.method_27909()) {
				if (e.method_5864() != class_1299.field_42456)
					continue;
				double d = e.method_5649(x, y, z);
				// Only plumes within 20 blocks (400 squared) count toward the tier flags; the near
				// flag also needs the plume within 10 blocks.
				if (d > 20.0 * 20.0)
					continue;
				if (e.method_5752().contains("distant_burnt_plume"))
					hasDistantTagNear = true;
				// Both the far and near flags come from the "burnt_plume" tag, so plumes tagged
				// "far_burnt_plume" set neither flag.
				if (e.method_5752().contains("burnt_plume")) {
					hasFarTagNear = true;
					if (d <= 10.0 * 10.0)
						hasNearTagNear = true;
				}
			}

			// Distant plumes
			if (playerSeeDistant && !hasDistantTagNear && Math.random() <= 0.004) {
				// Each roll is independent, so one call can spawn several plumes, even within a
				// single tier.
				spawnPlume(_level, x, y, z, "burnt:tall_smoke_sprite", "distant_burnt_plume", 16f);
			}
			if (playerSeeDistant && !hasFarTagNear && Math.random() <= 0.004) {
				spawnPlume(_level, x, y, z, "burnt:tall_smoke_sprite_2", "distant_burnt_plume", 8f);
			}

			// Far plumes — only when no near-tier plume is within 10 blocks
			if (playerSeeFar && !hasNearTagNear) {
				if (Math.random() <= 0.01) {
					spawnPlume(_level, x, y, z, "burnt:tall_smoke_sprite_2", "far_burnt_plume", 8f);
				}
				if (Math.random() <= 0.02) {
					spawnPlume(_level, x, y, z, "burnt:tall_smoke_sprite", "far_burnt_plume", 12f);
				}
				if (Math.random() <= 0.02) {
					spawnPlume(_level, x, y, z, "burnt:smoke_sprite", "far_burnt_plume", 6f);
				}
			}

			// Near plumes
			if (playerSeeNear && !hasNearTagNear) {
				if (Math.random() <= 0.2) {
					spawnPlume(_level, x, y, z, "burnt:distant_smoke_sprite", "burnt_plume", 4f);
				}
				if (Math.random() <= 0.2) {
					spawnPlume(_level, x, y, z, "burnt:tall_smoke_sprite", "burnt_plume", 8f);
				}
				if (Math.random() <= 0.2) {
					spawnPlume(_level, x, y, z, "burnt:smoke_sprite", "burnt_plume", 4f);
				}
			}
		}
	}

	/**
	 * Compares squared distances to avoid square roots, skips spectators and returns on the first
	 * player in range.
	 */
	private static boolean anyPlayerWithin(class_3218 level, double x, double y, double z, double radius) {
		double r2 = radius * radius;
		for (class_3222 p : level.method_18456()) {
			if (p.method_7325())
				continue;
			if (p.method_5649(x, y, z) <= r2)
				return true;
		}
		return false;
	}

	/**
	 * If minDist exceeds maxDist, the range is empty and the method returns false.
	 */
	private static boolean anyPlayerInBand(class_3218 level, double x, double y, double z, double minDist, double maxDist) {
		double minSq = minDist * minDist;
		double maxSq = maxDist * maxDist;
		for (class_3222 p : level.method_18456()) {
			if (p.method_7325())
				continue;
			double d = p.method_5649(x, y, z);
			if (d >= minSq && d <= maxSq)
				return true;
		}
		return false;
	}

	private static void spawnPlume(class_3218 level, double x, double y, double z,
			String texture, String gameplayTag, float maxScale) {
		class_2487 tag = new class_2487();
		tag.method_10582("id", "minecraft:item_display");

		// The plume lands within ±0.4 blocks horizontally and ±0.2 vertically around a point
		// lifted 1 block.
		double randomX = (level.method_8409().method_43058() - 0.5) * 0.8;
		double randomZ = (level.method_8409().method_43058() - 0.5) * 0.8;
		double randomY = (level.method_8409().method_43058() - 0.5) * 0.4;

		class_2499 posTag = new class_2499();
		posTag.add(class_2489.method_23241(x + randomX));
		posTag.add(class_2489.method_23241(y + 1.0 + randomY));
		posTag.add(class_2489.method_23241(z + randomZ));
		tag.method_10566("Pos", posTag);

		class_2499 motionTag = new class_2499();
		motionTag.add(class_2489.method_23241(0.0));
		motionTag.add(class_2489.method_23241(0.0));
		motionTag.add(class_2489.method_23241(0.0));
		tag.method_10566("Motion", motionTag);

		class_2499 rotationTag = new class_2499();
		rotationTag.add(class_2494.method_23244(0.0f));
		rotationTag.add(class_2494.method_23244(0.0f));
		tag.method_10566("Rotation", rotationTag);

		class_2499 tagsTag = new class_2499();
		tagsTag.add(class_2519.method_23256(gameplayTag));
		// This second tag is the one the refresh loop in execute matches, whatever the tier tag
		// is.
		tagsTag.add(class_2519.method_23256("burnt_any_plume"));
		tag.method_10566("Tags", tagsTag);

		class_2487 itemTag = new class_2487();
		itemTag.method_10582("id", texture);
		itemTag.method_10569("count", 1);
		tag.method_10566("item", itemTag);

		tag.method_10582("billboard", "center");
		tag.method_10582("item_display_transform", "none");
		tag.method_10569("interpolation_duration", 10);

		class_2487 transformTag = new class_2487();
		transformTag.method_10566("left_rotation", identityQuat());
		transformTag.method_10566("right_rotation", identityQuat());
		transformTag.method_10566("translation", vec3f(0f, 0f, 0f));
		// A z scale of 0.05 keeps the sprite flat, while maxScale sets its width and height.
		transformTag.method_10566("scale", vec3f(maxScale, maxScale, 0.05f));
		tag.method_10566("transformation", transformTag);

		// If the compound cannot be turned into an entity, the returned Optional is empty and
		// nothing is spawned.
		class_1299.method_5892(tag, level).ifPresent(level::method_8649);
	}

	private static class_2499 identityQuat() {
		class_2499 t = new class_2499();
		t.add(class_2494.method_23244(0f));
		t.add(class_2494.method_23244(0f));
		t.add(class_2494.method_23244(0f));
		// The w component comes last with value 1, giving the no-rotation quaternion used for both
		// rotations.
		t.add(class_2494.method_23244(1f));
		return t;
	}

	private static class_2499 vec3f(float x, float y, float z) {
		class_2499 t = new class_2499();
		t.add(class_2494.method_23244(x));
		t.add(class_2494.method_23244(y));
		t.add(class_2494.method_23244(z));
		return t;
	}
}
