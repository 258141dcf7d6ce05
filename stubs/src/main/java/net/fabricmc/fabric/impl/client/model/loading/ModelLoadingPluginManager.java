// Stand-in for Fabric API's model loading (net.fabricmc.fabric.impl.client.model.loading): runs the plugins at each model load.
package net.fabricmc.fabric.impl.client.model.loading;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelModifier;
import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;

public final class ModelLoadingPluginManager {
    private static final List<ModelLoadingPlugin> PLUGINS = new ArrayList<>();

    private ModelLoadingPluginManager() {
    }

    /** Plugins run at each model load, in the order registered. */
    public static synchronized void register(ModelLoadingPlugin plugin) {
        PLUGINS.add(plugin);
    }

    /**
     * Host side: one model load. Each plugin is initialised with a fresh context, then each baked
     * model passes through the after-bake modifiers (each gets what the previous one returned); the
     * models as modified come back, by id.
     */
    public static Map<ResourceLocation, BakedModel> bake(Map<ResourceLocation, BakedModel> baked) {
        List<ModelLoadingPlugin> plugins;
        synchronized (ModelLoadingPluginManager.class) {
            plugins = List.copyOf(PLUGINS);
        }
        Event<ModelModifier.AfterBake> afterBake = EventFactory.createArrayBacked(ModelModifier.AfterBake.class, modifiers -> (model, context) -> {
            for (ModelModifier.AfterBake modifier : modifiers) {
                model = modifier.modifyModelAfterBake(model, context);
            }
            return model;
        });
        ModelLoadingPlugin.Context context = () -> afterBake;
        plugins.forEach(plugin -> plugin.onInitializeModelLoader(context));
        Map<ResourceLocation, BakedModel> out = new LinkedHashMap<>();
        baked.forEach((id, model) -> out.put(id, afterBake.invoker().modifyModelAfterBake(model, () -> id)));
        return out;
    }
}
