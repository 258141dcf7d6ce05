// Stand-in for Forge's BuildCreativeModeTabContentsEvent (net.minecraftforge.event): mods add items to a creative tab, on the mod bus.
package net.minecraftforge.event;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class BuildCreativeModeTabContentsEvent extends Event implements IModBusEvent, CreativeModeTab.Output {
    private final CreativeModeTab tab;
    private final ResourceKey<CreativeModeTab> tabKey;
    private final boolean hasPermissions;

    public BuildCreativeModeTabContentsEvent(CreativeModeTab tab, ResourceKey<CreativeModeTab> tabKey, boolean hasPermissions) {
        this.tab = tab;
        this.tabKey = tabKey;
        this.hasPermissions = hasPermissions;
    }

    public CreativeModeTab getTab() {
        return tab;
    }

    public ResourceKey<CreativeModeTab> getTabKey() {
        return tabKey;
    }

    public boolean hasPermissions() {
        return hasPermissions;
    }

    /** Adds the stack at the end of the tab's items. */
    @Override
    public void accept(ItemStack stack) {
        tab.getDisplayItems().add(stack);
    }
}
