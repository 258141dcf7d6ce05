// Stand-in for Minecraft's ServerFunctionLibrary (net.minecraft.server): the functions and function tags of the loaded datapacks.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystemNotFoundException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.functions.CommandFunction;
import net.minecraft.commands.functions.PlainTextFunction;
import net.minecraft.resources.ResourceLocation;

/**
 * Unlike the game's function library, which is a reload listener reading the resource manager's
 * packs, this stub reads the class path's data folders once, in load.
 */
public class ServerFunctionLibrary {
    private final Map<ResourceLocation, CommandFunction<CommandSourceStack>> functions = new LinkedHashMap<>();
    private final Map<ResourceLocation, Collection<CommandFunction<CommandSourceStack>>> tags = new LinkedHashMap<>();

    public Optional<CommandFunction<CommandSourceStack>> getFunction(ResourceLocation id) {
        return Optional.ofNullable(functions.get(id));
    }

    /** The functions a function tag lists; empty for an unknown tag. */
    public Collection<CommandFunction<CommandSourceStack>> getTag(ResourceLocation id) {
        return tags.getOrDefault(id, List.of());
    }

    /** Loads every datapack on the class path: data/NS/function/PATH.mcfunction and data/NS/tags/function/PATH.json. */
    public static ServerFunctionLibrary load(ClassLoader loader) {
        ServerFunctionLibrary library = new ServerFunctionLibrary();
        Map<ResourceLocation, List<String>> tagEntries = new LinkedHashMap<>();
        try {
            for (URL url : java.util.Collections.list(loader.getResources("data"))) {
                Path data = toPath(url.toURI());
                try (Stream<Path> files = Files.walk(data)) {
                    for (Path file : files.filter(Files::isRegularFile).toList()) {
                        String[] parts = data.relativize(file).toString().replace('\\', '/').split("/", 2);
                        if (parts.length < 2) continue;
                        if (parts[1].startsWith("function/") && parts[1].endsWith(".mcfunction")) {
                            ResourceLocation id = idOf(parts[0], parts[1], "function/", ".mcfunction");
                            // Unlike the game, which parses each function line as a command while
                            // loading, this stub keeps the lines as plain text, only stripped,
                            // with blank and # lines dropped.
                            List<String> lines = Files.readAllLines(file).stream().map(String::strip)
                                    .filter(l -> !l.isEmpty() && !l.startsWith("#")).toList();
                            library.functions.put(id, new PlainTextFunction<>(id, lines));
                        } else if (parts[1].startsWith("tags/function/") && parts[1].endsWith(".json")) {
                            ResourceLocation id = idOf(parts[0], parts[1], "tags/function/", ".json");
                            // Only the values array is read; the replace field that the game
                            // honours is ignored here.
                            for (JsonElement value : JsonParser.parseString(Files.readString(file)).getAsJsonObject().getAsJsonArray("values")) {
                                tagEntries.computeIfAbsent(id, k -> new ArrayList<>()).add(value.getAsString());
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        tagEntries.keySet().forEach(id -> library.tags.put(id, library.resolve(id, tagEntries)));
        return library;
    }

    private List<CommandFunction<CommandSourceStack>> resolve(ResourceLocation tag, Map<ResourceLocation, List<String>> tagEntries) {
        List<CommandFunction<CommandSourceStack>> result = new ArrayList<>();
        for (String entry : tagEntries.getOrDefault(tag, List.of())) {
            if (entry.startsWith("#")) {
                result.addAll(resolve(ResourceLocation.parse(entry.substring(1)), tagEntries));
            } else {
                getFunction(ResourceLocation.parse(entry)).ifPresent(result::add);
            }
        }
        return result;
    }

    private static ResourceLocation idOf(String namespace, String rest, String prefix, String suffix) {
        return ResourceLocation.fromNamespaceAndPath(namespace, rest.substring(prefix.length(), rest.length() - suffix.length()));
    }

    private static Path toPath(URI uri) throws IOException {
        if (!"jar".equals(uri.getScheme())) return Path.of(uri);
        try {
            return FileSystems.getFileSystem(uri).provider().getPath(uri);
        } catch (FileSystemNotFoundException e) {
            return FileSystems.newFileSystem(uri, Map.of()).provider().getPath(uri);
        }
    }
}
