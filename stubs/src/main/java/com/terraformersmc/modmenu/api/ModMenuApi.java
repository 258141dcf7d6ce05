// Stand-in for Mod Menu's ModMenuApi (com.terraformersmc.modmenu.api): a mod's "modmenu" entry point.
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {
    default ConfigScreenFactory<?> getModConfigScreenFactory() {
        return screen -> null;
    }
}
