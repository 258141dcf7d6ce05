// Stand-in for GeckoLib's GeoEntity (software.bernie.geckolib.animatable): an animated entity, one manager per entity id.
package software.bernie.geckolib.animatable;

import net.minecraft.world.entity.Entity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimatableManager;

public interface GeoEntity extends GeoAnimatable {
    /** Starts the named triggerable animation on the named controller of this entity. */
    default void triggerAnim(String controllerName, String animName) {
        // Triggers locally on either side; GeckoLib's sends it from the server to clients.
        AnimatableManager<GeoAnimatable> manager = getAnimatableInstanceCache().getManagerForId(((Entity) this).getId());
        manager.tryTriggerAnimation(controllerName, animName);
    }
}
