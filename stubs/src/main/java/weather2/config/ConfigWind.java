// Stand-in for Weather2's ConfigWind (weather2.config): wind settings.
package weather2.config;

public class ConfigWind {
    /** The highest global wind speed the wind manager reaches. */
    public static double windSpeedMax = 1.5;
}
