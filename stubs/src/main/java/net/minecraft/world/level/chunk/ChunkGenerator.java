// Stand-in for Minecraft's ChunkGenerator (net.minecraft.world.level.chunk): how a level's chunks are generated.
package net.minecraft.world.level.chunk;

import java.util.Arrays;

import com.mojang.datafixers.util.Pair;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.structure.Structure;

import org.jetbrains.annotations.Nullable;

/**
 * The stand-in's generator makes no terrain and starts no structures: a level holds only the blocks
 * that are set in it. Its columns are air, and there is no structure to find.
 */
public class ChunkGenerator {
    /** The generated column: all air. */
    public NoiseColumn getBaseColumn(int x, int z, LevelHeightAccessor height, RandomState randomState) {
        BlockState[] column = new BlockState[height.getHeight()];
        Arrays.fill(column, Blocks.AIR.defaultBlockState());
        return new NoiseColumn(height.getMinBuildHeight(), column);
    }

    /** The first height above the generated ground of the column, as the heightmap type counts it. */
    public int getFirstFreeHeight(int x, int z, Heightmap.Types type, LevelHeightAccessor height, RandomState randomState) {
        NoiseColumn column = getBaseColumn(x, z, height, randomState);
        for (int y = height.getMaxBuildHeight() - 1; y >= height.getMinBuildHeight(); y--) {
            if (type.isOpaque().test(column.getBlock(y))) {
                return y + 1;
            }
        }
        // The all-air column matches no type, so this stub always gives the minimum build height;
        // Minecraft gives the generated terrain's height.
        return height.getMinBuildHeight();
    }

    public int getBaseHeight(int x, int z, Heightmap.Types type, LevelHeightAccessor height, RandomState randomState) {
        return getFirstFreeHeight(x, z, type, height, randomState);
    }

    /**
     * The nearest generated start of one of the structures within {@code searchRadius} chunks of
     * {@code pos}; null as none was generated.
     */
    @Nullable
    public Pair<BlockPos, Holder<Structure>> findNearestMapStructure(ServerLevel level, HolderSet<Structure> structures,
            BlockPos pos, int searchRadius, boolean skipKnownStructures) {
        return null;
    }
}
