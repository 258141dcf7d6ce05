/*
 * Shows a three-option reel panel, sends one choice to the server as a menu button id, then
 * closes. init preselects the option matching the menu's current mode and starts dragging if the
 * right button is already down. While dragging, the pointer's height picks the option during
 * render, mouseMoved and clicks. The choice is committed through the game mode when either button
 * is released, or when containerTick sees the right button up after the first tick.
 */
package uk.co.solbelix.fuelpump.client;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

import org.lwjgl.glfw.GLFW;

import uk.co.solbelix.fuelpump.block.ReelMode;
import uk.co.solbelix.fuelpump.menu.FuelPumpReelMenu;

/** Client-side GUI for the fuel pump reel. Hold and drag the mouse to pick Retract /
 * Stop / Pay Out; releasing it sends the choice as a menu button click. */
public class FuelPumpReelScreen extends AbstractContainerScreen<FuelPumpReelMenu> {
    private static final int PANEL_WIDTH = 150;
    private static final int PANEL_HEIGHT = 174;
    private static final int OPTION_HEIGHT = 42;
    /**
     * These are the ids sent with the click; on screen, top to bottom, the order is retract, stop,
     * pay out.
     */
    private static final int PAY_OUT_BUTTON = 0;
    private static final int STOP_BUTTON = 1;
    private static final int RETRACT_BUTTON = 2;

    private int selectedButton;
    private boolean dragging;
    private int ticksOpen;

    public FuelPumpReelScreen(FuelPumpReelMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        this.imageWidth = PANEL_WIDTH;
        this.imageHeight = PANEL_HEIGHT;
        // Pushes the default title and inventory labels far below the panel so they never appear.
        this.inventoryLabelY = 10000;
        this.titleLabelY = 10000;
    }

    @Override
    protected void init() {
        super.init();
        selectedButton = buttonForMode(menu.getCurrentMode());
        // Catches the right button still held from the action that opened the screen, so letting
        // it go commits the choice.
        dragging = minecraft != null && GLFW.glfwGetMouseButton(minecraft.getWindow().getWindow(), GLFW.GLFW_MOUSE_BUTTON_RIGHT) == GLFW.GLFW_PRESS;
        ticksOpen = 0;
    }

    @Override
    public void containerTick() {
        super.containerTick();
        ticksOpen++;
        if (minecraft == null) {
            return;
        }

        boolean rightHeld = GLFW.glfwGetMouseButton(minecraft.getWindow().getWindow(), GLFW.GLFW_MOUSE_BUTTON_RIGHT) == GLFW.GLFW_PRESS;
        if (rightHeld) {
            dragging = true;
        } else if (dragging && ticksOpen > 1) {
            commitSelection();
        }
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        super.render(graphics, mouseX, mouseY, partialTick);
        if (dragging) {
            updateSelection(mouseY);
        }

        int x = leftPos;
        int y = topPos;
        // The outer fill is slightly translucent (alpha 0xE6) and the inner one opaque, leaving a
        // 4-pixel border.
        graphics.fill(x, y, x + PANEL_WIDTH, y + PANEL_HEIGHT, 0xE6191B1C);
        graphics.fill(x + 4, y + 4, x + PANEL_WIDTH - 4, y + PANEL_HEIGHT - 4, 0xFF303335);
        graphics.drawCenteredString(font, Component.translatable("screen.fuelpump.reel_control"), x + PANEL_WIDTH / 2, y + 12, 0xFFE4D3A3);
        graphics.drawCenteredString(font, Component.translatable("screen.fuelpump.reel_instruction"), x + PANEL_WIDTH / 2, y + 28, 0xFFA8A8A8);

        drawOption(graphics, x + 12, y + 48, RETRACT_BUTTON, Component.translatable("screen.fuelpump.retract"), 0xFFE25A51);
        drawOption(graphics, x + 12, y + 48 + OPTION_HEIGHT, STOP_BUTTON, Component.translatable("screen.fuelpump.stop"), 0xFFE5C44A);
        drawOption(graphics, x + 12, y + 48 + OPTION_HEIGHT * 2, PAY_OUT_BUTTON, Component.translatable("screen.fuelpump.pay_out"), 0xFF62C96B);
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
    }

    private void drawOption(GuiGraphics graphics, int x, int y, int buttonId, Component label, int accent) {
        boolean selected = selectedButton == buttonId;
        int background = selected ? 0xFF50565A : 0xFF252829;
        // Each option box is 126 by 36 pixels, leaving a 6-pixel gap before the next option; the
        // accent bar is 6 pixels wide.
        graphics.fill(x, y, x + PANEL_WIDTH - 24, y + OPTION_HEIGHT - 6, background);
        graphics.fill(x + 5, y + 5, x + 11, y + OPTION_HEIGHT - 11, accent);
        if (selected) {
            graphics.renderOutline(x, y, PANEL_WIDTH - 24, OPTION_HEIGHT - 6, accent);
        }
        graphics.drawString(font, label, x + 20, y + 13, selected ? 0xFFFFFFFF : 0xFFD1D1D1, false);
    }

    private void updateSelection(double mouseY) {
        // Bands start 48 pixels below the panel top, each OPTION_HEIGHT tall. With topPos 40,
        // mouseY 120 gives 32 (retract) and mouseY 140 gives 52 (stop). Anything above counts as
        // retract, anything below as pay out.
        double relative = mouseY - (topPos + 48);
        if (relative < OPTION_HEIGHT) {
            selectedButton = RETRACT_BUTTON;
        } else if (relative < OPTION_HEIGHT * 2) {
            selectedButton = STOP_BUTTON;
        } else {
            selectedButton = PAY_OUT_BUTTON;
        }
    }

    private int buttonForMode(ReelMode mode) {
        // A switch expression over the enum with no default fails to compile if a ReelMode
        // constant is left unhandled.
        return switch (mode) {
            case RETRACT -> RETRACT_BUTTON;
            case STOP -> STOP_BUTTON;
            case PAY_OUT -> PAY_OUT_BUTTON;
        };
    }

    private void commitSelection() {
        // With no game mode the click cannot be sent, so the screen just closes and the mode is
        // unchanged.
        if (minecraft == null || minecraft.gameMode == null) {
            onClose();
            return;
        }
        minecraft.gameMode.handleInventoryButtonClick(menu.containerId, selectedButton);
        // Both commit paths require dragging, so clearing it prevents a second click.
        dragging = false;
        onClose();
    }

    @Override
    public void mouseMoved(double mouseX, double mouseY) {
        super.mouseMoved(mouseX, mouseY);
        if (dragging) {
            updateSelection(mouseY);
        }
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // Either button starts a drag and selects under the pointer, so a plain click and release
        // also commits.
        if (button == GLFW.GLFW_MOUSE_BUTTON_RIGHT || button == GLFW.GLFW_MOUSE_BUTTON_LEFT) {
            dragging = true;
            updateSelection(mouseY);
            return true;
        }
        return super.mouseClicked(mouseX, mouseY, button);
    }

    @Override
    public boolean mouseReleased(double mouseX, double mouseY, int button) {
        if (dragging && (button == GLFW.GLFW_MOUSE_BUTTON_RIGHT || button == GLFW.GLFW_MOUSE_BUTTON_LEFT)) {
            updateSelection(mouseY);
            commitSelection();
            return true;
        }
        return super.mouseReleased(mouseX, mouseY, button);
    }
}
