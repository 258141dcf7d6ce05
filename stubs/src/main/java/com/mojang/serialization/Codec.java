// Stand-in for DataFixerUpper's Codec (com.mojang.serialization): values to and from plain data (Boolean, Number, String, Map).
package com.mojang.serialization;

import java.util.function.Function;

public interface Codec<A> {
    Codec<Boolean> BOOL = of(v -> v, d -> (Boolean) d);
    Codec<Double> DOUBLE = of(v -> v, d -> ((Number) d).doubleValue());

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
}
