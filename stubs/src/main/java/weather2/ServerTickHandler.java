// Stand-in for Weather2's ServerTickHandler (weather2): holds the weather manager of each server dimension.
package weather2;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import weather2.weathersystem.WeatherManagerServer;

public class ServerTickHandler {
    private static final Map<ResourceKey<Level>, WeatherManagerServer> MANAGERS = new HashMap<>();

    /** The dimension's weather manager, made (calm, no storms) on first use. */
    public static synchronized WeatherManagerServer getWeatherManagerFor(ResourceKey<Level> dimension) {
        return MANAGERS.computeIfAbsent(dimension, WeatherManagerServer::new);
    }
}
