/*
 * Test helper shared by the yammo tests, so that every test boots with the same options and an
 * in-level player.
 */
package com.rennebex.yammo;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLPaths;
import standin.host.Host;

/** Starts the client host with a config that removes the "blocked" namespace's functions, and joins a level. */
final class YammoHost {
    static Host start() {
        try {
            // The file must exist before Host.start because the mod reads it while being
            // constructed; any earlier file is overwritten.
            Path config = FMLPaths.CONFIGDIR.get().resolve("yammo.json");
            Files.createDirectories(config.getParent());
            Files.writeString(config, "{\"fixCuriosSlowFirstCurio\": true, \"removeFunctionDatapacks\": [\"blocked\"]}");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Host host = Host.start(Dist.CLIENT);
        Minecraft mc = Minecraft.getInstance();
        // A level and player are created only when none exist, so repeated calls in one JVM keep
        // the same player.
        if (mc.player == null) {
            mc.level = new ClientLevel();
            mc.player = new LocalPlayer(mc.level);
        }
        return host;
    }
}
