// Stand-in for Mojang's BufferUploader (com.mojang.blaze3d.vertex): draws finished meshes; the stand-in records them with the shader state.
package com.mojang.blaze3d.vertex;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class BufferUploader {
    /** One draw: the mesh, the texture bound in slot 0 and the shader colour then. */
    public record Draw(MeshData mesh, ResourceLocation texture, float[] shaderColor) {
    }

    private static final List<Draw> DRAWN = new ArrayList<>();

    public static void drawWithShader(MeshData mesh) {
        DRAWN.add(new Draw(mesh, RenderSystem.getShaderTexture(0), RenderSystem.getShaderColor().clone()));
    }

    /** Host side: the draws so far. */
    public static List<Draw> drawn() {
        return DRAWN;
    }
}
