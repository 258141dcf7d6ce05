/*
 * Gives GeckoLib fixed geometry, texture and animation locations in the burnt_additions namespace
 * for the wisp. Each getter ignores its entity, so all wisps share these three resources.
 */
package net.belvilia.burntadditions.client.model;

import net.minecraft.resources.ResourceLocation;
import net.belvilia.burntadditions.entity.WispEntity;

import software.bernie.geckolib.model.GeoModel;

public class WispModel extends GeoModel<WispEntity> {

    @Override
    public ResourceLocation getModelResource(WispEntity entity) {
        return new ResourceLocation("burnt_additions", "geo/wisp.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(WispEntity entity) {
        return new ResourceLocation("burnt_additions", "textures/entity/wisp_texture.png");
    }

    @Override
    public ResourceLocation getAnimationResource(WispEntity entity) {
        return new ResourceLocation("burnt_additions", "animations/wisp.animation.json");
    }
}
