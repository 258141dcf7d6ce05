// Stand-in for the game's tag loading: a tag holds the ids that its data files on the classpath and in the server's selected packs list.
package standin.data;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.tags.TagKey;

/**
 * Reads {@code data/<namespace>/tags/<registry>/<path>.json} from every classpath root and from the
 * packs the server selected at its last data load, as data packs would: the values of all files are
 * joined, and {@code #namespace:tag} entries take in another tag of the same registry.
 */
public final class Tags {
    private static final Map<String, Set<ResourceLocation>> CACHE = new HashMap<>();
    private static List<PackResources> packs = List.of();

    private Tags() {
    }

    /** Host side: a data load (server start, reload) reads the tags again, from the classpath and these packs. */
    public static synchronized void read(List<PackResources> selected) {
        packs = List.copyOf(selected);
        CACHE.clear();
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
        String path = "tags/" + registry + "/" + tag.getPath() + ".json";
        List<Resource.IoSupplier<InputStream>> files = new ArrayList<>();
        try {
            for (URL url : Collections.list(Tags.class.getClassLoader().getResources("data/" + tag.getNamespace() + "/" + path))) {
                files.add(url::openStream);
            }
            for (PackResources pack : packs) {
                Resource.IoSupplier<InputStream> in = pack.getResource(PackType.SERVER_DATA, ResourceLocation.fromNamespaceAndPath(tag.getNamespace(), path));
                if (in != null) {
                    files.add(in);
                }
            }
            for (Resource.IoSupplier<InputStream> data : files) {
                JsonObject json;
                try (InputStream in = data.get()) {
                    json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                }
                // Every file only adds values here, because the replace flag is ignored; in the
                // game, replace drops the values of earlier files. An object entry with id and
                // required fails getAsString here, though the game accepts it.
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
