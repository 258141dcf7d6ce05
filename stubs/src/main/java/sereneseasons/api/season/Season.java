// Stand-in for Serene Seasons' Season (sereneseasons.api.season): seasons, sub-seasons and tropical seasons.
package sereneseasons.api.season;

public enum Season {
    SPRING,
    SUMMER,
    AUTUMN,
    WINTER;

    public enum SubSeason {
        EARLY_SPRING(SPRING), MID_SPRING(SPRING), LATE_SPRING(SPRING),
        EARLY_SUMMER(SUMMER), MID_SUMMER(SUMMER), LATE_SUMMER(SUMMER),
        EARLY_AUTUMN(AUTUMN), MID_AUTUMN(AUTUMN), LATE_AUTUMN(AUTUMN),
        EARLY_WINTER(WINTER), MID_WINTER(WINTER), LATE_WINTER(WINTER);

        private final Season season;

        SubSeason(Season season) {
            this.season = season;
        }

        public Season getSeason() {
            return season;
        }
    }

    public enum TropicalSeason {
        EARLY_DRY, MID_DRY, LATE_DRY,
        EARLY_WET, MID_WET, LATE_WET
    }
}
