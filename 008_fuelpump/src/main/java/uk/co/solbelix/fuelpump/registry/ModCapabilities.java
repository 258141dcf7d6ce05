/*
 * Handles the mod-bus capability event and exposes the pump block entity's fluid handler to
 * fluid-capability lookups from other code.
 */
package uk.co.solbelix.fuelpump.registry;

import net.minecraft.core.Direction;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;

import uk.co.solbelix.fuelpump.blockentity.FuelPumpBlockEntity;

@EventBusSubscriber(modid = "fuelpump", bus = EventBusSubscriber.Bus.MOD)
public final class ModCapabilities {

    private ModCapabilities() {
    }

    /**
     * A query for any face other than DOWN, including a null side, gets null, meaning no handler
     * on that face.
     */
    @SubscribeEvent
    public static void registerCapabilities(RegisterCapabilitiesEvent event) {
        // The pump's fluid handler is only exposed through its bottom face
        event.registerBlockEntity(
                Capabilities.FluidHandler.BLOCK,
                ModBlockEntities.FUEL_PUMP.get(),
                (FuelPumpBlockEntity blockEntity, Direction side) ->
                        side == Direction.DOWN ? blockEntity.getFluidHandler() : null);
    }
}
