// Stand-in for Weather2's funnel Layer (weather2.weathersystem.tornado.simple): one ring of a tornado funnel.
package weather2.weathersystem.tornado.simple;

import net.minecraft.world.phys.Vec3;

public class Layer {
    private final Vec3 pos;

    public Layer(Vec3 pos) {
        this.pos = pos;
    }

    public Vec3 getPos() {
        return pos;
    }
}
