// Stand-in for DataFixerUpper's Codec (com.mojang.serialization): values to and from plain data (Boolean, Number, String, Map).
package com.mojang.serialization;

import java.util.function.Function;

/**
 * Works without DynamicOps: bad data throws, for example ClassCastException from the casts, where
 * DataFixerUpper returns an error DataResult.
 */
public interface Codec<A> {
    Codec<Boolean> BOOL = of(v -> v, d -> (Boolean) d);
    Codec<Double> DOUBLE = of(v -> v, d -> ((Number) d).doubleValue());
    Codec<Integer> INT = of(v -> v, d -> ((Number) d).intValue());
    Codec<Long> LONG = of(v -> v, d -> ((Number) d).longValue());
    Codec<Float> FLOAT = of(v -> v, d -> ((Number) d).floatValue());
    Codec<String> STRING = of(v -> v, d -> (String) d);

    Object encode(A value);

    A decode(Object data);

    static <A> Codec<A> of(Function<A, Object> encoder, Function<Object, A> decoder) {
        return new Codec<>() {
            @Override
            public Object encode(A value) {
                return encoder.apply(value);
            }

            @Override
            public A decode(Object data) {
                return decoder.apply(data);
            }
        };
    }

    default MapCodec<A> fieldOf(String name) {
        return MapCodec.field(name, this, null);
    }

    /** A field that may be absent (read as empty). */
    default MapCodec<java.util.Optional<A>> optionalFieldOf(String name) {
        return MapCodec.optionalField(name, this);
    }

    /** A field that reads as {@code defaultValue} when absent. */
    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        // A value equal to the default is still written here; DataFixerUpper leaves it out.
        return MapCodec.field(name, this, () -> defaultValue);
    }

    default Codec<java.util.List<A>> listOf() {
        Codec<A> element = this;
        return of(list -> list.stream().map(element::encode).toList(),
                data -> ((java.util.List<?>) data).stream().map(element::decode).toList());
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        Codec<A> codec = this;
        return of(value -> codec.encode(from.apply(value)), data -> to.apply(codec.decode(data)));
    }
}
