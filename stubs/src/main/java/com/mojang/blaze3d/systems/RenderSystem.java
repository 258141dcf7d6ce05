// Stand-in for Mojang's RenderSystem (com.mojang.blaze3d.systems): the render state; the stand-in keeps the values set (nothing is drawn).
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.shaders.FogShape;

import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

/**
 * Setters only store values for the getters, without the render-thread checks of the game's
 * RenderSystem or its OpenGL calls for blend, depth mask and clear colour.
 */
public final class RenderSystem {
    private static float shaderFogStart;
    private static float shaderFogEnd = 1.0F;
    private static FogShape shaderFogShape = FogShape.SPHERE;
    private static final float[] clearColor = new float[4];
    private static final float[] shaderColor = {1.0F, 1.0F, 1.0F, 1.0F};

    private RenderSystem() {
    }

    public static void setShaderFogStart(float start) {
        shaderFogStart = start;
    }

    public static float getShaderFogStart() {
        return shaderFogStart;
    }

    public static void setShaderFogEnd(float end) {
        shaderFogEnd = end;
    }

    public static float getShaderFogEnd() {
        return shaderFogEnd;
    }

    public static void setShaderFogShape(FogShape shape) {
        shaderFogShape = shape;
    }

    public static FogShape getShaderFogShape() {
        return shaderFogShape;
    }

    public static void clearColor(float red, float green, float blue, float alpha) {
        clearColor[0] = red;
        clearColor[1] = green;
        clearColor[2] = blue;
        clearColor[3] = alpha;
    }

    /** The clear colour last set (red, green, blue, alpha). */
    public static float[] getClearColor() {
        return clearColor.clone();
    }

    public static void setShaderColor(float red, float green, float blue, float alpha) {
        shaderColor[0] = red;
        shaderColor[1] = green;
        shaderColor[2] = blue;
        shaderColor[3] = alpha;
    }

    public static float[] getShaderColor() {
        return shaderColor;
    }

    private static final ResourceLocation[] shaderTextures = new ResourceLocation[12];
    private static boolean blend;
    private static boolean depthMask = true;

    /** The stand-in draws with no shader programs; the call is kept as the game's. */
    public static void setShader(Supplier<ShaderInstance> program) {
    }

    public static void setShaderTexture(int slot, ResourceLocation texture) {
        shaderTextures[slot] = texture;
    }

    /**
     * Returns the location stored for the slot, where the game's RenderSystem returns an OpenGL
     * texture id.
     */
    public static ResourceLocation getShaderTexture(int slot) {
        return shaderTextures[slot];
    }

    public static void enableBlend() {
        blend = true;
    }

    public static void disableBlend() {
        blend = false;
    }

    public static boolean isBlendEnabled() {
        return blend;
    }

    /** The stand-in blends one way only; the call is kept as the game's. */
    public static void defaultBlendFunc() {
    }

    public static void depthMask(boolean write) {
        depthMask = write;
    }

    public static boolean isDepthMaskEnabled() {
        return depthMask;
    }
}
