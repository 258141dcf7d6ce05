// Stand-in for Mojang's MeshData (com.mojang.blaze3d.vertex): the vertices a builder finished, ready to upload.
package com.mojang.blaze3d.vertex;

import java.util.List;

public record MeshData(VertexFormat.Mode mode, VertexFormat format, List<BufferBuilder.Vertex> vertices) {
}
