// Stand-in for Minecraft's CubeListBuilder (net.minecraft.client.model.geom.builders): the boxes of one model part.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.geom.ModelPart;

public class CubeListBuilder {
    private final List<CubeDefinition> cubes = new ArrayList<>();
    private int xTexOffs;
    private int yTexOffs;
    private boolean mirror;

    public static CubeListBuilder create() {
        return new CubeListBuilder();
    }

    public CubeListBuilder texOffs(int xTexOffs, int yTexOffs) {
        this.xTexOffs = xTexOffs;
        this.yTexOffs = yTexOffs;
        return this;
    }

    public CubeListBuilder mirror() {
        return mirror(true);
    }

    public CubeListBuilder mirror(boolean mirror) {
        this.mirror = mirror;
        return this;
    }

    public CubeListBuilder addBox(float x, float y, float z, float width, float height, float depth, CubeDeformation grow) {
        cubes.add(new CubeDefinition(x, y, z, width, height, depth, grow, xTexOffs, yTexOffs, mirror));
        return this;
    }

    public CubeListBuilder addBox(float x, float y, float z, float width, float height, float depth) {
        return addBox(x, y, z, width, height, depth, CubeDeformation.NONE);
    }

    List<ModelPart.Cube> bake(int texWidth, int texHeight) {
        // Only the texture offset is kept, scaled to 0..1; for example, offset 16 on a 64-wide
        // texture gives 0.25. The game instead lays out each face's texture area from the box
        // size.
        return cubes.stream().map(c -> new ModelPart.Cube(c.x - c.grow.growX, c.y - c.grow.growY, c.z - c.grow.growZ,
                c.x + c.width + c.grow.growX, c.y + c.height + c.grow.growY, c.z + c.depth + c.grow.growZ,
                c.u / (float) texWidth, c.v / (float) texHeight, c.mirror)).toList();
    }

    private record CubeDefinition(float x, float y, float z, float width, float height, float depth, CubeDeformation grow,
            int u, int v, boolean mirror) {
    }
}
