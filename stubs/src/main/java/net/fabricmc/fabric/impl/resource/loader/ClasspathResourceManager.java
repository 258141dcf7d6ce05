// Stand-in for Minecraft's pack reading (net.fabricmc.fabric.impl.resource.loader): the files of packs found on the classpath and of the server's selected packs.
package net.fabricmc.fabric.impl.resource.loader;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;

/**
 * Packs in order, bottom first; a pack is a folder prefix on the classpath ("" for the mods' own
 * files, {@code resourcepacks/<name>/} for a built-in pack) holding {@code data/} or {@code assets/};
 * above them the packs that the server's pack sources offered and it selected, open, bottom first.
 */
public final class ClasspathResourceManager implements ResourceManager {
    private final PackType type;
    private final List<Pack> packs;
    private final List<PackResources> selected;
    private final ClassLoader loader = ClasspathResourceManager.class.getClassLoader();

    public ClasspathResourceManager(PackType type, List<Pack> packs, List<PackResources> selected) {
        this.type = type;
        this.packs = List.copyOf(packs);
        this.selected = List.copyOf(selected);
    }

    public record Pack(String id, String prefix) {
    }

    /**
     * Finds the top pack holding the file, selected packs before classpath ones; unlike vanilla,
     * which also attaches the file's .mcmeta metadata and honours packs' filter sections, the
     * Resource here carries only the pack id and a stream opener.
     */
    @Override
    public Optional<Resource> getResource(ResourceLocation location) {
        for (int i = selected.size() - 1; i >= 0; i--) {
            Resource.IoSupplier<InputStream> in = selected.get(i).getResource(type, location);
            if (in != null) {
                return Optional.of(new Resource(selected.get(i).packId(), in));
            }
        }
        for (int i = packs.size() - 1; i >= 0; i--) {
            Pack pack = packs.get(i);
            URL url = loader.getResource(pack.prefix() + type.getDirectory() + "/" + location.getNamespace() + "/" + location.getPath());
            if (url != null) {
                return Optional.of(new Resource(pack.id(), url::openStream));
            }
        }
        return Optional.empty();
    }

    @Override
    public Map<ResourceLocation, Resource> listResources(String path, Predicate<ResourceLocation> filter) {
        Map<ResourceLocation, Resource> out = new TreeMap<>();
        for (Pack pack : packs) {
            String base = pack.prefix() + type.getDirectory() + "/";
            try {
                for (URL root : Collections.list(loader.getResources(base))) {
                    list(root, base, path, filter, pack, out);
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        for (PackResources pack : selected) {
            for (String namespace : pack.getNamespaces(type)) {
                pack.listResources(type, namespace, path, (id, in) -> {
                    if (filter.test(id)) {
                        out.put(id, new Resource(pack.packId(), in));
                    }
                });
            }
        }
        return out;
    }

    /** Adds the files under {@code <base><namespace>/<path>/} of one classpath root; later packs replace earlier ones. */
    private void list(URL root, String base, String path, Predicate<ResourceLocation> filter, Pack pack,
            Map<ResourceLocation, Resource> out) throws IOException {
        if (root.getProtocol().equals("jar")) {
            JarURLConnection connection = (JarURLConnection) root.openConnection();
            try (JarFile jar = new JarFile(Paths.get(toUri(connection.getJarFileURL())).toFile())) {
                for (JarEntry entry : Collections.list(jar.entries())) {
                    String name = entry.getName();
                    if (!entry.isDirectory() && name.startsWith(base)) {
                        String jarPath = Paths.get(toUri(connection.getJarFileURL())).toString();
                        add(name.substring(base.length()), path, filter, out, new Resource(pack.id(), () -> {
                            JarFile file = new JarFile(jarPath);
                            InputStream in = file.getInputStream(file.getEntry(name));
                            return new java.io.FilterInputStream(in) {
                                @Override
                                public void close() throws IOException {
                                    super.close();
                                    file.close();
                                }
                            };
                        }));
                    }
                }
            }
        } else {
            Path dir = Paths.get(toUri(root));
            try (Stream<Path> files = Files.walk(dir)) {
                for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                    String relative = dir.relativize(file).toString().replace('\\', '/');
                    add(relative, path, filter, out, new Resource(pack.id(), () -> Files.newInputStream(file)));
                }
            }
        }
    }

    private static void add(String relative, String path, Predicate<ResourceLocation> filter, Map<ResourceLocation, Resource> out,
            Resource resource) {
        int slash = relative.indexOf('/');
        if (slash <= 0) {
            return;
        }
        String namespace = relative.substring(0, slash);
        String filePath = relative.substring(slash + 1);
        if (!filePath.startsWith(path + "/")) {
            return;
        }
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath(namespace, filePath);
        if (filter.test(id)) {
            out.put(id, resource);
        }
    }

    private static java.net.URI toUri(URL url) {
        try {
            return url.toURI();
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException(url.toString(), e);
        }
    }
}
