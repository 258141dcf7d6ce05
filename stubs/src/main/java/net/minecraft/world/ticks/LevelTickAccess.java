// Stand-in for Minecraft's LevelTickAccess (net.minecraft.world.ticks): a level's scheduled ticks of one kind.
package net.minecraft.world.ticks;

import net.minecraft.core.BlockPos;

public interface LevelTickAccess<T> extends TickAccess<T> {
    /** Whether a tick of this type at this position runs in the tick now being run. */
    boolean willTickThisTick(BlockPos pos, T type);
}
