// Stand-in for GeckoLib's AnimationProcessor (software.bernie.geckolib.core.animation): the bones of a model by name.
package software.bernie.geckolib.core.animation;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;

public class AnimationProcessor<T extends GeoAnimatable> {
    private final Map<String, CoreGeoBone> bones = new LinkedHashMap<>();

    /** Adds a baked model's bone (the stand-in reads no .geo.json, so a model has the bones registered here). */
    public void registerBone(CoreGeoBone bone) {
        bones.put(bone.getName(), bone);
    }

    @Nullable
    public CoreGeoBone getBone(String boneName) {
        return bones.get(boneName);
    }
}
