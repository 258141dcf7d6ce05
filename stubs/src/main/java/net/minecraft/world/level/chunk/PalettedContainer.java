// Stand-in for Minecraft's PalettedContainer (net.minecraft.world.level.chunk): 16x16x16 values stored by palette.
package net.minecraft.world.level.chunk;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class PalettedContainer<T> {
    private final List<T> palette = new ArrayList<>();
    private final int[] indices = new int[4096];

    /** How a value is read for each local position while the container is filled. */
    public interface Source<T> {
        T get(int x, int y, int z);
    }

    public PalettedContainer(Source<T> source) {
        for (int y = 0; y < 16; y++) {
            for (int z = 0; z < 16; z++) {
                for (int x = 0; x < 16; x++) {
                    T value = source.get(x, y, z);
                    int index = palette.indexOf(value);
                    if (index < 0) {
                        index = palette.size();
                        palette.add(value);
                    }
                    indices[(y << 8) | (z << 4) | x] = index;
                }
            }
        }
    }

    public T get(int x, int y, int z) {
        return palette.get(indices[(y << 8) | (z << 4) | x]);
    }

    /** Whether any value of the palette passes (the palette may hold values no longer used). */
    public boolean maybeHas(Predicate<T> predicate) {
        for (T value : palette) {
            if (predicate.test(value)) {
                return true;
            }
        }
        return false;
    }
}
