// Stand-in for Minecraft's Display (net.minecraft.world.entity): entities that only show something (an item, a block, text).
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Display extends Entity {
    protected Display(EntityType<?> type, Level level) {
        super(type, level);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
    }

    /** A display showing an item stack. */
    public static class ItemDisplay extends Display {
        private ItemStack itemStack = ItemStack.EMPTY;

        public ItemDisplay(EntityType<?> type, Level level) {
            super(type, level);
        }

        public ItemStack getItemStack() {
            return itemStack;
        }

        public void setItemStack(ItemStack itemStack) {
            this.itemStack = itemStack;
        }

        /** The shown item from the tag's "item" (id and count). */
        @Override
        protected void readAdditionalSaveData(CompoundTag tag) {
            // Reads only the item's id and count (at least 1); Minecraft parses the whole stack,
            // its data included, and also reads the item_display mode.
            CompoundTag item = tag.getCompound("item");
            String id = item.getString("id");
            net.minecraft.world.item.Item shown = id.isEmpty() ? null
                    : net.minecraft.core.registries.BuiltInRegistries.ITEM.get(net.minecraft.resources.ResourceLocation.parse(id));
            itemStack = shown == null ? ItemStack.EMPTY : new ItemStack(shown, Math.max(1, item.getInt("count")));
        }
    }
}
