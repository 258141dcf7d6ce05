// Stand-in for Minecraft's RecipeManager (net.minecraft.world.item.crafting): holds the recipes loaded from data, by id.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.util.profiling.ProfilerFiller;

public class RecipeManager {
    private final Map<ResourceLocation, JsonElement> recipes = new LinkedHashMap<>();

    /** Replaces the recipes with those loaded (recipe id to its JSON). */
    protected void apply(Map<ResourceLocation, JsonElement> loaded, ResourceManager resourceManager, ProfilerFiller profiler) {
        recipes.clear();
        // Keeps the raw JSON; Minecraft parses each into a recipe.
        recipes.putAll(loaded);
    }

    /** Stand-in host entry: loads the recipes as a data reload would. */
    public void load(Map<ResourceLocation, JsonElement> loaded) {
        apply(loaded, null, null);
    }

    public Stream<ResourceLocation> getRecipeIds() {
        return recipes.keySet().stream();
    }
}
