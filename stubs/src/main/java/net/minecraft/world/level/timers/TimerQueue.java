// Stand-in for Minecraft's TimerQueue (net.minecraft.world.level.timers): named callbacks run once their game time comes.
package net.minecraft.world.level.timers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TimerQueue<T> {
    private record Event<T>(long triggerTime, TimerCallback<T> callback) {
    }

    private final Map<String, Event<T>> events = new LinkedHashMap<>();

    /** Adds a timer unless one of that name is already waiting. */
    public void schedule(String id, long triggerTime, TimerCallback<T> callback) {
        events.putIfAbsent(id, new Event<>(triggerTime, callback));
    }

    public Set<String> getEventsIds() {
        return events.keySet();
    }

    /** Runs, in time order, every timer whose time has come, and drops it. */
    public void tick(T obj, long gameTime) {
        List<Map.Entry<String, Event<T>>> due = new ArrayList<>(events.entrySet().stream()
                .filter(e -> e.getValue().triggerTime() <= gameTime).toList());
        due.sort(Comparator.comparingLong(e -> e.getValue().triggerTime()));
        for (Map.Entry<String, Event<T>> entry : due) {
            events.remove(entry.getKey());
            entry.getValue().callback().handle(obj, this, gameTime);
        }
    }
}
