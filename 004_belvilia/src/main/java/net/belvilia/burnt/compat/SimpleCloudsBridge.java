package net.belvilia.burnt.compat;

import dev.nonamecrackers2.simpleclouds.api.SimpleCloudsAPI;
import dev.nonamecrackers2.simpleclouds.api.common.cloud.ScAPICloudType;
import dev.nonamecrackers2.simpleclouds.api.common.cloud.region.ScAPICloudRegion;
import dev.nonamecrackers2.simpleclouds.api.common.world.ScAPICloudManager;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.fml.ModList;
import net.belvilia.burnt.BurntMod;

import org.apache.commons.lang3.tuple.Pair;
import org.joml.Vector2f;

/**
 * Bridge between Burnt and Simple Clouds.
 *
 * All data is accessed through {@link SimpleCloudsAPI#getApi()} and the
 * {@link ScAPICloudManager} it returns for a level.
 */
public class SimpleCloudsBridge {

    private static final boolean MOD_PRESENT = ModList.get().isLoaded("simpleclouds");

    static {
        if (MOD_PRESENT) {
            BurntMod.LOGGER.info("[Burnt] Simple Clouds detected - precipitation and wind bridged.");
        }
    }

    public static boolean isActive() {
        return MOD_PRESENT;
    }

    /** Returns the addon's public cloud manager for a level, or null if missing. */
    private static ScAPICloudManager getManager(LevelAccessor world) {
        // A Level is needed to ask the API for a cloud manager; with a bare accessor the callers
        // fall back to their defaults.
        if (!(world instanceof Level level)) return null;
        SimpleCloudsAPI api = SimpleCloudsAPI.getApi();
        if (api == null) return null;
        return api.getCloudManager(level);
    }

    /** Returns true if precipitation is currently falling at the given position. */
    public static boolean isPrecipitatingAt(LevelAccessor world, BlockPos pos) {
        try {
            ScAPICloudManager mgr = getManager(world);
            if (mgr == null) return false;
            float rain = mgr.getRainLevel(pos.getX(), pos.getY(), pos.getZ());
            // Any rain level above zero counts as precipitation, however light.
            return rain > 0.0f;
        } catch (Exception e) {
            BurntMod.LOGGER.error("[Burnt] SimpleCloudsBridge.isPrecipitatingAt() failed: {}", e.getMessage());
            return false;
        }
    }

    /** Returns true if any precipitation-capable cloud region is currently active. */
    public static boolean isAnyPrecipitationActive(LevelAccessor world) {
        try {
            ScAPICloudManager mgr = getManager(world);
            if (mgr == null) return false;
            for (ScAPICloudRegion region : mgr.getClouds()) {
                // Dead regions are skipped so clouds that are fading out do not count.
                if (region.isDead()) continue;
                ScAPICloudType type = mgr.getCloudTypeForId(region.getCloudTypeId());
                // A region whose type id has no known type is ignored rather than treated as rain.
                if (type != null && type.weatherType().includesRain()) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            BurntMod.LOGGER.error("[Burnt] SimpleCloudsBridge.isAnyPrecipitationActive() failed: {}", e.getMessage());
            return false;
        }
    }

    /**
     * Returns storminess of the cloud at the given XZ position, scaled to Burnt's 10-100.
     */
    public static double getBurntSpeed(LevelAccessor world, double x, double z) {
        try {
            ScAPICloudManager mgr = getManager(world);
            if (mgr == null) return 0.0;
            Pair<? extends ScAPICloudType, Float> pair =
                    mgr.getCloudTypeAtPosition((float) x, (float) z);
            if (pair == null) return 0.0;
            ScAPICloudType type = pair.getLeft();
            if (type == null) return 0.0;
            // Storminess 0-1 → Burnt 10-100.
            return Math.min(100.0, 10.0 + (type.storminess() * 90.0));
        } catch (Exception e) {
            BurntMod.LOGGER.error("[Burnt] SimpleCloudsBridge.getBurntSpeed() failed: {}", e.getMessage());
            return 0.0;
        }
    }

    /**
     * Returns the wind direction in degrees, normalized to [0, 360),
     * computed from Simple Clouds' wind vector as atan2(-x, y).
     */
    public static double getBurntAngle(LevelAccessor world) {
        try {
            ScAPICloudManager mgr = getManager(world);
            if (mgr == null) return 0.0;
            Vector2f dir = mgr.calculateWindDirection();
            if (dir == null) return 0.0;
            // atan2(-x, y) turns a vector pointing along +y into 0°; the direction (1, 0) gives
            // -90° before normalising.
            double angleDeg = Math.toDegrees(Math.atan2(-dir.x, dir.y));
            // Adding 360 brings atan2's (-180, 180] range into [0, 360); -90 becomes 270.
            return (angleDeg + 360.0) % 360.0;
        } catch (Exception e) {
            BurntMod.LOGGER.error("[Burnt] SimpleCloudsBridge.getBurntAngle() failed: {}", e.getMessage());
            return 0.0;
        }
    }
}
