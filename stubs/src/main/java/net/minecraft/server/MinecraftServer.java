// Stand-in for Minecraft's MinecraftServer (net.minecraft.server).
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.PrimaryLevelData;
import net.minecraft.world.level.storage.WorldData;

public class MinecraftServer {
    private final List<ServerLevel> levels = new ArrayList<>();
    private int tickCount;
    private final net.minecraft.server.players.PlayerList playerList = new net.minecraft.server.players.PlayerList(this);
    private final Commands commands = new Commands();
    private final ServerFunctionManager functions =
            new ServerFunctionManager(commands, ServerFunctionLibrary.load(Thread.currentThread().getContextClassLoader()));
    private final PrimaryLevelData worldData = new PrimaryLevelData();

    public ServerLevel overworld() {
        // The first level added, whatever its dimension, and it throws if none was added; the game
        // looks up the overworld key.
        return levels.get(0);
    }

    public ServerLevel getLevel(ResourceKey<Level> dimension) {
        for (ServerLevel level : levels) {
            if (level.dimension().equals(dimension)) {
                return level;
            }
        }
        return null;
    }

    public Iterable<ServerLevel> getAllLevels() {
        return levels;
    }

    /** Host side: adds a level to this server. */
    public void addLevel(ServerLevel level) {
        levels.add(level);
    }

    public net.minecraft.server.players.PlayerList getPlayerList() {
        return playerList;
    }

    /** Where the server finds packs (its pack repository's sources), asked again at each reload. */
    private final List<net.minecraft.server.packs.repository.RepositorySource> packSources =
            List.of(new net.minecraft.server.packs.repository.ServerPacksSource());
    private List<net.minecraft.server.packs.PackResources> selectedPacks = List.of();

    /**
     * A data reload (as /reload does; the host's server start does one too): the sources offer their
     * packs again, the required ones and those selected by id are opened, and the tags and the
     * server-data reload listeners read the packs again (the classpath's data, the built-in packs that
     * are on, or selected by id, and the opened packs).
     */
    public java.util.concurrent.CompletableFuture<Void> reloadResources(java.util.Collection<String> selectedIds) {
        List<net.minecraft.server.packs.PackResources> opened = new ArrayList<>();
        for (net.minecraft.server.packs.repository.RepositorySource source : packSources) {
            source.loadPacks(pack -> {
                if (pack.isRequired() || selectedIds.contains(pack.getId())) {
                    opened.add(pack.open());
                }
            });
        }
        selectedPacks.forEach(net.minecraft.server.packs.PackResources::close);
        selectedPacks = opened;
        standin.data.Tags.read(opened);
        return net.fabricmc.fabric.impl.resource.loader.ResourceManagerHelperImpl
                .get(net.minecraft.server.packs.PackType.SERVER_DATA).reload(selectedIds, opened);
    }

    public int getTickCount() {
        return tickCount;
    }

    /** Host side: one server tick of the levels (the tick events are posted by the host around it). */
    public void tickChildren(java.util.function.BooleanSupplier hasTimeLeft) {
        tickCount++;
        functions.tick();
        for (ServerLevel level : levels) {
            level.tick(hasTimeLeft);
        }
    }

    /** The functions and function tags of the datapacks on the class path. */
    public ServerFunctionManager getFunctions() {
        return functions;
    }

    public Commands getCommands() {
        return commands;
    }

    public WorldData getWorldData() {
        return worldData;
    }

    private final net.minecraft.world.level.GameRules gameRules = new net.minecraft.world.level.GameRules();

    /** The world's rules, shared by its levels. */
    public net.minecraft.world.level.GameRules getGameRules() {
        return gameRules;
    }

    public net.minecraft.core.RegistryAccess.Frozen registryAccess() {
        // A fixed set here; the game's registries also hold those the loaded datapacks define.
        return net.minecraft.core.RegistryAccess.BUILTIN;
    }

    private final net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager structureTemplateManager =
            new net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager();

    public net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager getStructureManager() {
        return structureTemplateManager;
    }

    private java.nio.file.Path worldPath;

    /**
     * A file or folder of the world's save. The stand-in's world lives in the folder named by the
     * {@code standin.world} system property, else in a new temporary folder.
     */
    public synchronized java.nio.file.Path getWorldPath(net.minecraft.world.level.storage.LevelResource resource) {
        if (worldPath == null) {
            String configured = System.getProperty("standin.world");
            try {
                worldPath = configured != null ? java.nio.file.Files.createDirectories(java.nio.file.Path.of(configured))
                        : java.nio.file.Files.createTempDirectory("standin-world");
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
        return worldPath.resolve(resource.getId()).normalize();
    }
}
