/*
 * Registers one creative tab whose title comes from a translation key and whose icon is the pump
 * item. The icon and the contents are lambdas, so the item holders are resolved only when the tab
 * asks for them, not when this class loads.
 */
package uk.co.solbelix.fuelpump.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModCreativeTabs {

    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS = DeferredRegister.create(
            Registries.CREATIVE_MODE_TAB, "fuelpump");

    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> FUEL_PUMP_TAB =
            CREATIVE_TABS.register("fuel_pump", () -> CreativeModeTab.builder()
                    .title(Component.translatable("creativetab.fuelpump.fuel_pump"))
                    .icon(() -> ModItems.FUEL_PUMP.get().getDefaultInstance())
                    .displayItems((parameters, output) -> {
                        // Entries are listed in this order: pump, port, nozzle.
                        output.accept(ModItems.FUEL_PUMP.get());
                        output.accept(ModItems.FUEL_PORT.get());
                        output.accept(ModItems.FUEL_NOZZLE.get());
                    })
                    .build());

    private ModCreativeTabs() {
    }
}
