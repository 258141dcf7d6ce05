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

    public FriendlyByteBuf writeBlockPos(BlockPos pos) {
        return writeInt(pos.getX()).writeInt(pos.getY()).writeInt(pos.getZ());
    }

    public BlockPos readBlockPos() {
        return new BlockPos(readInt(), readInt(), readInt());
    }
}
