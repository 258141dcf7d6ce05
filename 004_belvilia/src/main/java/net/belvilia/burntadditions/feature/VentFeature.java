package net.belvilia.burntadditions.feature;

import com.mojang.serialization.Codec;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.belvilia.burntadditions.util.GenerationGates;

/**
 * Places a single NBT structure at the surface and optionally fills the air below
 * each column of its footprint with a configurable block.
 */
public class VentFeature extends Feature<VentFeatureConfig> {

    public VentFeature(Codec<VentFeatureConfig> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<VentFeatureConfig> context) {
        VentFeatureConfig cfg = context.m_159778_();
        if (!GenerationGates.open(cfg.gate())) {
            return false;
        }

        WorldGenLevel world = context.m_159774_();
        int x = context.m_159777_().m_123341_();
        int z = context.m_159777_().m_123343_();

        // Find the natural surface in this column.
        int surfaceY = surface(world, x, z);
        // Integer.MIN_VALUE means no valid surface was found: water, a world floor too low, or no
        // open spot under a ceiling.
        if (surfaceY == Integer.MIN_VALUE) {
            return false;
        }

        StructureTemplate template = world.m_6018_().m_215082_().m_230359_(cfg.template());
        Vec3i size = template.m_163801_();
        // A template with zero X size is treated as missing and nothing is placed.
        if (size.m_123341_() == 0) {
            return false;
        }

        // Sink the structure below the surface by the configured offset.
        BlockPos base = new BlockPos(x, surfaceY - cfg.yOffset(), z);
        // These blocks from the template are not placed.
        StructurePlaceSettings settings = new StructurePlaceSettings()
            .m_74392_(true)
                .m_74383_(new BlockIgnoreProcessor(List.of(
                    Blocks.f_50677_,
                    Blocks.f_50108_,
                    Blocks.f_49992_
                )));

        // Flag 2 sends the change to clients without neighbour updates; the blocks named in the
        // ignore processor keep whatever the world already had.
        template.m_230328_(world, base, base, settings, context.m_225041_(), 2);

        // Optional under-fill so the structure does not hang over empty space below it.
        cfg.fillBelow().ifPresent(id -> {
            // The id is looked up in the block registry and the block's default state is used.
            fillBelow(world, base, size, BuiltInRegistries.f_256975_.m_7745_(id).m_49966_());
        });

        return true;
    }

    /**
     * Returns the first free Y above ground, the same meaning as the surface heightmaps, or
     * Integer.MIN_VALUE when there is no valid spot.
     */
    private static int surface(WorldGenLevel world, int x, int z) {
        // In dimensions with a ceiling the heightmaps read the ceiling, so scan down from
        // Y 120 for the first true surface: a solid block whose two blocks above are air.
        if (world.m_6018_().m_6042_().f_63856_()) {
            BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
            // Stops two blocks above the floor, so the lowest checked block stays above the world
            // minimum.
            for (int y = 120; y > world.m_141937_() + 1; y--) {
                if (!solid(world, pos.m_122178_(x, y, z))) continue;
                if (!air(world, x, y + 1, z) || !air(world, x, y + 2, z)) continue;
                // y + 1 is the first air block, so the structure base sits on the solid block.
                return y + 1;
            }
            return Integer.MIN_VALUE;
        }

        // Open-sky dimensions: WORLD_SURFACE_WG equals OCEAN_FLOOR_WG only when there's no
        // water above the ground here. Reject anywhere with water above the surface so we
        // never spawn a vent in water.
        int worldSurface = world.m_6924_(Heightmap.Types.WORLD_SURFACE_WG, x, z);
        int oceanFloor = world.m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
        if (worldSurface != oceanFloor) {
            return Integer.MIN_VALUE;
        }
        if (worldSurface <= world.m_141937_() + 2) {
            return Integer.MIN_VALUE;
        }
        return worldSurface;
    }

    private static boolean solid(WorldGenLevel world, BlockPos pos) {
        BlockState state = world.m_8055_(pos);
        // Solid here means not air and holding no fluid; waterlogged blocks count as not solid.
        return !state.m_60795_() && state.m_60819_().m_76178_();
    }

    private static boolean air(WorldGenLevel world, int x, int y, int z) {
        BlockPos p = new BlockPos(x, y, z);
        return world.m_8055_(p).m_60795_();
    }

    private static void fillBelow(WorldGenLevel world, BlockPos base, Vec3i size, BlockState fill) {
        // Per-column independent scan: for each (dx, dz) in the bbox footprint, find the
        // lowest non-air Y within the bbox's Y span and fill the air DOWN from there until
        // a non-air block or the world bottom is reached.
        int bottom = world.m_141937_();
        BlockPos.MutableBlockPos p = new BlockPos.MutableBlockPos();
        for (int dx = 0; dx < size.m_123341_(); dx++) {
            for (int dz = 0; dz < size.m_123343_(); dz++) {
                int wx = base.m_123341_() + dx;
                int wz = base.m_123343_() + dz;

                int baseY = Integer.MIN_VALUE;
                // The upper bound is inclusive, so one layer above the template's height is also
                // scanned; columns the structure left empty are skipped.
                for (int wy = base.m_123342_(); wy <= base.m_123342_() + size.m_123342_(); wy++) {
                    if (!world.m_8055_(p.m_122178_(wx, wy, wz)).m_60795_()) {
                        baseY = wy;
                        break;
                    }
                }
                if (baseY == Integer.MIN_VALUE) continue;

                // Works down from just under the lowest placed block; it stops at the first
                // non-air block and never writes at the bottom Y itself.
                for (int wy = baseY - 1; wy > bottom; wy--) {
                    if (!world.m_8055_(p.m_122178_(wx, wy, wz)).m_60795_()) {
                        break;
                    }
                    world.m_7731_(p, fill, 2);
                }
            }
        }
    }
}
