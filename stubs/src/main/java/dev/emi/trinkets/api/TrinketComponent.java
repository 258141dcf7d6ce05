// Stand-in for Trinkets' TrinketComponent (dev.emi.trinkets.api): the trinkets an entity wears, by slot.
package dev.emi.trinkets.api;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.world.item.ItemStack;

public class TrinketComponent {
    private final Map<SlotReference, ItemStack> stacks = new LinkedHashMap<>();

    /** Host side: puts a stack in a slot (an empty stack clears it). */
    public void setStack(SlotReference slot, ItemStack stack) {
        if (stack.isEmpty()) {
            stacks.remove(slot);
        } else {
            stacks.put(slot, stack);
        }
    }

    /** Each worn stack with its slot. */
    public void forEach(BiConsumer<SlotReference, ItemStack> consumer) {
        stacks.forEach(consumer);
    }
}
