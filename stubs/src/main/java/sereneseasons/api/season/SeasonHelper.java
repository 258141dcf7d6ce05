// Stand-in for Serene Seasons' SeasonHelper (sereneseasons.api.season): a level's season state, tropical biomes.
package sereneseasons.api.season;

import net.minecraft.core.Holder;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;

public class SeasonHelper {
    /** Ticks in one sub-season: eight days of 24000 ticks. */
    public static final int SUB_SEASON_DURATION = 8 * 24000;

    /** The level's season state: its cycle runs with the level's game time. */
    public static ISeasonState getSeasonState(Level level) {
        int ticks = (int) (level.getGameTime() % ((long) SUB_SEASON_DURATION * Season.SubSeason.values().length));
        return new ISeasonState() {
            @Override
            public int getSubSeasonDuration() {
                return SUB_SEASON_DURATION;
            }

            @Override
            public int getSeasonCycleTicks() {
                return ticks;
            }
        };
    }

    /** Hot biomes (base temperature above 0.8) follow the tropical cycle. */
    public static boolean usesTropicalSeasons(Holder<Biome> biome) {
        return biome.value().getBaseTemperature() > 0.8f;
    }
}
