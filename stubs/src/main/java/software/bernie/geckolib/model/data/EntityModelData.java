// Stand-in for GeckoLib's EntityModelData (software.bernie.geckolib.model.data): an entity's pose for the model this frame.
package software.bernie.geckolib.model.data;

public record EntityModelData(boolean isSitting, boolean isChild, float netHeadYaw, float headPitch) {
}
