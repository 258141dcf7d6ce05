/*
 * Renders TombSpawnerEntity on the client with a ChickenModel and the chicken texture from the
 * minecraft namespace. The texture lookup ignores the entity passed in, so every tomb spawner
 * looks the same.
 */
package net.belvilia.burntadditions.client.renderer;

import net.minecraft.client.model.ChickenModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.belvilia.burntadditions.entity.TombSpawnerEntity;

@OnlyIn(Dist.CLIENT)
public class TombSpawnerRenderer extends MobRenderer<TombSpawnerEntity, ChickenModel<TombSpawnerEntity>> {

    private static final ResourceLocation TEXTURE =
            new ResourceLocation("minecraft", "textures/entity/chicken.png");

    public TombSpawnerRenderer(EntityRendererProvider.Context context) {
        // The ChickenModel comes from the context's ModelLayers.f_171277_ layer, and 0.3f sets the
        // shadow radius under the mob.
        super(context, new ChickenModel<>(context.m_174023_(ModelLayers.f_171277_)), 0.3f);
    }

    @Override
    public ResourceLocation m_5478_(TombSpawnerEntity entity) {
        return TEXTURE;
    }
}
