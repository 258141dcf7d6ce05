// Stand-in for Minecraft's StreamDecoder (net.minecraft.network.codec).
package net.minecraft.network.codec;

@FunctionalInterface
public interface StreamDecoder<I, T> {
    T decode(I buf);
}
