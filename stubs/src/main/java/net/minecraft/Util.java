// Stand-in for Minecraft's Util (net.minecraft): small helpers.
package net.minecraft;

import java.util.function.Consumer;

public final class Util {
    private Util() {
    }

    /** Hands the object to the consumer to fill it, then answers it. */
    public static <T> T make(T object, Consumer<? super T> consumer) {
        consumer.accept(object);
        return object;
    }

    /** Milliseconds from an arbitrary start, for measuring time. */
    public static long getMillis() {
        return System.nanoTime() / 1000000L;
    }
}
