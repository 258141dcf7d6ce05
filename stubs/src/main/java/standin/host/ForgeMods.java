// The stand-in host's Forge part (META-INF/mods.toml mods): constructs the @Mod class, registers its subscribers, posts Forge's events.
package standin.host;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

/**
 * What Forge's loader does for a mod found through {@code META-INF/mods.toml}, called by {@link Host} for
 * each such mod: its {@code @Mod} class is constructed with no arguments while
 * {@code FMLJavaModLoadingContext.get()} answers the mod's bus, its {@code @Mod.EventBusSubscriber} classes
 * are registered on the mod bus or the game bus ({@code bus}) for the sides they name ({@code value}). When
 * the host posts common (and client) setup on the mod's bus, Forge's registration events and then Forge's
 * {@code FMLCommonSetupEvent} ({@code FMLClientSetupEvent}) are posted on it, their queued work run after.
 * Forge's tick events on {@code MinecraftForge.EVENT_BUS} follow the host's ticks.
 */
public final class ForgeMods {
    private static boolean tickHooks;

    private ForgeMods() {
    }

    public static void construct(Mods.ModInfo mod, ModContainer container, Dist side) throws ReflectiveOperationException {
        ForgeBus modBus = new ForgeBus(container.getEventBus());
        hookTicks();
        for (Mods.Annotated a : mod.annotated()) {
            if (a.annotation().equals(Mods.FORGE_MOD)) {
                FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
                try {
                    Class.forName(a.className()).getDeclaredConstructor().newInstance();
                } finally {
                    FMLJavaModLoadingContext.set(null);
                }
            }
        }
        for (Mods.Annotated a : mod.annotated()) {
            if (a.annotation().equals(Mods.FORGE_SUBSCRIBER) && a.on(side.name())) {
                ("MOD".equals(a.values().get("bus")) ? modBus : MinecraftForge.EVENT_BUS).register(Class.forName(a.className()));
            }
        }
        container.getEventBus().addListener(net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent.class, e -> {
            ForgeRegistration.postCommon(container.getModId(), modBus);
            postAndRun(modBus, new FMLCommonSetupEvent());
        });
        container.getEventBus().addListener(net.neoforged.fml.event.lifecycle.FMLClientSetupEvent.class, e -> {
            ForgeRegistration.postClient(container.getModId(), modBus);
            postAndRun(modBus, new FMLClientSetupEvent());
        });
    }

    private static void postAndRun(ForgeBus bus, ParallelDispatchEvent event) {
        bus.post(event);
        event.runQueuedWork();
    }

    private static synchronized void hookTicks() {
        if (tickHooks) {
            return;
        }
        tickHooks = true;
        NeoForge.EVENT_BUS.addListener(ServerTickEvent.Pre.class, e -> tick(TickEvent.Phase.START, e.getServer()));
        NeoForge.EVENT_BUS.addListener(ServerTickEvent.Post.class, e -> tick(TickEvent.Phase.END, e.getServer()));
        NeoForge.EVENT_BUS.addListener(ClientTickEvent.Pre.class, e -> MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START)));
        NeoForge.EVENT_BUS.addListener(ClientTickEvent.Post.class, e -> MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END)));
    }

    /** Server START, then each level's START; each level's END, then server END. */
    private static void tick(TickEvent.Phase phase, MinecraftServer server) {
        if (phase == TickEvent.Phase.START) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(phase, server));
        }
        // Every level's START is posted before any level ticks, and every END after all have
        // ticked. In Forge, each level's START and END wrap that level's own tick.
        for (ServerLevel level : server.getAllLevels()) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(phase, level));
        }
        if (phase == TickEvent.Phase.END) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(phase, server));
        }
    }
}
