// Stand-in for Minecraft's StringRepresentable (net.minecraft.util).
package net.minecraft.util;

public interface StringRepresentable {
    String getSerializedName();
}
