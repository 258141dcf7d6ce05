// Stand-in for Forge's ITag (net.minecraftforge.registries.tags): the values of one tag.
package net.minecraftforge.registries.tags;

import java.util.List;
import java.util.Optional;

import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;

public interface ITag<V> extends Iterable<V> {
    TagKey<V> getKey();

    default List<V> values() {
        List<V> values = new java.util.ArrayList<>();
        forEach(values::add);
        return values;
    }

    default Optional<V> getRandomElement(RandomSource random) {
        List<V> values = values();
        return values.isEmpty() ? Optional.empty() : Optional.of(values.get(random.nextInt(values.size())));
    }
}
