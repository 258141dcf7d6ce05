// Stand-in for Minecraft's Minecraft (net.minecraft.client): the client, its window, player and level.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
// Stand-in for Minecraft's Minecraft (net.minecraft.client): the client, with its level and player once joined.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    private final Window window = new Window();
    public final Font font = new Font();
    public final Gui gui = new Gui();
    public LocalPlayer player;
    public ClientLevel level;

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public Window getWindow() {
        return window;
    }

    /** One rendered frame: the HUD layers drawn into a fresh GuiGraphics, which is returned. */
    public GuiGraphics renderFrame() {
        GuiGraphics graphics = new GuiGraphics();
        gui.render(graphics);
        return graphics;
    private static Minecraft instance;
    public ClientLevel level;
    public LocalPlayer player;
    private final User user;

    public Minecraft(User user) {
        this.user = user;
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public User getUser() {
        return user;
    }
}
