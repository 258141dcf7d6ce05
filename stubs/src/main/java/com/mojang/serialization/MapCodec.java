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

    /**
     * Only an absent key falls back here; DataFixerUpper's orElse also replaces a value that fails
     * to decode.
     */
    public MapCodec<A> orElse(A value) {
        return field(name, codec, () -> value);
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return RecordCodecBuilder.of(getter, this);
    }

    public void encode(A value, Map<String, Object> map) {
        if (whole != null) {
            @SuppressWarnings("unchecked")
            Map<String, Object> fields = (Map<String, Object>) whole.encode(value);
            map.putAll(fields);
            return;
        }
        Object encoded = codec.encode(value);
        if (encoded != null) { // an absent optional field is left out
            map.put(name, encoded);
        }
    }

    public A decode(Map<String, Object> map) {
        if (whole != null) {
            return whole.decode(map);
        }
        // A missing required key throws here, where DataFixerUpper returns an error result.
        if (!map.containsKey(name)) {
            if (defaultValue == null) {
                throw new IllegalArgumentException("No key " + name + " in " + map);
            }
            return defaultValue.get();
        }
        return codec.decode(map.get(name));
    }

    /** For a record's map codec: the codec of the whole map. */
    private Codec<A> whole;

    /** A map codec over a codec whose data is a map of fields. */
    public static <A> MapCodec<A> assumeMapUnsafe(Codec<A> codec) {
        MapCodec<A> map = new MapCodec<>(null);
        map.whole = codec;
        return map;
    }

    /** A named field that may be absent: absent reads as empty, and empty is not written. */
    static <A> MapCodec<java.util.Optional<A>> optionalField(String name, Codec<A> codec) {
        Codec<java.util.Optional<A>> optional = Codec.of(v -> v.map(codec::encode).orElse(null),
                d -> java.util.Optional.ofNullable(d == null ? null : codec.decode(d)));
        return field(name, optional, java.util.Optional::empty);
    }

    /** This map codec as a codec of the whole map. */
    public Codec<A> codec() {
        if (whole != null) {
            return whole;
        }
        return Codec.of(value -> {
            Map<String, Object> map = new java.util.LinkedHashMap<>();
            encode(value, map);
            return map;
        }, data -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> map = (Map<String, Object>) data;
            return decode(map);
        });
    }
}
