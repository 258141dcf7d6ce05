/*
 * Gives Mod Menu a config screen for this mod, built by AutoConfig from the config class,
 * returning to the calling parent screen.
 */
package net.belvilia.burntadditions.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfig;

public class BurntAdditionsModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // A new screen is built from AutoConfig's supplier each time Mod Menu opens it.
        return parent -> AutoConfig.getConfigScreen(BurntAdditionsConfig.class, parent).get();
    }
}
