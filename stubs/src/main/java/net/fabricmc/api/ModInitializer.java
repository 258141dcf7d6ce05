// Stand-in for Fabric Loader's ModInitializer (net.fabricmc.api): a mod's "main" entry point.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
