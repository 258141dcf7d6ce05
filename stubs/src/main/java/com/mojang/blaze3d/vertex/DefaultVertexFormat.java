// Stand-in for Mojang's DefaultVertexFormat (com.mojang.blaze3d.vertex): the game's vertex formats.
package com.mojang.blaze3d.vertex;

import java.util.List;

/**
 * Formats here hold only attribute names, with no element types or sizes.
 */
public class DefaultVertexFormat {
    public static final VertexFormat POSITION = new VertexFormat(List.of("Position"));
    public static final VertexFormat POSITION_TEX = new VertexFormat(List.of("Position", "UV0"));
    public static final VertexFormat POSITION_COLOR = new VertexFormat(List.of("Position", "Color"));
    public static final VertexFormat POSITION_TEX_COLOR = new VertexFormat(List.of("Position", "UV0", "Color"));
}
