/*
 * Registers the pump and port blocks under the fuelpump namespace through a deferred register
 * whose holders the item, block entity and capability registrations read later.
 */
package uk.co.solbelix.fuelpump.registry;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

import uk.co.solbelix.fuelpump.block.FuelPortBlock;
import uk.co.solbelix.fuelpump.block.FuelPumpBlock;

public final class ModBlocks {

    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("fuelpump");

    public static final DeferredBlock<FuelPumpBlock> FUEL_PUMP = BLOCKS.register("fuel_pump",
            () -> new FuelPumpBlock(BlockBehaviour.Properties.of()
                    .strength(3.5f)
                    .requiresCorrectToolForDrops()));

    public static final DeferredBlock<FuelPortBlock> FUEL_PORT = BLOCKS.register("fuel_port",
            () -> new FuelPortBlock(BlockBehaviour.Properties.of()
                    .strength(2.5f)
                    .requiresCorrectToolForDrops()
                    .noOcclusion()));

    private ModBlocks() {
    }
}
