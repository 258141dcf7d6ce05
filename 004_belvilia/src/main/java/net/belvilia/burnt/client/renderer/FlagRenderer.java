/*
 * Draws the flag entity as a mob model whose base texture is chosen per entity from its texture
 * name, then stacks up to nineteen extra color or pattern passes on top. The constructor wraps the
 * baked model in AnimatedModel and registers the layers in a fixed order. On each frame, each
 * layer asks its own display-condition procedure about the entity; if the answer is true, the
 * layer redraws the same posed model with its own texture. Wind motion comes from the nested
 * model: it resets every part, applies six animation-state slots from the entity, and then runs
 * Modelflag's own posing code. Registration order is draw order, so where two layers both show,
 * the later one is drawn over the earlier.
 */
package net.belvilia.burnt.client.renderer;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5597;
import net.minecraft.class_5617;
import net.minecraft.class_630;
import net.minecraft.class_922;
import net.minecraft.class_927;
import net.belvilia.burnt.client.model.Modelflag;
import net.belvilia.burnt.client.model.animations.flagAnimationFull;
import net.belvilia.burnt.client.model.animations.flagAnimationHigh;
import net.belvilia.burnt.client.model.animations.flagAnimationLow;
import net.belvilia.burnt.client.model.animations.flagAnimationMedium;
import net.belvilia.burnt.client.model.animations.flagAnimationStrong;
import net.belvilia.burnt.entity.FlagEntity;
import net.belvilia.burnt.procedures.BlackFlagDisplayConditionProcedure;
import net.belvilia.burnt.procedures.BlueFlagDisplayConditionProcedure;
import net.belvilia.burnt.procedures.BrownFlagDisplayConditionProcedure;
import net.belvilia.burnt.procedures.CyanFlagDisplayConditionProcedure;
import net.belvilia.burnt.procedures.GreenFlagDisplayConditionProcedure;
import net.belvilia.burnt.procedures.GreyFlagDisplayConditionProcedure;
import net.belvilia.burnt.procedures.LightBlueFlagDisplayConditionProcedure;
import net.belvilia.burnt.procedures.LightGreyFlagDisplayConditionProcedure;
import net.belvilia.burnt.procedures.LimeFlagDisplayConditionProcedure;
import net.belvilia.burnt.procedures.MagentaFlagDisplayConditionProcedure;
import net.belvilia.burnt.procedures.OrangeFlagDisplayConditionProcedure;
import net.belvilia.burnt.procedures.PinkFlagDisplayConditionProcedure;
import net.belvilia.burnt.procedures.PirateFlagDisplayConditionProcedure;
import net.belvilia.burnt.procedures.PurpleFlagDisplayConditionProcedure;
import net.belvilia.burnt.procedures.RainbowFlagDisplayConditionProcedure;
import net.belvilia.burnt.procedures.RedFlagDisplayConditionProcedure;
import net.belvilia.burnt.procedures.WhiteFlagDisplayConditionProcedure;
import net.belvilia.burnt.procedures.WindFlagDisplayConditionProcedure;
import net.belvilia.burnt.procedures.YellowFlagDisplayConditionProcedure;

/**
 * Both generic arguments are tied to FlagEntity and Modelflag, so each layer's model handle is
 * already typed as Modelflag. The model given to super is the AnimatedModel instance, which means
 * the base pass and every layer render one shared, already-posed model object.
 */
public class FlagRenderer extends class_927<FlagEntity, Modelflag<FlagEntity>> {
	public FlagRenderer(class_5617.class_5618 context) {
		// The part tree is baked from Modelflag.LAYER_LOCATION through the renderer context and
		// wrapped in AnimatedModel, so animation runs whenever the model is posed; the trailing 0f
		// gives the flag a shadow radius of zero.
		super(context, new FlagRenderer.AnimatedModel(context.method_32167(Modelflag.LAYER_LOCATION)), 0f);
		// First of nineteen anonymous layers, each registered with this renderer as its parent.
		// Each layer holds one texture identifier and one condition, and otherwise runs the same
		// steps. It is drawn first after the base model, so any later layer that also passes
		// covers it.
		this.method_4046(new class_3887<FlagEntity, Modelflag<FlagEntity>>(this) {
			// Built once when the layer is created, not on every frame; the identifier uses the
			// burnt namespace and a path under textures/entities, the same folder the base texture
			// is read from.
			final class_2960 LAYER_TEXTURE = class_2960.method_60654("burnt:textures/entities/flag_white.png");

			// Runs on every frame for every visible flag, after the model has been posed, so this
			// pass shares the base model's wind pose. Of the arguments, only the pose stack,
			// buffer source, packed light and entity are used.
			@Override
			public void method_4199(class_4587 poseStack, class_4597 bufferSource, int packedLight, FlagEntity entity,
					float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				entity.method_37908();
				entity.method_23317();
				entity.method_23318();
				entity.method_23321();
				// The procedure is asked again on every frame and nothing is cached, so a change
				// on the entity shows up on the next frame. More than one condition can be true at
				// once, and every layer that passes is drawn.
				if (WhiteFlagDisplayConditionProcedure.execute(entity)) {
					// Takes a vertex consumer for a render type bound to this layer's texture, so
					// the geometry below is sampled from the white texture rather than the base
					// one.
					class_4588 vertexConsumer = bufferSource.getBuffer(class_1921.method_23578(LAYER_TEXTURE));
					// Redraws the whole model with the same pose stack and packed light as the
					// base pass, so the layer lines up exactly over it; the overlay value is
					// computed from the entity with 0 as its second argument.
					this.method_17165().method_60879(poseStack, vertexConsumer, packedLight,
							class_922.method_23622(entity, 0));
				}
			}
		});
		// Second layer, so it sits above white where both conditions pass; like every layer it
		// only draws when its own procedure returns true.
		this.method_4046(new class_3887<FlagEntity, Modelflag<FlagEntity>>(this) {
			final class_2960 LAYER_TEXTURE = class_2960.method_60654("burnt:textures/entities/flag_black.png");

			@Override
			public void method_4199(class_4587 poseStack, class_4597 bufferSource, int packedLight, FlagEntity entity,
					float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				entity.method_37908();
				entity.method_23317();
				entity.method_23318();
				entity.method_23321();
				if (BlackFlagDisplayConditionProcedure.execute(entity)) {
					class_4588 vertexConsumer = bufferSource.getBuffer(class_1921.method_23578(LAYER_TEXTURE));
					this.method_17165().method_60879(poseStack, vertexConsumer, packedLight,
							class_922.method_23622(entity, 0));
				}
			}
		});
		// Third layer; the texture, the procedure and its place in the stack are the only things
		// that differ from the white layer.
		this.method_4046(new class_3887<FlagEntity, Modelflag<FlagEntity>>(this) {
			final class_2960 LAYER_TEXTURE = class_2960.method_60654("burnt:textures/entities/flag_grey.png");

			@Override
			public void method_4199(class_4587 poseStack, class_4597 bufferSource, int packedLight, FlagEntity entity,
					float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				entity.method_37908();
				entity.method_23317();
				entity.method_23318();
				entity.method_23321();
				if (GreyFlagDisplayConditionProcedure.execute(entity)) {
					class_4588 vertexConsumer = bufferSource.getBuffer(class_1921.method_23578(LAYER_TEXTURE));
					this.method_17165().method_60879(poseStack, vertexConsumer, packedLight,
							class_922.method_23622(entity, 0));
				}
			}
		});
		// Fourth layer, using the texture file with the underscored light_grey name under the same
		// folder.
		this.method_4046(new class_3887<FlagEntity, Modelflag<FlagEntity>>(this) {
			final class_2960 LAYER_TEXTURE = class_2960.method_60654("burnt:textures/entities/flag_light_grey.png");

			@Override
			public void method_4199(class_4587 poseStack, class_4597 bufferSource, int packedLight, FlagEntity entity,
					float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				entity.method_37908();
				entity.method_23317();
				entity.method_23318();
				entity.method_23321();
				if (LightGreyFlagDisplayConditionProcedure.execute(entity)) {
					class_4588 vertexConsumer = bufferSource.getBuffer(class_1921.method_23578(LAYER_TEXTURE));
					this.method_17165().method_60879(poseStack, vertexConsumer, packedLight,
							class_922.method_23622(entity, 0));
				}
			}
		});
		// Fifth layer; it is drawn above the white, black, grey and light grey passes.
		this.method_4046(new class_3887<FlagEntity, Modelflag<FlagEntity>>(this) {
			final class_2960 LAYER_TEXTURE = class_2960.method_60654("burnt:textures/entities/flag_red.png");

			@Override
			public void method_4199(class_4587 poseStack, class_4597 bufferSource, int packedLight, FlagEntity entity,
					float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				entity.method_37908();
				entity.method_23317();
				entity.method_23318();
				entity.method_23321();
				if (RedFlagDisplayConditionProcedure.execute(entity)) {
					class_4588 vertexConsumer = bufferSource.getBuffer(class_1921.method_23578(LAYER_TEXTURE));
					this.method_17165().method_60879(poseStack, vertexConsumer, packedLight,
							class_922.method_23622(entity, 0));
				}
			}
		});
		// Sixth layer, drawn after red, so cyan texels cover red ones wherever both passes show.
		this.method_4046(new class_3887<FlagEntity, Modelflag<FlagEntity>>(this) {
			final class_2960 LAYER_TEXTURE = class_2960.method_60654("burnt:textures/entities/flag_cyan.png");

			@Override
			public void method_4199(class_4587 poseStack, class_4597 bufferSource, int packedLight, FlagEntity entity,
					float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				entity.method_37908();
				entity.method_23317();
				entity.method_23318();
				entity.method_23321();
				if (CyanFlagDisplayConditionProcedure.execute(entity)) {
					class_4588 vertexConsumer = bufferSource.getBuffer(class_1921.method_23578(LAYER_TEXTURE));
					this.method_17165().method_60879(poseStack, vertexConsumer, packedLight,
							class_922.method_23622(entity, 0));
				}
			}
		});
		// Seventh layer; its condition procedure is called once per frame, the same as every other
		// layer.
		this.method_4046(new class_3887<FlagEntity, Modelflag<FlagEntity>>(this) {
			final class_2960 LAYER_TEXTURE = class_2960.method_60654("burnt:textures/entities/flag_yellow.png");

			@Override
			public void method_4199(class_4587 poseStack, class_4597 bufferSource, int packedLight, FlagEntity entity,
					float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				entity.method_37908();
				entity.method_23317();
				entity.method_23318();
				entity.method_23321();
				if (YellowFlagDisplayConditionProcedure.execute(entity)) {
					class_4588 vertexConsumer = bufferSource.getBuffer(class_1921.method_23578(LAYER_TEXTURE));
					this.method_17165().method_60879(poseStack, vertexConsumer, packedLight,
							class_922.method_23622(entity, 0));
				}
			}
		});
		// Eighth layer; moving this registration elsewhere in the constructor would change which
		// colors it covers and which cover it.
		this.method_4046(new class_3887<FlagEntity, Modelflag<FlagEntity>>(this) {
			final class_2960 LAYER_TEXTURE = class_2960.method_60654("burnt:textures/entities/flag_magenta.png");

			@Override
			public void method_4199(class_4587 poseStack, class_4597 bufferSource, int packedLight, FlagEntity entity,
					float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				entity.method_37908();
				entity.method_23317();
				entity.method_23318();
				entity.method_23321();
				if (MagentaFlagDisplayConditionProcedure.execute(entity)) {
					class_4588 vertexConsumer = bufferSource.getBuffer(class_1921.method_23578(LAYER_TEXTURE));
					this.method_17165().method_60879(poseStack, vertexConsumer, packedLight,
							class_922.method_23622(entity, 0));
				}
			}
		});
		// Ninth layer, drawn above all of the earlier color passes.
		this.method_4046(new class_3887<FlagEntity, Modelflag<FlagEntity>>(this) {
			final class_2960 LAYER_TEXTURE = class_2960.method_60654("burnt:textures/entities/flag_lime.png");

			@Override
			public void method_4199(class_4587 poseStack, class_4597 bufferSource, int packedLight, FlagEntity entity,
					float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				entity.method_37908();
				entity.method_23317();
				entity.method_23318();
				entity.method_23321();
				if (LimeFlagDisplayConditionProcedure.execute(entity)) {
					class_4588 vertexConsumer = bufferSource.getBuffer(class_1921.method_23578(LAYER_TEXTURE));
					this.method_17165().method_60879(poseStack, vertexConsumer, packedLight,
							class_922.method_23622(entity, 0));
				}
			}
		});
		// Tenth layer; it reuses the model handle from its parent renderer, not a model of its
		// own.
		this.method_4046(new class_3887<FlagEntity, Modelflag<FlagEntity>>(this) {
			final class_2960 LAYER_TEXTURE = class_2960.method_60654("burnt:textures/entities/flag_orange.png");

			@Override
			public void method_4199(class_4587 poseStack, class_4597 bufferSource, int packedLight, FlagEntity entity,
					float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				entity.method_37908();
				entity.method_23317();
				entity.method_23318();
				entity.method_23321();
				if (OrangeFlagDisplayConditionProcedure.execute(entity)) {
					class_4588 vertexConsumer = bufferSource.getBuffer(class_1921.method_23578(LAYER_TEXTURE));
					this.method_17165().method_60879(poseStack, vertexConsumer, packedLight,
							class_922.method_23622(entity, 0));
				}
			}
		});
		// Eleventh layer, with the same lighting and overlay inputs as the base pass.
		this.method_4046(new class_3887<FlagEntity, Modelflag<FlagEntity>>(this) {
			final class_2960 LAYER_TEXTURE = class_2960.method_60654("burnt:textures/entities/flag_brown.png");

			@Override
			public void method_4199(class_4587 poseStack, class_4597 bufferSource, int packedLight, FlagEntity entity,
					float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				entity.method_37908();
				entity.method_23317();
				entity.method_23318();
				entity.method_23321();
				if (BrownFlagDisplayConditionProcedure.execute(entity)) {
					class_4588 vertexConsumer = bufferSource.getBuffer(class_1921.method_23578(LAYER_TEXTURE));
					this.method_17165().method_60879(poseStack, vertexConsumer, packedLight,
							class_922.method_23622(entity, 0));
				}
			}
		});
		// Twelfth layer, drawn after brown and before pink.
		this.method_4046(new class_3887<FlagEntity, Modelflag<FlagEntity>>(this) {
			final class_2960 LAYER_TEXTURE = class_2960.method_60654("burnt:textures/entities/flag_purple.png");

			@Override
			public void method_4199(class_4587 poseStack, class_4597 bufferSource, int packedLight, FlagEntity entity,
					float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				entity.method_37908();
				entity.method_23317();
				entity.method_23318();
				entity.method_23321();
				if (PurpleFlagDisplayConditionProcedure.execute(entity)) {
					class_4588 vertexConsumer = bufferSource.getBuffer(class_1921.method_23578(LAYER_TEXTURE));
					this.method_17165().method_60879(poseStack, vertexConsumer, packedLight,
							class_922.method_23622(entity, 0));
				}
			}
		});
		// Thirteenth layer; like the others it draws nothing when its procedure returns false.
		this.method_4046(new class_3887<FlagEntity, Modelflag<FlagEntity>>(this) {
			final class_2960 LAYER_TEXTURE = class_2960.method_60654("burnt:textures/entities/flag_pink.png");

			@Override
			public void method_4199(class_4587 poseStack, class_4597 bufferSource, int packedLight, FlagEntity entity,
					float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				entity.method_37908();
				entity.method_23317();
				entity.method_23318();
				entity.method_23321();
				if (PinkFlagDisplayConditionProcedure.execute(entity)) {
					class_4588 vertexConsumer = bufferSource.getBuffer(class_1921.method_23578(LAYER_TEXTURE));
					this.method_17165().method_60879(poseStack, vertexConsumer, packedLight,
							class_922.method_23622(entity, 0));
				}
			}
		});
		// Fourteenth layer, drawn above pink and below green.
		this.method_4046(new class_3887<FlagEntity, Modelflag<FlagEntity>>(this) {
			final class_2960 LAYER_TEXTURE = class_2960.method_60654("burnt:textures/entities/flag_blue.png");

			@Override
			public void method_4199(class_4587 poseStack, class_4597 bufferSource, int packedLight, FlagEntity entity,
					float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				entity.method_37908();
				entity.method_23317();
				entity.method_23318();
				entity.method_23321();
				if (BlueFlagDisplayConditionProcedure.execute(entity)) {
					class_4588 vertexConsumer = bufferSource.getBuffer(class_1921.method_23578(LAYER_TEXTURE));
					this.method_17165().method_60879(poseStack, vertexConsumer, packedLight,
							class_922.method_23622(entity, 0));
				}
			}
		});
		// Fifteenth layer; green covers blue where both pass.
		this.method_4046(new class_3887<FlagEntity, Modelflag<FlagEntity>>(this) {
			final class_2960 LAYER_TEXTURE = class_2960.method_60654("burnt:textures/entities/flag_green.png");

			@Override
			public void method_4199(class_4587 poseStack, class_4597 bufferSource, int packedLight, FlagEntity entity,
					float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				entity.method_37908();
				entity.method_23317();
				entity.method_23318();
				entity.method_23321();
				if (GreenFlagDisplayConditionProcedure.execute(entity)) {
					class_4588 vertexConsumer = bufferSource.getBuffer(class_1921.method_23578(LAYER_TEXTURE));
					this.method_17165().method_60879(poseStack, vertexConsumer, packedLight,
							class_922.method_23622(entity, 0));
				}
			}
		});
		// Sixteenth layer, whose texture file name is underscored as light_blue.
		this.method_4046(new class_3887<FlagEntity, Modelflag<FlagEntity>>(this) {
			final class_2960 LAYER_TEXTURE = class_2960.method_60654("burnt:textures/entities/flag_light_blue.png");

			@Override
			public void method_4199(class_4587 poseStack, class_4597 bufferSource, int packedLight, FlagEntity entity,
					float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				entity.method_37908();
				entity.method_23317();
				entity.method_23318();
				entity.method_23321();
				if (LightBlueFlagDisplayConditionProcedure.execute(entity)) {
					class_4588 vertexConsumer = bufferSource.getBuffer(class_1921.method_23578(LAYER_TEXTURE));
					this.method_17165().method_60879(poseStack, vertexConsumer, packedLight,
							class_922.method_23622(entity, 0));
				}
			}
		});
		// Seventeenth layer, with a pattern texture instead of a plain color; it is drawn above
		// all sixteen color passes.
		this.method_4046(new class_3887<FlagEntity, Modelflag<FlagEntity>>(this) {
			final class_2960 LAYER_TEXTURE = class_2960.method_60654("burnt:textures/entities/flag_wind.png");

			@Override
			public void method_4199(class_4587 poseStack, class_4597 bufferSource, int packedLight, FlagEntity entity,
					float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				entity.method_37908();
				entity.method_23317();
				entity.method_23318();
				entity.method_23321();
				if (WindFlagDisplayConditionProcedure.execute(entity)) {
					class_4588 vertexConsumer = bufferSource.getBuffer(class_1921.method_23578(LAYER_TEXTURE));
					this.method_17165().method_60879(poseStack, vertexConsumer, packedLight,
							class_922.method_23622(entity, 0));
				}
			}
		});
		// Eighteenth layer, drawn over the wind pattern and every color layer.
		this.method_4046(new class_3887<FlagEntity, Modelflag<FlagEntity>>(this) {
			final class_2960 LAYER_TEXTURE = class_2960.method_60654("burnt:textures/entities/flag_rainbow.png");

			@Override
			public void method_4199(class_4587 poseStack, class_4597 bufferSource, int packedLight, FlagEntity entity,
					float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				entity.method_37908();
				entity.method_23317();
				entity.method_23318();
				entity.method_23321();
				if (RainbowFlagDisplayConditionProcedure.execute(entity)) {
					class_4588 vertexConsumer = bufferSource.getBuffer(class_1921.method_23578(LAYER_TEXTURE));
					this.method_17165().method_60879(poseStack, vertexConsumer, packedLight,
							class_922.method_23622(entity, 0));
				}
			}
		});
		// Last layer registered, so when its condition holds it is drawn over every other layer
		// that also passes.
		this.method_4046(new class_3887<FlagEntity, Modelflag<FlagEntity>>(this) {
			final class_2960 LAYER_TEXTURE = class_2960.method_60654("burnt:textures/entities/flag_pirate.png");

			@Override
			public void method_4199(class_4587 poseStack, class_4597 bufferSource, int packedLight, FlagEntity entity,
					float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				entity.method_37908();
				entity.method_23317();
				entity.method_23318();
				entity.method_23321();
				if (PirateFlagDisplayConditionProcedure.execute(entity)) {
					class_4588 vertexConsumer = bufferSource.getBuffer(class_1921.method_23578(LAYER_TEXTURE));
					this.method_17165().method_60879(poseStack, vertexConsumer, packedLight,
							class_922.method_23622(entity, 0));
				}
			}
		});
	}

	/**
	 * Supplies the base texture for the main model pass; every overlay layer above carries its own
	 * fixed identifier instead.
	 */
	@Override
	public class_2960 method_3931(FlagEntity entity) {
		// Builds the path from the entity's current texture name; for example, a name of flag_red
		// gives burnt:textures/entities/flag_red.png. If getTexture returned null, Java string
		// concatenation would yield null.png. The name must use only characters allowed in an
		// identifier path.
		return class_2960.method_60654("burnt:textures/entities/" + entity.getTexture() + ".png");
	}

	// Flag model that drives its wind animations from the entity's animation states
	private static final class AnimatedModel extends Modelflag<FlagEntity> {
		/**
		 * Keeps its own reference to the same root part handed to super, so the anonymous animator
		 * can return it.
		 */
		private final class_630 root;
		/**
		 * Animation helper typed for FlagEntity. It is used only to call its animation method on
		 * the shared root; it is never rendered itself.
		 */
		private final class_5597 animator = new class_5597<FlagEntity>() {
			// The root is read each time this is called, not when the field is created. The
			// animator is built before the constructor body assigns root, but nothing calls it
			// until posing starts, and by then root is set.
			@Override
			public class_630 method_32008() {
				return root;
			}

			@Override
			public void method_2819(FlagEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
					float netHeadYaw, float headPitch) {
				// Every part under the root goes back to its default transform first; without
				// this, keyframe offsets from earlier frames would pile up, because the calls
				// below add to the current pose.
				this.method_32008().method_32088().forEach(class_630::method_41923);
				// Slot 0 plays the low animation at half speed; slot 1 plays the same clip at full
				// speed. A slot only affects the pose when its animation state on the entity is
				// running.
				this.method_43782(entity.animationState0, flagAnimationLow.LOW, ageInTicks, 0.5f);
				this.method_43782(entity.animationState1, flagAnimationLow.LOW, ageInTicks, 1f);
				// Slots 2 to 5 play the medium, high, strong and full clips at speed 1. Each slot
				// is applied in turn over the pose left by the slots before it.
				this.method_43782(entity.animationState2, flagAnimationMedium.MEDIUM, ageInTicks, 1f);
				this.method_43782(entity.animationState3, flagAnimationHigh.HIGH, ageInTicks, 1f);
				this.method_43782(entity.animationState4, flagAnimationStrong.STRONG, ageInTicks, 1f);
				this.method_43782(entity.animationState5, flagAnimationFull.FULL, ageInTicks, 1f);
			}
		};

		/**
		 * The root is passed to Modelflag and also kept here, so both the parent's posing code and
		 * the animator act on one part tree.
		 */
		public AnimatedModel(class_630 root) {
			super(root);
			this.root = root;
		}

		/**
		 * Called once per frame before the base pass and the layers draw, so all of them show the
		 * same pose.
		 */
		@Override
		public void method_2819(FlagEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Animation is applied first, starting from the default transforms.
			this.animator.method_2819(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			// Modelflag's own posing then runs on top of the animated pose, so anything it sets
			// has the final say; swapping these two lines would let the reset in the animator wipe
			// out the parent's changes.
			super.method_2819(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}
}
