// Stand-in for Minecraft's ServerChunkCache (net.minecraft.server.level): a server level's chunks and their generator.
package net.minecraft.server.level;

import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.chunk.LevelChunk;

public class ServerChunkCache {
    public final ChunkMap chunkMap;
    private final ServerLevel level;
    private final ChunkGenerator generator = new ChunkGenerator();

    public ServerChunkCache(ServerLevel level) {
        this.level = level;
        this.chunkMap = new ChunkMap(level);
    }

    public ServerLevel getLevel() {
        return level;
    }

    public ChunkGenerator getGenerator() {
        return generator;
    }

    /** Every chunk of the stand-in's level is loaded. */
    public boolean hasChunk(int x, int z) {
        return true;
    }

    /**
     * Ignores load; the game may then return null.
     */
    public LevelChunk getChunk(int x, int z, boolean load) {
        return new LevelChunk(level, new net.minecraft.world.level.ChunkPos(x, z));
    }
}
