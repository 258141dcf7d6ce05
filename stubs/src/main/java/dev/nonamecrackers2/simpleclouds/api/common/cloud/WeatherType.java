// Stand-in for Simple Clouds' weather type of a cloud type (dev.nonamecrackers2.simpleclouds.api.common.cloud).
package dev.nonamecrackers2.simpleclouds.api.common.cloud;

public enum WeatherType {
    NONE(false),
    RAIN(true),
    THUNDERSTORM(true);

    private final boolean rain;

    WeatherType(boolean rain) {
        this.rain = rain;
    }

    public boolean includesRain() {
        return rain;
    }
}
