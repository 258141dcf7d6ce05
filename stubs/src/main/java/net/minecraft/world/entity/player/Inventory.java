// Stand-in for Minecraft's Inventory (net.minecraft.world.entity.player): 36 main slots (0-8 hotbar), 4 armour, 1 off hand.
package net.minecraft.world.entity.player;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory implements net.minecraft.world.Container {
    public static final int INVENTORY_SIZE = 36;
    public final NonNullList<ItemStack> items = NonNullList.withSize(INVENTORY_SIZE, ItemStack.EMPTY);
    public final NonNullList<ItemStack> armor = NonNullList.withSize(4, ItemStack.EMPTY);
    public final NonNullList<ItemStack> offhand = NonNullList.withSize(1, ItemStack.EMPTY);
    private final List<NonNullList<ItemStack>> compartments = List.of(items, armor, offhand);
    public int selected;
    public final Player player;

    public Inventory(Player player) {
        this.player = player;
    }

    public ItemStack getSelected() {
        return items.get(selected);
    }

    @Override
    public int getContainerSize() {
        return items.size() + armor.size() + offhand.size();
    }

    @Override
    public ItemStack getItem(int slot) {
        for (NonNullList<ItemStack> list : compartments) {
            if (slot < list.size()) {
                return list.get(slot);
            }
            slot -= list.size();
        }
        return ItemStack.EMPTY;
    }

    @Override
    public void setItem(int slot, ItemStack stack) {
        for (NonNullList<ItemStack> list : compartments) {
            if (slot < list.size()) {
                list.set(slot, stack);
                return;
            }
            slot -= list.size();
        }
    }

    public int getFreeSlot() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isEmpty()) {
                return i;
            }
        }
        return -1;
    }

    /** Merges into stacks of the same item with room, then into free slots; false if some is left over. */
    public boolean add(ItemStack stack) {
        if (stack.isEmpty()) {
            return false;
        }
        for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
            ItemStack existing = items.get(i);
            // The same item is enough here, whatever its tags or components; Minecraft merges only
            // stacks with equal data and tries the selected slot and the off hand before the main
            // slots.
            if (!existing.isEmpty() && ItemStack.isSameItem(existing, stack) && existing.getCount() < existing.getMaxStackSize()) {
                int moved = Math.min(stack.getCount(), existing.getMaxStackSize() - existing.getCount());
                existing.grow(moved);
                stack.shrink(moved);
            }
        }
        while (!stack.isEmpty()) {
            int free = getFreeSlot();
            if (free < 0) {
                return false;
            }
            int moved = Math.min(stack.getCount(), stack.getMaxStackSize());
            items.set(free, stack.copyWithCount(moved));
            stack.shrink(moved);
        }
        setChanged();
        return true;
    }

    /** Marks the inventory changed so the player is saved and synced; nothing more to do here. */
    @Override
    public void setChanged() {
    }

    // added by entity
    /** Whether any stack in the inventory (main, armour, off hand) matches. */
    public boolean contains(java.util.function.Predicate<ItemStack> predicate) {
        for (java.util.List<ItemStack> part : java.util.List.of(items, armor, offhand)) {
            for (ItemStack stack : part) {
                if (!stack.isEmpty() && predicate.test(stack)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean hasAnyMatching(java.util.function.Predicate<ItemStack> predicate) {
        return contains(predicate);
    }

    @Override
    public boolean isEmpty() {
        for (int i = 0; i < getContainerSize(); i++) {
            if (!getItem(i).isEmpty()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack removeItem(int slot, int amount) {
        ItemStack stack = getItem(slot);
        if (stack.isEmpty() || amount <= 0) {
            return ItemStack.EMPTY;
        }
        ItemStack taken = stack.copyWithCount(Math.min(amount, stack.getCount()));
        stack.shrink(taken.getCount());
        if (stack.isEmpty()) {
            setItem(slot, ItemStack.EMPTY);
        }
        return taken;
    }

    @Override
    public ItemStack removeItemNoUpdate(int slot) {
        ItemStack stack = getItem(slot);
        setItem(slot, ItemStack.EMPTY);
        return stack;
    }

    @Override
    public boolean stillValid(Player player) {
        return !this.player.isRemoved() && player.distanceToSqr(this.player) <= 64.0;
    }

    @Override
    public void clearContent() {
        for (int i = 0; i < getContainerSize(); i++) {
            setItem(i, ItemStack.EMPTY);
        }
    }

    /**
     * Removes up to {@code maxCount} matching items (all of them for -1) from the inventory, the crafting grid and
     * the carried stack; a count of 0 removes none and only counts. Returns how many were removed or counted.
     */
    public int clearOrCountMatchingItems(java.util.function.Predicate<ItemStack> predicate, int maxCount,
            net.minecraft.world.Container craftSlots) {
        boolean countOnly = maxCount == 0;
        int max = maxCount < 0 ? Integer.MAX_VALUE : maxCount;
        int total = clearOrCount(this, predicate, max, countOnly);
        total += clearOrCount(craftSlots, predicate, max - total, countOnly);
        ItemStack carried = player.containerMenu == null ? ItemStack.EMPTY : player.containerMenu.getCarried();
        if (!carried.isEmpty() && predicate.test(carried) && (countOnly || total < max)) {
            int n = countOnly ? carried.getCount() : Math.min(max - total, carried.getCount());
            if (!countOnly) {
                carried.shrink(n);
            }
            total += n;
        }
        return total;
    }

    private static int clearOrCount(net.minecraft.world.Container container, java.util.function.Predicate<ItemStack> predicate, int max,
            boolean countOnly) {
        int total = 0;
        for (int i = 0; i < container.getContainerSize(); i++) {
            ItemStack stack = container.getItem(i);
            if (stack.isEmpty() || !predicate.test(stack)) {
                continue;
            }
            int n = countOnly ? stack.getCount() : Math.min(max - total, stack.getCount());
            total += n;
            if (!countOnly && n > 0) {
                stack.shrink(n);
                if (stack.isEmpty()) {
                    container.setItem(i, ItemStack.EMPTY);
                }
            }
            if (!countOnly && total >= max) {
                break;
            }
        }
        return total;
    }

    /** Each stack's inventory tick, as the player's tick runs it (the selected hotbar slot is told so). */
    public void tick() {
        for (NonNullList<ItemStack> list : compartments) {
            for (int i = 0; i < list.size(); i++) {
                ItemStack stack = list.get(i);
                if (!stack.isEmpty()) {
                    // Only the main list's selected slot is told true; Minecraft passes true
                    // whenever the index equals the selected one, in armour and off hand too.
                    stack.inventoryTick(player.level(), player, i, list == items && i == selected);
                }
            }
        }
    }
}
