package net.belvilia.burnt.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_5218;
import net.minecraft.server.MinecraftServer;
import net.belvilia.burnt.BurntMod;

/**
 * Box regions, per dimension, where fire must not catch.
 *
 * <p>Persisted per-world to {@code data/burnt_no_burn_regions.json} under the world folder, so
 * a region stays across restarts.
 */
public final class BurntNoBurnRegions {

    /**
     * Bounds are inclusive on both ends; add stores min and max per axis so contains needs no
     * ordering.
     */
    private record Region(String dimension, int minX, int minY, int minZ,
                          int maxX, int maxY, int maxZ) {
        boolean contains(String dim, int x, int y, int z) {
            // The dimension id must match exactly, so identical boxes in other dimensions never
            // block.
            return dimension.equals(dim)
                    && x >= minX && x <= maxX
                    && y >= minY && y <= maxY
                    && z >= minZ && z <= maxZ;
        }
    }

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final List<Region> REGIONS = new ArrayList<>();
    // Loaded lazily on first use.
    private static volatile boolean loaded = false;
    // Set when the stored file could not be read, so save never overwrites it.
    private static volatile boolean loadFailed = false;

    /** True if {@code to} lies inside a no-burn region of this world. */
    public static boolean blocks(class_1936 level,
                                 class_2338 from, class_2338 to) {
        // Only server levels are checked; any other level type is never blocked.
        if (!(level instanceof class_3218 world)) {
            return false;
        }
        ensureLoaded(world.method_8503());
        if (REGIONS.isEmpty()) {
            return false;
        }
        // Only the destination is tested; the source position plays no part.
        String dim = world.method_27983().method_29177().toString();
        for (Region r : REGIONS) {
            if (r.contains(dim, to.method_10263(), to.method_10264(), to.method_10260())) {
                return true;
            }
        }
        return false;
    }

    /** Adds a region between two corners. Returns the region count after adding. */
    public static int add(class_3218 world, class_2338 corner1, class_2338 corner2) {
        ensureLoaded(world.method_8503());
        // Corners may be given in any order; each axis is normalised to min and max before
        // storing.
        REGIONS.add(new Region(world.method_27983().method_29177().toString(),
                Math.min(corner1.method_10263(), corner2.method_10263()), Math.min(corner1.method_10264(), corner2.method_10264()),
                Math.min(corner1.method_10260(), corner2.method_10260()), Math.max(corner1.method_10263(), corner2.method_10263()),
                Math.max(corner1.method_10264(), corner2.method_10264()), Math.max(corner1.method_10260(), corner2.method_10260())));
        // Every change rewrites the whole file at once.
        save(world.method_8503());
        return REGIONS.size();
    }

    /** One human-readable line per region, numbered 1..n for {@link #remove(MinecraftServer, int)}. */
    public static List<String> list(MinecraftServer server) {
        ensureLoaded(server);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < REGIONS.size(); i++) {
            Region r = REGIONS.get(i);
            out.add("%d: %s  (%d, %d, %d) -> (%d, %d, %d)".formatted(
                    i + 1, r.dimension(), r.minX(), r.minY(), r.minZ(), r.maxX(), r.maxY(), r.maxZ()));
        }
        return out;
    }

    /** Removes the region with the given 1-based index from {@link #list}. */
    public static boolean remove(MinecraftServer server, int oneBasedIndex) {
        ensureLoaded(server);
        if (oneBasedIndex < 1 || oneBasedIndex > REGIONS.size()) {
            return false;
        }
        // Indices after the removed one shift down, so numbers from an earlier list call can point
        // at a different region.
        REGIONS.remove(oneBasedIndex - 1);
        save(server);
        return true;
    }

    /** Removes every region. Returns how many were removed. */
    public static int clear(MinecraftServer server) {
        ensureLoaded(server);
        int n = REGIONS.size();
        REGIONS.clear();
        // Clearing asks for an empty file, so an unreadable one may be written over.
        loadFailed = false;
        save(server);
        return n;
    }

    /** The live region count. */
    public static int count(MinecraftServer server) {
        ensureLoaded(server);
        return REGIONS.size();
    }

    // --- persistence ---

    private static Path file(MinecraftServer server) {
        // Resolved under the world root each time, so a different server writes to its own world
        // folder.
        return server.method_27050(class_5218.field_24188).resolve("data")
                .resolve("burnt_no_burn_regions.json");
    }

    /**
     * Unsynchronised fast path; the flag is volatile so a finished load is seen without locking.
     */
    private static void ensureLoaded(MinecraftServer server) {
        // Without a server nothing is read, and the region list stays empty until one is supplied.
        if (!loaded && server != null) {
            loadOnce(server);
        }
    }

    private static synchronized void loadOnce(MinecraftServer server) {
        // Checked again under the lock so two threads racing past the fast path load only once.
        if (loaded) {
            return;
        }
        // A missing file is a normal empty state, not an error.
        loaded = true; // set first: a corrupt file shouldn't retry every block poll
        Path path = file(server);
        if (!Files.exists(path)) {
            return;
        }
        try {
            // Expects a JSON array of objects with all seven keys; a missing key or wrong type
            // throws and lands in the catch.
            JsonArray arr = JsonParser.parseString(Files.readString(path)).getAsJsonArray();
            for (int i = 0; i < arr.size(); i++) {
                JsonObject o = arr.get(i).getAsJsonObject();
                // A failure midway keeps the regions already added, so a partly read file leaves
                // some regions active.
                REGIONS.add(new Region(o.get("dimension").getAsString(), o.get("minX").getAsInt(),
                        o.get("minY").getAsInt(), o.get("minZ").getAsInt(), o.get("maxX").getAsInt(),
                        o.get("maxY").getAsInt(), o.get("maxZ").getAsInt()));
            }
            BurntMod.LOGGER.info("[Burnt] Loaded {} no-burn region(s).", REGIONS.size());
        } catch (Exception e) {
            // Logged as an error since the regions stay inactive; loadOnce does not retry.
            loadFailed = true;
            BurntMod.LOGGER.error("[Burnt] Could not read {} - no-burn regions are NOT active.", path, e);
        }
    }

    /**
     * Synchronized with loadOnce and reset so a write never interleaves with a reload.
     */
    private static synchronized void save(MinecraftServer server) {
        if (server == null) {
            return;
        }
        Path path = file(server);
        if (loadFailed) {
            BurntMod.LOGGER.error("[Burnt] Not saving no-burn regions: {} could not be read.", path);
            return;
        }
        try {
            Files.createDirectories(path.getParent());
            JsonArray arr = new JsonArray();
            for (Region r : REGIONS) {
                JsonObject o = new JsonObject();
                o.addProperty("dimension", r.dimension());
                o.addProperty("minX", r.minX());
                o.addProperty("minY", r.minY());
                o.addProperty("minZ", r.minZ());
                o.addProperty("maxX", r.maxX());
                o.addProperty("maxY", r.maxY());
                o.addProperty("maxZ", r.maxZ());
                arr.add(o);
            }
            // A failed write is only logged; the in-memory regions stay changed until the next
            // reset.
            Files.writeString(path, GSON.toJson(arr));
        } catch (Exception e) {
            BurntMod.LOGGER.error("[Burnt] Could not save no-burn regions to {}.", path, e);
        }
    }

    /** Wipes the in-memory regions. Also forces a reload on next use. */
    public static synchronized void reset() {
        // The file is untouched; the next use reads it back from disk.
        REGIONS.clear();
        loaded = false;
        loadFailed = false;
    }

    private BurntNoBurnRegions() {
    }
}
