// Stand-in for Minecraft's EntityDataAccessor (net.minecraft.network.syncher).
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int id, EntityDataSerializer<T> serializer) {
}
