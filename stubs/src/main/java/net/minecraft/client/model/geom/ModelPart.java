// Stand-in for Minecraft's ModelPart (net.minecraft.client.model.geom): a baked part; render() emits its boxes' faces to the consumer.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import org.joml.Quaternionf;

public final class ModelPart {
    public float x;
    public float y;
    public float z;
    public float xRot;
    public float yRot;
    public float zRot;
    public boolean visible = true;
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    public ModelPart getChild(String name) {
        ModelPart child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    public void loadPose(PartPose pose) {
        x = pose.x;
        y = pose.y;
        z = pose.z;
        xRot = pose.xRot;
        yRot = pose.yRot;
        zRot = pose.zRot;
    }

    public void render(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay) {
        if (!visible || cubes.isEmpty() && children.isEmpty()) {
            return;
        }
        poseStack.pushPose();
        poseStack.translate(x / 16.0F, y / 16.0F, z / 16.0F);
        if (xRot != 0.0F || yRot != 0.0F || zRot != 0.0F) {
            poseStack.mulPose(new Quaternionf().rotationZYX(zRot, yRot, xRot));
        }
        for (Cube cube : cubes) {
            cube.compile(poseStack.last(), consumer, packedLight, packedOverlay);
        }
        for (ModelPart child : children.values()) {
            child.render(poseStack, consumer, packedLight, packedOverlay);
        }
        poseStack.popPose();
    }

    /** A box from (minX, minY, minZ) to (maxX, maxY, maxZ) in sixteenths of a block. */
    public static final class Cube {
        private static final int[][] FACES = {
                {0, 1, 3, 2}, {4, 6, 7, 5}, {0, 4, 5, 1}, {2, 3, 7, 6}, {0, 2, 6, 4}, {1, 5, 7, 3}};
        private static final float[][] NORMALS = {{-1, 0, 0}, {1, 0, 0}, {0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}};
        private final float[][] corners = new float[8][];
        private final float u;
        private final float v;
        private final boolean mirror;

        public Cube(float minX, float minY, float minZ, float maxX, float maxY, float maxZ, float u, float v, boolean mirror) {
            for (int i = 0; i < 8; i++) {
                corners[i] = new float[] {(i & 4) == 0 ? minX : maxX, (i & 2) == 0 ? minY : maxY, (i & 1) == 0 ? minZ : maxZ};
            }
            this.u = u;
            this.v = v;
            this.mirror = mirror;
        }

        void compile(PoseStack.Pose pose, VertexConsumer consumer, int packedLight, int packedOverlay) {
            for (int f = 0; f < 6; f++) {
                float[] n = NORMALS[f];
                for (int k = 0; k < 4; k++) {
                    float[] c = corners[FACES[f][mirror ? 3 - k : k]];
                    consumer.addVertex(pose.pose(), c[0] / 16.0F, c[1] / 16.0F, c[2] / 16.0F)
                            .setColor(255, 255, 255, 255)
                            .setUv(u, v)
                            .setOverlay(packedOverlay)
                            .setLight(packedLight)
                            .setNormal(pose, n[0], n[1], n[2]);
                }
            }
        }
    }
}
