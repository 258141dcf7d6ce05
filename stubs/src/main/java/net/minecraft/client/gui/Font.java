// Stand-in for Minecraft's Font (net.minecraft.client.gui): measures text at a fixed glyph width.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Font {
    public static final int GLYPH_WIDTH = 6;

    public int width(String text) {
        // Six per code point; the game's font measures each glyph.
        return text.codePointCount(0, text.length()) * GLYPH_WIDTH;
    }

    public int width(Component text) {
        return width(text.getString());
    }
}
