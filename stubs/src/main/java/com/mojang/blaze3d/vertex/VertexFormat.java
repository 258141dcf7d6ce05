// Stand-in for Mojang's VertexFormat (com.mojang.blaze3d.vertex): which attributes each vertex carries, and how vertices make shapes.
package com.mojang.blaze3d.vertex;

import java.util.List;

public class VertexFormat {
    private final List<String> elements;

    public VertexFormat(List<String> elements) {
        this.elements = List.copyOf(elements);
    }

    public List<String> getElementAttributeNames() {
        return elements;
    }

    public enum Mode {
        LINES(2),
        TRIANGLES(3),
        QUADS(4);

        public final int primitiveLength;

        Mode(int primitiveLength) {
            this.primitiveLength = primitiveLength;
        }
    }
}
