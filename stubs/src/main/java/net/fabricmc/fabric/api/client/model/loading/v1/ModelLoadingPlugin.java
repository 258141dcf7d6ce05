// Stand-in for Fabric API's ModelLoadingPlugin (net.fabricmc.fabric.api.client.model.loading.v1): hooks into each model load.
package net.fabricmc.fabric.api.client.model.loading.v1;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;

@FunctionalInterface
public interface ModelLoadingPlugin {
    /** Plugins run at each model load, in the order registered. */
    static void register(ModelLoadingPlugin plugin) {
        synchronized (Plugins.PLUGINS) {
            Plugins.PLUGINS.add(plugin);
        }
    }

    /**
     * Host side: one model load. Each plugin is initialised with a fresh context, then each baked
     * model passes through the after-bake modifiers; the models as modified come back, by id.
     */
    static java.util.Map<ResourceLocation, BakedModel> bake(java.util.Map<ResourceLocation, BakedModel> baked) {
        List<ModelLoadingPlugin> plugins;
        synchronized (Plugins.PLUGINS) {
            plugins = List.copyOf(Plugins.PLUGINS);
        }
        Event<ModelModifier.AfterBake> afterBake = ModelModifier.afterBakeEvent();
        Context context = () -> afterBake;
        plugins.forEach(plugin -> plugin.onInitializeModelLoader(context));
        java.util.Map<ResourceLocation, BakedModel> out = new java.util.LinkedHashMap<>();
        baked.forEach((id, model) -> out.put(id, afterBake.invoker().modifyModelAfterBake(model, () -> id)));
        return out;
    }

    void onInitializeModelLoader(Context pluginContext);

    interface Context {
        Event<ModelModifier.AfterBake> modifyModelAfterBake();
    }

    /** The registered plugins. */
    final class Plugins {
        private static final List<ModelLoadingPlugin> PLUGINS = new ArrayList<>();

        private Plugins() {
        }
    }
}
