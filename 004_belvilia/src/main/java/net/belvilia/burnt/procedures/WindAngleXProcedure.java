/*
 * Returns the wind's x velocity: sin(-windAngle in radians) times windSpeed/5. Turbulence is added
 * as a draw between -1 and 1 times a tenth of windSpeed/5. For example, angle 90 and speed 25 give
 * -5, plus up to ±0.5.
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_3532;
import net.belvilia.burnt.network.BurntModVariables;

public class WindAngleXProcedure {
	public static double execute(class_1936 world) {
		double xspeed = 0;
		double rad = 0;
		double xdir = 0;
		double turb = 0;

		rad = (double) ((BurntModVariables.MapVariables.get(world).windAngle) * 0.0174532925D);
		xdir = (double) (Math.sin((-1 * rad)));
		xspeed = (double) ((xdir * ((BurntModVariables.MapVariables.get(world).windSpeed) / 5)));
		turb = (double) (0.1 * ((BurntModVariables.MapVariables.get(world).windSpeed) / 5));
		xspeed = (double) (xspeed + ((class_3532.method_15366(world.method_8409(), -1, 1)) * turb));
		return xspeed;
	}
}
