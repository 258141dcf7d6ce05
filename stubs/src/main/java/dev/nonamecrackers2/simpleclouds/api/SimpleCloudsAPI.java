// Stand-in for Simple Clouds' SimpleCloudsAPI (dev.nonamecrackers2.simpleclouds.api): the entry to each level's cloud manager.
package dev.nonamecrackers2.simpleclouds.api;

import java.util.Map;
import java.util.WeakHashMap;

import dev.nonamecrackers2.simpleclouds.api.common.world.ScAPICloudManager;
import net.minecraft.world.level.Level;

public class SimpleCloudsAPI {
    private static final SimpleCloudsAPI API = new SimpleCloudsAPI();
    private final Map<Level, ScAPICloudManager> managers = new WeakHashMap<>();

    public static SimpleCloudsAPI getApi() {
        return API;
    }

    /** The level's cloud manager, made (with no clouds) on first use. */
    public synchronized ScAPICloudManager getCloudManager(Level level) {
        return managers.computeIfAbsent(level, l -> new ScAPICloudManager());
    }
}
