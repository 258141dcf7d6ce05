// Stand-in for Minecraft's Keyframe (net.minecraft.client.animation): a channel's value at one time (seconds), and how to ease into it.
package net.minecraft.client.animation;

import org.joml.Vector3f;

public record Keyframe(float timestamp, Vector3f target, AnimationChannel.Interpolation interpolation) {
}
