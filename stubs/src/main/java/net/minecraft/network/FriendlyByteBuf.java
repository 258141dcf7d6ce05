// Stand-in for Minecraft's FriendlyByteBuf (net.minecraft.network): a growable byte buffer read in the order it was written.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class FriendlyByteBuf {
    private ByteBuffer bytes = ByteBuffer.allocate(64);
    private int readerIndex;

    private ByteBuffer room(int n) {
        if (bytes.remaining() < n) {
            ByteBuffer bigger = ByteBuffer.allocate(Math.max(bytes.capacity() * 2, bytes.position() + n));
            bigger.put(bytes.flip());
            bytes = bigger;
        }
        return bytes;
    }

    private ByteBuffer take(int n) {
        if (readableBytes() < n) {
            throw new IndexOutOfBoundsException("readerIndex(" + readerIndex + ") + length(" + n + ") exceeds writerIndex(" + bytes.position() + ")");
        }
        ByteBuffer view = bytes.duplicate().flip().position(readerIndex);
        readerIndex += n;
        return view;
    }

    public int readableBytes() {
        return bytes.position() - readerIndex;
    }

    public FriendlyByteBuf writeBoolean(boolean value) {
        room(1).put((byte) (value ? 1 : 0));
        return this;
    }

    public boolean readBoolean() {
        return take(1).get() != 0;
    }

    public FriendlyByteBuf writeInt(int value) {
        room(4).putInt(value);
        return this;
    }

    public int readInt() {
        return take(4).getInt();
    }

    public FriendlyByteBuf writeFloat(float value) {
        room(4).putFloat(value);
        return this;
    }

    public float readFloat() {
        return take(4).getFloat();
    }

    public FriendlyByteBuf writeDouble(double value) {
        room(8).putDouble(value);
        return this;
    }

    public double readDouble() {
        return take(8).getDouble();
    }

    public FriendlyByteBuf writeUtf(String value) {
        byte[] utf = value.getBytes(StandardCharsets.UTF_8);
        writeInt(utf.length);
        room(utf.length).put(utf);
        return this;
    }

    public String readUtf() {
        byte[] utf = new byte[readInt()];
        take(utf.length).get(utf);
        return new String(utf, StandardCharsets.UTF_8);
    }
}
