/*
 * Client-only renderer for the tar splash entity that mirrors MolotovTarRenderer step for step.
 */
package net.belvilia.burntadditions.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.belvilia.burntadditions.client.model.MolotovTarModel;
import net.belvilia.burntadditions.entity.TarSplashEntity;

// Renders the tar splash using the molotov's tar model with a blank texture.
@OnlyIn(Dist.CLIENT)
public class TarSplashRenderer extends MobRenderer<TarSplashEntity, MolotovTarModel<TarSplashEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("burnt_additions", "textures/entity/blank.png");

    public TarSplashRenderer(EntityRendererProvider.Context ctx) {
        // MolotovTarModel is generic in its entity type, so a separate instance typed for
        // TarSplashEntity is baked from the same LAYER. The 0f means no shadow is drawn.
        super(ctx, new MolotovTarModel<>(ctx.m_174023_(MolotovTarModel.LAYER)), 0f);
    }

    @Override
    public ResourceLocation m_5478_(TarSplashEntity entity) {
        // Every splash returns this one fixed texture.
        return TEXTURE;
    }

    @Override
    protected void m_7546_(TarSplashEntity entity, PoseStack matrices, float tickDelta) {
        // Halves the model on each axis, matching the drawn size of the molotov tar.
        matrices.m_85841_(0.5f, 0.5f, 0.5f);
    }
}
