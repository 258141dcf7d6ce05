/*
 * Reads wind angle, wind speed and precipitation strength from the weather2 mod through reflection
 * and writes them into the shared map variables. apiReady finds the classes and methods once and
 * caches them in static fields; each getter uses what was found and returns null when it cannot
 * answer. onLevelTick samples on the server every PERIOD ticks in the Level.f_46428_ dimension and
 * latches the three values only when all are finite. It then writes and syncs the latched values,
 * so a bad read republishes the last good one.
 */
package net.belvilia.burnt.integration;

import java.lang.reflect.Method;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.belvilia.burnt.network.BurntModVariables;

// Samples every PERIOD ticks in the overworld only, near the first player or the world spawn, and stores the results.
// Uses reflection so it won't crash if Weather2 is missing.

@Mod.EventBusSubscriber(modid = "burnt", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class Weather2Sampler {

    /**
     * Sampling happens only when the level's m_46467_ value is a multiple of this, e.g. 0, 10 and
     * 20 but not 15.
     */
    private static final int PERIOD = 10;
    /**
     * Set before any lookup, so the lookup runs at most once even if it throws; later calls just
     * report whether clsWindReader survived.
     */
    private static boolean tried = false;

    // Cached reflection
    private static Class<?> clsWindReader, clsServerTickHandler, clsWeatherManagerServer, clsStormObject, clsParticleStorm;
    /**
     * Each may stay null when weather2 lacks that signature; the getters test them and fall
     * through to the next option or to null.
     */
    private static Method mAngleLevel, mAngleLevelPos, mSpeedCached, mSpeed, mGetMgrByDim, mMgrPrecipAtVec3, mMgrClosestStormAny, mStormIsPrecipitating, mStormCanPrecip;

    private static boolean apiReady() {
        if (!ModList.get().isLoaded("weather2")) return false;
        if (tried) return clsWindReader != null;
        tried = true;
        try {
            // These four are required: if any Class.forName throws, the outer catch clears
            // clsWindReader and apiReady returns false from then on.
            clsWindReader = Class.forName("weather2.util.WindReader");
            clsServerTickHandler = Class.forName("weather2.ServerTickHandler");
            clsWeatherManagerServer = Class.forName("weather2.weathersystem.WeatherManagerServer");
            clsStormObject = Class.forName("weather2.weathersystem.storm.StormObject");

            // Optional: without this class canPrecip is never asked, and every storm counts as
            // able to precipitate.
            try { clsParticleStorm = Class.forName("weather2.weathersystem.storm.WeatherObjectParticleStorm"); } catch (Throwable ignored) {}

            // WindReader angles/speed
            try { // static angle for Level
                mAngleLevel = clsWindReader.getMethod("getWindAngle", Level.class);
            } catch (Throwable ignored) {}
            try { // static angle at position if exists
                mAngleLevelPos = clsWindReader.getMethod("getWindAngle", Level.class, Vec3.class);
            } catch (Throwable ignored) {}
            try { // cached speed signature
                mSpeedCached = clsWindReader.getMethod("getWindSpeedCached", Level.class, BlockPos.class);
            } catch (Throwable ignored) {}
            try { // fallback signature
                mSpeed = clsWindReader.getMethod("getWindSpeed", Level.class, BlockPos.class, float.class);
            } catch (Throwable ignored) {}

            // manager access by dimension
            for (Method m : clsServerTickHandler.getMethods()) {
                if (m.getParameterCount() == 1 &&
                        m.getParameterTypes()[0].getName().equals("net.minecraft.resources.ResourceKey") &&
                        m.getReturnType().getName().equals("weather2.weathersystem.WeatherManagerServer")) {
                    mGetMgrByDim = m; break;
                }
            }

            // manager precip strength at point if available
            for (Method m : clsWeatherManagerServer.getMethods()) {
                if (m.getReturnType() == float.class && m.getParameterCount() == 1 &&
                        m.getParameterTypes()[0].getName().equals("net.minecraft.world.phys.Vec3")) {
                    mMgrPrecipAtVec3 = m; break;
                }
            }

            // fallback: nearest storm
            for (Method m : clsWeatherManagerServer.getMethods()) {
                if (m.getParameterCount() == 2 &&
                        m.getParameterTypes()[0].getName().equals("net.minecraft.world.phys.Vec3") &&
                        m.getParameterTypes()[1] == double.class &&
                        m.getReturnType().getName().equals("weather2.weathersystem.storm.StormObject")) {
                    mMgrClosestStormAny = m; break;
                }
            }

            try { mStormIsPrecipitating = clsStormObject.getMethod("isPrecipitating"); } catch (Throwable ignored) {}
            if (clsParticleStorm != null) {
                try { mStormCanPrecip = clsParticleStorm.getMethod("canPrecip"); } catch (Throwable ignored) {}
            }
        } catch (Throwable t) {
            clsWindReader = null;
        }
        return clsWindReader != null;
    }

    /**
     * Prefers the position overload when it was found and pos is non-null, else the level-only
     * one; null if neither exists or the call or cast fails.
     */
    private static Float getAngleDeg(Level level, Vec3 pos) {
        if (!apiReady()) return null;
        try {
            if (mAngleLevelPos != null && pos != null) return (Float) mAngleLevelPos.invoke(null, level, pos);
            if (mAngleLevel == null) return null;
            return (Float) mAngleLevel.invoke(null, level);
        } catch (Throwable ignored) { return null; }
    }

    /**
     * Tries getWindSpeedCached first, then getWindSpeed with 1.0f as the third argument; any
     * exception, including a failed cast, gives null.
     */
    private static Float getSpeed(Level level, BlockPos pos) {
        if (!apiReady()) return null;
        try {
            if (mSpeedCached != null) return (Float) mSpeedCached.invoke(null, level, pos);
            if (mSpeed != null) return (Float) mSpeed.invoke(null, level, pos, 1.0f);
            return null;
        } catch (Throwable ignored) { return null; }
    }

    /**
     * Passes the level's m_46472_ value as the ResourceKey argument; null when the lookup method
     * was not found or the call throws.
     */
    private static Object getManager(ServerLevel server) {
        if (!apiReady() || mGetMgrByDim == null) return null;
        try { return mGetMgrByDim.invoke(null, server.m_46472_()); } catch (Throwable ignored) { return null; }
    }

    /**
     * Returns null only for a null manager. Otherwise it returns the point query's value, else 1
     * or 0 from the nearest storm looked up with 300.0 as the double argument. It returns 0 when
     * nothing applies or a call throws, which onLevelTick still accepts as a good read.
     */
    private static Float getPrecipStrength(Object mgr, Vec3 pos) {
        if (mgr == null) return null;
        try {
            if (mMgrPrecipAtVec3 != null) {
                return (Float) mMgrPrecipAtVec3.invoke(mgr, pos); // 0..1 strength at point
            }
            if (mMgrClosestStormAny != null) {
                Object storm = mMgrClosestStormAny.invoke(mgr, pos, 300.0);
                if (storm != null) {
                    boolean canPrecip = true;
                    // canPrecip defaults to true and is only asked of particle storm instances.
                    if (mStormCanPrecip != null && clsParticleStorm != null && clsParticleStorm.isInstance(storm)) {
                        canPrecip = (Boolean) mStormCanPrecip.invoke(storm);
                    }
                    // Without isPrecipitating, precipNow is false and this fallback always returns
                    // 0.
                    boolean precipNow = mStormIsPrecipitating != null && (Boolean) mStormIsPrecipitating.invoke(storm);
                    return (canPrecip && precipNow) ? 1.0f : 0.0f; // binary fallback
                }
            }
        } catch (Throwable ignored) {}
        return 0.0f;
    }


    // Latch the last GOOD readings.
    private static double lastAngle = 0.0;
    private static double lastSpeed = 0.0;
    private static double lastPrecip = 0.0;
    /**
     * Turns true at the first good read and is never reset; from then on each sample republishes
     * the latched values.
     */
    private static boolean hasSample = false;

    @SubscribeEvent(priority = EventPriority.NORMAL, receiveCanceled = false)
    public static void onLevelTick(TickEvent.LevelTickEvent e) {
        if (e.phase != TickEvent.Phase.END) return;
        if (!(e.level instanceof ServerLevel server)) return;
        if (server.m_46472_() != Level.f_46428_) return;
        if ((server.m_46467_() % PERIOD) != 0L) return;

        var map = net.belvilia.burnt.network.BurntModVariables.MapVariables.get(server);

        // Syncs only when the flag actually flips to false, not every period while weather2 is
        // absent.
        if (!apiReady()) {
            if (map.w2_available) { map.w2_available = false; map.syncData(server); }
            return;
        }

        // Overworld sampling position
        List<ServerPlayer> players = server.m_6907_();
        BlockPos samplePos;
        // Uses the first listed player; with no players it falls back to the m_220360_ position
        // and the m_5736_ value plus 16.
        if (!players.isEmpty()) {
            ServerPlayer p = players.get(0);
            // y is clamped to [m_141937_ + 2, m_151558_ - 2]. With bounds -64 and 320, a reading
            // of 70.9 gives (int)70 + 8 = 78, and 315 gives 323, clamped to 318. The casts
            // truncate toward zero, so -3.7 becomes -3.
            int y = Math.min(server.m_151558_() - 2, Math.max(server.m_141937_() + 2, (int) p.m_20186_() + 8));
            samplePos = new BlockPos((int) p.m_20185_(), y, (int) p.m_20189_());
        } else {
            BlockPos spawn = server.m_220360_();
            int y = Math.min(server.m_151558_() - 2, Math.max(server.m_141937_() + 2, server.m_5736_() + 16));
            samplePos = new BlockPos(spawn.m_123341_(), y, spawn.m_123343_());
        }

        try {
            // Angle gets the block's integer coordinates; precipitation gets the block center,
            // each coordinate plus 0.5.
            Float angle = getAngleDeg(server, new Vec3(samplePos.m_123341_(), samplePos.m_123342_(), samplePos.m_123343_()));
            Float speed = getSpeed(server, samplePos);
            Float precip = getPrecipStrength(getManager(server),
                    new Vec3(samplePos.m_123341_() + 0.5, samplePos.m_123342_() + 0.5, samplePos.m_123343_() + 0.5));

            // One bad value discards the whole read, so fresh and old values are never mixed.
            boolean ok = angle != null && speed != null && precip != null
                    && !angle.isNaN() && !speed.isNaN() && !precip.isNaN()
                    && Float.isFinite(angle) && Float.isFinite(speed) && Float.isFinite(precip);

            // Only update latches on a good read. Never write NaN.
            if (ok) {
                lastAngle  = angle.doubleValue();
                lastSpeed  = speed.doubleValue();
                // Only precipitation is clamped, e.g. 1.3 to 1.0 and -0.2 to 0.0; angle and speed
                // are stored as read.
                lastPrecip = Math.max(0.0, Math.min(1.0, precip.doubleValue()));
                hasSample  = true;
            }

            if (hasSample) {
                map.w2_available    = true;
                map.w2_angle_deg    = lastAngle;
                map.w2_speed        = lastSpeed;
                map.w2_precip_str   = lastPrecip;
                // Strictly above 0.05, so exactly 0.05 is false; the fallback's 1 or 0 maps to
                // true or false.
                map.w2_precip       = lastPrecip > 0.05;
                map.syncData(server);
            } else {
                // Not available yet; make sure flag is off
                if (map.w2_available) { map.w2_available = false; map.syncData(server); }
            }
        } catch (Throwable ignored) {
            // Keep prior last-good values. Only flip availability if we never had a sample.
            if (!hasSample && map.w2_available) { map.w2_available = false; map.syncData(server); }
        }
    }

    private Weather2Sampler() {}
}
