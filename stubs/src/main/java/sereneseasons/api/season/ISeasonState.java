// Stand-in for Serene Seasons' ISeasonState (sereneseasons.api.season): where a level is in the season cycle.
package sereneseasons.api.season;

public interface ISeasonState {
    int getSubSeasonDuration();

    int getSeasonCycleTicks();

    default int getCycleDuration() {
        return getSubSeasonDuration() * Season.SubSeason.values().length;
    }

    /** The sub-season the cycle is in: twelve of equal length. */
    default Season.SubSeason getSubSeason() {
        return Season.SubSeason.values()[(getSeasonCycleTicks() % getCycleDuration()) / getSubSeasonDuration()];
    }

    default Season getSeason() {
        return getSubSeason().getSeason();
    }

    /** Tropical biomes go through six seasons in the same cycle, each as long as two sub-seasons. */
    default Season.TropicalSeason getTropicalSeason() {
        return Season.TropicalSeason.values()[getSubSeason().ordinal() / 2];
    }
}
