package net.belvilia.burntadditions.client.compat;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.CuriosRendererRegistry;
import top.theillusivec4.curios.api.client.ICurioRenderer;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.client.Minecraft;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.EntityModel;
import net.belvilia.burntadditions.client.model.GasMaskModel;
import net.belvilia.burntadditions.init.BurntAdditionsItems;

/**
 * Draws the gas mask onto the head of any humanoid entity wearing one in a Curios slot, using
 * {@link GasMaskModel} and the gas mask texture, as {@link TrinketsMaskRendererImpl} does for
 * Trinkets.
 *
 * <p>This is the only file that touches {@code top.theillusivec4.curios} client types; it is
 * referenced only from {@code CuriosMaskRenderer.register()}, after an "is Curios installed"
 * check.
 */
public final class CuriosMaskRendererImpl implements ICurioRenderer {

    /**
     * Instances come only from the factory passed in register.
     */
    private CuriosMaskRendererImpl() {}

    private static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath("burnt_additions", "textures/entity/gas_mask.png");

    /** Built lazily on first render. */
    private static GasMaskModel model;

    /**
     * Registered against the GAS_MASK item, so only that item is drawn by this renderer.
     */
    public static void register() {
        CuriosRendererRegistry.register(BurntAdditionsItems.GAS_MASK, CuriosMaskRendererImpl::new);
    }

    @Override
    public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slotContext, PoseStack matrices,
            RenderLayerParent<T, M> renderLayerParent, MultiBufferSource vertexConsumers, int light, float limbSwing,
            float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        if (model == null) {
            model = new GasMaskModel(Minecraft.getInstance().getEntityModels()
                    .bakeLayer(GasMaskModel.LAYER));
        }
        // The model is baked even when this parent is not humanoid; such parents then draw
        // nothing.
        if (!(renderLayerParent.getModel() instanceof HumanoidModel<?> biped)) return;

        // Push and pop keep the head transform from reaching layers drawn after this one.
        matrices.pushPose();
        // Moves and turns the pose to the head part, so the mask follows head yaw and pitch.
        biped.head.translateAndRotate(matrices);
        VertexConsumer vc = vertexConsumers.getBuffer(RenderType.armorCutoutNoCull(TEXTURE));
        // NO_OVERLAY leaves out the hurt and white-flash tint.
        model.render(matrices, vc, light, OverlayTexture.NO_OVERLAY);
        matrices.popPose();
    }
}
