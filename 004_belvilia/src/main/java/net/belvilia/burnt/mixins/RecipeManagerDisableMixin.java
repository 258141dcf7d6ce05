/*
 * At the head of class_1863's apply, replaces the recipe map argument. With both ENABLE_FLAGS and
 * ENABLE_FIRE_EXTINGUISHER on, the original map passes through. Otherwise, a copy drops
 * burnt-namespace entries ending in _flag_recipe when flags are off, and extinguisher_recipe when
 * the extinguisher is off.
 */
package net.belvilia.burnt.mixins;

import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1863;
import net.minecraft.class_2960;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_1863.class)
public class RecipeManagerDisableMixin {
	@ModifyVariable(method = "apply", at = @At("HEAD"), argsOnly = true)
	private Map<class_2960, JsonElement> burnt$filterDisabledRecipes(Map<class_2960, JsonElement> recipes) {
		// Any Throwable during filtering falls back to the unfiltered map.
		try {
			boolean noFlags = !BurntBasicConfigConfiguration.ENABLE_FLAGS.get();
			boolean noExtinguisher = !BurntBasicConfigConfiguration.ENABLE_FIRE_EXTINGUISHER.get();
			if (!noFlags && !noExtinguisher)
				return recipes;
			// Filtering works on a copy, so the map passed in is never modified.
			Map<class_2960, JsonElement> out = new HashMap<>(recipes);
			out.keySet().removeIf(id -> {
				if (!id.method_12836().equals("burnt"))
					return false;
				if (noFlags && id.method_12832().endsWith("_flag_recipe"))
					return true;
				return noExtinguisher && id.method_12832().equals("extinguisher_recipe");
			});
			return out;
		} catch (Throwable t) {
			return recipes;
		}
	}
}
