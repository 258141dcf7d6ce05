// Stand-in for Forge's MinecraftForge (net.minecraftforge.common): the game event bus, a Forge view of NeoForge.EVENT_BUS.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.IEventBus;
import net.neoforged.neoforge.common.NeoForge;
import standin.host.ForgeBus;

public class MinecraftForge {
    public static final IEventBus EVENT_BUS = new ForgeBus(NeoForge.EVENT_BUS);
}
