/*
 * Exposes the mod's settings in Mod Menu as the AutoConfig screen for
 * BurntBasicConfigConfiguration.
 */
package net.belvilia.burnt.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_437;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;

@Environment(EnvType.CLIENT)
public class ModMenuApiImpl implements ModMenuApi {

	/**
	 * Opens the AutoConfig screen for {@link BurntBasicConfigConfiguration} from Mod Menu.
	 */
	@Override
	public ConfigScreenFactory<?> getModConfigScreenFactory() {
		// get() builds a new screen on each request, with parent as the screen to return to, and
		// the result is cast to the game's screen type.
		return parent -> (class_437) AutoConfig.getConfigScreen(BurntBasicConfigConfiguration.class, parent).get();
	}
}
