// Stand-in for Minecraft's ContainerHelper (net.minecraft.world): moving and saving the stacks of a container.
package net.minecraft.world;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class ContainerHelper {
    private ContainerHelper() {
    }

    /** Splits {@code amount} items off the slot's stack. */
    public static ItemStack removeItem(List<ItemStack> stacks, int slot, int amount) {
        if (slot < 0 || slot >= stacks.size() || stacks.get(slot).isEmpty() || amount <= 0) {
            return ItemStack.EMPTY;
        }
        ItemStack stack = stacks.get(slot);
        int taken = Math.min(amount, stack.getCount());
        ItemStack result = stack.copyWithCount(taken);
        stack.shrink(taken);
        if (stack.isEmpty()) {
            stacks.set(slot, ItemStack.EMPTY);
        }
        return result;
    }

    public static ItemStack takeItem(List<ItemStack> stacks, int slot) {
        if (slot < 0 || slot >= stacks.size()) {
            return ItemStack.EMPTY;
        }
        ItemStack stack = stacks.get(slot);
        stacks.set(slot, ItemStack.EMPTY);
        return stack;
    }

    /** Writes the non-empty stacks under "Items", each with its slot, item id and count. */
    public static CompoundTag saveAllItems(CompoundTag tag, NonNullList<ItemStack> stacks) {
        return saveAllItems(tag, stacks, true);
    }

    public static CompoundTag saveAllItems(CompoundTag tag, NonNullList<ItemStack> stacks, boolean alwaysPutTag) {
        ListTag items = new ListTag();
        for (int slot = 0; slot < stacks.size(); slot++) {
            ItemStack stack = stacks.get(slot);
            if (!stack.isEmpty()) {
                CompoundTag item = new CompoundTag();
                item.putByte("Slot", (byte) slot);
                // Only the item id and count are written, unlike Minecraft, which saves the whole
                // stack with its components.
                item.putString("id", String.valueOf(BuiltInRegistries.ITEM.getKey(stack.getItem())));
                item.putInt("count", stack.getCount());
                items.add(item);
            }
        }
        if (!items.isEmpty() || alwaysPutTag) {
            tag.put("Items", items);
        }
        return tag;
    }

    public static CompoundTag saveAllItems(CompoundTag tag, NonNullList<ItemStack> stacks,
            net.minecraft.core.HolderLookup.Provider registries) {
        // The registries argument is ignored in this stub, unlike Minecraft, which uses it to
        // encode each stack.
        return saveAllItems(tag, stacks, true);
    }

    public static void loadAllItems(CompoundTag tag, NonNullList<ItemStack> stacks,
            net.minecraft.core.HolderLookup.Provider registries) {
        loadAllItems(tag, stacks);
    }

    /** Reads the stacks that {@link #saveAllItems} wrote into their slots; other slots are left as they are. */
    public static void loadAllItems(CompoundTag tag, NonNullList<ItemStack> stacks) {
        ListTag items = tag.getList("Items", Tag.TAG_COMPOUND);
        for (int i = 0; i < items.size(); i++) {
            CompoundTag item = items.getCompound(i);
            int slot = item.getByte("Slot") & 255;
            Item value = BuiltInRegistries.ITEM.get(ResourceLocation.parse(item.getString("id")));
            if (slot < stacks.size() && value != null) {
                // Only the id and count are read back, so any other stack data is lost; a missing
                // count falls back to the older Count byte.
                int count = item.contains("count") ? item.getInt("count") : item.getByte("Count");
                stacks.set(slot, new ItemStack(value, count));
            }
        }
    }
}
