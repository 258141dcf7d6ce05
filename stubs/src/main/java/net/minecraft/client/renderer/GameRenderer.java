// Stand-in for Minecraft's GameRenderer (net.minecraft.client.renderer): draws each frame from its main camera.
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;

public class GameRenderer {
    private static final ShaderInstance POSITION_TEX_SHADER = new ShaderInstance();
    private final Minecraft minecraft;
    private final Camera mainCamera = new Camera();

    public GameRenderer(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public static ShaderInstance getPositionTexShader() {
        return POSITION_TEX_SHADER;
    }

    public Camera getMainCamera() {
        return mainCamera;
    }

    /** A frame: the camera follows the player (nothing is drawn); particles are drawn for it by the particle engine. */
    public void render(float partialTick) {
        if (minecraft.level != null && minecraft.player != null) {
            mainCamera.setup(minecraft.level, minecraft.player, false, false, partialTick);
        }
    }
}
