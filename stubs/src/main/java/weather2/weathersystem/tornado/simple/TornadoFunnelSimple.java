// Stand-in for Weather2's TornadoFunnelSimple (weather2.weathersystem.tornado.simple): a funnel of layers, ground contact first.
package weather2.weathersystem.tornado.simple;

import java.util.ArrayList;
import java.util.List;

import weather2.weathersystem.storm.StormObject;

public class TornadoFunnelSimple {
    public final List<Layer> listLayers = new ArrayList<>();

    /** One layer every 4 blocks from the storm's position up to 64 above it. */
    public TornadoFunnelSimple(StormObject storm) {
        for (int dy = 0; dy <= 64; dy += 4) {
            listLayers.add(new Layer(storm.pos.add(0.0, dy, 0.0)));
        }
    }
}
