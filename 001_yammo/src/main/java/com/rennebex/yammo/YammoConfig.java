package com.rennebex.yammo;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * The mod's options, read from a JSON file in the config folder; a missing file is written with the defaults.
 */
public class YammoConfig {
    static final String DEFAULTS = "{\n  \"fixCuriosSlowFirstCurio\": true,\n  \"removeFunctionDatapacks\": []\n}\n";

    /** Caches the invisibility ring's equipped check for the client's own player once per tick. */
    public static boolean fixCuriosSlowFirstCurio = true;
    /** Datapack namespaces whose functions never run. */
    public static Set<String> removeFunctionDatapacks = Set.of();

    /**
     * DEFAULTS is written only when the file is absent, so an existing file is never overwritten.
     * A file lacking either key fails with an exception instead of falling back to a default.
     */
    static void load(Path file) throws IOException {
        if (Files.notExists(file)) {
            Files.createDirectories(file.getParent());
            Files.writeString(file, DEFAULTS);
        }
        JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        fixCuriosSlowFirstCurio = json.get("fixCuriosSlowFirstCurio").getAsBoolean();
        // Duplicate namespaces collapse into one entry. The set is unmodifiable, so callers
        // replace it rather than add to it.
        removeFunctionDatapacks = json.getAsJsonArray("removeFunctionDatapacks").asList().stream()
                .map(JsonElement::getAsString).collect(Collectors.toUnmodifiableSet());
    }
}
