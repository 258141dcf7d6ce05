// Stand-in for Forge's QuadTransformers (net.minecraftforge.client.model): ready-made quad transformers.
package net.minecraftforge.client.model;

public final class QuadTransformers {
    private QuadTransformers() {
    }

    /** Sets every vertex's block and sky light to the given level (0-15), so the quad is lit that much whatever its place. */
    public static IQuadTransformer settingEmissivity(int emissivity) {
        // There is no 0-15 check here; Forge throws IllegalArgumentException outside it.
        int packed = emissivity << 4 | emissivity << 20;
        return quad -> {
            int[] vertices = quad.getVertices();
            for (int i = 0; i + IQuadTransformer.STRIDE <= vertices.length; i += IQuadTransformer.STRIDE) {
                vertices[i + IQuadTransformer.UV2] = packed;
            }
        };
    }

    public static IQuadTransformer settingMaxEmissivity() {
        return settingEmissivity(15);
    }
}
