/*
 * Keeps one gas mask model, baked from the client's entity model set at GasMaskModel.LAYER on the
 * first get call and returned unchanged afterwards, so that layer must be registered first.
 */
package net.belvilia.burntadditions.client;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.belvilia.burntadditions.client.model.GasMaskModel;

/** Lazily bakes and lends out the shared gas mask model instance. */
@OnlyIn(Dist.CLIENT)
public final class GasMaskModelHolder {
    private static GasMaskModel model;

    private GasMaskModelHolder() {}

    public static GasMaskModel get() {
        if (model == null) {
            model = new GasMaskModel(Minecraft.m_91087_().m_167973_().m_171103_(GasMaskModel.LAYER));
        }
        return model;
    }
}
