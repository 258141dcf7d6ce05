// Stand-in for Minecraft's BlackholeTickAccess (net.minecraft.world.ticks): where a client level's ticks go (nowhere).
package net.minecraft.world.ticks;

import net.minecraft.core.BlockPos;

public final class BlackholeTickAccess {
    private static final LevelTickAccess<Object> LEVEL_BLACKHOLE = new LevelTickAccess<>() {
        @Override
        public void schedule(ScheduledTick<Object> tick) {
        }

        @Override
        public boolean hasScheduledTick(BlockPos pos, Object type) {
            return false;
        }

        @Override
        public boolean willTickThisTick(BlockPos pos, Object type) {
            return false;
        }

        @Override
        public int count() {
            return 0;
        }
    };

    private BlackholeTickAccess() {
    }

    @SuppressWarnings("unchecked")
    public static <T> LevelTickAccess<T> emptyLevelList() {
        return (LevelTickAccess<T>) LEVEL_BLACKHOLE;
    }
}
