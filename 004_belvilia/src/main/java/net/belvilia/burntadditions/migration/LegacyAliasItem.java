package net.belvilia.burntadditions.migration;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * An item stand-in registered under a legacy Burnt or Burnt Additions id. While it sits in a player's
 * inventory it replaces itself with its target item.
 */
public class LegacyAliasItem extends class_1792 {

    private final class_2960 target;

    public LegacyAliasItem(class_2960 target) {
        super(new class_1792.class_1793());
        this.target = target;
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        // Runs on the server only; a client-side replacement would be overwritten when the server
        // syncs the inventory.
        if (world.method_8608()) {
            return;
        }
        // The item registry returns the default air item for an unknown id, so this compares
        // against air rather than null.
        class_1792 port = class_7923.field_41178.method_10223(target);
        if (port == class_1802.field_8162) {
            return;
        }
        // Armor and offhand stacks tick with their own list index, so only replace the slot that really holds this stack.
        if (entity instanceof class_1657 player && player.method_31548().method_5438(slot) == stack) {
            // Keeps the stack count; other components on the old stack are not carried over.
            player.method_31548().method_5447(slot, new class_1799(port, stack.method_7947()));
        }
    }
}
