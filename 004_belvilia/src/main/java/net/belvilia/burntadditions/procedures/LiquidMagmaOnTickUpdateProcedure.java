package net.belvilia.burntadditions.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.belvilia.burntadditions.init.BurntAdditionsBlocks;

/**
 * Logic for Liquid Magma's tick update:
 *
 * <ul>
 *   <li>run the burn check at a source block and on burnable ground below it (only when the
 *       "Liquid Magma Spreads Fire" config option is enabled — see
 *       {@link net.belvilia.burntadditions.config.BurntAdditionsConfig}),</li>
 *   <li>turn touching water or lava into {@link BurntAdditionsBlocks#FRAGILE_MAGMA},</li>
 *   <li>heat stone and basalt below into Hot Basalt, melt nearby snow and clear nearby ash.</li>
 * </ul>
 */
public class LiquidMagmaOnTickUpdateProcedure {

    /** Chance per tick that a source block runs the burn check at its own position. */
    private static final double IGNITE_CHANCE = 0.12;

    public static void execute(LevelAccessor world, double x, double y, double z) {
        BlockPos pos = BlockPos.containing(x, y, z);

        // Fire spreading is opt-in through the config.
        boolean spreadsFire = net.belvilia.burntadditions.config.BurntAdditionsConfig.get().liquidMagmaSpreadsFire;
        // With an IGNITE_CHANCE of 0.12, about 12 in 100 ticks at a source block run the burn
        // check; flowing magma never does.
        if (spreadsFire && world.getFluidState(pos).isSource() && world.getRandom().nextDouble() <= IGNITE_CHANCE) {
            net.belvilia.burnt.procedures.WillitburnProcedure.execute(world, x, y, z);
        }

        // 1. Below: water or lava there becomes Fragile Magma; a waterlogged block is left alone.
        //    Stone below turns into Hot Basalt, and Basalt below turns into Hot Basalt keeping its axis.
        BlockPos belowPos = pos.below();
        if (isWaterOrLava(world, belowPos)
                && world.getBlockState(belowPos).getBlock() instanceof net.minecraft.world.level.block.LiquidBlock) {
            setFragile(world, belowPos);
        }
        // This state is read after the setFragile call above, so water or lava below that just
        // became Fragile Magma matches neither Stone nor Basalt here.
        BlockState below = world.getBlockState(belowPos);
        if (below.is(Blocks.STONE)) {
            // Flag 3 sends a block update and notifies clients, as every setBlock in this class
            // does.
            world.setBlock(belowPos, BurntAdditionsBlocks.HOT_BASALT.defaultBlockState(), 3);
        } else if (below.is(Blocks.BASALT)) {
            // Preserve axis when converting Basalt → Hot Basalt.
            world.setBlock(belowPos,
                    BurntAdditionsBlocks.HOT_BASALT.defaultBlockState().setValue(
                            net.minecraft.world.level.block.RotatedPillarBlock.AXIS,
                            below.getValue(net.minecraft.world.level.block.RotatedPillarBlock.AXIS)),
                    3);
        }

        // 2. Water or lava above or beside this block turns the magma itself into Fragile Magma.
        boolean touchingSurface = isWaterOrLava(world, pos.above())
                || isWaterOrLava(world, pos.relative(Direction.NORTH))
                || isWaterOrLava(world, pos.relative(Direction.SOUTH))
                || isWaterOrLava(world, pos.relative(Direction.EAST))
                || isWaterOrLava(world, pos.relative(Direction.WEST));
        // This can replace the magma at pos, but the later steps still run this tick with the
        // positions and the below state captured earlier.
        if (touchingSurface) {
            setFragile(world, pos);
        }

        // 3. Burnable ground directly below runs the burn check as well.
        if (spreadsFire && (below.is(net.belvilia.burnt.util.BurntTags.BLOCK_WILL_BURN) ||
                below.is(net.belvilia.burnt.util.BurntTags.BLOCK_GRASS_BLOCKS) ||
                below.is(net.belvilia.burnt.util.BurntTags.BLOCK_MC_DIRT))) {
            net.belvilia.burnt.procedures.WillitburnProcedure.execute(world,
                    belowPos.getX(), belowPos.getY(), belowPos.getZ());
        }

        // 4. Melt snow around the magma: directly above and below, and for each horizontal
        //    neighbour at the same Y, one above and one below.
        meltSnow(world, pos.above());
        // The snow below passes the open-top check only because the block above it is this Liquid
        // Magma.
        meltSnow(world, pos.below());
        for (net.minecraft.core.Direction horiz : net.minecraft.core.Direction.Plane.HORIZONTAL) {
            BlockPos sit = pos.relative(horiz);
            // With above and below, each tick checks 14 positions: 2 vertical plus 3 for each of
            // the 4 horizontal sides.
            meltSnow(world, sit);          // same Y as magma
            meltSnow(world, sit.above());  // one above
            meltSnow(world, sit.below());  // one below
        }

        // 5. Neighboring ASH (supplementaries:ash): cleared straight to air, below, above and
        //    on each horizontal side.
        clearAsh(world, pos.below());
        clearAsh(world, pos.above());
        for (net.minecraft.core.Direction horiz : net.minecraft.core.Direction.Plane.HORIZONTAL) {
            clearAsh(world, pos.relative(horiz));
        }
    }

    /** Soft reference to Supplementaries' {@code ash} block, resolved once — null when the mod
     *  isn't loaded or the id resolves to AIR, in which case ash clearing is skipped. */
    private static boolean ashResolved = false;
    private static net.minecraft.world.level.block.Block supplAsh = null;

    private static void clearAsh(LevelAccessor world, BlockPos p) {
        // When the ash block is unresolved this returns null, and nothing is cleared.
        net.minecraft.world.level.block.Block ash = supplAsh();
        if (ash != null && world.getBlockState(p).is(ash)) {
            world.setBlock(p, net.minecraft.world.level.block.Blocks.AIR.defaultBlockState(), 3);
        }
    }

    private static net.minecraft.world.level.block.Block supplAsh() {
        // The flag is set before the lookup, so a failed or skipped lookup is never retried and
        // clearing stays off until restart.
        if (!ashResolved) {
            ashResolved = true;
            if (net.minecraftforge.fml.ModList.get().isLoaded("supplementaries")) {
                var key = new net.minecraft.resources.ResourceLocation("supplementaries", "ash");
                net.minecraft.world.level.block.Block resolved = net.minecraft.core.registries.BuiltInRegistries.BLOCK.get(key);
                // A missing id comes back from the block registry as AIR, so AIR here means the
                // ash block is absent.
                if (resolved != net.minecraft.world.level.block.Blocks.AIR) supplAsh = resolved;
            }
        }
        return supplAsh;
    }

    /** If {@code pos} holds a vanilla snow block or snow layer AND has air or liquid magma
     *  directly above, a snow block becomes a 7-layer stack and a layer stack loses one
     *  layer — at 1 layer the block is removed. Emits steam particles at the melt point. */
    private static void meltSnow(LevelAccessor world, BlockPos pos) {
        BlockState here = world.getBlockState(pos);
        if (!here.is(net.minecraft.world.level.block.Blocks.SNOW_BLOCK) &&
                !here.is(net.minecraft.world.level.block.Blocks.SNOW))
            return;
        // Only melt when the top is open to air or magma, so a buried snow column stays.
        BlockState above = world.getBlockState(pos.above());
        // Liquid Magma counts as open, which lets snow directly below the magma melt, since that
        // snow's "above" is the magma's own position.
        if (!above.isAir() && !above.is(net.belvilia.burntadditions.init.BurntAdditionsBlocks.LIQUID_MAGMA))
            return;

        // A full snow block becomes 7 layers rather than 8, so it visibly shrinks by one layer on
        // its first melt.
        if (here.is(net.minecraft.world.level.block.Blocks.SNOW_BLOCK)) {
            // Solid snow_block — becomes a snow layer stack of 7.
            world.setBlock(pos, net.minecraft.world.level.block.Blocks.SNOW.defaultBlockState()
                    .setValue(net.minecraft.world.level.block.SnowLayerBlock.LAYERS, 7), 3);
        } else {
            // Snow layers — drop one layer; the last one leaves air.
            int layers = here.getValue(net.minecraft.world.level.block.SnowLayerBlock.LAYERS);
            // Layer counts run from 1 to 8; for example, 3 layers drop to 2, and a single layer
            // becomes air.
            world.setBlock(pos, layers > 1
                    ? here.setValue(net.minecraft.world.level.block.SnowLayerBlock.LAYERS, layers - 1)
                    : net.minecraft.world.level.block.Blocks.AIR.defaultBlockState(), 3);
        }
        // Steam burst at the melt point, slightly below the top of the block.
        if (world instanceof net.minecraft.server.level.ServerLevel sl) {
            // Particles are only sent from a server level; elsewhere the melt still happens
            // without them. This sends 8 particles spread 0.3, 0.2, 0.3 with zero speed.
            sl.sendParticles(net.belvilia.burntadditions.init.BurntAdditionsParticles.GEYSER_STEAM,
                    pos.getX() + 0.5, pos.getY() + 0.45, pos.getZ() + 0.5,
                    8, 0.3, 0.2, 0.3, 0.0);
        }
    }

    private static boolean isWaterOrLava(LevelAccessor world, BlockPos p) {
        var fs = world.getFluidState(p);
        // The WATER tag matches both still and flowing water, and the two lava tests together
        // cover source and flowing lava.
        return fs.is(net.minecraft.tags.FluidTags.WATER)
                || fs.isSourceOfType(net.minecraft.world.level.material.Fluids.LAVA)
                || fs.getType() == net.minecraft.world.level.material.Fluids.FLOWING_LAVA;
    }

    private static void setFragile(LevelAccessor world, BlockPos p) {
        world.setBlock(p, BurntAdditionsBlocks.FRAGILE_MAGMA.defaultBlockState(), 3);
    }
}
