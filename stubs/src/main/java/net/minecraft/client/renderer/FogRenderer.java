// Stand-in for Minecraft's FogRenderer (net.minecraft.client.renderer): sets the fog colour and distances for a frame.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.shaders.FogShape;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.Mth;

public class FogRenderer {
    private static float fogRed;
    private static float fogGreen;
    private static float fogBlue;

    /** The clear colour: the stand-in has no biome sky colours, so the plain sky colour, darkened by skyDarkness. */
    public static void setupColor(Camera camera, float partialTick, ClientLevel level, int renderDistanceChunks, float skyDarkness) {
        float light = 1.0F - skyDarkness;
        fogRed = 0.75F * light;
        fogGreen = 0.85F * light;
        fogBlue = 1.0F * light;
        RenderSystem.clearColor(fogRed, fogGreen, fogBlue, 0.0F);
    }

    /** Sky fog spans the whole distance; terrain fog starts a tenth of the distance (4 to 64 blocks) before its end. */
    public static void setupFog(Camera camera, FogMode fogMode, float farPlaneDistance, boolean shouldCreateFog, float partialTick) {
        float start;
        float end = farPlaneDistance;
        FogShape shape = FogShape.SPHERE;
        // Minecraft first checks water, lava, powder snow and blindness at the camera; this stub
        // skips them.
        if (fogMode == FogMode.FOG_SKY) {
            start = 0.0F;
            shape = FogShape.CYLINDER;
        } else if (shouldCreateFog) {
            start = farPlaneDistance * 0.05F;
            end = Math.min(farPlaneDistance, 192.0F) * 0.5F;
        } else {
            start = farPlaneDistance - Mth.clamp(farPlaneDistance / 10.0F, 4.0F, 64.0F);
            shape = FogShape.CYLINDER;
        }
        RenderSystem.setShaderFogStart(start);
        RenderSystem.setShaderFogEnd(end);
        RenderSystem.setShaderFogShape(shape);
    }

    public enum FogMode {
        FOG_SKY,
        FOG_TERRAIN
    }
}
