// Stand-in for Minecraft's KeyframeAnimations (net.minecraft.client.animation): samples a clip and poses a model's parts.
package net.minecraft.client.animation;

import java.util.List;
import java.util.Map;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.util.Mth;

import org.joml.Vector3f;

public class KeyframeAnimations {
    /** Adds the clip's values at the elapsed time to the named parts of the model, times scale. */
    public static void animate(HierarchicalModel<?> model, AnimationDefinition animation, long accumulatedTime, float scale,
            Vector3f animationVecCache) {
        float seconds = getElapsedSeconds(animation, accumulatedTime);
        for (Map.Entry<String, List<AnimationChannel>> entry : animation.boneAnimations().entrySet()) {
            model.getAnyDescendantWithName(entry.getKey()).ifPresent(part -> {
                for (AnimationChannel channel : entry.getValue()) {
                    Keyframe[] keyframes = channel.keyframes();
                    int from = Math.max(0, firstAtOrAfter(keyframes, seconds) - 1);
                    int to = Math.min(keyframes.length - 1, from + 1);
                    Keyframe start = keyframes[from];
                    Keyframe end = keyframes[to];
                    float sinceStart = seconds - start.timestamp();
                    float alpha = to != from ? Mth.clamp(sinceStart / (end.timestamp() - start.timestamp()), 0.0F, 1.0F) : 0.0F;
                    end.interpolation().apply(animationVecCache, alpha, keyframes, from, to, scale);
                    channel.target().apply(part, animationVecCache);
                }
            });
        }
    }

    /** Milliseconds to seconds into the clip; a looping clip wraps at its length. */
    private static float getElapsedSeconds(AnimationDefinition animation, long accumulatedTime) {
        float seconds = accumulatedTime / 1000.0F;
        return animation.looping() ? seconds % animation.lengthInSeconds() : seconds;
    }

    /** A position in model units; y is flipped (model space points down). */
    public static Vector3f posVec(float x, float y, float z) {
        return new Vector3f(x, -y, z);
    }

    public static Vector3f degreeVec(float xDegrees, float yDegrees, float zDegrees) {
        return new Vector3f(xDegrees * (float) (Math.PI / 180.0), yDegrees * (float) (Math.PI / 180.0), zDegrees * (float) (Math.PI / 180.0));
    }

    /** A scale, kept as the change from 1 (so it adds onto the part's scale). */
    public static Vector3f scaleVec(double xScale, double yScale, double zScale) {
        return new Vector3f((float) (xScale - 1.0), (float) (yScale - 1.0), (float) (zScale - 1.0));
    }

    /** The index of the first keyframe at or after the time (the length if none). */
    private static int firstAtOrAfter(Keyframe[] keyframes, float seconds) {
        int low = 0;
        int high = keyframes.length;
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (seconds <= keyframes[mid].timestamp()) {
                high = mid;
            } else {
                low = mid + 1;
            }
        }
        return low;
    }
}
