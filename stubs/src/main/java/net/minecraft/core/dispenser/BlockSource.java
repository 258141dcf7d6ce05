// Stand-in for Minecraft's BlockSource (net.minecraft.core.dispenser, 1.20.5 form): the dispenser a behaviour dispenses from.
package net.minecraft.core.dispenser;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

/** Also answers the 1.20 interface's getters, so a behaviour written in either form reads it. */
public record BlockSource(ServerLevel level, BlockPos pos, BlockState state, BlockEntity blockEntity)
        implements net.minecraft.core.BlockSource {
    public Vec3 center() {
        return Vec3.atCenterOf(pos);
    }

    @Override
    public ServerLevel getLevel() {
        return level;
    }

    @Override
    public BlockPos getPos() {
        return pos;
    }

    @Override
    public BlockState getBlockState() {
        return state;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends BlockEntity> T getEntity() {
        return (T) blockEntity;
    }
}
