// Stand-in for Minecraft's GuiGraphics (net.minecraft.client.gui): records the text it is asked to draw.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    /** One drawString call as it was given. */
    public record DrawnString(Component text, int x, int y, int color, boolean dropShadow) {
    }

    public final List<DrawnString> drawnStrings = new ArrayList<>();

    public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        drawnStrings.add(new DrawnString(text, x, y, color, dropShadow));
        return x + font.width(text) + (dropShadow ? 1 : 0);
    }

    /** Filled rectangles, outlines and centred text are drawn nowhere; the stand-in drops them. */
    public void fill(int minX, int minY, int maxX, int maxY, int color) {
    }

    public void renderOutline(int x, int y, int width, int height, int color) {
    }

    public void drawCenteredString(Font font, Component text, int x, int y, int color) {
    }

    /** One blit call: the texture and the screen rectangle it was drawn to. */
    public record Blit(ResourceLocation texture, int x, int y, int width, int height) {
    }

    public final List<Blit> blits = new ArrayList<>();

    /** Draws a width x height region of the texture at (u, v) to the screen at (x, y); the stand-in records it. */
    public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        blits.add(new Blit(texture, x, y, width, height));
    }
}
