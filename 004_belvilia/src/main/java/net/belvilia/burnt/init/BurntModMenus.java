/*
 * Registers the barrel menu type in the game's menu registry and declares the contract for menus
 * that carry keyed screen state.
 */
package net.belvilia.burnt.init;

import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.belvilia.burnt.world.inventory.BurntBarrelGUIMenu;

public class BurntModMenus {
	/**
	 * Stays null until register runs, so nothing may read it before registration.
	 */
	public static MenuType<BurntBarrelGUIMenu> BURNT_BARREL_GUI;

	public static void register() {
		BURNT_BARREL_GUI = Registry.register(BuiltInRegistries.MENU, ResourceLocation.fromNamespaceAndPath("burnt", "burnt_barrel_gui"),
				new MenuType<>(BurntBarrelGUIMenu::new, FeatureFlags.VANILLA_SET));
	}

	/**
	 * Menus whose screen state the server updates by MenuStateUpdateMessage; keys are
	 * "elementType:name".
	 */
	public interface MenuAccessor {
		Map<String, Object> getMenuState();
	}
}
