/*
 * Checks that burn-mapping datapacks in the global mappings folder apply from the first start and
 * after a resource reload. The JUnit test writes a folder pack under a temporary game directory
 * before anything starts, because the child JVM reads that folder during its start. It then runs
 * main in that JVM through StartTest's helpers and, once the child has exited with 0, checks the
 * log and the files the start left beside the pack. main does the in-game checks: it burns placed
 * blocks through burn, then drops a zip pack into the same folder, reloads and burns again.
 */
package net.belvilia.burnt.start;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import net.belvilia.burnt.init.BurntModBlocks;
import net.belvilia.burnt.procedures.StartFlintBurnProcedure;
import net.belvilia.burnt.util.GlobalMappingsPacks;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.host.Host;

/** The global mapping packs in config/burnt/mappings, from a first start in a JVM of its own (the shared host starts once). */
class GlobalMappingsPacksTest {
    static final String META = "{\"pack\": {\"pack_format\": 48, \"description\": \"mine\"}}";

    @Test
    void packsInTheMappingsFolderApplyFromTheStartAndAfterAReload(@TempDir Path gameDir) throws Exception {
        Path pack = GlobalMappingsPacks.folder(gameDir.resolve("config")).resolve("mine");
        Files.createDirectories(pack.resolve("data/burnt/burn_mappings"));
        Files.createDirectories(pack.resolve("data/burnt/tags/block"));
        Files.writeString(pack.resolve("pack.mcmeta"), META);
        Files.writeString(pack.resolve("data/burnt/burn_mappings/mine.json"),
                "{\"mappings\": [{\"from\": \"minecraft:terracotta\", \"to\": \"burnt:burnt_wool\"}]}");
        // This mapping has no "to", so the start logs a parse failure under the id burnt:broken,
        // built from the namespace folder and the file name; the child's first check shows the
        // other mapping of the pack still applies.
        Files.writeString(pack.resolve("data/burnt/burn_mappings/broken.json"), "{\"mappings\": [{\"from\": \"minecraft:tuff\"}]}");
        // With replace false the tag adds cobblestone walls to burns_to_wall; the child then
        // expects such a wall to burn to the smoldering wall.
        Files.writeString(pack.resolve("data/burnt/tags/block/burns_to_wall.json"), "{\"replace\": false, \"values\": [\"minecraft:cobblestone_wall\"]}");
        String out = StartTest.output(StartTest.startInOwnJvm(gameDir, GlobalMappingsPacksTest.class));
        assertTrue(out.contains("Failed to parse burn_mapping 'burnt:broken'"), out);
        assertEquals(GlobalMappingsPacks.README, Files.readString(pack.resolveSibling("README.txt")));
        // The start also seeds a pack of its own beside the user's; its burns_to_wall tag must be
        // written empty, in exactly this two-space indented, newline-ended form.
        Path seed = pack.resolveSibling("Burnt Block Mappings 1.21");
        assertTrue(Files.isRegularFile(seed.resolve("pack.mcmeta")));
        assertEquals("{\n  \"replace\": false,\n  \"values\": []\n}\n", Files.readString(seed.resolve("data/burnt/tags/block/burns_to_wall.json")));
    }

    /** The started JVM: each block of the test's pack burns as mapped; a third mapping, a zip pack added to the folder, after a reload. */
    public static void main(String[] args) {
        try {
            ServerLevel level = Host.start(Dist.CLIENT).level();
            // Each block sits at its own x (0, 4, 8, later 12), so no burn can touch another's
            // result; white terracotta has no mapping yet and stays as it is.
            assertSame(BurntModBlocks.BURNT_WOOL, burn(level, Blocks.TERRACOTTA, 0));
            assertSame(BurntModBlocks.SMOLDERING_WALL, burn(level, Blocks.COBBLESTONE_WALL, 4));
            assertSame(Blocks.WHITE_TERRACOTTA, burn(level, Blocks.WHITE_TERRACOTTA, 8));
            // The child reaches the same folder through the loader's config directory rather than
            // a path handed over from the parent.
            Path zip = GlobalMappingsPacks.folder(FabricLoader.getInstance().getConfigDir()).resolve("third.zip");
            // Closing the stream before the reload writes the zip's central directory, so the
            // reload reads a complete archive.
            try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(zip))) {
                out.putNextEntry(new ZipEntry("pack.mcmeta"));
                out.write(META.getBytes());
                out.putNextEntry(new ZipEntry("data/burnt/burn_mappings/third.json"));
                out.write("{\"mappings\": [{\"from\": \"minecraft:white_terracotta\", \"to\": \"burnt:burnt_dirt\"}]}".getBytes());
            }
            // join blocks until the reload has finished, so the next burn already sees the zip's
            // mapping.
            Host.get().server().reloadResources(List.of()).join();
            assertSame(BurntModBlocks.BURNT_DIRT, burn(level, Blocks.WHITE_TERRACOTTA, 12));
        } catch (Throwable t) {
            t.printStackTrace();
            System.exit(1);
        }
        System.exit(0);
    }

    /** What the block at (x, 64, 0) is once burnt's flint burn has lit it. */
    private static Block burn(ServerLevel level, Block block, int x) {
        level.setBlock(new BlockPos(x, 64, 0), block.defaultBlockState(), 3);
        // The procedure reads only the level and the coordinates, so the block has to be placed
        // first.
        StartFlintBurnProcedure.execute(level, x, 64, 0);
        return level.getBlockState(new BlockPos(x, 64, 0)).getBlock();
    }
}
