/*
 * Reads Weather2's server-side weather state and converts it into the wind and precipitation
 * values Burnt uses. Every public query first needs a ServerLevel and a WeatherManager from
 * WindReader. It returns a neutral value (0.0 or false) when either is missing, or when an
 * exception is thrown, which is logged with only its message. Wind speed and angle come from the
 * global WindManager fields. The precipitation and firenado checks scan the manager's weather
 * objects, skip dead ones, and test StormObject attributes or the particle storm type against
 * distance from the block.
 */
package net.belvilia.burnt.compat;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.ModList;
import net.belvilia.burnt.BurntMod;

import weather2.config.ConfigWind;
import weather2.util.WindReader;
import weather2.weathersystem.WeatherManager;
import weather2.weathersystem.storm.StormObject;
import weather2.weathersystem.storm.WeatherObject;
import weather2.weathersystem.storm.WeatherObjectParticleStorm;

/**
 * Bridge between Burnt and Weather2.
 *
 *   WindReader.getWeatherManagerFor(ServerLevel)   -> WeatherManager
 *   WeatherManager.getWindManager()                 -> WindManager
 *   WindManager.windSpeedGlobal                     -> float
 *   WindManager.windAngleGlobal                     -> float
 *   WeatherManager.getStormObjects()                -> WeatherObjects
 *   StormObject.{attrib_precipitation, isFirenado, pos, size}
 *   WeatherObjectParticleStorm.getType()            -> StormType enum
 *   ConfigWind.windSpeedMax                         -> cap value
 */
public class Weather2Bridge {

    /**
     * Evaluated once at class initialization and cached; isActive() returns it without asking
     * ModList again.
     */
    private static final boolean MOD_PRESENT = ModList.get().isLoaded("weather2");

    static {
        if (MOD_PRESENT) {
            BurntMod.LOGGER.info("[Burnt] Weather2 detected - wind system bridged.");
        }
    }

    public static boolean isActive() {
        return MOD_PRESENT;
    }

    /**
     * Returns wind speed in Burnt's 0-100 scale.
     * - windSpeedGlobal is scaled linearly so that ConfigWind.windSpeedMax maps to 100
     */
    public static double getBurntSpeed(LevelAccessor world) {
        try {
            // Only a ServerLevel can be handed to WindReader here, so any other LevelAccessor
            // reports calm wind (0.0).
            if (!(world instanceof ServerLevel sl)) return 0.0;
            WeatherManager mgr = WindReader.getWeatherManagerFor(sl);
            if (mgr == null) return 0.0;

            float raw = mgr.getWindManager().windSpeedGlobal;
            float cap = (float) ConfigWind.windSpeedMax;
            // A zero or negative configured maximum would make the division meaningless, so it
            // falls back to 1.0, where a raw speed of 0.5 becomes 50.
            if (cap <= 0) cap = 1.0f;

            // Example: raw 1.2 with cap 1.5 gives 80.0; a raw speed above the cap, such as 2.0,
            // would give 133.3 and is clamped to 100.0.
            return Math.min(100.0, (raw / cap) * 100.0);
        } catch (Exception e) {
            BurntMod.LOGGER.error("[Burnt] Weather2Bridge.getBurntSpeed() failed: {}", e.getMessage());
            return 0.0;
        }
    }

    /**
     * Returns Weather2's global wind angle unchanged.
     */
    public static double getBurntAngle(LevelAccessor world) {
        try {
            if (!(world instanceof ServerLevel sl)) return 0.0;
            WeatherManager mgr = WindReader.getWeatherManagerFor(sl);
            if (mgr == null) return 0.0;

            return mgr.getWindManager().windAngleGlobal;
        } catch (Exception e) {
            BurntMod.LOGGER.error("[Burnt] Weather2Bridge.getBurntAngle() failed: {}", e.getMessage());
            return 0.0;
        }
    }

    /** True if any active storm has attrib_precipitation=true or any snowstorm is active anywhere in the world. */
    public static boolean isAnyPrecipitationActive(LevelAccessor world) {
        try {
            if (!(world instanceof ServerLevel sl)) return false;
            WeatherManager mgr = WindReader.getWeatherManagerFor(sl);
            if (mgr == null) return false;

            for (WeatherObject wo : mgr.getStormObjects()) {
                // Objects flagged dead are skipped so they cannot count as active weather.
                if (wo.isDead) continue;
                if (wo instanceof StormObject s && s.attrib_precipitation) return true;
                // Particle storms are matched by type instead of an attribute; only SNOWSTORM
                // counts, and other StormType values are ignored.
                if (wo instanceof WeatherObjectParticleStorm p
                        && p.getType() == WeatherObjectParticleStorm.StormType.SNOWSTORM) return true;
            }
            return false;
        } catch (Exception e) {
            BurntMod.LOGGER.error("[Burnt] Weather2Bridge.isAnyPrecipitationActive() failed: {}", e.getMessage());
            return false;
        }
    }

    /** True if any FIRENADO ("fire tornado") is within three times its size of the given position. */
    public static boolean isFirenadoNear(LevelAccessor world, BlockPos pos) {
        try {
            if (!(world instanceof ServerLevel sl)) return false;
            WeatherManager mgr = WindReader.getWeatherManagerFor(sl);
            if (mgr == null) return false;

            // Integer block coordinates give the block's minimum corner, not its centre, so
            // distances are measured from that corner.
            Vec3 blockVec = new Vec3(pos.getX(), pos.getY(), pos.getZ());
            for (WeatherObject wo : mgr.getStormObjects()) {
                if (wo.isDead) continue;
                if (!(wo instanceof StormObject s)) continue;
                if (!s.isFirenado) continue;
                // Reach scales with storm size: a firenado of size 20 affects blocks closer than
                // 60 units, measured in full 3D so height difference counts too.
                if (blockVec.distanceTo(s.pos) < s.size * 3) return true;
            }
            return false;
        } catch (Exception e) {
            BurntMod.LOGGER.error("[Burnt] Weather2Bridge.isFirenadoNear() failed: {}", e.getMessage());
            return false;
        }
    }

    /** True if precipitation is currently falling at the given position (precipitating storm or snowstorm in range). */
    public static boolean isPrecipitatingAt(LevelAccessor world, BlockPos pos) {
        try {
            if (!(world instanceof ServerLevel sl)) return false;
            WeatherManager mgr = WindReader.getWeatherManagerFor(sl);
            if (mgr == null) return false;

            Vec3 blockVec = new Vec3(pos.getX(), pos.getY(), pos.getZ());

            for (WeatherObject wo : mgr.getStormObjects()) {
                if (wo.isDead) continue;
                if (wo instanceof StormObject s) {
                    // Unlike the firenado check, the rain radius is the storm's size itself, not
                    // three times it; size 20 covers blocks under 20 units away in 3D.
                    if (s.attrib_precipitation && blockVec.distanceTo(s.pos) < s.size) return true;
                } else if (wo instanceof WeatherObjectParticleStorm p) {
                    WeatherObjectParticleStorm.StormType t = p.getType();
                    // Only snowstorms within their own size count; a particle storm of another
                    // type never makes this return true.
                    if (t == WeatherObjectParticleStorm.StormType.SNOWSTORM
                            && blockVec.distanceTo(p.pos) < p.getSize()) return true;
                }
            }
            return false;
        } catch (Exception e) {
            BurntMod.LOGGER.error("[Burnt] Weather2Bridge.isPrecipitatingAt() failed: {}", e.getMessage());
            return false;
        }
    }
}
