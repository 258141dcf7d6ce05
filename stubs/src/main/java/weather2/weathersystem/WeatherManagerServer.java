// Stand-in for Weather2's WeatherManagerServer (weather2.weathersystem): the weather of one server level.
package weather2.weathersystem;

import net.minecraft.server.level.ServerLevel;

public class WeatherManagerServer extends WeatherManager {
    private final ServerLevel world;

    public WeatherManagerServer(ServerLevel world) {
        this.world = world;
    }

    public ServerLevel getWorld() {
        return world;
    }
}
