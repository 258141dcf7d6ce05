/*
 * Checks that the mod sets Create's max track placement length to 500 whenever Create's server
 * config loads or reloads, and logs that to standard error. Reloads of another config type, or of
 * another mod's config, must leave the value alone. Both tests share one host.
 */
package com.solmerel.trackmechanismmodification;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import com.simibubi.create.foundation.config.ConfigBase.ConfigInt;
import com.simibubi.create.infrastructure.config.AllConfigs;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.config.ModConfig;
import org.junit.jupiter.api.Test;
import standin.host.Host;

class TrackLimitTest {
    static final Host HOST = Host.start(Dist.CLIENT);

    static ModContainer mod(String id) {
        return ModList.get().getModContainerById(id).orElseThrow();
    }

    static ConfigInt limit() {
        return AllConfigs.server().trains.maxTrackPlacementLength;
    }

    @Test
    void createServerConfigLoadAndReloadSetTheLimitAndLogIt() {
        assertEquals(500, limit().get());
        ModConfig server = mod("create").getConfigs().stream()
                .filter(c -> c.getType() == ModConfig.Type.SERVER).findFirst().orElseThrow();
        // Setting 32 first makes the reload's effect visible; System.err is swapped to capture the
        // log line and restored in finally, even if the reload throws.
        limit().set(32);
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true, StandardCharsets.UTF_8));
        try {
            Host.reloadConfig(server);
        } finally {
            System.setErr(err);
        }
        assertEquals(500, limit().get());
        assertTrue(log.toString(StandardCharsets.UTF_8).contains("max track placement length set to 500"), log::toString);
    }

    @Test
    void otherConfigTypesAndOtherModsConfigsLeaveTheLimit() {
        // A COMMON config of Create and a SERVER config of this mod must both be ignored, so the
        // 32 survives.
        limit().set(32);
        Host.reloadConfig(new ModConfig(ModConfig.Type.COMMON, null, mod("create")));
        Host.reloadConfig(new ModConfig(ModConfig.Type.SERVER, null, mod(TrackMechanismModification.MODID)));
        assertEquals(32, limit().get());
    }
}
