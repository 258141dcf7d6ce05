/*
 * Turns Serene Seasons' season at a position into a signed fire-spread modifier. It looks up the
 * biome to choose between the tropical dry/wet table and the standard twelve-sub-season table. Any
 * missing piece returns 0.0, so callers get a neutral value instead of an error: a LevelAccessor
 * that is not a Level, no season state, or a null season. A thrown exception also returns 0.0.
 */
package net.belvilia.burnt.compat;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.biome.Biome;
import net.neoforged.fml.ModList;
import net.belvilia.burnt.BurntMod;

import sereneseasons.api.season.ISeasonState;
import sereneseasons.api.season.Season;
import sereneseasons.api.season.SeasonHelper;

/**
 * Bridge between Burnt and Serene Seasons.
 * Returns a spreadModifier based on the active season and sub-season.
 * Negative values = less spread, positive = more spread, 0 = neutral.
 */
public class SereneSeasonsBridge {

    private static final boolean MOD_PRESENT = ModList.get().isLoaded("sereneseasons");

    static {
        if (MOD_PRESENT) {
            BurntMod.LOGGER.info("[Burnt] Serene Seasons detected - seasonal fire spread enabled.");
        }
    }

    public static boolean isActive() {
        return MOD_PRESENT;
    }

    /**
     * Returns the fire spread modifier for the season at the given position.
     * Returns 0 (neutral) when no season data is available.
     *
     * Tropical biomes use dry/wet season rules.
     * Standard biomes use Spring/Summer/Autumn/Winter curve.
     */
    public static double getSpreadModifier(LevelAccessor world, double x, double y, double z) {
        try {
            if (!(world instanceof Level level)) return 0.0;

            ISeasonState seasonState = SeasonHelper.getSeasonState(level);
            if (seasonState == null) return 0.0;

            // BlockPos.containing floors each coordinate, so x = -0.5 selects block -1, not block
            // 0.
            Holder<Biome> biome = world.getBiome(BlockPos.containing(x, y, z));
            // Tropical biomes ignore the sub-season entirely; only the tropical season decides the
            // value.
            if (SeasonHelper.usesTropicalSeasons(biome)) {
                return tropicalModifier(seasonState.getTropicalSeason());
            } else {
                return standardModifier(seasonState.getSubSeason());
            }
        } catch (Exception e) {
            BurntMod.LOGGER.error("[Burnt] SereneSeasonsBridge.getSpreadModifier() failed: {}", e.getMessage());
            return 0.0;
        }
    }

    /**
     * Values run from -20 (mid winter) to +25 (late summer); for example EARLY_AUTUMN gives 15.0.
     * The switch expression has no default branch, so it compiles only because these cases cover
     * the whole enum.
     */
    private static double standardModifier(Season.SubSeason subSeason) {
        if (subSeason == null) return 0.0;
        return switch (subSeason) {
            case EARLY_SPRING -> -5.0;
            case MID_SPRING   -> -15.0;
            case LATE_SPRING  -> -5.0;
            case EARLY_SUMMER -> 10.0;
            case MID_SUMMER   -> 20.0;
            case LATE_SUMMER  -> 25.0;
            case EARLY_AUTUMN -> 15.0;
            case MID_AUTUMN   -> 5.0;
            case LATE_AUTUMN  -> -5.0;
            case EARLY_WINTER -> -15.0;
            case MID_WINTER   -> -20.0;
            case LATE_WINTER  -> -15.0;
        };
    }

    /**
     * The wet peak (-25) exactly cancels the dry peak (+25), while early wet (-10) is milder than
     * late wet (-15).
     */
    private static double tropicalModifier(Season.TropicalSeason tropicalSeason) {
        if (tropicalSeason == null) return 0.0;
        return switch (tropicalSeason) {
            case EARLY_DRY -> 15.0;
            case MID_DRY   -> 25.0;
            case LATE_DRY  -> 15.0;
            case EARLY_WET -> -10.0;
            case MID_WET   -> -25.0;
            case LATE_WET  -> -15.0;
        };
    }
}
