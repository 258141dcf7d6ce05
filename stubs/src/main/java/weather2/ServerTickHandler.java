// Stand-in for Weather2's ServerTickHandler (weather2): holds the weather manager of each server level.
package weather2;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.server.level.ServerLevel;
import weather2.weathersystem.WeatherManagerServer;

public class ServerTickHandler {
    private static final Map<ServerLevel, WeatherManagerServer> MANAGERS = new WeakHashMap<>();

    /** The level's weather manager, made (calm, no storms) on first use. */
    public static synchronized WeatherManagerServer getWeatherManagerFor(ServerLevel level) {
        return MANAGERS.computeIfAbsent(level, WeatherManagerServer::new);
    }
}
