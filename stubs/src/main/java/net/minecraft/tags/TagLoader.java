// Stand-in for Minecraft's TagLoader (net.minecraft.tags): reads tag files (data/<ns>/tags/<registry>/<path>.json) from the classpath.
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

public final class TagLoader {
    private static final Map<TagKey<?>, Set<ResourceLocation>> LOADED = new ConcurrentHashMap<>();

    private TagLoader() {
    }

    /** Whether the entry named {@code id} is in the tag, as the tag files of every data pack say. */
    public static boolean contains(TagKey<?> tag, ResourceLocation id) {
        return id != null && entries(tag).contains(id);
    }

    /** The ids the tag holds, nested tags ({@code #ns:path}) resolved; files of all packs add up unless one says replace. */
    public static Set<ResourceLocation> entries(TagKey<?> tag) {
        Set<ResourceLocation> known = LOADED.get(tag);
        if (known == null) {
            known = Collections.unmodifiableSet(read(tag, new HashSet<>()));
            LOADED.put(tag, known);
        }
        return known;
    }

    private static Set<ResourceLocation> read(TagKey<?> tag, Set<TagKey<?>> seen) {
        Set<ResourceLocation> ids = new HashSet<>();
        if (!seen.add(tag)) {
            return ids;
        }
        String file = "data/" + tag.location().getNamespace() + "/tags/" + tag.registry().location().getPath() + "/"
                + tag.location().getPath() + ".json";
        try {
            Enumeration<URL> packs = Thread.currentThread().getContextClassLoader().getResources(file);
            while (packs.hasMoreElements()) {
                try (InputStream in = packs.nextElement().openStream()) {
                    JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                    if (json.has("replace") && json.get("replace").getAsBoolean()) {
                        ids.clear();
                    }
                    for (JsonElement value : json.getAsJsonArray("values")) {
                        String entry = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
                        if (entry.startsWith("#")) {
                            ids.addAll(read(TagKey.create(tag.registry(), ResourceLocation.parse(entry.substring(1))), seen));
                        } else {
                            ids.add(ResourceLocation.parse(entry));
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return ids;
    }
}
