// Stand-in for DataFixerUpper's MapCodec (com.mojang.serialization): only a block codec's factory is kept.
package com.mojang.serialization;

import java.util.function.Supplier;

public class MapCodec<A> {
    private final Supplier<A> defaultValue;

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
}
