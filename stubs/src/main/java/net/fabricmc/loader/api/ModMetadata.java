// Stand-in for Fabric Loader's ModMetadata (net.fabricmc.loader.api): a loaded mod's metadata.
package net.fabricmc.loader.api;

public interface ModMetadata {
    String getId();
}
