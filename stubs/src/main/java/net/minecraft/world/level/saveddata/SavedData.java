// Stand-in for Minecraft's SavedData (net.minecraft.world.level.saveddata): named data saved with a level when dirty.
package net.minecraft.world.level.saveddata;

import java.util.function.BiFunction;
import java.util.function.Supplier;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.datafix.DataFixTypes;

public abstract class SavedData {
    private boolean dirty;

    /** The data written into the tag; a subclass writes it in one of the two forms. */
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
        return save(tag);
    }

    /** 1.20 form of {@link #save(CompoundTag, HolderLookup.Provider)}. */
    public CompoundTag save(CompoundTag tag) {
        // Throws here unless a subclass overrides it; in Minecraft this save method is abstract.
        throw new UnsupportedOperationException(getClass().getName() + " does not save");
    }

    public void setDirty() {
        setDirty(true);
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public boolean isDirty() {
        return dirty;
    }

    public record Factory<T extends SavedData>(Supplier<T> constructor,
            BiFunction<CompoundTag, HolderLookup.Provider, T> deserializer, DataFixTypes type) {
    }
}
