// Stand-in for Weather2's WeatherManager (weather2.weathersystem): a level's wind and weather systems.
package weather2.weathersystem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.phys.Vec3;
import weather2.weathersystem.storm.StormObject;
import weather2.weathersystem.storm.WeatherObject;
import weather2.weathersystem.wind.WindManager;

public class WeatherManager {
    private final WindManager windManager = new WindManager();
    private final List<WeatherObject> stormObjects = new ArrayList<>();

    public WindManager getWindManager() {
        return windManager;
    }

    public List<WeatherObject> getStormObjects() {
        return stormObjects;
    }

    public void addStormObject(WeatherObject storm) {
        stormObjects.add(storm);
    }

    /** The live storm (not particle storm) nearest to pos within maxDist, or null. */
    public StormObject getClosestStormAny(Vec3 pos, double maxDist) {
        StormObject best = null;
        double bestDist = maxDist;
        for (WeatherObject wo : stormObjects) {
            if (!wo.isDead && wo instanceof StormObject storm && pos.distanceTo(storm.pos) < bestDist) {
                best = storm;
                bestDist = pos.distanceTo(storm.pos);
            }
        }
        return best;
    }
}
