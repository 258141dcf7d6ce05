// Stand-in for Minecraft's Pose (net.minecraft.world.entity): how an entity holds its body.
package net.minecraft.world.entity;

/**
 * The game's Pose enum has more values than these.
 */
public enum Pose {
    STANDING,
    FALL_FLYING,
    SLEEPING,
    SWIMMING,
    SPIN_ATTACK,
    CROUCHING,
    LONG_JUMPING,
    DYING
}
