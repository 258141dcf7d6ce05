package net.belvilia.burntadditions.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8110;
import net.minecraft.server.MinecraftServer;
import net.belvilia.burnt.procedures.WindAngleXProcedure;
import net.belvilia.burnt.procedures.WindAngleZProcedure;
import net.belvilia.burntadditions.init.BurntAdditionsEffects;
import net.belvilia.burntadditions.init.BurntAdditionsParticles;

/**
 * Toxic smoke from burning blocks. Smoke clouds are seeded around players from
 * blocks tagged burnt:on_fire or burnt_additions:emits_toxic_smoke (campfires
 * excluded); clouds drift with the burnt mod's wind, rise and thin out, and
 * nearby sources merge into the same cloud. A player inside a cloud builds up
 * exposure and loses air, and chokes once exposure is high and the air is gone.
 * A burnt_additions:breathing_equipment item on the head keeps off the
 * inhalation effect and the choking but wears down while in smoke. Creative and
 * spectator players are ignored. Everything is toggled by Config.toxicSmoke
 * (particles separately), and all state is kept in memory only and wiped when
 * the server stops.
 */
public final class ToxicSmokeManager {
	private ToxicSmokeManager() {
	}

	/**
	 * Resolved through the world's damage-type registry when damage is dealt, so the data entry
	 * has to exist by then.
	 */
	public static final class_5321<class_8110> SMOKE_INHALATION_DAMAGE = class_5321.method_29179(class_7924.field_42534, new class_2960("burnt_additions", "smoke_inhalation"));
	private static final class_6862<class_2248> BURNT_ON_FIRE = class_6862.method_40092(class_7924.field_41254, new class_2960("burnt", "on_fire"));
	private static final class_6862<class_2248> EMITS_TOXIC_SMOKE = class_6862.method_40092(class_7924.field_41254, new class_2960("burnt_additions", "emits_toxic_smoke"));
	/** Head items that protect against the smoke. */
	private static final class_6862<class_1792> BREATHING_EQUIPMENT = class_6862.method_40092(class_7924.field_41197, new class_2960("burnt_additions", "breathing_equipment"));

	/** Tick cadence for aging the clouds and updating players. */
	private static final int INTERVAL = 10;

	/** Tick cadence for seeding clouds from the blocks around players. */
	private static final int SEED_INTERVAL = 20;
	/**
	 * Seeding scans a (2*4+1)^3 = 729-block cube around each player's eye.
	 */
	private static final int SEED_RADIUS = 4;
	/** Highest cloud density; every feeding source block adds FEED. */
	private static final double MAX_DENSITY = 3.0;
	private static final double FEED = 1.0;
	/**
	 * A cloud loses 0.2 density per 10-tick cadence, so a cloud at full density (3.0) lasts about
	 * 15 cadences, roughly 150 ticks, once it stops being fed.
	 */
	private static final double DECAY = 0.2;
	private static final double MIN_DENSITY = 0.05;
	private static final double CLOUD_RISE = 0.12;
	/** Sources within this distance² of a cloud feed it instead of starting a new one. */
	private static final double MERGE_DIST_SQ = 25.0;
	private static final double BASE_RADIUS = 2.8;
	private static final double RADIUS_PER_DENSITY = 0.9;
	/**
	 * When this cap is reached, new sources only feed clouds within 5 blocks; other sources are
	 * dropped.
	 */
	private static final int MAX_CLOUDS_PER_WORLD = 64;

	private static final class SmokeCloud {
		double x;
		double y;
		double z;
		double density;

		SmokeCloud(double x, double y, double z, double density) {
			this.x = x;
			this.y = y;
			this.z = z;
			this.density = density;
		}

		/**
		 * The radius grows with density: 2.8 at density 0, and 2.8 + 3*0.9 = 5.5 at density 3.
		 */
		double radius() {
			return BASE_RADIUS + density * RADIUS_PER_DENSITY;
		}
	}

	// Smoke clouds per world.
	private static final Map<class_3218, List<SmokeCloud>> CLOUDS = new HashMap<>();
	// Per-player breathing state, dropped once the player is back to clean air.
	private static final Map<UUID, SmokeState> STATES = new HashMap<>();

	// Air and exposure, in units per player cadence.
	private static final double AIR_MAX = 120.0;
	/** Air regained per cadence out of smoke. */
	private static final double AIR_REGEN = 30.0;
	private static final double EXPOSURE_MAX = 120.0;
	private static final double EXPOSURE_RECOVER = 8.0;
	/** Exposure from which a player with no air left starts choking. */
	private static final double CHOKE_EXPOSURE = 90.0;
	/** Cadences a player still counts as in smoke after leaving every cloud. */
	private static final int GRACE_CADENCES = 4;
	/** Cadences in smoke between 1-point damage to worn breathing equipment. */
	private static final int MASK_WEAR_CADENCES = 1;

	private static final class SmokeState {
		double air = AIR_MAX;
		double exposure = 0.0;
		int damageTimer = 0;
		// Remaining cadences the player still counts as in smoke after leaving
		// a cloud, so brief gaps at a cloud's edge don't reset the exposure.
		int graceCadences = 0;
	}

	public static void register() {
		ServerTickEvents.END_SERVER_TICK.register(ToxicSmokeManager::serverTick);
		ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> STATES.remove(handler.field_14140.method_5667()));
		ServerLifecycleEvents.SERVER_STOPPED.register(server -> {
			CLOUDS.clear();
			STATES.clear();
		});
	}

	private static void serverTick(MinecraftServer server) {
		// When the feature is off, the clouds are wiped but STATES is kept, so stored air and
		// exposure carry over if it is switched back on.
		if (!SoulBurnUtil.cfg().toxicSmoke) {
			if (!CLOUDS.isEmpty())
				CLOUDS.clear();
			return;
		}
		int t = server.method_3780();
		if (t % SEED_INTERVAL == 0) {
			for (class_3222 player : server.method_3760().method_14571()) {
				// spectators don't seed smoke
				if (player.method_7325()) {
					continue;
				}
				seedFromBlocks(player.method_51469(), player);
			}
		}
		if (t % INTERVAL == 0) {
			// Clouds are aged only every 10 ticks but fed every 20, so each source adds 1.0 while
			// decay removes 0.4 over the same span. A single lasting source therefore keeps its
			// cloud alive and growing up to the cap.
			for (Map.Entry<class_3218, List<SmokeCloud>> e : CLOUDS.entrySet())
				ageAndRender(e.getKey(), e.getValue());
			for (class_3222 player : server.method_3760().method_14571())
				tickPlayer(player);
		}
	}

	/** Feed every smoke-emitting block within SEED_RADIUS of the player's eye
	 *  into the nearest cloud, or start a new one just below the block's top. */
	private static void seedFromBlocks(class_3218 world, class_3222 player) {
		List<SmokeCloud> clouds = CLOUDS.computeIfAbsent(world, w -> new ArrayList<>());
		class_2338 eye = class_2338.method_49637(player.method_23317(), player.method_23320(), player.method_23321());
		for (class_2338 pos : class_2338.method_10097(eye.method_10069(-SEED_RADIUS, -SEED_RADIUS, -SEED_RADIUS), eye.method_10069(SEED_RADIUS, SEED_RADIUS, SEED_RADIUS))) {
			if (!isSoulBurning(world.method_8320(pos)))
				continue;
			// When several players see the same block, it feeds once for each player in the same
			// seed tick.
			feedOrCreate(clouds, pos.method_10263() + 0.5, pos.method_10264() + 0.9, pos.method_10260() + 0.5);
		}
	}

	/** Tagged burning or smoke-emitting blocks, except campfires. */
	private static boolean isSoulBurning(class_2680 state) {
		if (!state.method_26164(BURNT_ON_FIRE) && !state.method_26164(EMITS_TOXIC_SMOKE))
			return false;
		// Campfires are excluded by matching "campfire" anywhere in the block's registry path,
		// which also catches modded campfires.
		return !class_7923.field_41175.method_10221(state.method_26204()).method_12832().contains("campfire");
	}

	private static void feedOrCreate(List<SmokeCloud> clouds, double x, double y, double z) {
		SmokeCloud nearest = null;
		double bestSq = MERGE_DIST_SQ;
		for (SmokeCloud c : clouds) {
			double dsq = sq(c.x - x) + sq(c.y - y) + sq(c.z - z);
			// A strict less-than against 25.0 means a source exactly 5 blocks away starts a new
			// cloud instead of feeding this one.
			if (dsq < bestSq) {
				bestSq = dsq;
				nearest = c;
			}
		}
		if (nearest != null) {
			nearest.density = Math.min(MAX_DENSITY, nearest.density + FEED);
		} else if (clouds.size() < MAX_CLOUDS_PER_WORLD) {
			clouds.add(new SmokeCloud(x, y, z, FEED));
		}
	}

	private static void ageAndRender(class_3218 world, List<SmokeCloud> clouds) {
		// Drift with the burnt mod's wind; if it can't be read, there is no drift.
		double driftX = 0.0;
		double driftZ = 0.0;
		try {
			// The raw wind value is scaled by 10/25, so a wind reading of 5 moves the cloud 2
			// blocks per cadence.
			driftX = (WindAngleXProcedure.execute(world) / 25.0) * 10.0;
			driftZ = (WindAngleZProcedure.execute(world) / 25.0) * 10.0;
		} catch (Throwable ignored) {
		}
		Iterator<SmokeCloud> it = clouds.iterator();
		while (it.hasNext()) {
			SmokeCloud c = it.next();
			c.x += driftX;
			c.z += driftZ;
			c.y += CLOUD_RISE;
			c.density -= DECAY;
			if (c.density <= MIN_DENSITY) {
				it.remove();
				continue;
			}
			if (SoulBurnUtil.cfg().toxicSmokeParticles) {
				// Particles are 1 + floor(density): for example, density 2.6 gives 3 particles.
				int count = 1 + (int) c.density;
				double spread = c.radius() * 0.6;
				world.method_14199(BurntAdditionsParticles.TOXIC_SMOKE, c.x, c.y, c.z, count, spread, 0.4, spread, 0.0);
			}
		}
	}

	/** Applies the smoke to one player and updates their air and exposure. */
	private static void tickPlayer(class_3222 player) {
		// Removing the state means leaving creative mode starts the player with full air and no
		// exposure.
		if (player.method_7337() || player.method_7325()) {
			STATES.remove(player.method_5667()); // creative and spectators don't breathe the smoke
			return;
		}
		class_3218 world = player.method_51469();
		class_1799 head = player.method_6118(class_1304.field_6169);
		boolean masked = head.method_31573(BREATHING_EQUIPMENT);
		double density = densityAt(world, player);
		if (density > 0 && !masked) {
			// Tiers: density below 1.5 gives 0, 1.5 up to 2.5 gives 1, and 2.5 or more gives 2.
			// The same thresholds are repeated below for exposure.
			int amp = (density >= 2.5) ? 2 : ((density >= 1.5) ? 1 : 0);
			player.method_6092(new class_1293(BurntAdditionsEffects.SMOKE_INHALATION, 40, amp, false, false, false));
		}
		SmokeState s = STATES.computeIfAbsent(player.method_5667(), k -> new SmokeState());
		boolean inSmoke;
		if (density > 0) {
			// Within the grace cadences density is 0, so amp is 0 and exposure grows by only 8 per
			// cadence.
			s.graceCadences = GRACE_CADENCES;
			inSmoke = true;
		} else if (s.graceCadences > 0) {
			s.graceCadences--;
			inSmoke = true;
		} else {
			inSmoke = false;
		}
		if (inSmoke) {
			// Exposure builds faster in denser smoke, masked or not.
			int amp = (density >= 2.5) ? 2 : ((density >= 1.5) ? 1 : 0);
			// From fresh, tier 0 takes 5 cadences to pass 40, where drain starts at 5, and 11
			// cadences to reach 90.
			s.exposure = Math.min(EXPOSURE_MAX, s.exposure + (8 + 4 * amp));
			// Air drains once exposure passes a third of the bar, faster past two thirds.
			double drain = s.exposure < (EXPOSURE_MAX / 3) ? 0 : (s.exposure < (2 * EXPOSURE_MAX / 3) ? 5 : 10);
			s.air = Math.max(0, s.air - drain);
			if (masked) {
				// The worn equipment takes the wear instead.
				s.damageTimer++;
				if (s.damageTimer >= MASK_WEAR_CADENCES) {
					// With a wear interval of 1, the mask loses 1 durability every cadence while
					// the player counts as in smoke, including grace cadences.
					head.method_7956(1, player, p -> p.method_20235(class_1304.field_6169));
					s.damageTimer = 0;
				}
			} else if (s.exposure >= CHOKE_EXPOSURE && s.air == 0) {
				// Unmasked, heavily exposed and out of air: choke, taking damage
				// every other cadence.
				player.method_6092(new class_1293(class_1294.field_5916, 40, 0, false, false, false));
				s.damageTimer++;
				// A choking player takes 1.0 damage every second cadence, which is every 20 ticks.
				if (s.damageTimer >= 2) {
					player.method_5643(smokeDamage(world), 1.0f);
					player.method_7353(class_2561.method_43470("Choking!"), true);
					s.damageTimer = 0;
				}
			} else {
				s.damageTimer = 0;
			}
		} else {
			player.method_6016(BurntAdditionsEffects.SMOKE_INHALATION);
			// Outside smoke, air comes back at 30 per cadence and exposure falls by 8, so full
			// exposure of 120 takes 15 cadences to clear.
			s.air = Math.min(AIR_MAX, s.air + AIR_REGEN);
			s.exposure = Math.max(0, s.exposure - EXPOSURE_RECOVER);
			s.damageTimer = 0;
			if (s.air >= AIR_MAX && s.exposure <= 0) {
				STATES.remove(player.method_5667()); // air full + clean: nothing left to track
			}
		}
	}

	/** Density of the densest cloud reaching the player's eyes or mid-body
	 *  (feet + 0.9), or 0 if none does. */
	private static double densityAt(class_3218 world, class_3222 player) {
		List<SmokeCloud> clouds = CLOUDS.get(world);
		if (clouds == null || clouds.isEmpty())
			return 0;
		double px = player.method_23317();
		double pz = player.method_23321();
		// The lower sample point is at feet + 0.9; a player counts as inside if either this point
		// or the eye is strictly inside the cloud sphere.
		double pyFeet = player.method_23318() + 0.9;
		double pyHead = player.method_23320();
		double max = 0;
		for (SmokeCloud c : clouds) {
			double rsq = c.radius() * c.radius();
			double dxz = sq(c.x - px) + sq(c.z - pz);
			if (dxz + sq(c.y - pyFeet) < rsq || dxz + sq(c.y - pyHead) < rsq) {
				if (c.density > max)
					max = c.density;
			}
		}
		return max;
	}

	private static double sq(double v) {
		return v * v;
	}

	private static class_1282 smokeDamage(class_3218 world) {
		class_6880<class_8110> type = world.method_30349().method_30530(class_7924.field_42534).method_40290(SMOKE_INHALATION_DAMAGE);
		return new class_1282(type);
	}

}
