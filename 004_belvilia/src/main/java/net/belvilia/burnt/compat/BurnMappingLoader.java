/*
 * Refills BurnMappingRegistry from the JSON files the superclass gathers under "burn_mappings" on
 * each reload. apply empties the registry, then walks each file's "mappings" array and resolves
 * every "from" and "to" id through class_7923.field_41175. A pair is skipped with a warning when
 * either block comes back as class_2246.field_10124. A file that throws is logged and abandoned at
 * the failing entry, but pairs already stored from it stay. Repeated sources overwrite, so the
 * last pair processed wins.
 */
package net.belvilia.burnt.compat;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import net.fabricmc.fabric.api.resource.IdentifiableResourceReloadListener;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_3300;
import net.minecraft.class_3695;
import net.minecraft.class_4309;
import net.minecraft.class_7923;
import net.belvilia.burnt.BurntMod;

// Loads data/<namespace>/burn_mappings/*.json datapacks.
// Each file has a "mappings" array; each entry maps a "from" block to a "to" block.
public class BurnMappingLoader extends class_4309 implements IdentifiableResourceReloadListener {

	private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

	public BurnMappingLoader() {
		// The second argument is the data directory scanned, matching the burn_mappings path in
		// the class comment.
		super(GSON, "burn_mappings");
	}

	@Override
	public class_2960 getFabricId() {
		return class_2960.method_60654("burnt:burn_mapping_loader");
	}

	@Override
	protected void apply(Map<class_2960, JsonElement> data, class_3300 manager, class_3695 profiler) {
		// Clearing first keeps mappings removed from datapacks from surviving a reload; with no
		// files the registry stays empty.
		BurnMappingRegistry.clear();
		int count = 0;

		for (Map.Entry<class_2960, JsonElement> entry : data.entrySet()) {
			try {
				JsonObject json = entry.getValue().getAsJsonObject();
				// Files without "mappings" are skipped silently and add nothing to the count.
				if (!json.has("mappings")) continue;

				JsonArray mappings = json.getAsJsonArray("mappings");
				for (JsonElement el : mappings) {
					JsonObject mapping = el.getAsJsonObject();
					// A missing "from" or "to" key makes get return null, and the resulting
					// exception drops the rest of this file.
					class_2960 fromId = class_2960.method_60654(mapping.get("from").getAsString());
					class_2960 toId = class_2960.method_60654(mapping.get("to").getAsString());
					class_2248 from = class_7923.field_41175.method_10223(fromId);
					class_2248 to = class_7923.field_41175.method_10223(toId);
					// Unknown ids come back as class_2246.field_10124 rather than null, so they
					// are caught by comparing against it.
					if (from == class_2246.field_10124) {
						BurntMod.LOGGER.warn("[Burnt] burn_mapping '{}': unknown source '{}' - skipping", entry.getKey(), fromId);
						continue;
					}
					if (to == class_2246.field_10124) {
						BurntMod.LOGGER.warn("[Burnt] burn_mapping '{}': unknown destination '{}' - skipping", entry.getKey(), toId);
						continue;
					}
					BurnMappingRegistry.put(from, to);
					// Counts stored pairs, so a repeated source is counted each time though the
					// map holds one.
					count++;
				}
			} catch (Exception e) {
				BurntMod.LOGGER.error("[Burnt] Failed to parse burn_mapping '{}': {}", entry.getKey(), e.getMessage());
			}
		}

		BurntMod.LOGGER.info("[Burnt] Loaded {} burn mapping(s).", count);
	}
}
