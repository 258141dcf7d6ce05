/*
 * Supplies GeckoLib with the wisp's fixed animation and geometry files under the burnt namespace,
 * plus a texture chosen per entity from getTexture, with no custom bone movement.
 */
package net.belvilia.burnt.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.belvilia.burntadditions.entity.WispEntity;

import software.bernie.geckolib.model.GeoModel;

public class WispModel extends GeoModel<WispEntity> {
	public ResourceLocation getAnimationResource(WispEntity entity) {
		return new ResourceLocation("burnt", "animations/wisp.animation.json");
	}

	public ResourceLocation getModelResource(WispEntity entity) {
		return new ResourceLocation("burnt", "geo/wisp.geo.json");
	}

	public ResourceLocation getTextureResource(WispEntity entity) {
		return new ResourceLocation("burnt", "textures/entities/" + entity.getTexture() + ".png");
	}
}
