// Stand-in for Fabric API's ModelModifier (net.fabricmc.fabric.api.client.model.loading.v1): replaces models as they load.
package net.fabricmc.fabric.api.client.model.loading.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

public final class ModelModifier {
    private ModelModifier() {
    }

    /** Each modifier gets the model the previous one returned. */
    static Event<AfterBake> afterBakeEvent() {
        return EventFactory.createArrayBacked(AfterBake.class, modifiers -> (model, context) -> {
            for (AfterBake modifier : modifiers) {
                model = modifier.modifyModelAfterBake(model, context);
            }
            return model;
        });
    }

    @FunctionalInterface
    public interface AfterBake {
        BakedModel modifyModelAfterBake(@Nullable BakedModel model, Context context);

        interface Context {
            ResourceLocation id();
        }
    }
}
