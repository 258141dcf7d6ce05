/*
 * Start-up tests for the burnt mod on one shared host, started by the static initializer, plus
 * helpers for tests that need a fresh start in a separate JVM. Most tests drive the server through
 * run, which executes commands as a level-4 source and collects its messages, and through
 * HOST.tick, then read map variables, registries, files or the payloads recorded as sent. Because
 * HOST and the mod's statics outlive each test, tests that change global state (the kill-fire
 * flag, config values, wind locks) set it back or tick it out before returning. The separate-JVM
 * tests call startInOwnJvm, whose child runs main here or in another class, and then output, which
 * waits for exit 0.
 */
package net.belvilia.burnt.start;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.List;
import com.google.gson.JsonParser;
import java.nio.file.Files;
import java.nio.file.Path;
import java.lang.management.ManagementFactory;
import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.util.Utils;
import net.belvilia.burnt.BurntLightningRodGuard;
import net.belvilia.burnt.BurntMod;
import net.belvilia.burnt.client.ModMenuApiImpl;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;
import net.minecraft.client.gui.screens.Screen;
import net.belvilia.burnt.compat.BurnMappingRegistry;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.init.BurntModItems;
import net.belvilia.burnt.network.FireSkyPayload;
import net.belvilia.burnt.network.SmokeFogPayload;
import net.belvilia.burnt.procedures.SkyProcedure;
import net.belvilia.burnt.procedures.SmokeFogProcedure;
import net.belvilia.burnt.util.BurntNoBurnRegions;
import net.belvilia.burnt.network.BurntModVariables;
import net.belvilia.burnt.network.MapVarsSyncPayload;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.api.registry.FlammableBlockRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ClientInformation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModList;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.host.Host;

class StartTest {
    /**
     * Started once when the class loads and shared by every test; a child JVM running main starts
     * it the same way, which is what reads the config there.
     */
    static final Host HOST = Host.start(Dist.CLIENT);
    /**
     * JUnit makes a new instance for each test, so each test begins with an empty list of command
     * answers.
     */
    final List<String> answers = new ArrayList<>();

    @Test
    void startRegistersUnderBurnt() throws Exception {
        HOST.tick(4);
        assertTrue(ModList.get().isLoaded("burnt") && ModList.get().isLoaded("burnt_additions"));
        for (Registry<?> registry : List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK_ENTITY_TYPE,
                BuiltInRegistries.ENTITY_TYPE, BuiltInRegistries.PARTICLE_TYPE, BuiltInRegistries.SOUND_EVENT,
                BuiltInRegistries.MENU)) {
            // Each listed registry must hold at least one id in the burnt namespace; the
            // registry's key is the failure message.
            assertTrue(registry.keySet().stream().anyMatch(id -> id.getNamespace().equals("burnt")), registry.key().toString());
        }
        // burnt has no tab of its own: it adds to the vanilla tabs when they are built.
        CreativeModeTab ingredients = BuiltInRegistries.CREATIVE_MODE_TAB.get(CreativeModeTabs.INGREDIENTS);
        // Building the vanilla tab is what runs burnt's additions, so the soot check only holds
        // after this call.
        ingredients.buildContents(new CreativeModeTab.ItemDisplayParameters(true));
        assertTrue(ingredients.getDisplayItems().stream().anyMatch(stack -> stack.is(BurntModItems.SOOT)));
        assertEquals(300, FlammableBlockRegistry.getDefaultInstance().get(Blocks.ACACIA_LOG).getBurnChance());
        assertEquals(15, FlammableBlockRegistry.getDefaultInstance().get(Blocks.DARK_OAK_LEAVES).getSpreadChance());
        // SprayEntityMixin names its target twice once remapped; the class still loads with it applied.
        assertNotNull(Class.forName("net.belvilia.burnt.entity.SprayEntity"));
    }

    @Test
    void windCommandsSetTheMapVariablesAndRefuseBadArguments() {
        BurntModVariables.MapVariables vars = BurntModVariables.MapVariables.get(HOST.level());
        // After these two commands the speed is 42 and both locks are set, so the wind simulation
        // no longer overrides the values.
        run("burnt wind set strength 42");
        run("burnt wind set angle 90");
        assertEquals(42.0, vars.windSpeed);
        assertTrue(vars.windSpeedLock && vars.windAngleLock);
        // Strength 200 and angle 0 must be refused; the check after them only shows the speed
        // still at 42.
        run("burnt wind set strength 200");
        run("burnt wind set angle 0");
        assertEquals(42.0, vars.windSpeed);
        // Reset clears both locks, giving wind control back to the simulation for later tests.
        run("burnt wind reset");
        assertFalse(vars.windSpeedLock || vars.windAngleLock);
    }

    @Test
    void noburnCommandsKeepRegionsAndAnswer() {
        // Clearing first removes regions left by earlier tests; its own answer is then discarded
        // so the indexes below start at the add.
        run("burnt noburn clear");
        answers.clear();
        run("burnt noburn add 0 0 0 4 4 4");
        run("burnt noburn here");
        run("burnt noburn list");
        run("burnt noburn remove 1");
        run("burnt noburn remove 0");
        run("burnt noburn clear");
        // Six commands give five answers: add (1 total), here (2 total), list, "remove 1", and
        // clear of the one region left, while "remove 0" adds no answer.
        assertEquals(6 - 1, answers.size(), answers.toString());
        assertTrue(answers.get(0).contains("(1 region(s) total)") && answers.get(1).contains("(2 region(s) total)"), answers.toString());
        assertTrue(answers.get(2).startsWith("No-burn regions:"));
        assertEquals("Removed no-burn region 1.", answers.get(3));
        assertEquals("Cleared 1 no-burn region(s).", answers.get(4));
    }

    /** The regions leave with their world: the server stopped and started again on a fresh world has none. */
    @Test
    void noburnRegionsLeaveWithTheirWorld() {
        run("burnt noburn add 0 0 0 4 4 4");
        // Stopping and starting again gives a fresh world, and the region added before the stop is
        // not listed on it.
        HOST.stop();
        Host.start(Dist.CLIENT);
        assertEquals(List.of(), BurntNoBurnRegions.list(HOST.server()));
    }

    /** A regions file that can't be read is kept when a region is added; a clear writes it anew. */
    @Test
    void noburnAddKeepsAnUnreadableRegionsFile() throws Exception {
        HOST.stop();
        // The restart gives a fresh world before the broken regions file is written into its data
        // folder.
        Host.start(Dist.CLIENT);
        Path file = HOST.server().getWorldPath(LevelResource.ROOT).resolve("data").resolve("burnt_no_burn_regions.json");
        Files.createDirectories(file.getParent());
        // A truncated JSON array that cannot be parsed.
        Files.writeString(file, "[{\"dimension\": ");
        run("burnt noburn add 0 0 0 4 4 4");
        // The add must leave the unreadable file byte for byte as it was.
        assertEquals("[{\"dimension\": ", Files.readString(file));
        run("burnt noburn clear");
        // Clear replaces the broken file with an empty JSON array.
        assertEquals(0, JsonParser.parseString(Files.readString(file)).getAsJsonArray().size());
    }

    @Test
    void killFireClearsActiveFire() {
        ServerLevel level = HOST.level();
        BlockPos pos = new BlockPos(3, 70, 3);
        level.setBlock(pos, Blocks.FIRE.defaultBlockState(), 3);
        run("burnt killFire");
        assertTrue(level.getBlockState(pos).isAir());
        // The command also raises the static kill-fire flag, which the test resets itself after
        // the 1200 ticks below.
        assertTrue(BurntMod.killFire);
        // The command's forced rain (40 ticks) and fire stop (1200 ticks) run out here, not in a later test.
        HOST.tick(1200);
        BurntMod.killFire = false;
    }

    @Test
    void dirtyMapVariablesReachEachPlayerAndTheClient() {
        Minecraft mc = Minecraft.getInstance();
        // A server player built from the client's own profile, so the map-variable sync reaches
        // this same process's client side.
        ServerPlayer player = new ServerPlayer(HOST.server(), HOST.level(),
                new GameProfile(mc.getUser().getProfileId(), mc.getUser().getName()), ClientInformation.createDefault());
        HOST.server().getPlayerList().placeNewPlayer(player);
        run("burnt wind set strength 1");
        run("burnt wind set angle 1");
        // One tick lets the syncs from the two wind commands go out, so before counts them and the
        // later checks see only new syncs.
        HOST.tick();
        int before = syncsTo(player).size();
        BurntModVariables.MapVariables vars = BurntModVariables.MapVariables.get(HOST.level());
        vars.windSpeed = 7.5;
        vars.markSyncDirty();
        HOST.tick();
        List<?> sent = syncsTo(player);
        // One dirty mark yields exactly one sync on the next tick, carrying the same MapVariables
        // object.
        assertEquals(before + 1, sent.size());
        assertSame(vars, assertInstanceOf(MapVarsSyncPayload.class, sent.get(before)).data());
        assertEquals(7.5, BurntModVariables.MapVariables.clientSide.windSpeed);
        HOST.tick();
        // With no new mark, another tick sends nothing.
        assertEquals(before + 1, syncsTo(player).size());
        // Queued work runs before the sync in the same tick: what it marks goes out that tick.
        BurntMod.queueServerWork(2, () -> { vars.windSpeed = 3.0; vars.markSyncDirty(); });
        HOST.tick();
        // The work was queued with 2 ticks, so after the first tick neither the change nor a sync
        // has happened.
        assertEquals(before + 1, syncsTo(player).size());
        HOST.tick();
        // On the second tick the work runs and marks the variables, and the sync goes out in that
        // same tick: 3.0 is on the client already.
        assertEquals(before + 2, syncsTo(player).size());
        assertEquals(3.0, BurntModVariables.MapVariables.clientSide.windSpeed);
        ServerPlayNetworking.send(player, new FireSkyPayload(0.6F));
        ServerPlayNetworking.send(player, new SmokeFogPayload(0.3F));
        // The two payloads set the client procedures' target intensities directly on send, with no
        // tick between.
        assertEquals(0.6F, SkyProcedure.targetIntensity);
        assertEquals(0.3F, SmokeFogProcedure.targetIntensity);
        // Player variables resolve under the Fabric start: one attachment a player, kept.
        assertSame(BurntModVariables.PlayerVariables.get(player), BurntModVariables.PlayerVariables.get(player));
        // Removing the player keeps later tests' sends from reaching it.
        HOST.server().getPlayerList().remove(player);
    }

    @Test
    void burnMappingsReloadFromData() {
        // The manual stone-to-dirt entry must vanish on reload: the registry is rebuilt from data,
        // which maps structure void to burnt wool.
        BurnMappingRegistry.clear();
        BurnMappingRegistry.put(Blocks.STONE, Blocks.DIRT);
        HOST.server().reloadResources(List.of()).join();
        assertSame(BurntModBlocks.BURNT_WOOL, BurnMappingRegistry.get(Blocks.STRUCTURE_VOID));
        assertNull(BurnMappingRegistry.get(Blocks.STONE));
    }

    @Test
    void modMenuOpensTheConfigScreenWhichSavesTheFileTheCodeReads() throws Exception {
        Minecraft mc = Minecraft.getInstance();
        Screen parent = new Screen(Component.literal("Mods")) { };
        mc.setScreen(new ModMenuApiImpl().getModConfigScreenFactory().create(parent));
        assertEquals("text.autoconfig.burnt_fabric.title", mc.screen.getTitle().getString());
        // The config object is the one the screen edits, and WIND_INFLUENCE reads its field
        // directly, as the 2.5 shows before any save.
        BurntBasicConfigConfiguration config = BurntBasicConfigConfiguration.get();
        double old = config.wind_influence;
        config.wind_influence = 2.5;
        assertEquals(2.5, BurntBasicConfigConfiguration.WIND_INFLUENCE.get());
        // Closing the screen goes back to the given parent and writes burnt_fabric.json with the
        // edited value.
        mc.screen.onClose();
        assertSame(parent, mc.screen);
        Path file = Utils.getConfigFolder().resolve("burnt_fabric.json");
        assertEquals(2.5, JsonParser.parseString(Files.readString(file)).getAsJsonObject().get("wind_influence").getAsDouble());
        // The old value is put back and saved, since the config file is shared with the rest of
        // the class.
        config.wind_influence = old;
        AutoConfig.getConfigHolder(BurntBasicConfigConfiguration.class).save();
    }

    /** With no burnt_fabric.json the start reads the defaults and writes them out (in a JVM of its own: the host starts once). */
    @Test
    void startWithoutConfigFileReadsTheDefaults(@TempDir Path gameDir) throws Exception {
        // main prints burnt_on, disabled dimensions, wind influence, lava burn and plume cap; with
        // no file the child reads true, [], 6.0, false and 250.
        assertTrue(output(startInOwnJvm(gameDir, StartTest.class)).contains("config read: true [] 6.0 false 250"));
        Path file = gameDir.resolve("config/burnt_fabric.json");
        assertEquals(6.0, JsonParser.parseString(Files.readString(file)).getAsJsonObject().get("wind_influence").getAsDouble());
        // A start with no config file makes no backup.
        assertFalse(Files.exists(file.resolveSibling("burnt_fabric.json.bak")));
    }

    /** The start backs up a readable file (replacing an older backup) and reads it; an unreadable one leaves the backup and reads the defaults. */
    @Test
    void startBacksUpOnlyAReadableConfig(@TempDir Path readable, @TempDir Path broken) throws Exception {
        // Both directories get an older backup holding 1.0, so each case shows whether the start
        // replaced it.
        for (Path dir : List.of(readable, broken)) {
            Files.createDirectories(dir.resolve("config"));
            Files.writeString(dir.resolve("config/burnt_fabric.json.bak"), "{\"wind_influence\": 1.0}");
        }
        Files.writeString(readable.resolve("config/burnt_fabric.json"), "{\"wind_influence\": 2.5}");
        Files.writeString(broken.resolve("config/burnt_fabric.json"), "{\"wind_influence\": ");
        // Both children are started before either output is read, so they run side by side in
        // their own game directories.
        Process fromReadable = startInOwnJvm(readable, StartTest.class);
        String out = output(startInOwnJvm(broken, StartTest.class));
        assertTrue(output(fromReadable).contains("config read: true [] 2.5 false 250"));
        // The readable file (2.5) replaced the older backup (1.0).
        assertEquals("{\"wind_influence\": 2.5}", Files.readString(readable.resolve("config/burnt_fabric.json.bak")));
        assertTrue(out.contains("could not be read") && out.contains("config read: true [] 6.0 false 250"), out);
        // The broken file is not backed up: the 1.0 backup stays and the defaults (6.0) are read.
        assertEquals("{\"wind_influence\": 1.0}", Files.readString(broken.resolve("config/burnt_fabric.json.bak")));
    }

    /** Runs that main (e.g. {@link #main}) in a new JVM with that game directory. */
    static Process startInOwnJvm(Path gameDir, Class<?> main) throws Exception {
        // The child uses the same java binary and class path as this JVM.
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString()));
        // Java agents given to this JVM are passed on, so the child runs with the same agents
        // applied.
        ManagementFactory.getRuntimeMXBean().getInputArguments().stream().filter(a -> a.startsWith("-javaagent")).forEach(command::add);
        // The game directory goes to the child as a system property; the main class is named by
        // its binary name.
        command.addAll(List.of("-Dstandin.gameDir=" + gameDir, "-cp", System.getProperty("java.class.path"), main.getName()));
        // Standard error is merged into standard output, so log lines and stack traces reach
        // output's single stream.
        return new ProcessBuilder(command).redirectErrorStream(true).start();
    }

    /** What the started JVM printed, once it ended well. */
    static String output(Process process) throws Exception {
        // Reads until the child closes its output, then the exit code must be 0; on failure the
        // whole output is the message.
        String out = new String(process.getInputStream().readAllBytes());
        assertEquals(0, process.waitFor(), out);
        return out;
    }

    /** The start of {@link #startInOwnJvm} (loading this class started {@link #HOST}): prints some options as the code reads them. */
    public static void main(String[] args) {
        System.out.println("config read: " + BurntBasicConfigConfiguration.BURNT_ON.get() + " " + BurntBasicConfigConfiguration.DISABLED_DIMENSIONS.get()
                + " " + BurntBasicConfigConfiguration.WIND_INFLUENCE.get() + " " + BurntBasicConfigConfiguration.LAVA_BURN.get()
                + " " + BurntBasicConfigConfiguration.PLUME_CAP.get());
        // An explicit exit status 0 is what output checks for.
        System.exit(0);
    }

    /**
     * At the end of a server tick queued work runs, then the rod-guard cleanup, then wind (on
     * every fourth tick only), then the plume procedures.
     */
    @Test
    void serverTickRunsQueuedWorkThenGuardCleanupThenWindThenPlumes() {
        ServerLevel level = HOST.level();
        BurntModVariables.MapVariables vars = BurntModVariables.MapVariables.get(level);
        // The locks are cleared so the wind step may change the speed, and the gust values are
        // zeroed for the measured tick.
        vars.windSpeedLock = vars.windAngleLock = false;
        vars.gustStrength = vars.gustTimer = 0.0;
        BurntBasicConfigConfiguration.get().distant_plumes = true;
        Display.ItemDisplay plume = EntityType.ITEM_DISPLAY.create(level);
        plume.addTag("burnt_any_plume");
        // Far from the other tests' positions; the tag marks the display as a plume for the plume
        // procedures.
        plume.setPos(10500.5, 100.0, 10500.5);
        level.addFreshEntity(plume);
        BlockPos rod = new BlockPos(10500, 64, 10500);
        // Ticks until the next tick count is a multiple of 4, so the next tick runs wind: at a
        // count of 13 it ticks twice, to 15, and tick 16 is a wind tick.
        while ((HOST.server().getTickCount() + 1) % 4 != 0) {
            HOST.tick();
        }
        long now = level.getGameTime();
        // A delay of 1 runs on the next tick, as queuedWorkWaitsItsTicksAndRunsInQueueOrder shows;
        // the rod mark is set 100 ticks in the past, so it is already expired.
        BurntMod.queueServerWork(1, () -> {
            BurntLightningRodGuard.markRodStruck(rod, now - 100);
            vars.windSpeed = 0.0;
            vars.windBaseSpeed = vars.windTargetSpeed = 30.0;
            vars.windAngle = vars.windTargetAngle = 90.0;
        });
        double x = plume.getX(), y = plume.getY();
        HOST.tick();
        // Cleanup ran after the queued work in the same tick and dropped the mark it had just
        // made.
        assertFalse(BurntLightningRodGuard.isNearStruckRod(now - 90, rod), "the mark expired and was cleared the tick it was made");
        assertTrue(vars.windSpeed > 20.0, "wind ran after the queued work");
        // The plume moves 0.03 back in x and 0.03 up in y under the wind set by the queued work.
        assertEquals(x - 0.03, plume.getX(), 1e-9, "the plume moved with the wind of this tick");
        assertEquals(y + 0.03, plume.getY(), 1e-9);
        vars.windSpeed = 0.0;
        HOST.tick(3);
        // Three non-wind ticks leave both the zeroed speed and the plume's position untouched.
        assertEquals(0.0, vars.windSpeed, "no wind on the three ticks between");
        assertEquals(x - 0.03, plume.getX(), 1e-9);
        HOST.tick();
        assertTrue(vars.windSpeed > 20.0);
        BurntBasicConfigConfiguration.get().distant_plumes = false;
        HOST.tick();
        // With distant plumes off, the next tick's plume step removes the plume.
        assertTrue(plume.isRemoved(), "turning distant plumes off removes them");
    }

    @Test
    void queuedWorkWaitsItsTicksAndRunsInQueueOrder() {
        List<String> ran = new ArrayList<>();
        BurntMod.queueServerWork(3, () -> ran.add("a"));
        // Delays 3, 0 and 1; b queues d with 0 while the queue runs.
        BurntMod.queueServerWork(0, () -> { ran.add("b"); BurntMod.queueServerWork(0, () -> ran.add("d")); });
        BurntMod.queueServerWork(1, () -> ran.add("c"));
        HOST.tick();
        // Delays 0 and 1 both run on the first tick, in queue order, while d, queued during that
        // run, waits for a later tick.
        assertEquals(List.of("b", "c"), ran);
        HOST.tick(2);
        // d runs before a, which waits its full 3 ticks.
        assertEquals(List.of("b", "c", "d", "a"), ran);
    }

    @Test
    void guardCleanupDropsOnlyMarksExpiredBeforeTheTick() {
        BlockPos expired = new BlockPos(10100, 64, 10100);
        BlockPos due = expired.east(10);
        // The game time of the tick about to run; marks made 21 ticks before it expire, those made
        // 20 before do not.
        long next = HOST.level().getGameTime() + 1;
        BurntLightningRodGuard.markRodStruck(expired, next - 21);
        BurntLightningRodGuard.markStrikeNoBurn(expired, next - 21);
        BurntLightningRodGuard.markRodStruck(due, next - 20);
        BurntLightningRodGuard.markStrikeNoBurn(due, next - 20);
        HOST.tick();
        long before = next - 30;
        // Both queries use one time earlier than both marks, so only whether the cleanup kept a
        // mark tells the two positions apart.
        assertFalse(BurntLightningRodGuard.isNearStruckRod(before, expired) || BurntLightningRodGuard.isNearNoBurnStrike(before, expired));
        assertTrue(BurntLightningRodGuard.isNearStruckRod(before, due) && BurntLightningRodGuard.isNearNoBurnStrike(before, due));
    }

    /** The map-variable syncs a player was sent (haze and fog go out to every player every 25 ticks too). */
    private static List<?> syncsTo(ServerPlayer player) {
        // Only map-variable payloads are kept, so the periodic haze and fog sends do not change
        // the counts.
        return ServerPlayNetworking.sentTo(player).stream().filter(MapVarsSyncPayload.class::isInstance).toList();
    }

    private void run(String command) {
        // Every system message sent to the source is recorded in answers; admins are not informed,
        // so nothing else is broadcast.
        CommandSource sink = new CommandSource() {
            public void sendSystemMessage(Component c) { answers.add(c.getString()); }
            public boolean acceptsSuccess() { return true; }
            public boolean acceptsFailure() { return true; }
            public boolean shouldInformAdmins() { return false; }
        };
        // Runs at permission level 4 in the host's level at (0.5, 64, 0.5), with no entity;
        // commands are given without a leading slash.
        HOST.server().getCommands().performPrefixedCommand(new CommandSourceStack(sink, new Vec3(0.5, 64, 0.5), Vec2.ZERO,
                HOST.level(), 4, "Dev", Component.literal("Dev"), HOST.server(), null), command);
    }
}
