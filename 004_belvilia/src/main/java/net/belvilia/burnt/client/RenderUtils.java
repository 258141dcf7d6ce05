package net.belvilia.burnt.client;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Client drawing helpers.
 */
@Environment(EnvType.CLIENT)
public class RenderUtils {
	/** Half the edge of the sky cube, in blocks around the camera. */
	private static final float SKY_SIZE = 100.0F;

	/**
	 * Draws a cube around the camera with the texture on its six inner faces, tinted by the RGB
	 * colour at the given alpha, blended over the sky. Nothing is drawn at alpha 0 or below. The
	 * shader colour is put back to white afterwards.
	 */
	public static void renderCustomSkybox(WorldRenderContext context, ResourceLocation texture, int color, float alpha) {
		// Skipping early also avoids changing the blend and depth state.
		if (alpha <= 0.0F)
			return;
		// Reads 0xRRGGBB. For example, 0xFF8000 gives red 1.0, green 128/255 ≈ 0.50 and blue 0.
		// Any bits above 24 are ignored.
		float red = (color >> 16 & 0xFF) / 255.0F;
		float green = (color >> 8 & 0xFF) / 255.0F;
		float blue = (color & 0xFF) / 255.0F;
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The sky writes no depth, so the world drawn after it is never hidden behind the cube.
		RenderSystem.depthMask(false);
		RenderSystem.setShader(GameRenderer::getPositionTexShader);
		RenderSystem.setShaderTexture(0, texture);
		// Alpha is capped at 1. Values below 0 never get here.
		RenderSystem.setShaderColor(red, green, blue, Math.min(1.0F, alpha));
		BufferBuilder buffer = Tesselator.getInstance().begin(VertexFormat.Mode.QUADS, DefaultVertexFormat.POSITION_TEX);
		float s = SKY_SIZE;
		// Each face: four corners, wound to face the camera at the centre.
		float[][][] faces = {
				{{-s, -s, -s}, {-s, -s, s}, {s, -s, s}, {s, -s, -s}},
				{{-s, s, s}, {-s, s, -s}, {s, s, -s}, {s, s, s}},
				{{-s, s, -s}, {-s, -s, -s}, {s, -s, -s}, {s, s, -s}},
				{{s, s, s}, {s, -s, s}, {-s, -s, s}, {-s, s, s}},
				{{-s, s, s}, {-s, -s, s}, {-s, -s, -s}, {-s, s, -s}},
				{{s, s, -s}, {s, -s, -s}, {s, -s, s}, {s, s, s}}};
		// Each corner's UV matches the corner at the same index in each face, so the whole texture
		// covers every face once.
		float[][] uv = {{0.0F, 0.0F}, {0.0F, 1.0F}, {1.0F, 1.0F}, {1.0F, 0.0F}};
		for (float[][] face : faces) {
			for (int i = 0; i < 4; i++)
				buffer.addVertex(face[i][0], face[i][1], face[i][2]).setUv(uv[i][0], uv[i][1]);
		}
		BufferUploader.drawWithShader(buffer.buildOrThrow());
		// The colour and state are put back after the draw, so later draws are not tinted or left
		// without depth writes.
		RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
		RenderSystem.depthMask(true);
		RenderSystem.disableBlend();
	}
}
