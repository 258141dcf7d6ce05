// Stand-in for Minecraft's Minecraft (net.minecraft.client): the client, with its level and player once joined.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static Minecraft instance;
    public ClientLevel level;
    public LocalPlayer player;
    private final User user;
    private final Window window = new Window();
    public final Font font = new Font();
    public final Gui gui = new Gui();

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

    public Window getWindow() {
        return window;
    }
}
