package com.rennebex.yammo;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLPaths;
import standin.host.Host;

/** Starts the client host with a config that removes the "blocked" namespace's functions. */
final class YammoHost {
    static Host start() {
        try {
            Path config = FMLPaths.CONFIGDIR.get().resolve("yammo.json");
            Files.createDirectories(config.getParent());
            Files.writeString(config, "{\"fixCuriosSlowFirstCurio\": true, \"removeFunctionDatapacks\": [\"blocked\"]}");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Host.start(Dist.CLIENT);
    }
}
