// Stand-in for Weather2's WeatherObjectParticleStorm (weather2.weathersystem.storm): a sandstorm or snowstorm.
package weather2.weathersystem.storm;

/**
 * Keeps a storm type fixed at construction and a settable size starting at 50.
 */
public class WeatherObjectParticleStorm extends WeatherObject {
    public enum StormType {
        SANDSTORM,
        SNOWSTORM
    }

    private final StormType type;
    private int size = 50;

    public WeatherObjectParticleStorm(StormType type) {
        this.type = type;
    }

    public StormType getType() {
        return type;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    /** Only snowstorms bring precipitation. */
    public boolean canPrecip() {
        return type == StormType.SNOWSTORM;
    }
}
