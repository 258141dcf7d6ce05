/*
 * Registers the block entity types for the pump and the port under the fuelpump namespace, each
 * bound to the one block whose entity it creates. The blocks are fetched only when the register
 * runs each supplier, so the block holders must be filled by then.
 */
package uk.co.solbelix.fuelpump.registry;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredRegister;

import uk.co.solbelix.fuelpump.blockentity.FuelPortBlockEntity;
import uk.co.solbelix.fuelpump.blockentity.FuelPumpBlockEntity;

public final class ModBlockEntities {

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(
            Registries.BLOCK_ENTITY_TYPE, "fuelpump");

    public static final Supplier<BlockEntityType<FuelPumpBlockEntity>> FUEL_PUMP =
            BLOCK_ENTITY_TYPES.register("fuel_pump",
                    () -> BlockEntityType.Builder.of(FuelPumpBlockEntity::new, ModBlocks.FUEL_PUMP.get())
                            .build(null));

    public static final Supplier<BlockEntityType<FuelPortBlockEntity>> FUEL_PORT =
            BLOCK_ENTITY_TYPES.register("fuel_port",
                    () -> BlockEntityType.Builder.of(FuelPortBlockEntity::new, ModBlocks.FUEL_PORT.get())
                            .build(null));

    private ModBlockEntities() {
    }
}
