// Stand-in for Minecraft's HolderSet (net.minecraft.core): a set of registry entries, e.g. the biomes a modifier applies to.
package net.minecraft.core;

import java.util.Iterator;
import java.util.List;

public interface HolderSet<T> extends Iterable<Holder<T>> {
    boolean contains(Holder<T> holder);

    static <T> HolderSet<T> direct(List<Holder<T>> holders) {
        return new HolderSet<>() {
            @Override
            public boolean contains(Holder<T> holder) {
                return holders.contains(holder);
            }

            @Override
            public Iterator<Holder<T>> iterator() {
                return holders.iterator();
            }
        };
    }
}
