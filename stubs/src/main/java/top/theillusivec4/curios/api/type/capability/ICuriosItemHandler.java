// Stand-in for Curios' ICuriosItemHandler (top.theillusivec4.curios.api.type.capability): an entity's curio slots by slot type.
package top.theillusivec4.curios.api.type.capability;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Stores stacks by slot identifier, creating a slot list and empty padding stacks on demand.
 */
public class ICuriosItemHandler {
    private final Map<String, List<ItemStack>> slots = new LinkedHashMap<>();

    public void setEquippedCurio(String identifier, int index, ItemStack stack) {
        List<ItemStack> list = slots.computeIfAbsent(identifier, k -> new ArrayList<>());
        while (list.size() <= index) list.add(ItemStack.EMPTY);
        list.set(index, stack);
    }

    public boolean isEquipped(Item item) {
        return slots.values().stream().flatMap(List::stream).anyMatch(stack -> stack.is(item));
    }
}
