// Stand-in for Weather2's WindReader (weather2.util): reads a level's wind.
package weather2.util;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import weather2.ServerTickHandler;
import weather2.weathersystem.WeatherManager;

public class WindReader {
    public static WeatherManager getWeatherManagerFor(ServerLevel level) {
        return ServerTickHandler.getWeatherManagerFor(level.dimension());
    }

    /** The global wind angle in degrees; 0 where the level has no weather (client side). */
    public static float getWindAngle(Level level) {
        return level instanceof ServerLevel sl ? getWeatherManagerFor(sl).getWindManager().windAngleGlobal : 0.0f;
    }

    /** The global wind speed times multiplier; 0 where the level has no weather (client side). */
    public static float getWindSpeed(Level level, BlockPos pos, float multiplier) {
        return level instanceof ServerLevel sl ? getWeatherManagerFor(sl).getWindManager().windSpeedGlobal * multiplier : 0.0f;
    }
}
