// Stand-in for DataFixerUpper's MapCodec (com.mojang.serialization): only a block codec's factory is kept.
package com.mojang.serialization;

import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import com.mojang.serialization.codecs.RecordCodecBuilder;

public class MapCodec<A> {
    private final Supplier<A> defaultValue;
    private String name;
    private Codec<A> codec;

    private MapCodec(Supplier<A> defaultValue) {
        this.defaultValue = defaultValue;
    }

    public static <A> MapCodec<A> unit(Supplier<A> defaultValue) {
        return new MapCodec<>(defaultValue);
    }

    /** Builds a value the way decoding empty input would. */
    public A decodeDefault() {
        return defaultValue.get();
    }

    /** A named field of a map, read with {@code codec}; an absent field decodes to {@code fallback}. */
    static <A> MapCodec<A> field(String name, Codec<A> codec, Supplier<A> fallback) {
        MapCodec<A> field = new MapCodec<>(fallback);
        field.name = name;
        field.codec = codec;
        return field;
    }

    public MapCodec<A> orElse(A value) {
        return field(name, codec, () -> value);
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return RecordCodecBuilder.of(getter, this);
    }

    public void encode(A value, Map<String, Object> map) {
        map.put(name, codec.encode(value));
    }

    public A decode(Map<String, Object> map) {
        if (!map.containsKey(name)) {
            if (defaultValue == null) {
                throw new IllegalArgumentException("No key " + name + " in " + map);
            }
            return defaultValue.get();
        }
        return codec.decode(map.get(name));
    }
}
