// Stand-in for Create's SimpleRegistry (com.simibubi.create.api.registry): values registered per key.
package com.simibubi.create.api.registry;

import java.util.IdentityHashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class SimpleRegistry<K, V> {
    private final Map<K, V> entries = new IdentityHashMap<>();

    public static <K, V> SimpleRegistry<K, V> create() {
        return new SimpleRegistry<>();
    }

    public synchronized void register(K key, V value) {
        if (entries.containsKey(key)) {
            throw new IllegalArgumentException("Key already registered: " + key);
        }
        entries.put(key, value);
    }

    @Nullable
    public synchronized V get(K key) {
        return entries.get(key);
    }
}
