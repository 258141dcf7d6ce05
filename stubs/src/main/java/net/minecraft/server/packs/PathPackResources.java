// Stand-in for Minecraft's PathPackResources (net.minecraft.server.packs): a pack that is a folder.
package net.minecraft.server.packs;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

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

    @Override
    public Set<String> getNamespaces(PackType type) {
        Path dir = root.resolve(type.getDirectory());
        if (!Files.isDirectory(dir)) {
            return Set.of();
        }
        try (Stream<Path> namespaces = Files.list(dir)) {
            // Any subfolder counts as a namespace here, whereas the game's folder pack keeps only
            // valid namespace names and logs a warning for the rest.
            return namespaces.filter(Files::isDirectory).map(p -> p.getFileName().toString()).collect(Collectors.toSet());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void listResources(PackType type, String namespace, String path, ResourceOutput output) {
        Path base = root.resolve(type.getDirectory()).resolve(namespace);
        if (!Files.isDirectory(base.resolve(path))) {
            return;
        }
        try (Stream<Path> files = Files.walk(base.resolve(path))) {
            files.filter(Files::isRegularFile).forEach(f -> output.accept(ResourceLocation.fromNamespaceAndPath(namespace,
                    base.relativize(f).toString().replace('\\', '/')), () -> Files.newInputStream(f)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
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
