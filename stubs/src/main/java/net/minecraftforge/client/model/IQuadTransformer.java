// Stand-in for Forge's IQuadTransformer (net.minecraftforge.client.model): changes the vertex data of baked quads.
package net.minecraftforge.client.model;

import net.minecraft.client.renderer.block.model.BakedQuad;

@FunctionalInterface
public interface IQuadTransformer {
    /** Ints per vertex of a block quad (position 3, colour, uv 2, lightmap, normal) and the lightmap's place. */
    int STRIDE = 8;
    int UV2 = 6;

    void processInPlace(BakedQuad quad);

    /** A transformed copy; the quad given is left as it was. */
    default BakedQuad process(BakedQuad quad) {
        BakedQuad copy = new BakedQuad(quad.getVertices().clone(), quad.getTintIndex(), quad.getDirection(), quad.getSprite(), quad.isShade());
        processInPlace(copy);
        return copy;
    }
}
