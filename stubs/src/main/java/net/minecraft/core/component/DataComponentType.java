// Stand-in for Minecraft's DataComponentType (net.minecraft.core.component): the key of a typed item component.
package net.minecraft.core.component;

public interface DataComponentType<T> {
    static <T> DataComponentType<T> create() {
        return new DataComponentType<>() {
        };
    }
}
