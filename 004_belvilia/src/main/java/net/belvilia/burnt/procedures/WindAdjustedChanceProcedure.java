/*
 * Uses the same early returns and wind-effect calculation as WindAdjustedChanceBlocksProcedure,
 * with (fromDXd, fromDZd) as the direction, but a much steeper penalty curve. The result is
 * basechance times penalty times a downwind boost, clamped to 0..1. Only a direction with t of 1
 * keeps its full chance before the boost.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.network.BurntModVariables;

public class WindAdjustedChanceProcedure {
	public static double execute(class_1936 world, double x, double y, double z, double basechance, double fromDXd, double fromDZd) {
		double len = 0;
		double s = 0;
		double inf = 0;
		double rad = 0;

		double wx = 0;
		double wz = 0;
		double nx = 0;
		double nz = 0;
		double dot = 0;
		double t = 0;

		double wind = 0;
		double effect = 0;
		double out = 0;

		double mult = 0;

		double fromx = 0;
		double fromz = 0;
		double dot_from = 0;
		double dot_to = 0;

		double upwind = 0;
		double downwind = 0;
		double expo = 0;
		double t2 = 0;
		double t4 = 0;
		double t8 = 0;
		double penalty = 0;
		double boost = 0;

		if (basechance <= 0.0) {
			return 0.0;
		}
		if (((double) BurntBasicConfigConfiguration.WIND_INFLUENCE.get()) <= 0.0) {
			return basechance;
		}

		len = Math.sqrt(fromDXd * fromDXd + fromDZd * fromDZd);
		if (len <= 1.0E-6) {
			return basechance;
		}

		nx = fromDXd / len;
		nz = fromDZd / len;

		rad = (BurntModVariables.MapVariables.get(world).windAngle) * 0.0174532925;

		fromx = Math.sin(rad);
		fromz = -(Math.cos(rad));
		dot_from = (nx * fromx + nz * fromz);
		dot_to = -dot_from;
		s = ((BurntModVariables.MapVariables.get(world).windSpeed)) / 100;
		s = (Math.max(0.0, Math.min(1.0, s)));

		inf = (((double) BurntBasicConfigConfiguration.WIND_INFLUENCE.get())) / 10;
		inf = (Math.max(0.0, Math.min(1.0, inf)));

		wind = (WindMultiplyerProcedure.execute(world, x, y, z));
		wind = (Math.max(0.0, Math.min(2.0, wind)));

		effect = s * inf * wind;
		effect = (Math.max(0.0, Math.min(1.0, effect)));

		t = (dot_to + 1.0) / 2.0;

		t = (Math.max(0.0, Math.min(1.0, t)));
		// upwind -> stronger suppression

		t2 = t * t;
		t4 = t2 * t2;
		t8 = t4 * t4;
		// Unlike the blocks variant, this penalty falls below 1 even with no wind. At effect 0 it
		// is t squared, so dot_to 0 (t 0.5) gives 0.25. At effect 1 it is t to the eighth, so the
		// same direction gives about 0.0039.
		penalty = t2 * (1.0 - effect) + t8 * effect;

		// small downwind boost
		downwind = Math.max(0.0, dot_to); // 0..1
		// The boost matches the blocks variant: at most 1.35 with full effect and dot_to 1, and 1
		// for any direction with dot_to of 0 or less.
		boost = 1.0 + (0.35 * effect * downwind);
		out = basechance * penalty * boost;
		out = (Math.max(0.0, Math.min(1.0, out)));
		return out;
	}
}
