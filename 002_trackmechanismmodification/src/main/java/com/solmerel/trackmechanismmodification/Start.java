/*
 * Demo entry point that drives the client by hand. A lowest-priority listener collects each
 * distinct GuiGraphics seen after a GUI layer renders. The key presses span a single tick, and two
 * more ticks follow with the keys up, before each collected frame's strings are printed.
 */
package com.solmerel.trackmechanismmodification;

import java.util.ArrayList;
import java.util.List;

import com.simibubi.create.AllDataComponents;
import com.simibubi.create.content.trains.track.TrackPlacement;
import com.simibubi.create.infrastructure.config.AllConfigs;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.neoforge.client.event.RenderGuiLayerEvent;
import net.neoforged.neoforge.common.NeoForge;
import org.lwjgl.glfw.GLFW;
import standin.client.Keyboard;
import standin.host.Host;

/**
 * Start: boots the stand-in host on the client (Create's server config loads, so the mod sets the
 * track limit), then joins a level holding a track connected from (0, 64, 0), presses Ctrl+X and
 * prints what the right-angle guide draws on the GUI layers of the next frames.
 */
public final class Start {
    public static void main(String[] args) {
        Host host = Host.start(Dist.CLIENT);
        // Read right after start, this shows the value the mod applied when Create's server config
        // loaded.
        System.out.println("Create's max track placement length: " + AllConfigs.server().trains.maxTrackPlacementLength.get());
        Minecraft mc = Minecraft.getInstance();
        mc.level = new ClientLevel();
        mc.player = new LocalPlayer(mc.level);
        // The feet block is (5, 64, -5), an offset of (5, -5) from the track start; with nothing
        // hovered, this matches the case the guide test reports as a perfect turn with r=5.
        mc.player.setPos(5.5, 64.0, -4.5);
        ItemStack track = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath("create", "track")));
        track.set(AllDataComponents.TRACK_CONNECTING_FROM, new TrackPlacement.ConnectingFrom(new BlockPos(0, 64, 0)));
        mc.player.setItemInHand(InteractionHand.MAIN_HAND, track);
        List<GuiGraphics> frames = new ArrayList<>();
        // All layers of one frame draw into the same GuiGraphics, so contains() keeps one entry
        // per frame rather than one per layer; LOWEST priority runs after the other listeners of
        // the event.
        NeoForge.EVENT_BUS.addListener(EventPriority.LOWEST, RenderGuiLayerEvent.Post.class, e -> {
            if (!frames.contains(e.getGuiGraphics())) {
                frames.add(e.getGuiGraphics());
            }
        });
        long window = mc.getWindow().getWindow();
        // Ctrl goes down before X; the guide test shows that X pressed before Ctrl does not
        // toggle.
        Keyboard.press(window, GLFW.GLFW_KEY_LEFT_CONTROL);
        Keyboard.press(window, GLFW.GLFW_KEY_X);
        host.tick();
        // Releasing both keys means the next ticks see no new press, and the guide stays on for
        // them.
        Keyboard.release(window, GLFW.GLFW_KEY_X);
        Keyboard.release(window, GLFW.GLFW_KEY_LEFT_CONTROL);
        host.tick(2);
        for (int i = 0; i < frames.size(); i++) {
            List<GuiGraphics.DrawnString> drawn = frames.get(i).drawnStrings;
            System.out.println("frame " + (i + 1) + ": " + drawn.size() + " strings drawn over its GUI layers; the first layer's:");
            // Each layer draws four lines, so limit(4) prints just the first layer's block.
            drawn.stream().limit(4).forEach(s -> System.out.println("  " + s.text().getString()));
        }
        host.stop();
    }
}
