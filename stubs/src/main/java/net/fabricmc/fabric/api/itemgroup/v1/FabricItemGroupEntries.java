// Stand-in for Fabric API's FabricItemGroupEntries (net.fabricmc.fabric.api.itemgroup.v1): the entries of a creative tab being built.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.List;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class FabricItemGroupEntries implements CreativeModeTab.Output {
    private final List<ItemStack> displayStacks;

    /** Entries added go to the end of the tab's display items. */
    public FabricItemGroupEntries(List<ItemStack> displayStacks) {
        this.displayStacks = displayStacks;
    }

    @Override
    public void accept(ItemStack stack) {
        // Fabric also adds each entry to the search tab's list; this stub keeps none.
        displayStacks.add(stack);
    }
}
