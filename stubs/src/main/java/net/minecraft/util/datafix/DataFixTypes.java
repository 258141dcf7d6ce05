// Stand-in for Minecraft's DataFixTypes (net.minecraft.util.datafix): which upgrade a saved file goes through.
package net.minecraft.util.datafix;

public enum DataFixTypes {
    LEVEL
}
