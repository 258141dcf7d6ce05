package net.belvilia.burntadditions.feature;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.belvilia.burntadditions.init.BurntAdditionsBlocks;
import net.belvilia.burntadditions.util.GenerationGates;

/**
 * Generates a "hot spring" basin: a flat patch of sulphur ore blocks at the surface with a small
 * pocket of water nestled in its center.
 *
 * Placement criteria:
 * - Feature is skipped when the {@code hotSpringGeneration} gate is closed.
 * - Skipped if the surface is within 4 blocks of the world's minimum height.
 * - Skipped if the surface heights at the corners of the radius vary by more than 4 blocks.
 *
 * The shallow basin is carved per radius column: outer rim blocks become a single sulphur layer at
 * the original surface height; inner columns turn the surface block into water over a
 * sulphur bed.
 */
public class HotSpringFeature extends Feature<NoneFeatureConfiguration> {
    public HotSpringFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        if (!GenerationGates.open("hotSpringGeneration")) {
            return false;
        }
        WorldGenLevel world = context.m_159774_();
        BlockPos origin = context.m_159777_();
        RandomSource random = context.m_225041_();

        int cx = origin.m_123341_();
        int cz = origin.m_123343_();
        // r is 2, 3 or 4; the inner water pocket radius is r - 1, so r = 2 gives only the single
        // center column (distSq 0 < 1).
        int r = 2 + random.m_188503_(3); // radius in [2, 4]

        int cy = world.m_6924_(Heightmap.Types.WORLD_SURFACE_WG, cx, cz);
        // Needs room below the surface for the sulphur bed at sy - 2.
        if (cy <= world.m_141937_() + 4) {
            return false;
        }

        // Only the four corner columns are sampled; a bump between them is not found.
        int yNE = world.m_6924_(Heightmap.Types.WORLD_SURFACE_WG, cx + r, cz + r);
        int yNW = world.m_6924_(Heightmap.Types.WORLD_SURFACE_WG, cx - r, cz + r);
        int ySE = world.m_6924_(Heightmap.Types.WORLD_SURFACE_WG, cx + r, cz - r);
        int ySW = world.m_6924_(Heightmap.Types.WORLD_SURFACE_WG, cx - r, cz - r);
        int maxY = Math.max(Math.max(yNE, yNW), Math.max(ySE, ySW));
        int minY = Math.min(Math.min(yNE, yNW), Math.min(ySE, ySW));
        // Reject sloped ground: the corner heights may differ by at most 4 blocks.
        if (maxY - minY > 4) {
            return false;
        }

        BlockState water = Blocks.f_49990_.m_49966_();
        BlockState sulphur = BurntAdditionsBlocks.SULPHUR_ORE.m_49966_();
        BlockPos.MutableBlockPos mutable = new BlockPos.MutableBlockPos();
        boolean placed = false;

        // Squared radii avoid square roots. For r = 3, columns with distSq <= 9 are changed and
        // those with distSq < 4 become water.
        int rSq = r * r;
        int innerRSq = (r - 1) * (r - 1);
        for (int dx = -r; dx <= r; dx++) {
            for (int dz = -r; dz <= r; dz++) {
                int distSq = dx * dx + dz * dz;
                if (distSq > rSq) {
                    continue; // ignore exterior columns beyond the basin radius
                }
                int sx = cx + dx;
                int sz = cz + dz;
                // Each column uses its own surface height, so the basin follows small unevenness
                // up to the 4-block limit.
                int sy = world.m_6924_(Heightmap.Types.WORLD_SURFACE_WG, sx, sz);

                // Surface must be solid ground without fluid, otherwise leave this column untouched.
                mutable.m_122178_(sx, sy - 1, sz);
                BlockState existing = world.m_8055_(mutable);
                if (existing.m_60795_() || !existing.m_60819_().m_76178_()) {
                    continue;
                }

                if (distSq < innerRSq) {
                    // Inner basin column: turn the block below the surface into sulphur (unless it is air)
                    // and replace the surface block with water.
                    mutable.m_122178_(sx, sy - 2, sz);
                    BlockState floorSupport = world.m_8055_(mutable);
                    if (!floorSupport.m_60795_()) {
                        // An air pocket at sy - 2 is left as air, so water over it may flow down.
                        world.m_7731_(mutable, sulphur, 3);
                    }
                    mutable.m_122178_(sx, sy - 1, sz);
                    world.m_7731_(mutable, water, 3);
                } else {
                    // Outer rim: keep the original surface height, just re-surface with sulphur ore.
                    world.m_7731_(mutable, sulphur, 3);
                }
                // Returns true only if at least one column changed; a basin on all-fluid ground
                // reports failure.
                placed = true;
            }
        }
        return placed;
    }
}
