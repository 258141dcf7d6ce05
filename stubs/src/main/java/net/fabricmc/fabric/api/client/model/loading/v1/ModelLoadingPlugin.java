// Stand-in for Fabric API's ModelLoadingPlugin (net.fabricmc.fabric.api.client.model.loading.v1): hooks into each model load.
package net.fabricmc.fabric.api.client.model.loading.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.impl.client.model.loading.ModelLoadingPluginManager;

@FunctionalInterface
public interface ModelLoadingPlugin {
    static void register(ModelLoadingPlugin plugin) {
        ModelLoadingPluginManager.register(plugin);
    }

    void onInitializeModelLoader(Context pluginContext);

    /**
     * Fabric's context has more hooks than this after-bake one.
     */
    interface Context {
        Event<ModelModifier.AfterBake> modifyModelAfterBake();
    }
}
