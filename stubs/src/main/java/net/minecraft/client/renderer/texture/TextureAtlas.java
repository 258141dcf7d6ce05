// Stand-in for Minecraft's TextureAtlas (net.minecraft.client.renderer.texture): a texture that packs sprites.
package net.minecraft.client.renderer.texture;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlas {
    public static final ResourceLocation LOCATION_BLOCKS = ResourceLocation.withDefaultNamespace("textures/atlas/blocks.png");
    public static final ResourceLocation LOCATION_PARTICLES = ResourceLocation.withDefaultNamespace("textures/atlas/particles.png");
    private static final int SPRITE_SIZE = 16;
    private static final int ROW = 64;
    private final ResourceLocation location;
    private final Map<ResourceLocation, TextureAtlasSprite> sprites = new LinkedHashMap<>();

    public TextureAtlas(ResourceLocation location) {
        this.location = location;
    }

    public ResourceLocation location() {
        return location;
    }

    /** The sprite of that name; a sprite not yet on the atlas is packed in the next 16x16 slot (64 to a row). */
    public synchronized TextureAtlasSprite getSprite(ResourceLocation name) {
        // Unknown names get a new slot; Minecraft returns the missing-texture sprite.
        return sprites.computeIfAbsent(name, n -> {
            int slot = sprites.size();
            return new TextureAtlasSprite(location, new SpriteContents(n, SPRITE_SIZE, SPRITE_SIZE), ROW * SPRITE_SIZE, ROW * SPRITE_SIZE,
                    slot % ROW * SPRITE_SIZE, slot / ROW * SPRITE_SIZE);
        });
    }
}
