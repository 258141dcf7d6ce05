/*
 * Registers FuelPumpReelScreen as the client screen for the fuel pump reel menu type on the
 * client-only mod event bus, so opening that menu shows the reel panel.
 */
package uk.co.solbelix.fuelpump.client;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

import uk.co.solbelix.fuelpump.registry.ModMenus;

@EventBusSubscriber(modid = "fuelpump", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class FuelPumpMenuClientEvents {
    private FuelPumpMenuClientEvents() {
    }

    @SubscribeEvent
    public static void registerScreens(RegisterMenuScreensEvent event) {
        event.register(ModMenus.FUEL_PUMP_REEL.get(), FuelPumpReelScreen::new);
    }
}
