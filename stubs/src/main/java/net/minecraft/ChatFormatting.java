// Stand-in for Minecraft's ChatFormatting (net.minecraft).
package net.minecraft;

/**
 * Only four of the game's many formatting codes.
 */
public enum ChatFormatting {
    GRAY,
    GREEN,
    RED,
    BOLD
}
