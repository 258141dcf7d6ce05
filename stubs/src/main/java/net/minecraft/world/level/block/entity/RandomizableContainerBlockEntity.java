// Stand-in for Minecraft's RandomizableContainerBlockEntity (net.minecraft.world.level.block.entity): a container that may be filled from a loot table when first opened.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/**
 * Unlike Minecraft, isEmpty, removeItemNoUpdate and createMenu here do not roll the loot table
 * first.
 */
public abstract class RandomizableContainerBlockEntity extends BaseContainerBlockEntity {
    public static final String LOOT_TABLE_TAG = "LootTable";
    public static final String LOOT_TABLE_SEED_TAG = "LootTableSeed";
    @Nullable
    protected ResourceLocation lootTable;
    protected long lootTableSeed;

    protected RandomizableContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    /** Reads a loot table name in place of the items; true when there was one. */
    protected boolean tryLoadLootTable(CompoundTag tag) {
        if (tag.contains(LOOT_TABLE_TAG)) {
            lootTable = ResourceLocation.parse(tag.getString(LOOT_TABLE_TAG));
            lootTableSeed = tag.getLong(LOOT_TABLE_SEED_TAG);
            return true;
        }
        return false;
    }

    /** Writes the loot table name in place of the items while it is not yet rolled; true when so. */
    protected boolean trySaveLootTable(CompoundTag tag) {
        if (lootTable == null) {
            return false;
        }
        tag.putString(LOOT_TABLE_TAG, lootTable.toString());
        if (lootTableSeed != 0L) {
            tag.putLong(LOOT_TABLE_SEED_TAG, lootTableSeed);
        }
        return true;
    }

    /** Rolls the loot table into the slots; with no loot tables here, the table is only used up. */
    public void unpackLootTable(@Nullable Player player) {
        lootTable = null;
    }

    @Override
    public ItemStack getItem(int slot) {
        unpackLootTable(null);
        return super.getItem(slot);
    }

    @Override
    public ItemStack removeItem(int slot, int amount) {
        unpackLootTable(null);
        return super.removeItem(slot, amount);
    }

    @Override
    public void setItem(int slot, ItemStack stack) {
        unpackLootTable(null);
        super.setItem(slot, stack);
    }
}
