// Stand-in for GeckoLib's BakedGeoModel (software.bernie.geckolib.cache.object): a model ready to draw.
package software.bernie.geckolib.cache.object;

import net.minecraft.resources.ResourceLocation;

public record BakedGeoModel(ResourceLocation location) {
}
