// Stand-in for Minecraft's DispenseItemBehavior (net.minecraft.core.dispenser): what a dispenser does with an item.
package net.minecraft.core.dispenser;

import net.minecraft.world.item.ItemStack;

public interface DispenseItemBehavior {
    /** Dispenses from the stack; answers what stays in the slot. */
    ItemStack dispense(BlockSource source, ItemStack stack);
}
