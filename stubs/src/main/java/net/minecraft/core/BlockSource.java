// Stand-in for Minecraft's BlockSource (net.minecraft.core, 1.20 form): the dispenser a behaviour dispenses from.
package net.minecraft.core;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public interface BlockSource {
    ServerLevel getLevel();

    BlockPos getPos();

    BlockState getBlockState();

    <T extends BlockEntity> T getEntity();

    default double x() {
        return getPos().getX() + 0.5;
    }

    default double y() {
        return getPos().getY() + 0.5;
    }

    default double z() {
        return getPos().getZ() + 0.5;
    }
}
