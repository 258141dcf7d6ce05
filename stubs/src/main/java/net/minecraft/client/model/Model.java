// Stand-in for Minecraft's Model (net.minecraft.client.model): geometry drawn into a vertex consumer, with its render type per texture.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.function.Function;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public abstract class Model {
    protected final Function<ResourceLocation, RenderType> renderType;
    private boolean inDefaultRender;

    public Model(Function<ResourceLocation, RenderType> renderType) {
        this.renderType = renderType;
    }

    public final RenderType renderType(ResourceLocation location) {
        return renderType.apply(location);
    }

    /**
     * Draws the model with a packed ARGB tint (the 1.21 form). A model overrides this or the four-float
     * form (the 1.20 form); each form's default passes the tint on to the other one.
     */
    public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
        // Minecraft's Model has just one of these two forms, and it is abstract. Here each form
        // defaults to the other, and a model that overrides neither throws on its first draw.
        float alpha = (color >>> 24) / 255.0F;
        float red = (color >> 16 & 0xFF) / 255.0F;
        float green = (color >> 8 & 0xFF) / 255.0F;
        float blue = (color & 0xFF) / 255.0F;
        passOn(() -> renderToBuffer(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha));
    }

    /** Draws the model with a tint of four 0..1 components (the 1.20 form); see the packed form. */
    public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green,
            float blue, float alpha) {
        int color = (int) (alpha * 255.0F) << 24 | (int) (red * 255.0F) << 16 | (int) (green * 255.0F) << 8 | (int) (blue * 255.0F);
        passOn(() -> renderToBuffer(poseStack, buffer, packedLight, packedOverlay, color));
    }

    /** Untinted (white). */
    public final void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay) {
        renderToBuffer(poseStack, buffer, packedLight, packedOverlay, -1);
    }

    private void passOn(Runnable otherForm) {
        if (inDefaultRender) {
            throw new AbstractMethodError(getClass().getName() + " overrides neither form of renderToBuffer");
        }
        inDefaultRender = true;
        try {
            otherForm.run();
        } finally {
            inDefaultRender = false;
        }
    }
}
