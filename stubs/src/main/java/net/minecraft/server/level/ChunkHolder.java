// Stand-in for Minecraft's ChunkHolder (net.minecraft.server.level): a loaded chunk of a server level.
package net.minecraft.server.level;

import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.chunk.LevelChunk;

import org.jetbrains.annotations.Nullable;

public class ChunkHolder {
    private final LevelChunk chunk;

    public ChunkHolder(LevelChunk chunk) {
        this.chunk = chunk;
    }

    public ChunkPos getPos() {
        return chunk.getPos();
    }

    /** The chunk, ticking (every chunk of the stand-in's level is). */
    @Nullable
    public LevelChunk getTickingChunk() {
        return chunk;
    }
}
