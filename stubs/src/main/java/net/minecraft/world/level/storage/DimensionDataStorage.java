// Stand-in for Minecraft's DimensionDataStorage (net.minecraft.world.level.storage): a level's saved data by name.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();

    /** 1.20 form: a loader and a constructor; the stand-in keeps no files, so new data is made the first time. */
    @SuppressWarnings("unchecked")
    public <T extends SavedData> T computeIfAbsent(java.util.function.Function<net.minecraft.nbt.CompoundTag, T> load,
            java.util.function.Supplier<T> create, String name) {
        return (T) cache.computeIfAbsent(name, n -> create.get());
    }

    /** The data saved under {@code name}; made by the factory's constructor the first time it is asked for. */
    @SuppressWarnings("unchecked")
    public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
        // The deserializer is never called in this stub; Minecraft loads saved data from the file
        // first.
        return (T) cache.computeIfAbsent(name, n -> factory.constructor().get());
    }
}
