/*
 * Renders the black flag entity with a texture picked per entity and animates its model each
 * frame. The renderer builds an AnimatedModel from the baked Modelflag layer. On each setup call,
 * an inner animator resets the parts under the shared root, plays six entity animation states over
 * them, and then hands off to Modelflag's own setup.
 */
package net.belvilia.burnt.client.renderer;

import net.minecraft.class_2960;
import net.minecraft.class_5597;
import net.minecraft.class_5617;
import net.minecraft.class_630;
import net.minecraft.class_927;
import net.belvilia.burnt.client.model.Modelflag;
import net.belvilia.burnt.client.model.animations.flagAnimationFull;
import net.belvilia.burnt.client.model.animations.flagAnimationHigh;
import net.belvilia.burnt.client.model.animations.flagAnimationLow;
import net.belvilia.burnt.client.model.animations.flagAnimationMedium;
import net.belvilia.burnt.client.model.animations.flagAnimationStrong;
import net.belvilia.burnt.entity.FlagBlackEntity;

public class FlagBlackRenderer extends class_927<FlagBlackEntity, Modelflag<FlagBlackEntity>> {
	public FlagBlackRenderer(class_5617.class_5618 context) {
		super(context, new AnimatedModel(context.method_32167(Modelflag.LAYER_LOCATION)), 0f);
	}

	@Override
	public class_2960 method_3931(FlagBlackEntity entity) {

		// The path is built from the entity's getTexture() value, so a value of "x" yields
		// burnt:textures/entities/x.png.
		return class_2960.method_60654("burnt:textures/entities/" + entity.getTexture() + ".png");
	}

	private static final class AnimatedModel extends Modelflag<FlagBlackEntity> {
		private final class_630 root;
		/**
		 * The anonymous animator reads the outer root field only when method_32008 is called, so
		 * its inherited animation calls work on this model's own parts.
		 */
		private final class_5597 animator = new class_5597<FlagBlackEntity>() {
			@Override
			public class_630 method_32008() {
				return root;
			}

			@Override
			public void method_2819(FlagBlackEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
					float netHeadYaw, float headPitch) {
				this.method_32008().method_32088().forEach(class_630::method_41923);
				// Both state0 and state1 play the LOW animation; state0 alone passes 0.5f as the
				// last argument instead of 1f.
				this.method_43782(entity.animationState0, flagAnimationLow.LOW, ageInTicks, 0.5f);
				this.method_43782(entity.animationState1, flagAnimationLow.LOW, ageInTicks, 1f);
				this.method_43782(entity.animationState2, flagAnimationMedium.MEDIUM, ageInTicks, 1f);
				this.method_43782(entity.animationState3, flagAnimationHigh.HIGH, ageInTicks, 1f);
				this.method_43782(entity.animationState4, flagAnimationStrong.STRONG, ageInTicks, 1f);
				this.method_43782(entity.animationState5, flagAnimationFull.FULL, ageInTicks, 1f);
			}
		};

		public AnimatedModel(class_630 root) {
			super(root);
			this.root = root;
		}

		@Override
		public void method_2819(FlagBlackEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// The animator poses the parts first, so any changes Modelflag's setup makes are
			// applied on top of the animated pose.
			this.animator.method_2819(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			super.method_2819(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}

}
