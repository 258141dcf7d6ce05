// Stand-in for Create's SmartBlockEntity (com.simibubi.create.foundation.blockEntity): behaviours, tick and saved data.
package com.simibubi.create.foundation.blockEntity;

import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public abstract class SmartBlockEntity extends SyncedBlockEntity {
    private final List<BlockEntityBehaviour> behaviours = new ArrayList<>();
    private boolean initialized;

    public SmartBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public abstract void addBehaviours(List<BlockEntityBehaviour> behaviours);

    public void initialize() {
        behaviours.forEach(BlockEntityBehaviour::initialize);
    }

    public void tick() {
        if (!initialized && hasLevel()) {
            // Behaviours are made on the first tick with a level here, while Create's constructor
            // makes them.
            addBehaviours(behaviours);
            initialize();
            initialized = true;
        }
        behaviours.forEach(BlockEntityBehaviour::tick);
    }

    /**
     * Empty here, as is read; Create's version passes both to each behaviour.
     */
    protected void write(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
    }

    protected void read(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        write(tag, registries, false);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        read(tag, registries, false);
    }
}
