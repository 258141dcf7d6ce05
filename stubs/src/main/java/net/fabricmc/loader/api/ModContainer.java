// Stand-in for Fabric Loader's ModContainer (net.fabricmc.loader.api): a loaded mod.
package net.fabricmc.loader.api;

public interface ModContainer {
    ModMetadata getMetadata();
}
