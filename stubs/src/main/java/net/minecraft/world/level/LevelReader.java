// Stand-in for Minecraft's LevelReader (net.minecraft.world.level).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

public interface LevelReader extends BlockAndTintGetter, LevelHeightAccessor, SignalGetter {
    boolean isClientSide();

    default boolean isEmptyBlock(BlockPos pos) {
        return getBlockState(pos).isAir();
    }

    RegistryAccess registryAccess();

    DimensionType dimensionType();

    Holder<Biome> getBiome(BlockPos pos);

    @Override
    default int getMinBuildHeight() {
        return dimensionType().minY();
    }

    @Override
    default int getHeight() {
        return dimensionType().height();
    }

    /**
     * Always 63 in this stub; in Minecraft each level gives the sea level of its generator.
     */
    default int getSeaLevel() {
        return 63;
    }

    /** The height just above the highest block of the column that counts as a top for the type. */
    default int getHeight(Heightmap.Types type, int x, int z) {
        // This stub scans the blocks from the top down, where Minecraft reads a stored heightmap.
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        for (int y = getMaxBuildHeight() - 1; y >= getMinBuildHeight(); y--) {
            if (type.isOpaque().test(getBlockState(pos.set(x, y, z)))) {
                return y + 1;
            }
        }
        return getMinBuildHeight();
    }

    default BlockPos getHeightmapPos(Heightmap.Types type, BlockPos pos) {
        return new BlockPos(pos.getX(), getHeight(type, pos.getX(), pos.getZ()), pos.getZ());
    }

    /** Every chunk of the stand-in level is loaded: its blocks live in one map. */
    default boolean hasChunk(int chunkX, int chunkZ) {
        return true;
    }

    default boolean hasChunkAt(BlockPos pos) {
        return hasChunk(pos.getX() >> 4, pos.getZ() >> 4);
    }

    default boolean hasChunkAt(int x, int z) {
        return hasChunk(x >> 4, z >> 4);
    }

    /**
     * Whether sky light reaches the position: no block above it (up to the build height) keeps the light
     * out. Here a block keeps it out when it is neither air nor see-through (it occludes).
     */
    default boolean canSeeSky(BlockPos pos) {
        if (!dimensionType().hasSkyLight()) {
            return false;
        }
        BlockPos.MutableBlockPos above = new BlockPos.MutableBlockPos();
        for (int y = pos.getY() + 1; y < getMaxBuildHeight(); y++) {
            BlockState state = getBlockState(above.set(pos.getX(), y, pos.getZ()));
            if (!state.isAir() && state.canOcclude()) {
                return false;
            }
        }
        return true;
    }

    /** As {@link #canSeeSky}, but from the top of the water the position stands in (or the block above it). */
    default boolean canSeeSkyFromBelowWater(BlockPos pos) {
        if (pos.getY() >= getSeaLevel()) {
            return canSeeSky(pos);
        }
        BlockPos top = new BlockPos(pos.getX(), getSeaLevel(), pos.getZ());
        if (!canSeeSky(top)) {
            return false;
        }
        for (BlockPos p = top.below(); p.getY() > pos.getY(); p = p.below()) {
            BlockState state = getBlockState(p);
            if (!state.isAir() && state.canOcclude()) {
                return false;
            }
        }
        return true;
    }

    // added by client: the tint the resolver gives for the biome there (the game blends nearby biomes; a stand-in level has one biome)
    @Override
    default int getBlockTint(BlockPos pos, ColorResolver colorResolver) {
        return colorResolver.getColor(getBiome(pos).value(), pos.getX(), pos.getZ());
    }
}
