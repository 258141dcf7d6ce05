// Stand-in for Mod Menu's ConfigScreenFactory (com.terraformersmc.modmenu.api): makes a mod's config screen over a parent screen.
package com.terraformersmc.modmenu.api;

import net.minecraft.client.gui.screens.Screen;

@FunctionalInterface
public interface ConfigScreenFactory<S extends Screen> {
    S create(Screen parent);
}
