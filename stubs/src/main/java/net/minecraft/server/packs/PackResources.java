// Stand-in for Minecraft's PackResources (net.minecraft.server.packs): the files of one pack (a folder or a zip).
package net.minecraft.server.packs;

import java.io.InputStream;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;

import org.jetbrains.annotations.Nullable;

public interface PackResources extends AutoCloseable {
    /** A file at the pack's root (e.g. pack.mcmeta); null if absent. */
    @Nullable
    Resource.IoSupplier<InputStream> getRootResource(String... path);

    /** A file of the pack: {@code <type dir>/<namespace>/<path>}; null if absent. */
    @Nullable
    Resource.IoSupplier<InputStream> getResource(PackType type, ResourceLocation location);

    PackLocationInfo location();

    default String packId() {
        return location().id();
    }

    @Override
    void close();
}
