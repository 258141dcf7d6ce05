/*
 * Client-only MobRenderer that draws the molotov tar entity with MolotovTarModel, a blank texture,
 * no shadow and half scale.
 */
package net.belvilia.burntadditions.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.belvilia.burntadditions.client.model.MolotovTarModel;
import net.belvilia.burntadditions.entity.MolotovTarEntity;

@OnlyIn(Dist.CLIENT)
public class MolotovTarRenderer extends MobRenderer<MolotovTarEntity, MolotovTarModel<MolotovTarEntity>> {
    /**
     * Every entity gets this same texture, whatever its state.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("burnt_additions", "textures/entity/blank.png");

    public MolotovTarRenderer(EntityRendererProvider.Context ctx) {
        // The model parts come from ctx, baked for MolotovTarModel.LAYER. The final 0f is the
        // shadow radius, so no shadow is cast.
        super(ctx, new MolotovTarModel<>(ctx.m_174023_(MolotovTarModel.LAYER)), 0f);
    }

    @Override
    public ResourceLocation m_5478_(MolotovTarEntity entity) {
        return TEXTURE;
    }

    @Override
    protected void m_7546_(MolotovTarEntity entity, PoseStack matrices, float tickDelta) {
        matrices.m_85841_(0.5f, 0.5f, 0.5f);
    }
}
