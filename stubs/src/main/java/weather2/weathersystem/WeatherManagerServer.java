// Stand-in for Weather2's WeatherManagerServer (weather2.weathersystem): the weather of one server dimension.
package weather2.weathersystem;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class WeatherManagerServer extends WeatherManager {
    private final ResourceKey<Level> dimension;

    public WeatherManagerServer(ResourceKey<Level> dimension) {
        this.dimension = dimension;
    }

    public ResourceKey<Level> getDimension() {
        return dimension;
    }
}
