/*
 * Registers plain block items for the pump and the port, plus the nozzle item, which stacks to
 * one.
 */
package uk.co.solbelix.fuelpump.registry;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

import uk.co.solbelix.fuelpump.item.FuelNozzleItem;

public final class ModItems {

    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("fuelpump");

    /**
     * Builds a plain BlockItem for the given block holder under the same id.
     */
    public static final DeferredItem<BlockItem> FUEL_PUMP = ITEMS.registerSimpleBlockItem("fuel_pump", ModBlocks.FUEL_PUMP);

    public static final DeferredItem<FuelNozzleItem> FUEL_NOZZLE = ITEMS.register(
            "fuel_nozzle",
            () -> new FuelNozzleItem(new Item.Properties().stacksTo(1)));

    public static final DeferredItem<BlockItem> FUEL_PORT = ITEMS.registerSimpleBlockItem("fuel_port", ModBlocks.FUEL_PORT);

    private ModItems() {
    }
}
