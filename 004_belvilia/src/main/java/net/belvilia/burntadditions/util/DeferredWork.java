package net.belvilia.burntadditions.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;

/**
 * Server-tick deferred work.
 *
 * <p>A tiny scheduler driven off the server tick event that runs each
 * {@code Runnable} once its delay in server ticks has elapsed.
 *
 * <p>Nothing is persisted: pending tasks are dropped when the server stops.
 */
public final class DeferredWork {
    private DeferredWork() {
    }

    private record Task(long runAt, Runnable runnable) {
    }

    private static final List<Task> TASKS = new ArrayList<>();
    private static long currentTick = 0;

    public static void register() {
        // advance the scheduler once per server tick and drain any tasks
        // whose time has come
        MinecraftForge.EVENT_BUS.addListener((TickEvent.ServerTickEvent event) -> {
            // The tick count advances once per server tick, at END only, so delays are counted in
            // whole server ticks.
            if (event.phase != TickEvent.Phase.END)
                return;
            currentTick++;
            if (TASKS.isEmpty())
                return;
            // Due tasks are gathered first and run afterwards, so a task that calls queue() while
            // running adds to TASKS without disturbing the iterator.
            List<Task> due = new ArrayList<>();
            Iterator<Task> it = TASKS.iterator();
            while (it.hasNext()) {
                Task t = it.next();
                // A task queued during a run is due at currentTick + 1 at the earliest, so it runs
                // on the next tick and never in the same pass.
                if (currentTick >= t.runAt) {
                    due.add(t);
                    it.remove();
                }
            }
            for (Task t : due) {
                try {
                    t.runnable.run();
                } catch (Throwable ignored) {
                    // a deferred task that throws shouldn't break the server loop
                }
            }
        });
        MinecraftForge.EVENT_BUS.addListener((ServerStoppedEvent event) -> {
            // The counter resets too, so a server started later in the same JVM begins again from
            // tick 0.
            TASKS.clear();
            currentTick = 0;
        });
    }

    /** Schedules {@code r} to run after {@code delayTicks} (clamped to at least 1) server ticks. */
    public static void queue(int delayTicks, Runnable r) {
        // For example, a delay of 0 or a negative delay queued at tick 10 becomes runAt 11.
        TASKS.add(new Task(currentTick + Math.max(1, delayTicks), r));
    }
}
