// Stand-in for Weather2's StormObject (weather2.weathersystem.storm): a storm cloud, raining or not, perhaps a (fire) tornado.
package weather2.weathersystem.storm;

import weather2.weathersystem.tornado.simple.TornadoFunnelSimple;

public class StormObject extends WeatherObject {
    public boolean attrib_precipitation;
    public boolean isFirenado;
    public int size = 50;
    private TornadoFunnelSimple tornadoFunnelSimple;

    public boolean isPrecipitating() {
        return attrib_precipitation;
    }

    /** The tornado funnel, made at the storm's position on first use. */
    public TornadoFunnelSimple getTornadoFunnelSimple() {
        if (tornadoFunnelSimple == null) {
            tornadoFunnelSimple = new TornadoFunnelSimple(this);
        }
        return tornadoFunnelSimple;
    }
}
