// Stand-in for Minecraft's BlockEntity (net.minecraft.world.level.block.entity).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public abstract class BlockEntity {
    private final BlockEntityType<?> type;
    @Nullable
    protected Level level;
    protected final BlockPos worldPosition;
    protected boolean remove;
    private BlockState blockState;
    @Nullable
    private CompoundTag persistentData;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) {
        this.type = type;
        this.worldPosition = pos.immutable();
        this.blockState = blockState;
    }

    @Nullable
    public Level getLevel() {
        return level;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    public boolean hasLevel() {
        return level != null;
    }

    public BlockPos getBlockPos() {
        return worldPosition;
    }

    public BlockState getBlockState() {
        return blockState;
    }

    public void setBlockState(BlockState blockState) {
        this.blockState = blockState;
    }

    public BlockEntityType<?> getType() {
        return type;
    }

    /** Marks the block entity's data as changed so the level saves it. */
    public void setChanged() {
        // Unlike Minecraft, this only marks the data; comparators next to the block are not told
        // its output may have changed.
        if (level != null) {
            level.blockEntityChanged(worldPosition);
        }
    }

    public boolean isRemoved() {
        return remove;
    }

    public void setRemoved() {
        this.remove = true;
    }

    public void clearRemoved() {
        this.remove = false;
    }

    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        saveAdditional(tag);
    }

    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        load(tag);
    }

    /** 1.20.1 form of saving; the 1.21 form calls it. */
    protected void saveAdditional(CompoundTag tag) {
        if (persistentData != null) {
            tag.put("ForgeData", persistentData.copy());
        }
    }

    /** 1.20.1 form of loading; the 1.21 form calls it. */
    public void load(CompoundTag tag) {
        if (tag.contains("ForgeData")) {
            persistentData = tag.getCompound("ForgeData");
        }
    }

    /** Forge: data mods keep on any block entity, saved with it. */
    public CompoundTag getPersistentData() {
        if (persistentData == null) {
            persistentData = new CompoundTag();
        }
        return persistentData;
    }

    public final CompoundTag saveWithoutMetadata(HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag();
        saveAdditional(tag, registries);
        return tag;
    }

    /** 1.20.1 form. */
    public final CompoundTag saveWithoutMetadata() {
        return saveWithoutMetadata(level == null ? null : level.registryAccess());
    }

    /** The saved data with the block entity's type id and position. */
    public final CompoundTag saveWithFullMetadata(HolderLookup.Provider registries) {
        CompoundTag tag = saveWithoutMetadata(registries);
        tag.putString("id", String.valueOf(BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(type)));
        tag.putInt("x", worldPosition.getX());
        tag.putInt("y", worldPosition.getY());
        tag.putInt("z", worldPosition.getZ());
        return tag;
    }

    /** 1.20.1 form. */
    public final CompoundTag saveWithFullMetadata() {
        return saveWithFullMetadata(level == null ? null : level.registryAccess());
    }

    /** What goes to clients when the chunk is sent: nothing unless the block entity says so. */
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        return getUpdateTag();
    }

    /** 1.20.1 form. */
    public CompoundTag getUpdateTag() {
        return new CompoundTag();
    }

    /** A block event (a number and a parameter) the block passed on; true when handled. */
    public boolean triggerEvent(int id, int param) {
        return false;
    }

    public final void loadWithComponents(CompoundTag tag, HolderLookup.Provider registries) {
        loadAdditional(tag, registries);
    }

    // added by level: the packet that carries the update tag; none unless a block entity gives one.
    @org.jetbrains.annotations.Nullable
    public net.minecraft.network.protocol.Packet<net.minecraft.network.protocol.game.ClientGamePacketListener> getUpdatePacket() {
        return null;
    }

    /** Forge's capabilities: a block entity that is a container answers its slots as an item handler. */
    @SuppressWarnings("unchecked")
    public <T> net.minecraftforge.common.util.LazyOptional<T> getCapability(net.minecraftforge.common.capabilities.Capability<T> cap,
            @org.jetbrains.annotations.Nullable net.minecraft.core.Direction side) {
        // Unlike Forge, which gives no item handler once the block entity is removed, this stub
        // still gives one then.
        if (cap == net.minecraftforge.common.capabilities.ForgeCapabilities.ITEM_HANDLER && this instanceof net.minecraft.world.Container container) {
            return net.minecraftforge.common.util.LazyOptional.of(() -> (T) new net.minecraftforge.items.wrapper.InvWrapper(container));
        }
        return net.minecraftforge.common.util.LazyOptional.empty();
    }
}
