/*
 * Scales a spread chance by how the wind lines up with the direction (otherblocksx, otherblocksz),
 * returning a value clamped to 0..1. A basechance of zero or less returns 0. A WIND_INFLUENCE of
 * zero, or a direction of near-zero length, returns basechance unchanged. Otherwise the wind
 * effect is the product of windSpeed/100, WIND_INFLUENCE/10 and the local WindMultiplyerProcedure
 * value, each clamped. The result is basechance times a penalty and a downwind boost.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.network.BurntModVariables;

public class WindAdjustedChanceBlocksProcedure {
	public static double execute(class_1936 world, double x, double y, double z, double basechance, double otherblocksx, double otherblocksz) {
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

		len = Math.sqrt(otherblocksx * otherblocksx + otherblocksz * otherblocksz);
		if (len <= 1.0E-6) {
			return basechance;
		}

		nx = otherblocksx / len;
		nz = otherblocksz / len;

		rad = (BurntModVariables.MapVariables.get(world).windAngle) * 0.0174532925;

		fromx = Math.sin(rad);
		// fromx/fromz form the unit vector for windAngle in degrees. dot_to measures how the
		// direction lines up with the opposite vector: 1 when fully aligned, -1 when opposed.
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
		// The penalty runs from 1-effect at t=0 up to 1 at t=1. For example, effect 0.5 with
		// dot_to 0 gives t 0.5 and a penalty of 0.625.
		penalty = 1 - (effect) + effect * t2;

		// small downwind boost
		downwind = Math.max(0.0, dot_to); // 0..1
		// At effect 1 and dot_to 1 the boost is 1.35, so a 0.8 base chance would reach 1.08, and
		// the final clamp caps it at 1.
		boost = 1.0 + (0.35 * effect * downwind);
		out = basechance * penalty * boost;
		out = (Math.max(0.0, Math.min(1.0, out)));
		return out;
	}
}
