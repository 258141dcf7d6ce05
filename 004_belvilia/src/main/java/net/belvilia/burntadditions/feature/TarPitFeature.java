/*
 * Generates a round tar pool on the generation surface once the tarPitGeneration gate is open. It
 * rejects spots near the world bottom and spots whose four corner heights spread by more than 4.
 * It then visits every column within radius r of the origin. Columns strictly inside (r-1)^2 get
 * tar fluid with pitch beneath, and the rest of the circle gets a pitch top block. Columns whose
 * top block is air or holds fluid are skipped, and true is returned only if some column changed.
 */
package net.belvilia.burntadditions.feature;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.belvilia.burntadditions.init.BurntAdditionsBlocks;
import net.belvilia.burntadditions.init.BurntAdditionsFluids;
import net.belvilia.burntadditions.util.GenerationGates;

/**
 * Generates a flat tar pool: pitch blocks at the surface with a small fluid pocket of tar nestled
 * in the center. Mirrors the HotSpringFeature shape, swapping water for tar fluid and sulphur ore
 * for pitch blocks.
 */
public class TarPitFeature extends Feature<NoneFeatureConfiguration> {
    public TarPitFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        if (!GenerationGates.open("tarPitGeneration")) {
            return false;
        }
        WorldGenLevel world = context.m_159774_();
        BlockPos origin = context.m_159777_();
        RandomSource random = context.m_225041_();

        int cx = origin.m_123341_();
        int cz = origin.m_123343_();
        // Radius is 2 plus random.m_188503_(3); with r = 2, innerRSq is 1, so only the centre
        // column (distSq 0) becomes tar.
        int r = 2 + random.m_188503_(3);

        int cy = world.m_6924_(Heightmap.Types.WORLD_SURFACE_WG, cx, cz);
        // A surface at or below the world's minimum height plus 4 is rejected, keeping room for
        // the sy - 2 floor block.
        if (cy <= world.m_141937_() + 4) {
            return false;
        }

        // The corners (±r, ±r) lie outside the circle itself (distSq 2r² > r²) and sample the
        // bounding square. For example, heights 70, 72, 74 and 75 spread 5 and are rejected.
        int yNE = world.m_6924_(Heightmap.Types.WORLD_SURFACE_WG, cx + r, cz + r);
        int yNW = world.m_6924_(Heightmap.Types.WORLD_SURFACE_WG, cx - r, cz + r);
        int ySE = world.m_6924_(Heightmap.Types.WORLD_SURFACE_WG, cx + r, cz - r);
        int ySW = world.m_6924_(Heightmap.Types.WORLD_SURFACE_WG, cx - r, cz - r);
        int maxY = Math.max(Math.max(yNE, yNW), Math.max(ySE, ySW));
        int minY = Math.min(Math.min(yNE, yNW), Math.min(ySE, ySW));
        if (maxY - minY > 4) {
            return false;
        }

        BlockState tarFluid = BurntAdditionsBlocks.TAR_FLUID.m_49966_();
        BlockState pitchBlock = BurntAdditionsBlocks.PITCH_BLOCK.m_49966_();
        BlockPos.MutableBlockPos mutable = new BlockPos.MutableBlockPos();
        boolean placed = false;

        // With r = 3, rSq is 9 and innerRSq is 4. Column (1,1) has distSq 2 and is tar, (2,0) has
        // distSq 4 and is rim pitch, (2,2) has distSq 8 and is rim, and (3,1) has distSq 10 and is
        // skipped.
        int rSq = r * r;
        int innerRSq = (r - 1) * (r - 1);
        for (int dx = -r; dx <= r; dx++) {
            for (int dz = -r; dz <= r; dz++) {
                int distSq = dx * dx + dz * dz;
                if (distSq > rSq) {
                    continue;
                }
                int sx = cx + dx;
                int sz = cz + dz;
                // WORLD_SURFACE_WG gives the first Y above the top block, so sy - 1 is the block
                // that gets replaced.
                int sy = world.m_6924_(Heightmap.Types.WORLD_SURFACE_WG, sx, sz);

                mutable.m_122178_(sx, sy - 1, sz);
                BlockState existing = world.m_8055_(mutable);
                // Columns topped with air or a fluid-holding block are left alone, so tar never
                // overwrites water or other fluids.
                if (existing.m_60795_() || !existing.m_60819_().m_76178_()) {
                    continue;
                }

                if (distSq < innerRSq) {
                    // The floor block is turned to pitch only when it is not air; over an air gap
                    // the tar sits directly above that air.
                    mutable.m_122178_(sx, sy - 2, sz);
                    BlockState floorSupport = world.m_8055_(mutable);
                    if (!floorSupport.m_60795_()) {
                        world.m_7731_(mutable, pitchBlock, 3);
                    }
                    mutable.m_122178_(sx, sy - 1, sz);
                    world.m_7731_(mutable, tarFluid, 3);
                    // A tick for TAR_STILL is scheduled at this block, with the delay taken from
                    // TAR_STILL.m_6718_(world).
                    world.m_186469_(mutable.m_7949_(), BurntAdditionsFluids.TAR_STILL,
                            BurntAdditionsFluids.TAR_STILL.m_6718_(world));
                } else {
                    world.m_7731_(mutable, pitchBlock, 3);
                }
                placed = true;
            }
        }
        // False means no column passed the top-block check, even though the gate and terrain
        // checks passed.
        return placed;
    }
}
