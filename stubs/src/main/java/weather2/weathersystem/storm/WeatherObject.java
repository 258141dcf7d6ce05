// Stand-in for Weather2's WeatherObject (weather2.weathersystem.storm): a weather system at a position.
package weather2.weathersystem.storm;

import net.minecraft.world.phys.Vec3;

public class WeatherObject {
    public boolean isDead;
    public Vec3 pos = Vec3.ZERO;
}
