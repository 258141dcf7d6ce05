// Stand-in for Minecraft's FriendlyByteBuf (net.minecraft.network): a growable buffer read in write order.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(written);
    private int readerIndex;

    private DataInputStream in() {
        byte[] bytes = written.toByteArray();
        return new DataInputStream(new ByteArrayInputStream(bytes, readerIndex, bytes.length - readerIndex));
    }

    public FriendlyByteBuf writeInt(int value) {
        try {
            out.writeInt(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public int readInt() {
        try {
            int value = in().readInt();
            readerIndex += 4;
            return value;
        } catch (IOException e) {
            throw new IndexOutOfBoundsException("readInt past the written data");
        }
    }

    public FriendlyByteBuf writeBoolean(boolean value) {
        written.write(value ? 1 : 0);
        return this;
    }

    public boolean readBoolean() {
        try {
            boolean value = in().readBoolean();
            readerIndex += 1;
            return value;
        } catch (IOException e) {
            throw new IndexOutOfBoundsException("readBoolean past the written data");
        }
    }

    public FriendlyByteBuf writeFloat(float value) {
        return writeInt(Float.floatToIntBits(value));
    }

    public float readFloat() {
        return Float.intBitsToFloat(readInt());
    }

    public FriendlyByteBuf writeDouble(double value) {
        return writeInt((int) (Double.doubleToLongBits(value) >>> 32)).writeInt((int) Double.doubleToLongBits(value));
    }

    public double readDouble() {
        return Double.longBitsToDouble(((long) readInt() << 32) | (readInt() & 0xFFFFFFFFL));
    }

    /**
     * Three ints, 12 bytes, here; the game packs the position into one long via BlockPos.asLong,
     * so the byte layouts differ.
     */
    public FriendlyByteBuf writeBlockPos(BlockPos pos) {
        return writeInt(pos.getX()).writeInt(pos.getY()).writeInt(pos.getZ());
    }

    public BlockPos readBlockPos() {
        return new BlockPos(readInt(), readInt(), readInt());
    }

    public int readableBytes() {
        return written.size() - readerIndex;
    }

    /** An int in 1 to 5 bytes, seven bits a byte, low bits first. */
    public FriendlyByteBuf writeVarInt(int value) {
        while ((value & -128) != 0) {
            written.write(value & 127 | 128);
            value >>>= 7;
        }
        written.write(value);
        return this;
    }

    public int readVarInt() {
        int value = 0;
        int shift = 0;
        byte[] bytes = written.toByteArray();
        while (true) {
            if (readerIndex >= bytes.length) {
                throw new IndexOutOfBoundsException("readVarInt past the written data");
            }
            byte b = bytes[readerIndex++];
            value |= (b & 127) << shift;
            if ((b & 128) == 0) {
                return value;
            }
            shift += 7;
            if (shift > 35) {
                throw new RuntimeException("VarInt too big");
            }
        }
    }

    /** A string as its UTF-8 length (var int) and bytes. */
    public FriendlyByteBuf writeUtf(String value) {
        // No length cap here; the game refuses strings over 32767 characters, on write and on
        // read.
        byte[] bytes = value.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        writeVarInt(bytes.length);
        written.write(bytes, 0, bytes.length);
        return this;
    }

    public String readUtf() {
        int length = readVarInt();
        if (length > readableBytes()) {
            throw new IndexOutOfBoundsException("readUtf past the written data");
        }
        String value = new String(written.toByteArray(), readerIndex, length, java.nio.charset.StandardCharsets.UTF_8);
        readerIndex += length;
        return value;
    }
}
