// Stand-in for Minecraft's DimensionDataStorage (net.minecraft.world.level.storage): a level's saved data by name.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    /** What {@link #save} wrote, read back by the factory's deserializer when the data is next asked for. */
    private final Map<String, CompoundTag> saved = new HashMap<>();
    private final HolderLookup.Provider registries = new HolderLookup.Provider() {
    };

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
        return (T) cache.computeIfAbsent(name, n -> saved.containsKey(n)
                ? factory.deserializer().apply(saved.get(n), registries)
                : factory.constructor().get());
    }

    /** Writes every dirty entry and forgets the loaded objects, as a level save and reload would. */
    public void save() {
        cache.forEach((name, data) -> {
            if (data.isDirty()) {
                saved.put(name, data.save(new CompoundTag(), registries));
                data.setDirty(false);
            }
        });
        cache.clear();
    }
}
