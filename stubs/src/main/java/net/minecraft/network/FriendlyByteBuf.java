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

    public FriendlyByteBuf writeBlockPos(BlockPos pos) {
        return writeInt(pos.getX()).writeInt(pos.getY()).writeInt(pos.getZ());
    }

    public BlockPos readBlockPos() {
        return new BlockPos(readInt(), readInt(), readInt());
    }

    public int readableBytes() {
        return written.size() - readerIndex;
    }
}
