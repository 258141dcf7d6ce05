// Stand-in for Minecraft's PackResources (net.minecraft.server.packs): the files of one pack (a folder or a zip).
package net.minecraft.server.packs;

import java.io.InputStream;
import java.util.Set;
import java.util.function.BiConsumer;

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

    /** The namespaces under the pack's {@code <type dir>/}. */
    Set<String> getNamespaces(PackType type);

    /** Each file under {@code <type dir>/<namespace>/<path>/}, with its id ({@code <namespace>:<path>/...}). */
    void listResources(PackType type, String namespace, String path, ResourceOutput output);

    PackLocationInfo location();

    default String packId() {
        return location().id();
    }

    @Override
    void close();

    interface ResourceOutput extends BiConsumer<ResourceLocation, Resource.IoSupplier<InputStream>> {
    }
}
