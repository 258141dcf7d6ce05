// Stand-in for Minecraft's LivingEntityRenderer (net.minecraft.client.renderer.entity): poses a living entity's model, draws it, then its layers.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.Nullable;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T>
        implements RenderLayerParent<T, M> {
    protected M model;
    protected final List<RenderLayer<T, M>> layers = new ArrayList<>();

    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
        this.shadowRadius = shadowRadius;
    }

    public final boolean addLayer(RenderLayer<T, M> layer) {
        return layers.add(layer);
    }

    @Override
    public M getModel() {
        return model;
    }

    /**
     * Turns to the body's yaw, flips into model space (y down), scales, sets the model up for this frame,
     * draws it in its render type for the texture, then each layer in the order added.
     */
    @Override
    public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        poseStack.pushPose();
        // Fixed here; Minecraft reads the attack swing and isBaby.
        model.attackTime = 0.0F;
        model.riding = entity.isPassenger();
        model.young = false;
        float bodyRot = Mth.lerp(partialTick, entity.yBodyRotO, entity.yBodyRot);
        float headRot = Mth.lerp(partialTick, entity.yHeadRotO, entity.yHeadRot);
        float netHeadYaw = wrapDegrees(headRot - bodyRot);
        float headPitch = Mth.lerp(partialTick, entity.xRotO, entity.getXRot());
        float ageInTicks = entity.tickCount + partialTick;
        setupRotations(entity, poseStack, ageInTicks, bodyRot, partialTick);
        poseStack.scale(-1.0F, -1.0F, 1.0F);
        scale(entity, poseStack, partialTick);
        poseStack.translate(0.0F, -1.501F, 0.0F);
        // The stand-in entities keep no walk animation state, so the limbs rest.
        float limbSwing = 0.0F;
        float limbSwingAmount = 0.0F;
        model.prepareMobModel(entity, limbSwing, limbSwingAmount, partialTick);
        model.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        RenderType renderType = getRenderType(entity, !entity.isInvisible());
        if (renderType != null) {
            model.renderToBuffer(poseStack, bufferSource.getBuffer(renderType), packedLight,
                    getOverlayCoords(entity, getWhiteOverlayProgress(entity, partialTick)), -1);
        }
        if (!entity.isSpectator()) {
            for (RenderLayer<T, M> layer : layers) {
                layer.render(poseStack, bufferSource, packedLight, entity, limbSwing, limbSwingAmount, partialTick, ageInTicks, netHeadYaw,
                        headPitch);
            }
        }
        poseStack.popPose();
        super.render(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }

    /** The model's render type for the texture, or none when the body is not shown. */
    @Nullable
    protected RenderType getRenderType(T entity, boolean bodyVisible) {
        // Hidden bodies get no type; Minecraft may draw them translucent or as a glowing outline.
        return bodyVisible ? model.renderType(getTextureLocation(entity)) : null;
    }

    /** The overlay: white by the progress, red while hurt or dying. */
    public static int getOverlayCoords(LivingEntity entity, float whiteOverlayProgress) {
        return OverlayTexture.pack(OverlayTexture.u(whiteOverlayProgress), OverlayTexture.v(entity.hurtTime > 0 || entity.deathTime > 0));
    }

    protected void setupRotations(T entity, PoseStack poseStack, float ageInTicks, float bodyRot, float partialTick) {
        // Body yaw only; Minecraft adds freeze shaking, death tip-over and sleeping turns.
        poseStack.mulPose(Axis.YP.rotationDegrees(180.0F - bodyRot));
    }

    protected float getWhiteOverlayProgress(T entity, float partialTick) {
        return 0.0F;
    }

    protected void scale(T entity, PoseStack poseStack, float partialTick) {
    }

    protected boolean shouldShowName(T entity) {
        return false;
    }

    /** The angle in -180..180. */
    private static float wrapDegrees(float degrees) {
        float wrapped = degrees % 360.0F;
        if (wrapped >= 180.0F) {
            wrapped -= 360.0F;
        }
        if (wrapped < -180.0F) {
            wrapped += 360.0F;
        }
        return wrapped;
    }
}
