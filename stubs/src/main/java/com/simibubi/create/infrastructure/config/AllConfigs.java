// Stand-in for Create's AllConfigs (com.simibubi.create.infrastructure.config): Create's configs.
package com.simibubi.create.infrastructure.config;

import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.IConfigSpec;
import net.neoforged.fml.config.ModConfig;

public class AllConfigs {
    private static CServer server;

    public static CServer server() {
        return server;
    }

    /** Registers Create's SERVER config with its mod container, as Create does while it is constructed. */
    public static void register(ModContainer container) {
        server = new CServer();
        container.registerConfig(ModConfig.Type.SERVER, new IConfigSpec() {
        });
    }
}
