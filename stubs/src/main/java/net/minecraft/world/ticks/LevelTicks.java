// Stand-in for Minecraft's LevelTicks (net.minecraft.world.ticks): the scheduled ticks of a server level, run when due.
package net.minecraft.world.ticks;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;

public class LevelTicks<T> implements LevelTickAccess<T> {
    private final PriorityQueue<ScheduledTick<T>> queue = new PriorityQueue<>(ScheduledTick.DRAIN_ORDER);
    /** One tick per position and type is waiting at a time; a second schedule of the same is dropped. */
    private final Set<Key<T>> scheduled = new HashSet<>();
    private final Set<Key<T>> running = new HashSet<>();

    private record Key<T>(BlockPos pos, T type) {
    }

    @Override
    public void schedule(ScheduledTick<T> tick) {
        if (scheduled.add(new Key<>(tick.pos(), tick.type()))) {
            queue.add(tick);
        }
    }

    @Override
    public boolean hasScheduledTick(BlockPos pos, T type) {
        return scheduled.contains(new Key<>(pos.immutable(), type));
    }

    @Override
    public boolean willTickThisTick(BlockPos pos, T type) {
        return running.contains(new Key<>(pos.immutable(), type));
    }

    @Override
    public int count() {
        return queue.size();
    }

    /**
     * Runs, in drain order, up to {@code maxTicks} ticks due at or before {@code gameTime}; a tick that a
     * running tick schedules is not due before the next game time.
     */
    public void tick(long gameTime, int maxTicks, BiConsumer<BlockPos, T> ticker) {
        List<ScheduledTick<T>> due = new ArrayList<>();
        // Every due tick runs here; the game skips ticks in chunks that are not ticking.
        while (!queue.isEmpty() && queue.peek().triggerTick() <= gameTime && due.size() < maxTicks) {
            ScheduledTick<T> tick = queue.poll();
            Key<T> key = new Key<>(tick.pos(), tick.type());
            scheduled.remove(key);
            running.add(key);
            due.add(tick);
        }
        try {
            for (ScheduledTick<T> tick : due) {
                running.remove(new Key<>(tick.pos(), tick.type()));
                ticker.accept(tick.pos(), tick.type());
            }
        } finally {
            running.clear();
        }
    }
}
