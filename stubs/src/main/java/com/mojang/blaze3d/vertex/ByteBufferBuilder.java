// Stand-in for Mojang's ByteBufferBuilder (com.mojang.blaze3d.vertex): the memory a buffer source builds into.
package com.mojang.blaze3d.vertex;

public class ByteBufferBuilder {
    private final int capacity;

    public ByteBufferBuilder(int capacity) {
        this.capacity = capacity;
    }

    public int capacity() {
        return capacity;
    }
}
