// The stand-in host: does the mod loader's and the game's part for the mods on the classpath.
package standin.host;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.User;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.ModLoader;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.event.lifecycle.ParallelDispatchEvent;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * The stand-in host. Public API:
 * <ul>
 * <li>{@code Host.start(Dist)}: once per JVM (later calls return the same host, restarting its server
 *     if it was stopped). Finds the mods on the classpath ({@link Mods}), checks that the mixin agent
 *     applied their mixin configs for this side, constructs the mods (NeoForge {@code @Mod} classes with
 *     {@code (IEventBus, ModContainer)}, {@code (IEventBus)} or {@code ()}; Fabric {@code main} and, on
 *     CLIENT, {@code client} entry points), registers {@code @EventBusSubscriber} classes (mod or game
 *     bus, by {@code bus}; only those whose {@code value} holds the side), loads configs, posts the setup
 *     events and starts a server with one overworld {@link ServerLevel}. On CLIENT a {@link Minecraft}
 *     exists (user from {@code -Dstandin.user}, default "Dev"), with no level or player until set.</li>
 * <li>{@code server()}, {@code level()} (the overworld), {@code side()}.</li>
 * <li>{@code tick()}, {@code tick(n)}: per tick {@link ServerTickEvent.Pre}, the level ticks,
 *     {@link ServerTickEvent.Post}; on CLIENT then {@link ClientTickEvent.Pre}, the shown screen's tick, {@code Post}.</li>
 * <li>{@code stop()}: stops the server (its SERVER configs unload).</li>
 * <li>{@code Host.modBus(modId)}: a mod's bus (made on first use, so stand-ins of other mods have one);
 *     the game bus is {@code NeoForge.EVENT_BUS}.</li>
 * <li>{@code Host.registerConfig(ModConfig)}: a config to load as FML does (STARTUP at once, COMMON and
 *     CLIENT at mod loading, SERVER at server start); config events go to the bus of the mod that owns
 *     the config. {@code reloadConfig(ModConfig)} posts its Reloading event.</li>
 * </ul>
 * The JVM must run with the agent of the stubs jar (see {@link MixinAgent}); the root pom's surefire
 * argLine and the start command set it.
 */
public final class Host {
    private static Host running;
    private static final Map<String, IEventBus> MOD_BUSES = new LinkedHashMap<>();
    private static final List<ModConfig> CONFIGS = new ArrayList<>();
    private static final List<ModConfig> LOADED = new ArrayList<>();
    private static boolean modsLoaded;

    private final Dist side;
    private MinecraftServer server;

    private Host(Dist side) {
        this.side = side;
    }

    public static synchronized Host start(Dist side) {
        if (running == null) {
            Host host = new Host(side);
            host.checkMixins();
            running = host;
            host.loadMods();
        }
        if (running.server == null) {
            running.startServer();
        }
        return running;
    }

    /** The running host, or null before {@link #start}. */
    public static Host get() {
        return running;
    }

    public static synchronized IEventBus modBus(String modId) {
        return MOD_BUSES.computeIfAbsent(modId, id -> BusBuilder.builder().markerType(IModBusEvent.class).build());
    }

    public static synchronized void registerConfig(ModConfig config) {
        CONFIGS.add(config);
        boolean due = switch (config.getType()) {
            case STARTUP -> true;
            case COMMON -> modsLoaded;
            case CLIENT -> modsLoaded && running.side.isClient();
            case SERVER -> running != null && running.server != null;
        };
        if (due) {
            load(config);
        }
    }

    public static synchronized void reloadConfig(ModConfig config) {
        modBus(config.getModId()).post(new ModConfigEvent.Reloading(config));
    }

    private static void load(ModConfig config) {
        if (!LOADED.contains(config)) {
            LOADED.add(config);
            modBus(config.getModId()).post(new ModConfigEvent.Loading(config));
        }
    }

    public Dist side() {
        return side;
    }

    public MinecraftServer server() {
        return server;
    }

    public ServerLevel level() {
        return server == null ? null : server.overworld();
    }

    public void tick() {
        tick(1);
    }

    public synchronized void tick(int n) {
        // This is always true here. The game's supplier reports whether the tick still has time
        // left, so work that waits for spare tick time always runs.
        BooleanSupplier hasTime = () -> true;
        for (int i = 0; i < n; i++) {
            NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre(hasTime, server));
            server.tickChildren(hasTime);
            NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(hasTime, server));
            FabricHooks.endServerTick(server);
            if (side.isClient()) {
                NeoForge.EVENT_BUS.post(new ClientTickEvent.Pre());
                // The shown screen ticks, as in the game's client tick.
                if (Minecraft.getInstance().screen != null) {
                    Minecraft.getInstance().screen.tick();
                }
                if (Minecraft.getInstance().level != null) {
                    Minecraft.getInstance().level.tick(hasTime);
                    // With a player in it, the blocks around the player show their effects.
                    if (Minecraft.getInstance().player != null) {
                        Minecraft.getInstance().level.animateTick(Minecraft.getInstance().player.getBlockX(),
                                Minecraft.getInstance().player.getBlockY(), Minecraft.getInstance().player.getBlockZ());
                    }
                }
                NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
                FabricHooks.endClientTick();
                // A frame follows each client tick: the HUD's GUI layers are drawn once a level is shown.
                Minecraft mc = Minecraft.getInstance();
                if (mc.level != null) {
                    FabricHooks.renderWorld(mc.level);
                    mc.gui.render(new GuiGraphics());
                }
            }
        }
    }

    public synchronized void stop() {
        if (server == null) {
            return;
        }
        // Only Fabric's stop events are fired here. A NeoForge server would also post
        // ServerStoppingEvent and ServerStoppedEvent on NeoForge.EVENT_BUS.
        FabricHooks.serverStopping(server);
        for (ModConfig config : List.copyOf(LOADED)) {
            if (config.getType() == ModConfig.Type.SERVER) {
                LOADED.remove(config);
                modBus(config.getModId()).post(new ModConfigEvent.Unloading(config));
            }
        }
        FabricHooks.serverStopped(server);
        server = null;
    }

    private void checkMixins() {
        boolean wanted = Mods.all().stream().anyMatch(m -> !m.mixins().isEmpty());
        if (wanted && !MixinAgent.running()) {
            throw new IllegalStateException("mods have mixin configs but the JVM runs without the stubs agent "
                    + "(-javaagent:stubs/target/stubs-1.0.jar)");
        }
        if (MixinAgent.running() && MixinAgent.side() != side) {
            throw new IllegalStateException("the mixin agent applied mixins for " + MixinAgent.side()
                    + "; to run the host on " + side + " give the agent that side (-javaagent:...stubs-1.0.jar=" + side
                    + ", in Maven the standin.side property)");
        }
    }

    private void loadMods() {
        if (side.isClient()) {
            String name = System.getProperty("standin.user", "Dev");
            new Minecraft(new User(name, UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes())));
        }
        List<ModContainer> containers = new ArrayList<>();
        for (Mods.ModInfo mod : Mods.all()) {
            ModContainer container = new ModContainer(mod.modId(), modBus(mod.modId()));
            ModList.get().add(container);
            containers.add(container);
        }
        // As in FML, every mod is listed (ModList) before the first one is constructed.
        for (int i = 0; i < containers.size(); i++) {
            construct(Mods.all().get(i), containers.get(i));
        }
        // Forge mods (META-INF/mods.toml) are constructed by ForgeMods.
        for (ModContainer container : containers) {
            container.getConfigs().forEach(CONFIGS::add);
        }
        modsLoaded = true;
        for (ModConfig config : List.copyOf(CONFIGS)) {
            if (config.getType() != ModConfig.Type.SERVER && (config.getType() != ModConfig.Type.CLIENT || side.isClient())) {
                load(config);
            }
        }
        // Registration events (RegisterEvent and the like) are posted here.
        for (Registry<?> registry : BuiltInRegistries.REGISTRY) {
            ModLoader.postEvent(new RegisterEvent(registry.key(), registry));
        }
        ModLoader.postEvent(new RegisterCapabilitiesEvent());
        if (side.isClient()) {
            ModLoader.postEvent(new RegisterMenuScreensEvent());
        }
        for (Mods.ModInfo mod : Mods.all()) {
            postAndRun(mod.modId(), new FMLCommonSetupEvent());
        }
        if (side.isClient()) {
            for (Mods.ModInfo mod : Mods.all()) {
                postAndRun(mod.modId(), new FMLClientSetupEvent());
            }
        }
    }

    private static void postAndRun(String modId, Event event) {
        // Each mod's setup event runs on the calling thread, one mod at a time, with that mod's
        // queued work right after it. FML dispatches setup to all mods in parallel and runs the
        // queued work afterwards on the main thread.
        modBus(modId).post(event);
        if (event instanceof ParallelDispatchEvent parallel) {
            parallel.runQueuedWork();
        }
    }

    private void construct(Mods.ModInfo mod, ModContainer container) {
        try {
            switch (mod.kind()) {
                case FABRIC -> {
                    for (String entry : mod.mainEntries()) {
                        ((ModInitializer) newInstance(entry)).onInitialize();
                    }
                    if (side.isClient()) {
                        for (String entry : mod.clientEntries()) {
                            ((ClientModInitializer) newInstance(entry)).onInitializeClient();
                        }
                    }
                }
                case NEOFORGE -> {
                    String dist = side.name();
                    for (Mods.Annotated a : mod.annotated()) {
                        if (a.annotation().equals(Mods.NEO_MOD) && a.on(dist)) {
                            constructNeoForge(Class.forName(a.className()), container);
                        }
                    }
                    for (Mods.Annotated a : mod.annotated()) {
                        if (a.annotation().equals(Mods.NEO_SUBSCRIBER) && a.on(dist)) {
                            IEventBus bus = "MOD".equals(a.values().get("bus")) ? container.getEventBus() : NeoForge.EVENT_BUS;
                            bus.register(Class.forName(a.className()));
                        }
                    }
                }
                case FORGE -> ForgeMods.construct(mod, container, side);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("could not load mod " + mod.modId(), e);
        }
    }

    private static Object newInstance(String className) throws ReflectiveOperationException {
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }

    private static void constructNeoForge(Class<?> modClass, ModContainer container) throws ReflectiveOperationException {
        for (Constructor<?> c : modClass.getDeclaredConstructors()) {
            Class<?>[] params = c.getParameterTypes();
            Object[] args = new Object[params.length];
            boolean fits = true;
            for (int i = 0; i < params.length; i++) {
                if (params[i] == IEventBus.class) {
                    args[i] = container.getEventBus();
                } else if (params[i] == ModContainer.class) {
                    args[i] = container;
                } else if (params[i] == Dist.class) {
                    args[i] = running.side;
                } else {
                    fits = false;
                }
            }
            if (fits) {
                c.setAccessible(true);
                c.newInstance(args);
                return;
            }
        }
        throw new IllegalStateException(modClass + " has no constructor the loader can call");
    }

    private void startServer() {
        standin.data.DamageTypeData.load();
        // No ServerAboutToStartEvent, ServerStartingEvent or ServerStartedEvent is posted on
        // NeoForge.EVENT_BUS here, though a NeoForge server posts them.
        server = new MinecraftServer();
        server.addLevel(new ServerLevel(server));
        for (ModConfig config : List.copyOf(CONFIGS)) {
            if (config.getType() == ModConfig.Type.SERVER) {
                load(config);
            }
        }
        FabricHooks.serverStarting(server, side.isClient());
    }
}
