/*
 * Checks YammoConfig.load against a temporary directory. An existing file's values replace the
 * statics. A missing file, even in a missing subfolder, is written with DEFAULTS and then read
 * back. The statics are saved and restored because other tests share them.
 */
package com.rennebex.yammo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class YammoConfigTest {
    @Test
    void readsTheFileAndWritesDefaultsWhenMissing(@TempDir Path dir) throws Exception {
        boolean fix = YammoConfig.fixCuriosSlowFirstCurio;
        Set<String> removed = YammoConfig.removeFunctionDatapacks;
        try {
            Path file = dir.resolve("yammo.json");
            Files.writeString(file, "{\"fixCuriosSlowFirstCurio\": false, \"removeFunctionDatapacks\": [\"a\", \"b\"]}");
            YammoConfig.load(file);
            assertFalse(YammoConfig.fixCuriosSlowFirstCurio);
            assertEquals(Set.of("a", "b"), YammoConfig.removeFunctionDatapacks);

            // The config subfolder does not exist yet, so load has to create parent directories
            // before writing.
            Path missing = dir.resolve("config/yammo.json");
            YammoConfig.load(missing);
            assertTrue(YammoConfig.fixCuriosSlowFirstCurio);
            assertEquals(Set.of(), YammoConfig.removeFunctionDatapacks);
            assertEquals(YammoConfig.DEFAULTS, Files.readString(missing));
        } finally {
            YammoConfig.fixCuriosSlowFirstCurio = fix;
            YammoConfig.removeFunctionDatapacks = removed;
        }
    }
}
