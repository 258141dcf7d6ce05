/*
 * Checks, on a host started by YammoHost whose config lists the "blocked" namespace, that
 * functions of listed namespaces are dropped from scheduled function callbacks and from the tick
 * function tag, while other timers still run. Each test starts its own host and inspects the
 * results after ticking.
 */
package com.rennebex.yammo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.timers.FunctionCallback;
import net.minecraft.world.level.timers.TimerQueue;
import org.junit.jupiter.api.Test;
import standin.host.Host;

class DataPackFunctionsTest {
    private static final ResourceLocation TICK = ResourceLocation.withDefaultNamespace("tick");

    @Test
    void functionsOfListedNamespacesNeverRun() {
        Host host = YammoHost.start();
        MinecraftServer server = host.server();
        TimerQueue<MinecraftServer> timers = server.getWorldData().overworldData().getScheduledEvents();
        long now = host.level().getGameTime();
        timers.schedule("blocked", now + 1, new FunctionCallback(ResourceLocation.fromNamespaceAndPath("blocked", "hello")));
        timers.schedule("allowed", now + 1, new FunctionCallback(ResourceLocation.fromNamespaceAndPath("allowed", "later")));
        List<String> ran = server.getCommands().performed();

        host.tick(2);

        // The set ignores order and duplicates; of the two callbacks scheduled for the same tick,
        // only the allowed one may leave commands here.
        assertEquals(Set.of("say allowed", "say later"), Set.copyOf(ran));
        assertEquals(List.of("allowed:hello"), server.getFunctions().getTag(TICK).stream().map(f -> f.id().toString()).toList());
    }

    @Test
    void otherTimersAreScheduledAndRun() {
        Host host = YammoHost.start();
        TimerQueue<MinecraftServer> timers = host.server().getWorldData().overworldData().getScheduledEvents();
        List<Long> handled = new ArrayList<>();
        // A plain lambda callback, not a FunctionCallback, must still be scheduled and fire
        // exactly once within two ticks.
        timers.schedule("plain", host.level().getGameTime() + 1, (server, queue, time) -> handled.add(time));
        assertTrue(timers.getEventsIds().contains("plain"));
        host.tick(2);
        assertEquals(1, handled.size());
    }

    @Test
    void emptyRemovalListLeavesTagsAsLoaded() {
        Host host = YammoHost.start();
        // The removal list is emptied only around the lookup, and the tag then shows both entries,
        // so the filter reads the option at lookup time; finally restores the "blocked" list other
        // tests rely on.
        Set<String> removed = YammoConfig.removeFunctionDatapacks;
        YammoConfig.removeFunctionDatapacks = Set.of();
        try {
            assertEquals(2, host.server().getFunctions().getTag(TICK).size());
        } finally {
            YammoConfig.removeFunctionDatapacks = removed;
        }
    }
}
