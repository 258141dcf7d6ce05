package net.belvilia.burntadditions.util;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.DyeColor;
import net.belvilia.burntadditions.init.BurntAdditionsParticles;

/**
 * Coloured flare exhaust. The server sends the particle to each nearby player
 * via {@code ServerLevel.sendParticles}.
 */
public final class FlareSmoke {
	private FlareSmoke() {
	}

	/** how far the smoke carries, in blocks; players farther away receive none */
	private static final double RANGE = 256.0;

	/** ticks between puffs */
	public static final int EMIT_INTERVAL = 4;

	/** how fast the smoke rises, blocks per tick */
	private static final double RISE = 0.07;

	/** Emit one puff of the given colour at {@code (x, y, z)}. */
	public static void emit(ServerLevel world, double x, double y, double z, DyeColor colour) {
		// A colour with no registered smoke particle emits nothing.
		SimpleParticleType type = BurntAdditionsParticles.FLARE_SMOKE.get(colour);
		if (type == null)
			return;
		double rangeSq = RANGE * RANGE;
		for (ServerPlayer player : world.players()) {
			if (player.distanceToSqr(x, y, z) > rangeSq)
				continue;
			// force-send so players beyond the normal particle range still see it
			world.sendParticles(player, type, true,
					x + (world.random.nextDouble() - 0.5) * 0.25, y,
					z + (world.random.nextDouble() - 0.5) * 0.25,
					0, 0.0, RISE, 0.0, 1.0);
		}
	}
}
