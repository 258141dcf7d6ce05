// Stand-in for Minecraft's MobCategory (net.minecraft.world.entity).
package net.minecraft.world.entity;

/**
 * Minecraft has more categories.
 */
public enum MobCategory {
    MONSTER,
    CREATURE,
    AMBIENT,
    WATER_CREATURE,
    MISC
}
