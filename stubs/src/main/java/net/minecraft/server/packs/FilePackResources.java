// Stand-in for Minecraft's FilePackResources (net.minecraft.server.packs): a pack that is a zip file.
package net.minecraft.server.packs;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.resources.Resource;

import org.jetbrains.annotations.Nullable;

public class FilePackResources implements PackResources {
    private final PackLocationInfo location;
    private final ZipFile zip;

    FilePackResources(PackLocationInfo location, ZipFile zip) {
        this.location = location;
        this.zip = zip;
    }

    @Override
    @Nullable
    public Resource.IoSupplier<InputStream> getRootResource(String... path) {
        return entry(String.join("/", path));
    }

    @Override
    @Nullable
    public Resource.IoSupplier<InputStream> getResource(PackType type, ResourceLocation location) {
        return entry(type.getDirectory() + "/" + location.getNamespace() + "/" + location.getPath());
    }

    @Override
    public Set<String> getNamespaces(PackType type) {
        String dir = type.getDirectory() + "/";
        // Any folder name counts as a namespace here, whereas the game's zip pack keeps only valid
        // namespace names and logs a warning for the rest.
        return zip.stream().map(ZipEntry::getName).filter(n -> n.startsWith(dir) && n.indexOf('/', dir.length()) > dir.length())
                .map(n -> n.substring(dir.length(), n.indexOf('/', dir.length()))).collect(Collectors.toSet());
    }

    @Override
    public void listResources(PackType type, String namespace, String path, ResourceOutput output) {
        String base = type.getDirectory() + "/" + namespace + "/";
        zip.stream().filter(e -> !e.isDirectory() && e.getName().startsWith(base + path + "/")).forEach(e ->
                output.accept(ResourceLocation.fromNamespaceAndPath(namespace, e.getName().substring(base.length())), entry(e.getName())));
    }

    /** The entry's bytes are read when asked for, while the zip is open. */
    @Nullable
    private Resource.IoSupplier<InputStream> entry(String name) {
        ZipEntry entry = zip.getEntry(name);
        if (entry == null) {
            return null;
        }
        // The game's zip pack hands out the entry's own zip stream, but this stub copies the whole
        // entry into memory and closes the zip stream before returning.
        return () -> {
            try (InputStream in = zip.getInputStream(entry)) {
                return new ByteArrayInputStream(in.readAllBytes());
            }
        };
    }

    @Override
    public PackLocationInfo location() {
        return location;
    }

    @Override
    public void close() {
        try {
            zip.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Opens the zip file as a pack. */
    public static class FileResourcesSupplier implements Pack.ResourcesSupplier {
        private final Path content;

        public FileResourcesSupplier(Path content) {
            this.content = content;
        }

        @Override
        public PackResources openPrimary(PackLocationInfo location) {
            try {
                return new FilePackResources(location, new ZipFile(content.toFile()));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
