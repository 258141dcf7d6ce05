// Stand-in for GeckoLib's AnimationController (software.bernie.geckolib.core.animation): picks the animation each frame.
package software.bernie.geckolib.core.animation;

import java.util.HashMap;
import java.util.Map;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }

    private final T animatable;
    private final String name;
    private final int transitionLength;
    private final AnimationStateHandler<T> handler;
    private final Map<String, RawAnimation> triggerableAnimations = new HashMap<>();
    private RawAnimation currentAnimation;
    private RawAnimation triggeredAnimation;

    public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> handler) {
        this.animatable = animatable;
        this.name = name;
        this.transitionLength = transitionTickTime;
        this.handler = handler;
    }

    public String getName() {
        return name;
    }

    public int getTransitionLength() {
        return transitionLength;
    }

    public AnimationController<T> triggerableAnim(String name, RawAnimation animation) {
        triggerableAnimations.put(name, animation);
        return this;
    }

    public boolean tryTriggerAnimation(String animName) {
        RawAnimation animation = triggerableAnimations.get(animName);
        if (animation == null) {
            return false;
        }
        triggeredAnimation = animation;
        currentAnimation = animation;
        return true;
    }

    public void setAnimation(RawAnimation animation) {
        currentAnimation = animation;
    }

    /** The animation playing: a triggered one until it is replaced, else what the handler chose; null when stopped. */
    public RawAnimation getCurrentRawAnimation() {
        return currentAnimation;
    }

    /** One frame: the handler runs (a triggered animation plays over a stopped handler). */
    public PlayState process(AnimationState<T> state) {
        state.controller = this;
        PlayState result = handler.handle(state);
        // Here a triggered animation lasts only until a frame where the handler does not return
        // STOP, whereas GeckoLib plays it until it finishes; no time passes here, so transition
        // length has no effect.
        if (result == PlayState.STOP) {
            currentAnimation = triggeredAnimation;
            return triggeredAnimation == null ? PlayState.STOP : PlayState.CONTINUE;
        }
        triggeredAnimation = null;
        return result;
    }
}
