// Stand-in for Minecraft's DeltaFeature (net.minecraft.world.level.levelgen.feature): a flat pool of one block with a rim, as in basalt deltas.
package net.minecraft.world.level.levelgen.feature;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.DeltaFeatureConfiguration;

public class DeltaFeature extends Feature<DeltaFeatureConfiguration> {
    /** Blocks a delta never replaces. */
    private static final List<String> CANNOT_REPLACE = List.of("bedrock", "nether_bricks", "nether_brick_fence",
            "nether_brick_stairs", "nether_wart", "chest", "spawner");

    public DeltaFeature(Codec<DeltaFeatureConfiguration> codec) {
        super(codec);
    }

    /**
     * Walks the positions of the size's box nearest the origin first (by Manhattan distance, up to the
     * larger size); each clear one gets the rim block (nine deltas in ten have a rim), and the position
     * moved by the rim size gets the contents if it is clear too. A position is clear when it holds
     * neither the contents nor a block a delta never replaces, has air above and solid blocks on its
     * other five sides.
     */
    @Override
    public boolean place(FeaturePlaceContext<DeltaFeatureConfiguration> context) {
        boolean placed = false;
        RandomSource random = context.random();
        WorldGenLevel level = context.level();
        DeltaFeatureConfiguration config = context.config();
        BlockPos origin = context.origin();
        boolean rim = random.nextDouble() < 0.9;
        int rimX = rim ? config.rimSize().sample(random) : 0;
        int rimZ = rim ? config.rimSize().sample(random) : 0;
        boolean placeRim = rim && rimX != 0 && rimZ != 0;
        int sizeX = config.size().sample(random);
        int sizeZ = config.size().sample(random);
        int max = Math.max(sizeX, sizeZ);
        List<BlockPos> positions = new ArrayList<>();
        for (int dx = -sizeX; dx <= sizeX; dx++) {
            for (int dz = -sizeZ; dz <= sizeZ; dz++) {
                if (Math.abs(dx) + Math.abs(dz) <= max) {
                    positions.add(origin.offset(dx, 0, dz));
                }
            }
        }
        positions.sort(Comparator.comparingInt(p -> Math.abs(p.getX() - origin.getX()) + Math.abs(p.getZ() - origin.getZ())));
        for (BlockPos pos : positions) {
            if (isClear(level, pos, config)) {
                if (placeRim) {
                    placed = true;
                    // Flag 3 also updates neighbours, here and for the contents below; Minecraft's
                    // delta sets both with flag 2, which skips neighbour updates.
                    level.setBlock(pos, config.rim(), 3);
                }
                BlockPos inner = pos.offset(rimX, 0, rimZ);
                if (isClear(level, inner, config)) {
                    placed = true;
                    level.setBlock(inner, config.contents(), 3);
                }
            }
        }
        return placed;
    }

    private static boolean isClear(LevelAccessor level, BlockPos pos, DeltaFeatureConfiguration config) {
        BlockState state = level.getBlockState(pos);
        if (state.is(config.contents().getBlock())) {
            return false;
        }
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(state.getBlock());
        if (id != null && id.getNamespace().equals("minecraft") && CANNOT_REPLACE.contains(id.getPath())) {
            return false;
        }
        for (Direction direction : Direction.values()) {
            boolean air = level.getBlockState(pos.relative(direction)).isAir();
            if (air && direction != Direction.UP || !air && direction == Direction.UP) {
                return false;
            }
        }
        return true;
    }
}
