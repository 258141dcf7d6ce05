// Stand-in for Create's KineticBlockEntity (com.simibubi.create.content.kinetics.base): holds the speed a shaft gives it.
package com.simibubi.create.content.kinetics.base;

import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public abstract class KineticBlockEntity extends SmartBlockEntity {
    protected float speed;

    public KineticBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    /** RPM from the kinetic network; signed by direction. */
    public float getSpeed() {
        // Returns the stored speed even when overstressed, where Create's returns 0.
        return speed;
    }

    /** Set by the kinetic network, as a connected shaft turning at this speed does. */
    public void setSpeed(float speed) {
        this.speed = speed;
    }

    @Override
    protected void write(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
        tag.putFloat("Speed", speed);
        super.write(tag, registries, clientPacket);
    }

    @Override
    protected void read(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
        speed = tag.getFloat("Speed");
        super.read(tag, registries, clientPacket);
    }
}
