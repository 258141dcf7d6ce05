// Stand-in for Fabric Loader's FabricLoader (net.fabricmc.loader.api): which mods are loaded and where the game's files are.
package net.fabricmc.loader.api;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Optional;

import net.neoforged.fml.ModList;
import standin.host.Mods;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    private FabricLoader() {
    }

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    /** A mod found on the classpath, or one the host (or a test) added to the mod list. */
    public boolean isModLoaded(String id) {
        return ModList.get().isLoaded(id) || Mods.all().stream().anyMatch(m -> m.modId().equals(id));
    }

    public Optional<ModContainer> getModContainer(String id) {
        // The container's metadata answers only the id; Fabric's containers carry the mod's whole
        // metadata.
        return isModLoaded(id) ? Optional.of(() -> () -> id) : Optional.empty();
    }

    /** The game directory: {@code -Dstandin.gameDir}, default {@code run}. */
    public Path getGameDir() {
        return Path.of(System.getProperty("standin.gameDir", "run"));
    }

    /** {@code <game dir>/config}, made on first use. */
    public Path getConfigDir() {
        Path dir = getGameDir().resolve("config");
        try {
            Files.createDirectories(dir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return dir;
    }
}
