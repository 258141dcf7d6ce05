/*
 * Registers the reel menu type through NeoForge's extended factory, so the client builds the menu
 * with the constructor that reads the pump position from the buffer sent when the menu opens.
 */
package uk.co.solbelix.fuelpump.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import uk.co.solbelix.fuelpump.menu.FuelPumpReelMenu;

public final class ModMenus {

    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, "fuelpump");

    public static final DeferredHolder<MenuType<?>, MenuType<FuelPumpReelMenu>> FUEL_PUMP_REEL = MENUS.register(
            "fuel_pump_reel",
            () -> IMenuTypeExtension.create(FuelPumpReelMenu::new));

    private ModMenus() {
    }
}
