/*
 * Returns the wind's z velocity: cos(windAngle in radians) times windSpeed/5, plus the same ±10%
 * turbulence as the x variant. Angle 0 and speed 25 give 5, plus up to ±0.5. Each call draws its
 * own turbulence from world.method_8409().
 */
package net.belvilia.burnt.procedures;

import net.minecraft.class_1936;
import net.minecraft.class_3532;
import net.belvilia.burnt.network.BurntModVariables;

public class WindAngleZProcedure {
	public static double execute(class_1936 world) {
		double rad = 0;
		double zspeed = 0;
		double turb = 0;
		double zdir = 0;

		rad = (double) ((BurntModVariables.MapVariables.get(world).windAngle) * 0.0174532925D);
		zdir = (double) (Math.cos((rad)));

		zspeed = (double) (zdir * ((BurntModVariables.MapVariables.get(world).windSpeed) / 5));
		turb = (double) (0.1 * ((BurntModVariables.MapVariables.get(world).windSpeed) / 5));
		zspeed = (double) (zspeed + ((class_3532.method_15366(world.method_8409(), -1, 1)) * turb));
		return zspeed;
	}
}
