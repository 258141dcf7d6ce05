// Stand-in for FTB Library's ChunkDimPos (dev.ftb.mods.ftblibrary.math): a chunk of a given level.
package dev.ftb.mods.ftblibrary.math;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public record ChunkDimPos(Level level, int x, int z) {
    public ChunkDimPos(Level level, BlockPos pos) {
        this(level, pos.getX() >> 4, pos.getZ() >> 4);
    }

    /**
     * Equal only for the same Level object; FTB Library compares dimension keys.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof ChunkDimPos other && other.level == level && other.x == x && other.z == z;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(level) * 31 * 31 + x * 31 + z;
    }
}
