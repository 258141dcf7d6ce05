// Stand-in for Minecraft's SpriteSet (net.minecraft.client.particle): the sprites of a particle type.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.RandomSource;

public interface SpriteSet {
    /** The frame for a particle of the given age and lifetime (first frame at birth, last at the end). */
    TextureAtlasSprite get(int age, int lifetime);

    TextureAtlasSprite get(RandomSource random);
}
