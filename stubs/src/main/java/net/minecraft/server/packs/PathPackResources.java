// Stand-in for Minecraft's PathPackResources (net.minecraft.server.packs): a pack that is a folder.
package net.minecraft.server.packs;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.resources.Resource;

import org.jetbrains.annotations.Nullable;

public class PathPackResources implements PackResources {
    private final PackLocationInfo location;
    private final Path root;

    public PathPackResources(PackLocationInfo location, Path root) {
        this.location = location;
        this.root = root;
    }

    @Override
    @Nullable
    public Resource.IoSupplier<InputStream> getRootResource(String... path) {
        return file(root.resolve(String.join("/", path)));
    }

    @Override
    @Nullable
    public Resource.IoSupplier<InputStream> getResource(PackType type, ResourceLocation location) {
        return file(root.resolve(type.getDirectory()).resolve(location.getNamespace()).resolve(location.getPath()));
    }

    @Nullable
    private static Resource.IoSupplier<InputStream> file(Path path) {
        return Files.isRegularFile(path) ? () -> Files.newInputStream(path) : null;
    }

    @Override
    public PackLocationInfo location() {
        return location;
    }

    @Override
    public void close() {
    }

    /** Opens the folder as a pack. */
    public static class PathResourcesSupplier implements Pack.ResourcesSupplier {
        private final Path content;

        public PathResourcesSupplier(Path content) {
            this.content = content;
        }

        @Override
        public PackResources openPrimary(PackLocationInfo location) {
            return new PathPackResources(location, content);
        }
    }
}
