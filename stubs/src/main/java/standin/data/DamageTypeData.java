// Stand-in for the game's loading of damage types from data packs: data/<namespace>/damage_type/<path>.json on the classpath.
package standin.data;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Map;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

/** Registers each damage type that a data file on the classpath defines and the registry lacks. */
public final class DamageTypeData {
    private DamageTypeData() {
    }

    public static synchronized void load() {
        try {
            for (URL url : Collections.list(DamageTypeData.class.getClassLoader().getResources("data"))) {
                if ("jar".equals(url.getProtocol())) {
                    Path jar = Paths.get(((JarURLConnection) url.openConnection()).getJarFileURL().toURI());
                    try (FileSystem fs = FileSystems.newFileSystem(jar, Map.of())) {
                        load(fs.getPath("data"));
                    }
                } else if ("file".equals(url.getProtocol())) {
                    load(Paths.get(url.toURI()));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void load(Path data) throws IOException {
        try (Stream<Path> namespaces = Files.list(data)) {
            for (Path namespace : namespaces.toList()) {
                Path types = namespace.resolve("damage_type");
                if (!Files.isDirectory(types)) {
                    continue;
                }
                try (Stream<Path> files = Files.list(types)) {
                    for (Path file : files.filter(f -> f.toString().endsWith(".json")).toList()) {
                        String name = file.getFileName().toString();
                        ResourceLocation id = ResourceLocation.fromNamespaceAndPath(namespace.getFileName().toString().replace("/", ""),
                                name.substring(0, name.length() - 5));
                        // An id that is already registered keeps its entry and its file is
                        // skipped, so the first classpath root to define an id wins, unlike data
                        // packs, where a later pack's file replaces an earlier one.
                        if (BuiltInRegistries.DAMAGE_TYPE.containsKey(id)) {
                            continue;
                        }
                        JsonObject json;
                        try (InputStream in = Files.newInputStream(file)) {
                            json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                        }
                        // Only message_id and exhaustion are read here, and a missing exhaustion
                        // becomes 0.1, whereas the game's damage type format requires exhaustion
                        // and scaling.
                        Registry.register(BuiltInRegistries.DAMAGE_TYPE, id, new DamageType(json.get("message_id").getAsString(),
                                json.has("exhaustion") ? json.get("exhaustion").getAsFloat() : 0.1F));
                    }
                }
            }
        }
    }
}
