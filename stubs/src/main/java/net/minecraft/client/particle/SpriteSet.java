// Stand-in for Minecraft's SpriteSet (net.minecraft.client.particle): the sprites of a particle type.
package net.minecraft.client.particle;

public interface SpriteSet {
}
