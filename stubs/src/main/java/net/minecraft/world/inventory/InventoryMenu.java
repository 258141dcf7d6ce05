// Stand-in for Minecraft's InventoryMenu (net.minecraft.world.inventory): the player's own inventory screen, with its 2x2 crafting grid.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class InventoryMenu extends AbstractContainerMenu {
    private final CraftingContainer craftSlots = new TransientCraftingContainer(this, 2, 2);
    private final Player owner;

    public InventoryMenu(Inventory inventory, boolean active, Player owner) {
        super(null, 0);
        this.owner = owner;
        // Minecraft puts the result in slot 0 and crafting in 1 to 4, then armour, inventory and
        // offhand; here crafting takes 0 to 3 and inventory slots follow.
        for (int i = 0; i < 4; i++) {
            addSlot(new Slot(craftSlots, i, 98 + i % 2 * 18, 18 + i / 2 * 18));
        }
        for (int i = 0; i < inventory.getContainerSize(); i++) {
            addSlot(new Slot(inventory, i, 0, 0));
        }
    }

    public CraftingContainer getCraftSlots() {
        return craftSlots;
    }

    /** Shift-click: between the crafting grid and the inventory. */
    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = slots.get(index);
        if (!slot.hasItem()) {
            return ItemStack.EMPTY;
        }
        ItemStack stack = slot.getItem();
        ItemStack before = stack.copy();
        boolean moved = index < 4 ? moveItemStackTo(stack, 4, slots.size(), false) : moveItemStackTo(stack, 0, 4, false);
        if (!moved) {
            return ItemStack.EMPTY;
        }
        if (stack.isEmpty()) {
            slot.set(ItemStack.EMPTY);
        } else {
            slot.setChanged();
        }
        return before;
    }

    @Override
    public boolean stillValid(Player player) {
        return true;
    }

    public Player getOwner() {
        return owner;
    }
}
