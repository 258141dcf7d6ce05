package net.belvilia.burnt.util;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;
import java.util.Optional;

import net.minecraft.class_2561;
import net.minecraft.class_3258;
import net.minecraft.class_3259;
import net.minecraft.class_3264;
import net.minecraft.class_3285;
import net.minecraft.class_3288;
import net.minecraft.class_5352;
import net.minecraft.class_9224;
import net.minecraft.class_9225;
import net.belvilia.burnt.BurntMod;

/**
 * Exposes a user folder of datapacks as an always-enabled pack source so a server-wide block mapping (a
 * datapack that retargets Burnt's block tags) becomes visible to <i>every</i> world.
 *
 * <p>Packs are read from {@code config/burnt/mappings/} (a folder or a {@code .zip}, the same shape you hand
 * to a world's {@code datapacks/}). {@link #ensureFolder} creates the folder with an explanatory
 * {@code README.txt} and a ready-to-edit seed pack on first run, so the feature is self-documenting: you
 * find the folder, read how it works, and open the seed pack to see the format.
 *
 * <p>Newly added or changed files are picked up by a plain {@code /reload} (run it in-game, or rejoin).
 */
public final class GlobalMappingsPacks {

    /** First-run explainer written into the mappings folder. */
    public static final String README =
            "Burnt - global block-mapping datapacks\n"
            + "======================================\n"
            + "A ready-to-edit starter pack (\"Burnt Block Mappings\") is placed in this folder\n"
            + "automatically on first run - open its files under data/burnt/tags/block/ and add\n"
            + "your blocks. You can also drop your own mapping datapacks here (a folder or a .zip,\n"
            + "the same kind you would put in <world>/datapacks/).\n"
            + "Everything in this folder applies to EVERY world automatically - no per-save copying -\n"
            + "and is always enabled. After adding or editing a pack, run /reload in-game (or rejoin\n"
            + "the world) to pick up the change.\n"
            + "\n"
            + "When Burnt ships an updated starter pack it replaces this one only if you have not\n"
            + "edited it. If you have, yours is kept and a note appears in the log - delete the folder\n"
            + "to take the new one. A pack from an older Burnt version is moved to ../mappings_backup\n"
            + "first, so nothing is ever lost.\n";

    /** Bundled starter pack shipped as a resource. */
    private static final String SEED_RESOURCE = "/burnt_seed/mappings.zip";

    /** Folder name of the starter pack inside the mappings folder. */
    private static final String SEED_PACK_NAME = "Burnt Block Mappings 1.21";

    /** Version of the bundled starter pack, used to decide whether an installed copy is out of date. */
    private static final int SEED_PACK_VERSION = 2;

    private GlobalMappingsPacks() {}

    /** The folder, next to the Burnt config, that holds the global mapping packs. */
    public static Path folder(Path configDir) {
        return configDir.resolve("burnt").resolve("mappings");
    }

    /**
     * Create the folder if missing, write the README if it is absent and seed the starter pack.
     */
    public static void ensureFolder(Path folder) {
        try {
            // Creates parents as needed and does nothing if the folder already exists.
            java.nio.file.Files.createDirectories(folder);
            Path readme = folder.resolve("README.txt");
            // An existing README is never overwritten, so user edits to it survive.
            if (!java.nio.file.Files.exists(readme)) {
                java.nio.file.Files.writeString(readme, README);
            }
            // Seeding runs only after the folder exists, since the migration writes into it.
            seedDefault(folder);
        } catch (IOException e) {
            // Failure is logged, not thrown, so startup continues without the global packs.
            BurntMod.LOGGER.warn("[Burnt] could not prepare global mappings folder {}: {}", folder, e.toString());
        }
    }

    /**
     * Lay down the bundled starter pack on first run, and bring it up to date when Burnt ships a newer
     * version. The decision is {@link SeedPackMigration}'s; this only supplies the Burnt-specific inputs (the
     * bundled resource, the version, the backup location) and logs what happened.
     */
    private static void seedDefault(Path folder) {
        // The backup folder sits beside the mappings folder, not inside it, so a backup is never
        // scanned as a pack.
        Path backupRoot = folder.getParent().resolve("mappings_backup");
        // The resource is supplied lazily so it is opened only when the migration actually needs
        // to copy it.
        SeedPackMigration.Result result = SeedPackMigration.run(folder, SEED_PACK_NAME, SEED_PACK_VERSION,
                () -> GlobalMappingsPacks.class.getResourceAsStream(SEED_RESOURCE), backupRoot);

        Path dest = folder.resolve(SEED_PACK_NAME);
        switch (result) {
            case SEEDED -> BurntMod.LOGGER.info("[Burnt] seeded default mapping pack into {}", dest);
            case REPLACED ->
                    BurntMod.LOGGER.info("[Burnt] updated the default mapping pack in {} (it was unedited)", dest);
            // The backup path comes from a static field the migration sets during this same run,
            // so it must be read right after run returns.
            case BACKED_UP_AND_REPLACED -> BurntMod.LOGGER.info(
                    "[Burnt] replaced an older mapping pack with the current one; your previous copy is at {}. "
                            + "Any entries you added there need copying into {} to take effect.",
                    SeedPackMigration.lastBackup, dest);
            case KEPT_USER_EDITS -> BurntMod.LOGGER.warn(
                    "[Burnt] the mapping pack in {} has been edited, so it was left as it is - but Burnt ships a "
                            + "newer one. Delete that folder to get the current pack (your copy is not touched "
                            + "otherwise).", dest);
            case FAILED -> BurntMod.LOGGER.warn("[Burnt] could not seed or update the default mapping pack in {}", folder);
            default -> {
                // Nothing to report for the other results.
            }
        }
    }

    /**
     * A pack source that enumerates every folder/zip under {@code folder} and offers it to the loader. New
     * packs are picked up on world (re)load, so dropping a file in needs only a {@code /reload}.
     */
    public static class_3285 source(Path folder) {
        // The folder is rescanned each time the source is asked for packs, which is what makes a
        // plain reload pick up new files.
        return onLoad -> {
            // A missing folder yields no packs rather than an error.
            if (!Files.isDirectory(folder)) return;
            try (DirectoryStream<Path> stream = Files.newDirectoryStream(folder)) {
                for (Path entry : stream) {
                    class_3288 pack = readPack(entry);
                    if (pack != null) onLoad.accept(pack);
                }
            } catch (IOException e) {
                // A scan error stops the listing part-way; packs already offered stay loaded.
                BurntMod.LOGGER.warn("[Burnt] failed scanning global mappings folder: {}", e.toString());
            }
        };
    }

    /** Turn one folder/zip entry into a pack, or {@code null} if it is not a valid datapack. */
    private static class_3288 readPack(Path entry) {
        boolean dir = Files.isDirectory(entry);
        String name = entry.getFileName().toString();
        // The extension test ignores case, so MAPPINGS.ZIP also counts.
        boolean zip = !dir && name.toLowerCase(Locale.ROOT).endsWith(".zip");
        // Loose files other than zips, such as the README, are skipped here.
        if (!dir && !zip) return null;
        // A folder needs a pack.mcmeta to be a datapack; skip stray folders so they never show up as a pack.
        if (dir && !Files.isRegularFile(entry.resolve("pack.mcmeta"))) return null;

        // Folders and zips use different resource readers; the choice follows the directory test
        // above.
        class_3288.class_7680 resources = dir
                ? new class_3259.class_8619(entry)
                : new class_3258.class_8615(entry);

        // The id is prefixed per folder entry name, keeping these packs distinct from world
        // datapacks with the same name.
        class_9224 info = new class_9224("burnt_global/" + name, class_2561.method_43470(name),
                class_5352.field_25349, Optional.empty());
        // The first flag makes the pack required, so it stays enabled and cannot be switched off.
        class_9225 selection = new class_9225(true,
                class_3288.class_3289.field_14280, false);
        // A null result for a malformed pack is filtered by the caller before being offered.
        return class_3288.method_45275(info, resources, class_3264.field_14190, selection);
    }
}
