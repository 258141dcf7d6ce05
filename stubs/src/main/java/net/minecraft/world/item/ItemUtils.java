// Stand-in for Minecraft's ItemUtils (net.minecraft.world.item): helpers for filling containers (bottles, buckets).
package net.minecraft.world.item;

import net.minecraft.world.entity.player.Player;

public final class ItemUtils {
    private ItemUtils() {
    }

    /** The stack to hold after filling one of the held stack: the filled one if the held stack is used up, else the held rest (the filled one goes to the inventory). Creative players keep the empty and get the filled one too. */
    public static ItemStack createFilledResult(ItemStack empty, Player player, ItemStack filled, boolean limitCreativeStackSize) {
        boolean creative = player.getAbilities().instabuild;
        if (limitCreativeStackSize && creative) {
            // Vanilla also compares the stacks' data; this stub matches by item alone.
            if (!player.getInventory().contains(stack -> ItemStack.isSameItem(stack, filled))) {
                player.getInventory().add(filled);
            }
            return empty;
        }
        empty.consume(1, player);
        if (empty.isEmpty()) {
            return filled;
        }
        if (!player.getInventory().add(filled)) {
            player.drop(filled, false);
        }
        return empty;
    }

    public static ItemStack createFilledResult(ItemStack empty, Player player, ItemStack filled) {
        return createFilledResult(empty, player, filled, true);
    }
}
