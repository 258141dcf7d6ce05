/*
 * Spawns a streak of AIR_PARTICLE particles near a position when world.method_8608() is true and
 * the WIND config flag is on. Only wind with windSpeed/5 of at least 5, meaning windSpeed 25 or
 * more, qualifies. Even then a streak appears with a chance of speed/100 per call. The public
 * overload passes a null event to the private one, which does all the work.
 */
package net.belvilia.burnt.procedures;

import javax.annotation.Nullable;

import net.minecraft.class_1936;
import net.minecraft.class_3532;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.belvilia.burnt.init.BurntModParticleTypes;
import net.belvilia.burnt.network.BurntModVariables;

public class WindParticlesProcedure {
	public static void execute(class_1936 world, double x, double y, double z) {
		execute(null, world, x, y, z);
	}

	private static void execute(@Nullable Object event, class_1936 world, double x, double y, double z) {
		double xspeed = 0;
		double zspeed = 0;
		double dx = 0;
		double dz = 0;
		double px0 = 0;
		double pz0 = 0;
		double py = 0;
		double n = 0;
		double spacing = 0;
		double i = 0;
		double px = 0;
		double pz = 0;
		double multiplyer = 0;
		double speed = 0;
		double particleradius = 0;
		double xdir = 0;
		double rad = 0;
		double turb = 0;
		double zdir = 0;
		double tx = 0;
		double tz = 0;
		double faceX = 0;
		double faceY = 0;
		double faceZ = 0;

		if (world.method_8608() && BurntBasicConfigConfiguration.WIND.get() == true) {
			speed = ((BurntModVariables.MapVariables.get(world).windSpeed) / 5);
			if (speed >= 5) {
				xspeed = (WindAngleXProcedure.execute(world));
				zspeed = (WindAngleZProcedure.execute(world));
				multiplyer = (ParticleWindMultiplyerProcedure.execute(world, x, y, z));
				// At windSpeed 50 the speed is 10, so a streak appears on about 10% of calls.
				if (Math.random() <= ((speed) / 100)) {
					// The streak starts within 10 blocks horizontally of the given position and 8
					// to 16 blocks above its y.
					px0 = x + (class_3532.method_15366(world.method_8409(), -1, 1) * 10);
					py = (y + class_3532.method_15366(world.method_8409(), 8, 16));
					pz0 = z + (class_3532.method_15366(world.method_8409(), -1, 1) * 10);
					// The count is 10 times speed times the multiplier, truncated; speed 10 with
					// multiplier 1 gives 100 particles.
					n = 10 * speed * multiplyer;
					spacing = 0.0001 * speed;
					i = 0;
					for (int index0 = 0; index0 < (int) n; index0++) {
						// Each particle steps back against the wind by 0.0001·speed times its
						// index, so the streak trails upwind from its start point.
						px = px0 - xspeed * i * spacing;
						pz = pz0 - zspeed * i * spacing;
						// Velocity is the wind component over 10, rounded to one decimal, then
						// scaled by the multiplier. For example, xspeed 5 gives 0.5.
						world.method_8406(BurntModParticleTypes.AIR_PARTICLE, px, py, pz, ((Math.round((xspeed / 10) * Math.pow(10, 1)) / Math.pow(10, 1))) * multiplyer, 0,
								((Math.round((zspeed / 10) * Math.pow(10, 1)) / Math.pow(10, 1))) * multiplyer);
						i = i + 1;
					}
				}
			}
		}

	}
}
