// Stand-in for Minecraft's Gui (net.minecraft.client.gui): the in-game HUD, drawn layer by layer.
package net.minecraft.client.gui;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.client.event.RenderGuiLayerEvent;
import net.neoforged.neoforge.common.NeoForge;

public class Gui {
    /** The HUD layers, bottom to top; each draws nothing here but is announced as the game would. */
    public static final List<ResourceLocation> LAYERS = List.of(
            ResourceLocation.withDefaultNamespace("crosshair"),
            ResourceLocation.withDefaultNamespace("hotbar"),
            ResourceLocation.withDefaultNamespace("chat"));

    public void render(GuiGraphics guiGraphics) {
        for (ResourceLocation layer : LAYERS) {
            if (!NeoForge.EVENT_BUS.post(new RenderGuiLayerEvent.Pre(guiGraphics, layer)).isCanceled()) {
                NeoForge.EVENT_BUS.post(new RenderGuiLayerEvent.Post(guiGraphics, layer));
            }
        }
    }
}
