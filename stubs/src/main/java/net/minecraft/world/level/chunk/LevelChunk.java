// Stand-in for Minecraft's LevelChunk (net.minecraft.world.level.chunk): one loaded chunk column of a level.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;

public class LevelChunk {
    private final ChunkPos pos;
    private final Level level;

    public LevelChunk(Level level, ChunkPos pos) {
        this.pos = pos;
        this.level = level;
    }

    public Level getLevel() {
        return level;
    }

    /** The level's block at the position (the stand-in's chunks read the level's one block map). */
    public net.minecraft.world.level.block.state.BlockState getBlockState(net.minecraft.core.BlockPos pos) {
        return level.getBlockState(pos);
    }

    /** The chunk's 16-block-high sections from the bottom of the level up, each a snapshot of its blocks now. */
    public LevelChunkSection[] getSections() {
        int count = level.getHeight() >> 4;
        LevelChunkSection[] sections = new LevelChunkSection[count];
        for (int i = 0; i < count; i++) {
            sections[i] = new LevelChunkSection(level, pos, (level.getMinBuildHeight() >> 4) + i);
        }
        return sections;
    }

    public ChunkPos getPos() {
        return pos;
    }
}
