// Stand-in for Simple Clouds' ScAPICloudManager (dev.nonamecrackers2.simpleclouds.api.common.world): a level's clouds and wind.
package dev.nonamecrackers2.simpleclouds.api.common.world;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import dev.nonamecrackers2.simpleclouds.api.common.cloud.ScAPICloudType;
import dev.nonamecrackers2.simpleclouds.api.common.cloud.region.ScAPICloudRegion;
import net.minecraft.resources.ResourceLocation;
import org.apache.commons.lang3.tuple.Pair;
import org.joml.Vector2f;

public class ScAPICloudManager {
    private final Map<ResourceLocation, ScAPICloudType> types = new LinkedHashMap<>();
    private final List<ScAPICloudRegion> clouds = new ArrayList<>();
    private final Vector2f wind = new Vector2f(1.0f, 0.0f);

    public void addCloudType(ScAPICloudType type) {
        types.put(type.id(), type);
    }

    public void addCloud(ScAPICloudRegion region) {
        clouds.add(region);
    }

    public void setWindDirection(float x, float z) {
        wind.set(x, z);
    }

    public List<ScAPICloudRegion> getClouds() {
        return clouds;
    }

    public ScAPICloudType getCloudTypeForId(ResourceLocation id) {
        return types.get(id);
    }

    /** The type of the live cloud strongest at (x, z) and its fade there, or null under open sky. */
    public Pair<ScAPICloudType, Float> getCloudTypeAtPosition(float x, float z) {
        Pair<ScAPICloudType, Float> best = null;
        for (ScAPICloudRegion region : clouds) {
            float fade = region.isDead() ? 0.0f : region.getFade(x, z);
            ScAPICloudType type = types.get(region.getCloudTypeId());
            if (fade > 0.0f && type != null && (best == null || fade > best.getRight())) {
                best = Pair.of(type, fade);
            }
        }
        return best;
    }

    /** Rain at a position: the fade of the strongest raining cloud over it, 0 when none. */
    public float getRainLevel(float x, float y, float z) {
        Pair<ScAPICloudType, Float> at = getCloudTypeAtPosition(x, z);
        return at != null && at.getLeft().weatherType().includesRain() ? at.getRight() : 0.0f;
    }

    /** The unit vector the wind blows along. */
    public Vector2f calculateWindDirection() {
        return new Vector2f(wind).normalize();
    }
}
