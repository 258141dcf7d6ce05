// Stand-in for Fabric API's ModelModifier (net.fabricmc.fabric.api.client.model.loading.v1): replaces models as they load.
package net.fabricmc.fabric.api.client.model.loading.v1;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

public final class ModelModifier {
    private ModelModifier() {
    }

    @FunctionalInterface
    public interface AfterBake {
        BakedModel modifyModelAfterBake(@Nullable BakedModel model, Context context);

        /**
         * Fabric's context offers more than this id.
         */
        interface Context {
            ResourceLocation id();
        }
    }
}
