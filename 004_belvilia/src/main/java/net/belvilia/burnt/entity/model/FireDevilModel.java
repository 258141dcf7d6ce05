/*
 * Supplies GeckoLib with the fire devil's animation, geometry and texture locations under the
 * burnt namespace, and each frame turns the bone named face to follow the entity's head pitch and
 * yaw.
 */
package net.belvilia.burnt.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.belvilia.burntadditions.entity.FireDevilEntity;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class FireDevilModel extends GeoModel<FireDevilEntity> {
	public ResourceLocation getAnimationResource(FireDevilEntity entity) {
		return new ResourceLocation("burnt", "animations/firedevil.animation.json");
	}

	public ResourceLocation getModelResource(FireDevilEntity entity) {
		return new ResourceLocation("burnt", "geo/firedevil.geo.json");
	}

	public ResourceLocation getTextureResource(FireDevilEntity entity) {
		// The texture name comes from the entity, so a getTexture result of "red" resolves to
		// burnt:textures/entities/red.png.
		return new ResourceLocation("burnt", "textures/entities/" + entity.getTexture() + ".png");
	}

	public void setCustomAnimations(FireDevilEntity animatable, long instanceId,
			AnimationState<FireDevilEntity> animationState) {
		CoreGeoBone head = this.getAnimationProcessor().getBone("face");
		// A model without a bone named face skips the head turn instead of failing.
		if (head != null) {
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// degrees to radians
			head.setRotX(entityData.headPitch() * 0.017453292F);
			head.setRotY(entityData.netHeadYaw() * 0.017453292F);
		}

	}
}
