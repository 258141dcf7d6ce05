/*
 * Gives GeckoLib fixed geometry, texture and animation locations in the burnt_additions namespace
 * for the fire devil. Each getter ignores its entity argument, so every fire devil shares the same
 * three resources.
 */
package net.belvilia.burntadditions.client.model;

import net.minecraft.resources.ResourceLocation;
import net.belvilia.burntadditions.entity.FireDevilEntity;

import software.bernie.geckolib.model.GeoModel;

public class FireDevilModel extends GeoModel<FireDevilEntity> {

    @Override
    public ResourceLocation getModelResource(FireDevilEntity entity) {
        return new ResourceLocation("burnt_additions", "geo/firedevil.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(FireDevilEntity entity) {
        return new ResourceLocation("burnt_additions", "textures/entity/fire_devil_texture.png");
    }

    @Override
    public ResourceLocation getAnimationResource(FireDevilEntity entity) {
        return new ResourceLocation("burnt_additions", "animations/firedevil.animation.json");
    }
}
