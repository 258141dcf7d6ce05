package net.belvilia.burntadditions.util;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.belvilia.burnt.procedures.WindAngleXProcedure;
import net.belvilia.burnt.procedures.WindAngleZProcedure;
import net.belvilia.burnt.util.BurntSmokeBudget;
import net.belvilia.burntadditions.init.BurntAdditionsParticles;
import net.belvilia.burntadditions.procedures.SoulSmokeParticlesProcedure;

/**
 * Far-field soul-smoke backup: sends a tiny soul smoke and ember burst to players that are
 * farther away than the near cutoff but still inside the configured soul smoke particle range.
 *
 * <p>Emissions are budgeted globally per game tick so a big burn at once can't flood the network.
 */
public final class SoulDistantSmoke {
	private static final double NEAR_CUTOFF = 28.0;   // players closer than this are skipped
	private static final int MAX_EMITS_PER_TICK = 4;  // global budget: at most N distant emissions per tick
	private static final int PARTICLES_PER_EMIT = 1;  // tiny burst per emission
	private static final int EMBERS_PER_EMIT = 1;     // embers per emission
	private static final int LIFT_SEARCH = 8;         // how high to float the burst to find space above the canopy

	/**
	 * These counters are static and shared by every level, so the budget is reset whenever any
	 * level's game time differs from the last call.
	 */
	private static long lastTick = -1L;
	private static int emittedThisTick = 0;

	/**
	 * Emits a small soul-smoke burst at (x, y, z) to players between the near cutoff and the
	 * configured range. Returns true if a burst was actually sent (budget + range allowing).
	 */
	public static boolean emit(ServerLevel world, double x, double y, double z) {
		double range = SoulBurnUtil.cfg().soulSmokeParticleRange;
		if (range <= 0)
			return false;

		// Scale emissions by the shared smoke density factor. Below 1 we emit stochastically.
		// At 0 it fully stops.
		double density = BurntSmokeBudget.densityFactor();
		if (density <= 0)
			return false;
		// For example, a density of 0.25 passes about one call in four.
		if (density < 1.0 && world.m_213780_().m_188500_() >= density)
			return false;

		// Float the burst up to the first empty block above, so it doesn't vanish inside the
		// leaf canopy it's embedded in. If nothing near is empty (deep canopy), skip it entirely.
		int lift = -1;
		for (int i = 0; i < LIFT_SEARCH; i++) {
			// Only offsets 0 to 7 are tried, so a burst buried deeper than eight blocks is
			// dropped.
			if (world.m_8055_(BlockPos.m_274561_(x, y + i, z)).m_60795_()) {
				lift = i;
				break;
			}
		}
		if (lift < 0)
			return false;
		y += lift;

		long now = world.m_46467_();
		// The reset comes after the lift search, so a call refused earlier never touches the
		// budget.
		if (now != lastTick) {
			lastTick = now;
			emittedThisTick = 0;
		}
		if (emittedThisTick >= MAX_EMITS_PER_TICK)
			return false;

		// Drift with the wind, scaled by the soul wind multiplier.
		double vx = 0.0;
		double vz = 0.0;
		if (SoulBurnUtil.cfg().soulWind) {
			double mult = SoulSmokeParticlesProcedure.soulWindMultiplier(world, x, y, z);
			// Each wind component is divided by 25, then scaled by the local soul multiplier.
			vx = WindAngleXProcedure.execute(world) / 25.0 * mult;
			vz = WindAngleZProcedure.execute(world) / 25.0 * mult;
		}

		// Squared distances avoid a square root; with the cutoff of 28, players within 784 squared
		// blocks are skipped.
		double maxSq = range * range;
		double nearSq = NEAR_CUTOFF * NEAR_CUTOFF;
		boolean sent = false;
		for (ServerPlayer player : world.m_6907_()) {
			double d2 = player.m_20275_(x, y, z);
			// The inclusive near test means a player exactly at the cutoff gets nothing.
			if (d2 <= nearSq || d2 > maxSq)
				continue; // too close, or beyond the configured range
			// Smoke clouds with a wide XZ spread, tiny count.
			for (int i = 0; i < PARTICLES_PER_EMIT; i++) {
				double px = x + Mth.m_216263_(world.m_213780_(), -1.1d, 1.1d);
				double py = y + Mth.m_216263_(world.m_213780_(), -0.3d, 1.4d);
				double pz = z + Mth.m_216263_(world.m_213780_(), -1.1d, 1.1d);
				world.m_8624_(player, BurntAdditionsParticles.SOUL_SMOKE, true, px, py, pz, 0, vx,
						Mth.m_216263_(world.m_213780_(), 0.02d, 0.08d), vz, 1.0d);
			}
			// Embers near the burst origin.
			for (int i = 0; i < EMBERS_PER_EMIT; i++) {
				double ex = x + Mth.m_216263_(world.m_213780_(), -0.5d, 0.5d);
				double ey = y + Mth.m_216263_(world.m_213780_(), -0.8d, 0.2d);
				double ez = z + Mth.m_216263_(world.m_213780_(), -0.5d, 0.5d);
				world.m_8624_(player, BurntAdditionsParticles.SOUL_EMBERS, true, ex, ey, ez, 0, vx,
						Mth.m_216263_(world.m_213780_(), 0.25d, 0.45d), vz, 1.0d);
			}
			sent = true;
		}
		// One burst costs one unit of budget however many players receive it; a burst nobody
		// receives costs nothing.
		if (sent)
			emittedThisTick++;
		return sent;
	}

	private SoulDistantSmoke() {
	}
}
