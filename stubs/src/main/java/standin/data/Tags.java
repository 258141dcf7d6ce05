// Stand-in for the game's tag loading: a tag holds the ids that its data files on the classpath list.
package standin.data;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

/**
 * Reads {@code data/<namespace>/tags/<registry>/<path>.json} from every classpath root, as data packs
 * would: the values of all files are joined, and {@code #namespace:tag} entries take in another tag of
 * the same registry.
 */
public final class Tags {
    private static final Map<String, Set<ResourceLocation>> CACHE = new HashMap<>();

    private Tags() {
    }

    public static boolean contains(TagKey<?> tag, ResourceLocation id) {
        return id != null && values(tag.registry().location().getPath(), tag.location()).contains(id);
    }

    private static synchronized Set<ResourceLocation> values(String registry, ResourceLocation tag) {
        String key = registry + "/" + tag;
        Set<ResourceLocation> cached = CACHE.get(key);
        if (cached != null) {
            return cached;
        }
        CACHE.put(key, Set.of()); // a tag that takes itself in adds nothing more
        Set<ResourceLocation> out = new HashSet<>();
        String file = "data/" + tag.getNamespace() + "/tags/" + registry + "/" + tag.getPath() + ".json";
        try {
            for (URL url : Collections.list(Tags.class.getClassLoader().getResources(file))) {
                JsonObject json;
                try (InputStream in = url.openStream()) {
                    json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                }
                for (JsonElement value : json.getAsJsonArray("values")) {
                    String entry = value.getAsString();
                    if (entry.startsWith("#")) {
                        out.addAll(values(registry, ResourceLocation.parse(entry.substring(1))));
                    } else {
                        out.add(ResourceLocation.parse(entry));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Set<ResourceLocation> result = Set.copyOf(out);
        CACHE.put(key, result);
        return result;
    }
}
