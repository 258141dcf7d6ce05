package net.belvilia.burnt.util;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Decides what happens to the bundled starter pack in a folder: lay it down when it is missing, bring it
 * up to date when a newer version ships and the copy there is unedited, keep a copy that was edited, and
 * back up and replace a copy that carries no record of what was laid down.
 *
 * <p>A laid-down pack holds a marker file with the version and a digest of its files, which tells later
 * runs whether the pack was edited since.
 */
public final class SeedPackMigration {
    /**
     * What one call did. FAILED covers every exception, and a pack that was moved aside or deleted
     * before the failure stays that way.
     */
    public enum Result { SEEDED, REPLACED, BACKED_UP_AND_REPLACED, KEPT_USER_EDITS, UP_TO_DATE, FAILED }

    static final String MARKER = ".burnt_seed";

    /** Where the last run put its backup; set by a run that backed up. */
    public static Path lastBackup;

    private SeedPackMigration() {
    }

    public static Result run(Path folder, String packName, int version, Supplier<InputStream> resource, Path backupRoot) {
        Path dest = folder.resolve(packName);
        try {
            // A plain file at dest is not a directory either: lay then fails to create the folder,
            // and the run reports FAILED.
            if (!Files.isDirectory(dest)) {
                return lay(dest, version, resource) ? Result.SEEDED : Result.FAILED;
            }
            Path marker = dest.resolve(MARKER);
            // Without a marker there is no way to tell whether the pack was edited, so the whole
            // folder is moved aside before a fresh copy is laid.
            if (!Files.isRegularFile(marker)) {
                // The millisecond stamp is the only thing that tells backups apart. A second run
                // in the same millisecond picks an existing name, the move throws, and the run
                // returns FAILED.
                Path backup = backupRoot.resolve(packName + "-" + System.currentTimeMillis());
                Files.createDirectories(backupRoot);
                // This is a rename. On another file store, a non-empty folder cannot be moved this
                // way, so the run fails before anything is laid.
                Files.move(dest, backup);
                lastBackup = backup;
                return lay(dest, version, resource) ? Result.BACKED_UP_AND_REPLACED : Result.FAILED;
            }
            // The marker's first line is the version and its second the digest. A marker with
            // fewer lines or a non-number makes get or parseInt throw, so the run returns FAILED
            // and the pack is left in place.
            List<String> lines = Files.readAllLines(marker, StandardCharsets.UTF_8);
            int laidVersion = Integer.parseInt(lines.get(0).trim());
            // A laid version equal to or newer than the shipped one is left alone, whether or not
            // it was edited.
            if (laidVersion >= version)
                return Result.UP_TO_DATE;
            // Any changed, added or removed file, or a renamed path, changes the digest and counts
            // as an edit.
            if (!lines.get(1).trim().equals(digest(dest)))
                return Result.KEPT_USER_EDITS;
            // Deletion comes only after the digest matched. If lay then fails, the folder is gone
            // and FAILED is returned.
            delete(dest);
            return lay(dest, version, resource) ? Result.REPLACED : Result.FAILED;
        } catch (IOException | RuntimeException e) {
            return Result.FAILED;
        }
    }

    /** Unzips the bundled pack into dest and records its version and digest; false when there is none. */
    private static boolean lay(Path dest, int version, Supplier<InputStream> resource) throws IOException {
        try (InputStream in = resource.get()) {
            // try-with-resources accepts a null resource. A missing pack returns false here,
            // before any folder is made.
            if (in == null)
                return false;
            Files.createDirectories(dest);
            try (ZipInputStream zip = new ZipInputStream(in)) {
                for (ZipEntry entry; (entry = zip.getNextEntry()) != null;) {
                    // Normalising folds "..", so an entry such as "../x" resolves outside dest and
                    // is skipped below.
                    Path out = dest.resolve(entry.getName()).normalize();
                    if (!out.startsWith(dest))
                        continue;
                    if (entry.isDirectory()) {
                        Files.createDirectories(out);
                    } else {
                        // Parents are made for every file, because a zip may list a file before
                        // its folder entry or have no folder entries at all.
                        Files.createDirectories(out.getParent());
                        // Copies only the current entry's bytes. Without REPLACE_EXISTING, a
                        // duplicate entry name throws and the run fails.
                        Files.copy(zip, out);
                    }
                }
            }
        }
        // The marker is written last and digests what actually landed on disk. A lay that throws
        // earlier leaves no marker, so the next run backs up and replaces the pack.
        Files.writeString(dest.resolve(MARKER), version + "\n" + digest(dest) + "\n");
        return true;
    }

    /** A digest of the pack's files (paths and contents), leaving out the marker. */
    static String digest(Path dest) throws IOException {
        try (Stream<Path> files = Files.walk(dest)) {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            // Sorting makes the digest independent of walk order. Files named like the marker are
            // skipped at any depth, since the marker holds the digest itself.
            for (Path p : files.filter(Files::isRegularFile).filter(p -> !p.getFileName().toString().equals(MARKER)).sorted().toList()) {
                // Separators are turned into '/' so the same pack gives the same digest on every
                // platform.
                md.update(dest.relativize(p).toString().replace('\\', '/').getBytes(StandardCharsets.UTF_8));
                md.update(Files.readAllBytes(p));
            }
            return HexFormat.of().formatHex(md.digest());
        } catch (java.security.NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this path is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    private static void delete(Path dir) throws IOException {
        try (Stream<Path> files = Files.walk(dir)) {
            // Reverse order puts each folder's contents before the folder itself, so every
            // directory is empty when it is deleted.
            for (Path p : files.sorted(java.util.Comparator.reverseOrder()).toList())
                Files.delete(p);
        }
    }
}
