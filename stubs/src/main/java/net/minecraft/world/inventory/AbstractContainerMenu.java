// Stand-in for Minecraft's AbstractContainerMenu (net.minecraft.world.inventory).
package net.minecraft.world.inventory;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

public abstract class AbstractContainerMenu {
    @Nullable
    private final MenuType<?> menuType;
    public final int containerId;

    protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.containerId = containerId;
    }

    public MenuType<?> getType() {
        if (menuType == null) {
            throw new UnsupportedOperationException("Unable to construct this menu by type");
        }
        return menuType;
    }

    public boolean clickMenuButton(Player player, int id) {
        return false;
    }

    public abstract ItemStack quickMoveStack(Player player, int index);

    public abstract boolean stillValid(Player player);

    /**
     * Empty here, so the carried stack stays, whereas Minecraft gives it back to the player or
     * drops it when the menu closes.
     */
    public void removed(Player player) {
    }

    public final java.util.List<Slot> slots = new java.util.ArrayList<>();
    private ItemStack carried = ItemStack.EMPTY;

    protected Slot addSlot(Slot slot) {
        slot.index = slots.size();
        slots.add(slot);
        return slot;
    }

    public Slot getSlot(int index) {
        return slots.get(index);
    }

    public ItemStack getCarried() {
        return carried;
    }

    public void setCarried(ItemStack carried) {
        this.carried = carried;
    }

    protected static void checkContainerSize(net.minecraft.world.Container container, int minSize) {
        if (container.getContainerSize() < minSize) {
            throw new IllegalArgumentException("Container size " + container.getContainerSize() + " is smaller than expected " + minSize);
        }
    }

    /**
     * Moves the stack into the slots from start (inclusive) to end (exclusive), backwards if asked: first onto
     * stacks of the same item, then into empty slots. True if any of it moved.
     */
    protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        if (stack.getMaxStackSize() > 1) {
            for (int i = reverse ? end - 1 : start; !stack.isEmpty() && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
                Slot slot = slots.get(i);
                ItemStack there = slot.getItem();
                // Matches on item alone, so stacks with different components merge, whereas
                // Minecraft also requires the same components.
                if (!there.isEmpty() && ItemStack.isSameItem(stack, there)) {
                    int room = slot.getMaxStackSize(there) - there.getCount();
                    int n = Math.min(room, stack.getCount());
                    if (n > 0) {
                        there.grow(n);
                        stack.shrink(n);
                        slot.setChanged();
                        moved = true;
                    }
                }
            }
        }
        for (int i = reverse ? end - 1 : start; !stack.isEmpty() && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
            Slot slot = slots.get(i);
            if (!slot.hasItem() && slot.mayPlace(stack)) {
                int n = Math.min(slot.getMaxStackSize(stack), stack.getCount());
                // Keeps filling further empty slots and never calls setChanged, whereas Minecraft
                // puts the stack into the first free slot and stops.
                slot.setByPlayer(stack.split(n));
                moved = true;
            }
        }
        return moved;
    }

    /** The comparator signal of a container: how full it is, 0 to 15. */
    public static int getRedstoneSignalFromContainer(@Nullable net.minecraft.world.Container container) {
        if (container == null) {
            return 0;
        }
        float fullness = 0.0F;
        boolean any = false;
        for (int i = 0; i < container.getContainerSize(); i++) {
            ItemStack stack = container.getItem(i);
            if (!stack.isEmpty()) {
                fullness += (float) stack.getCount() / Math.min(container.getMaxStackSize(), stack.getMaxStackSize());
                any = true;
            }
        }
        fullness /= container.getContainerSize();
        return Mth.floor(fullness * 14.0F) + (any ? 1 : 0);
    }

    /** Sends changed slots to the viewers (the stand-in has no client to send to). */
    public void broadcastChanges() {
    }
}
