// Stand-in for Minecraft's Position (net.minecraft.core).
package net.minecraft.core;

public interface Position {
    double x();

    double y();

    double z();
}
