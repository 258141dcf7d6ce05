// Stand-in for Mojang's BufferBuilder (com.mojang.blaze3d.vertex): records the vertices it is given (nothing is drawn).
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

public class BufferBuilder implements VertexConsumer {
    private final List<Vertex> vertices = new ArrayList<>();

    public BufferBuilder(ByteBufferBuilder buffer) {
        this(buffer, VertexFormat.Mode.QUADS, DefaultVertexFormat.POSITION_TEX_COLOR);
    }

    private VertexFormat.Mode mode;
    private VertexFormat format;

    public BufferBuilder(ByteBufferBuilder buffer, VertexFormat.Mode mode, VertexFormat format) {
        this.mode = mode;
        this.format = format;
    }

    /** Ends building: the vertices so far as a mesh (none: an error, as the game's builder has). */
    public MeshData buildOrThrow() {
        if (vertices.isEmpty()) {
            throw new IllegalStateException("BufferBuilder was empty");
        }
        return new MeshData(mode, format, List.copyOf(vertices));
    }

    /** The vertices recorded so far, in order. */
    public List<Vertex> vertices() {
        return vertices;
    }

    private Vertex current() {
        if (vertices.isEmpty()) {
            throw new IllegalStateException("Not building!");
        }
        return vertices.get(vertices.size() - 1);
    }

    @Override
    public VertexConsumer addVertex(float x, float y, float z) {
        // There is no check that the previous vertex got every attribute of its format, which the
        // game's builder throws on.
        Vertex vertex = new Vertex();
        vertex.x = x;
        vertex.y = y;
        vertex.z = z;
        vertices.add(vertex);
        return this;
    }

    @Override
    public VertexConsumer setColor(int red, int green, int blue, int alpha) {
        current().color = alpha << 24 | red << 16 | green << 8 | blue;
        return this;
    }

    @Override
    public VertexConsumer setUv(float u, float v) {
        current().u = u;
        current().v = v;
        return this;
    }

    @Override
    public VertexConsumer setUv1(int u, int v) {
        current().overlay = u | v << 16;
        return this;
    }

    @Override
    public VertexConsumer setUv2(int u, int v) {
        current().light = u | v << 16;
        return this;
    }

    @Override
    public VertexConsumer setNormal(float x, float y, float z) {
        current().normalX = x;
        current().normalY = y;
        current().normalZ = z;
        return this;
    }

    /** One recorded vertex: position, ARGB colour, texture coordinates, packed overlay and light, normal. */
    public static final class Vertex {
        public float x;
        public float y;
        public float z;
        public int color;
        public float u;
        public float v;
        public int overlay;
        public int light;
        public float normalX;
        public float normalY;
        public float normalZ;
    }
}
