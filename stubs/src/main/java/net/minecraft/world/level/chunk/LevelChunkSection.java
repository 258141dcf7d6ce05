// Stand-in for Minecraft's LevelChunkSection (net.minecraft.world.level.chunk): a 16x16x16 cube of a chunk's blocks.
package net.minecraft.world.level.chunk;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class LevelChunkSection {
    private final PalettedContainer<BlockState> states;

    /** A snapshot of the level's blocks in section {@code sectionY} of the chunk. */
    public LevelChunkSection(Level level, ChunkPos chunk, int sectionY) {
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        this.states = new PalettedContainer<>((x, y, z) -> level.getBlockState(pos.set(chunk.getMinBlockX() + x,
                (sectionY << 4) + y, chunk.getMinBlockZ() + z)));
    }

    public BlockState getBlockState(int x, int y, int z) {
        return states.get(x, y, z);
    }

    public boolean hasOnlyAir() {
        return !states.maybeHas(state -> !state.isAir());
    }

    public PalettedContainer<BlockState> getStates() {
        return states;
    }
}
