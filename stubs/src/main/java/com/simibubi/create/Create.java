// Stand-in for Create's main mod class (com.simibubi.create): registers Create's configs.
package com.simibubi.create;

import com.simibubi.create.infrastructure.config.AllConfigs;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

@Mod(Create.ID)
public class Create {
    public static final String ID = "create";

    public Create(IEventBus modEventBus, ModContainer modContainer) {
        AllBlocks.register(modEventBus);
        AllConfigs.register(modContainer);
    }
}
