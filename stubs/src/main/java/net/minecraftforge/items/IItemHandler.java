// Stand-in for Forge's IItemHandler (net.minecraftforge.items): the slots of something that holds items.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandler {
    /**
     * Forge also declares insertItem, extractItem, getSlotLimit and isItemValid; this stub does
     * not.
     */
    int getSlots();

    ItemStack getStackInSlot(int slot);
}
