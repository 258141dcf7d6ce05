// Stand-in for Minecraft's ChunkMap (net.minecraft.server.level): the loaded chunks of a server level.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.chunk.LevelChunk;

public class ChunkMap {
    private final ServerLevel level;

    ChunkMap(ServerLevel level) {
        this.level = level;
    }

    /** The chunks that hold blocks (the stand-in's level loads the chunks blocks are set in). */
    public Iterable<ChunkHolder> getChunks() {
        List<ChunkHolder> holders = new ArrayList<>();
        for (ChunkPos pos : level.chunksWithBlocks()) {
            holders.add(new ChunkHolder(new LevelChunk(level, pos)));
        }
        return holders;
    }
}
