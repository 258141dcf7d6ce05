// Stand-in for Mod Menu's ModMenu (com.terraformersmc.modmenu): finds each mod's "modmenu" entry point and opens its config screen.
package com.terraformersmc.modmenu;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import net.minecraft.client.gui.screens.Screen;

public final class ModMenu {
    private ModMenu() {
    }

    /**
     * The config screen of a mod: its {@code modmenu} entry points in {@code fabric.mod.json} are
     * made and asked in order; null when none gives a screen.
     */
    public static Screen getConfigScreen(String modid, Screen menuScreen) {
        try {
            // Scans each fabric.mod.json and makes fresh entry points on every call; Mod Menu gets
            // them once from Fabric Loader.
            for (URL url : Collections.list(ModMenu.class.getClassLoader().getResources("fabric.mod.json"))) {
                JsonObject json;
                try (InputStream in = url.openStream()) {
                    json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                }
                if (!modid.equals(json.get("id").getAsString()) || !json.has("entrypoints")
                        || !json.getAsJsonObject("entrypoints").has("modmenu")) {
                    continue;
                }
                for (JsonElement e : json.getAsJsonObject("entrypoints").getAsJsonArray("modmenu")) {
                    String className = e.isJsonPrimitive() ? e.getAsString() : e.getAsJsonObject().get("value").getAsString();
                    ModMenuApi api = (ModMenuApi) Class.forName(className).getDeclaredConstructor().newInstance();
                    ConfigScreenFactory<?> factory = api.getModConfigScreenFactory();
                    Screen screen = factory == null ? null : factory.create(menuScreen);
                    if (screen != null) {
                        return screen;
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("could not make the modmenu entry point of " + modid, e);
        }
        return null;
    }
}
