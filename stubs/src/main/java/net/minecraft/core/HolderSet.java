// Stand-in for Minecraft's HolderSet (net.minecraft.core): a set of registry entries, e.g. the biomes a modifier applies to.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;

/**
 * Models a set of holders: direct sets list them, and a named set finds a tag's members by
 * scanning its registry.
 */
public interface HolderSet<T> extends Iterable<Holder<T>> {
    boolean contains(Holder<T> holder);

    /**
     * Wraps the list without copying it, so later changes to it show through; the game's
     * direct(List) copies it into a Direct.
     */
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

    @SafeVarargs
    static <T> Direct<T> direct(Holder<T>... holders) {
        return new Direct<>(List.of(holders));
    }

    /** A set listing its holders directly. */
    class Direct<T> implements HolderSet<T> {
        private final List<Holder<T>> contents;

        Direct(List<Holder<T>> contents) {
            this.contents = List.copyOf(contents);
        }

        @Override
        public boolean contains(Holder<T> holder) {
            return contents.contains(holder);
        }

        @Override
        public Iterator<Holder<T>> iterator() {
            return contents.iterator();
        }
    }

    default Stream<Holder<T>> stream() {
        List<Holder<T>> holders = new ArrayList<>();
        forEach(holders::add);
        return holders.stream();
    }

    default int size() {
        return (int) stream().count();
    }

    default Optional<Holder<T>> getRandomElement(RandomSource random) {
        List<Holder<T>> holders = stream().toList();
        return holders.isEmpty() ? Optional.empty() : Optional.of(holders.get(random.nextInt(holders.size())));
    }

    /** The entries of a tag: the registered values whose names the tag's data lists, in registration order. */
    class Named<T> implements HolderSet<T> {
        private final Registry<T> registry;
        private final TagKey<T> key;

        Named(Registry<T> registry, TagKey<T> key) {
            this.registry = registry;
            this.key = key;
        }

        public TagKey<T> key() {
            return key;
        }

        private List<Holder<T>> contents() {
            List<Holder<T>> holders = new ArrayList<>();
            // Scans the whole registry on every iteration.
            for (T value : registry) {
                Holder<T> holder = registry.wrapAsHolder(value);
                if (holder.is(key)) {
                    holders.add(holder);
                }
            }
            return holders;
        }

        @Override
        public boolean contains(Holder<T> holder) {
            return holder.is(key);
        }

        @Override
        public Iterator<Holder<T>> iterator() {
            return contents().iterator();
        }

        @Override
        public String toString() {
            return "NamedSet(" + key + ")";
        }
    }
}
