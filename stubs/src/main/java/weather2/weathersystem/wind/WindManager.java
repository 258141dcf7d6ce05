// Stand-in for Weather2's WindManager (weather2.weathersystem.wind): global wind and the push it gives things.
package weather2.weathersystem.wind;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.phys.Vec3;

public class WindManager {
    public float windSpeedGlobal;
    public float windAngleGlobal;
    /** What the wind pushed, with the push it gave, in order (the stand-in moves nothing itself). */
    public final List<Push> pushes = new ArrayList<>();

    public record Push(Object target, Vec3 force) {
    }

    /** The wind as a motion vector: angle in degrees (0 = +Z), speed capped at speedCap. */
    public Vec3 getWindForce(float strengthMul, float speedCap) {
        double speed = Math.min(windSpeedGlobal * strengthMul, speedCap);
        double rad = Math.toRadians(windAngleGlobal);
        return new Vec3(-Math.sin(rad) * speed, 0.0, Math.cos(rad) * speed);
    }

    public void applyWindForceNew(Object target, float strengthMul, float speedCap, boolean usePos) {
        pushes.add(new Push(target, getWindForce(strengthMul, speedCap)));
    }
}
