/*
 * Draws the burnt barrel container screen from its menu. The constructor copies the menu's world,
 * position and player and sets the panel size, renderBg paints the background texture, and render
 * draws the slots and then the hovered item's tooltip.
 */
package net.belvilia.burnt.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.belvilia.burnt.init.BurntModScreens;
import net.belvilia.burnt.world.inventory.BurntBarrelGUIMenu;

/**
 * The burnt barrel's screen: the barrel's 27 slots above the player's inventory, on the barrel
 * texture. It has no widgets of its own, so menu state updates change nothing here.
 */
public class BurntBarrelGUIScreen extends AbstractContainerScreen<BurntBarrelGUIMenu> implements BurntModScreens.ScreenAccessor {
	private static final ResourceLocation TEXTURE = ResourceLocation.parse("burnt:textures/screens/burnt_barrel_gui.png");
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public BurntBarrelGUIScreen(BurntBarrelGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 176;
		this.imageHeight = 166;
		// Puts the inventory label 94 pixels above the panel's bottom edge: 166 - 94 = 72.
		this.inventoryLabelY = this.imageHeight - 94;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// Drawn after super.render so the tooltip sits above the slots and items.
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Blits the full 176 by 166 image at the panel's top-left and tells blit the texture is
		// also 176 by 166, so it maps one to one.
		guiGraphics.blit(TEXTURE, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}
}
