/*
 * Mod entry point that, on construction, loads the options from yammo.json in the config folder
 * and logs both values it read.
 */
package com.rennebex.yammo;

import java.io.IOException;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLPaths;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(Yammo.MODID)
public class Yammo {
    public static final String MODID = "yammo";
    private static final Logger LOGGER = LoggerFactory.getLogger(MODID);

    public Yammo(IEventBus modEventBus, ModContainer modContainer) throws IOException {
        // YammoConfig creates the file with defaults when it is absent; an IOException from
        // writing or reading it propagates out of the constructor.
        YammoConfig.load(FMLPaths.CONFIGDIR.get().resolve(MODID + ".json"));
        LOGGER.info("Config loaded: fixCuriosSlowFirstCurio={}, removeFunctionDatapacks={}",
                YammoConfig.fixCuriosSlowFirstCurio, YammoConfig.removeFunctionDatapacks);
    }
}
