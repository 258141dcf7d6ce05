/*
 * Reads a JSON config from the game directory's config folder and copies its values into the
 * per-world BurntModVariables.MapVariables fields, calling syncData after each one. It runs on
 * every Forge LevelEvent.Load through the annotated listener, and the public execute(world)
 * overload lets other code rerun the load without an event. Values are applied in source order. A
 * missing key, a bad value or a parse error therefore stops the run partway: fields already set
 * keep their new values, and the rest keep whatever they held before.
 */
package net.belvilia.burnt.procedures;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import javax.annotation.Nullable;

import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLPaths;
import net.belvilia.burnt.network.BurntModVariables;

@Mod.EventBusSubscriber

public class GetBurntConfigProcedure {
	@SubscribeEvent
	public static void onWorldLoad(LevelEvent.Load event) {
		execute(event, event.getLevel());
	}

	/**
	 * Entry point for callers that have no event. The private overload never reads its event
	 * argument, so passing null changes nothing in the result.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		File burnt = new File("");
		JsonObject mainjsonobject = new JsonObject();
		// Resolves to <game dir>/config/burnt_1_9_1_config.json. There is no fallback: if the file
		// is absent, FileReader throws FileNotFoundException, which is an IOException, and no
		// field is changed.
		burnt = new File((FMLPaths.GAMEDIR.get().toString() + "/config/"), File.separator + "burnt_1_9_1_config.json");
		try {
			BufferedReader bufferedReader = new BufferedReader(new FileReader(burnt));
			StringBuilder jsonstringbuilder = new StringBuilder();
			String line;
			// readLine strips line endings, and the loop appends the lines back to back. JSON
			// treats line breaks between tokens as whitespace, so the joined text parses the same
			// as the file.
			while ((line = bufferedReader.readLine()) != null)
				jsonstringbuilder.append(line);
			bufferedReader.close();
			// Gson returns null for an empty file, so the first get below throws a
			// NullPointerException. Malformed JSON throws from here. Neither is an IOException, but
			// the catch below handles both.
			mainjsonobject = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
			// Each key must match the file exactly, including the text after "//", because that
			// text is part of the key string and not a comment. If a key is misspelled, get
			// returns null and the getAs call throws; fields above it stay set and synced, and
			// fields below it are skipped. On a string value, getAsBoolean uses
			// Boolean.parseBoolean, so "true" in quotes reads as true, but "yes" or the number 1
			// reads as false.
			BurntModVariables.MapVariables.get(world).burntOn = (mainjsonobject.get("burnt_on // this turns the entire Burnt mechanic on or off").getAsBoolean());
			BurntModVariables.MapVariables.get(world).syncData(world);
			BurntModVariables.MapVariables.get(world).vanillaCatch = (mainjsonobject.get("vanilla_catch // vanilla fire can start the burn").getAsBoolean());
			BurntModVariables.MapVariables.get(world).syncData(world);
			BurntModVariables.MapVariables.get(world).lavaCatch = (mainjsonobject.get("lava_catch // fire spawned by lava can start the burn").getAsBoolean());
			BurntModVariables.MapVariables.get(world).syncData(world);
			BurntModVariables.MapVariables.get(world).rainExtinguish = (mainjsonobject.get("rain_extinguish // rain in the world will extinguish all blocks").getAsBoolean());
			BurntModVariables.MapVariables.get(world).syncData(world);
			BurntModVariables.MapVariables.get(world).lightningCatch = (mainjsonobject.get("lightning_catch // a lightning strike can start the burn").getAsBoolean());
			BurntModVariables.MapVariables.get(world).syncData(world);
			BurntModVariables.MapVariables.get(world).burnDamage = (mainjsonobject.get("burn_damage // take damage from burning blocks and fire").getAsBoolean());
			BurntModVariables.MapVariables.get(world).syncData(world);
			BurntModVariables.MapVariables.get(world).collapseOn = (mainjsonobject.get("collapse_on // blocks will randomly collapse during the burn").getAsBoolean());
			BurntModVariables.MapVariables.get(world).syncData(world);
			BurntModVariables.MapVariables.get(world).biomeSpecific = (mainjsonobject.get("biome_specific // sets burn speed and spread to match the current biome").getAsBoolean());
			BurntModVariables.MapVariables.get(world).syncData(world);
			// The double settings use getAsDouble, which accepts a JSON number or a numeric string
			// such as "0.5". A non-numeric string such as "fast" throws NumberFormatException; the
			// catch below handles it after the fields above are already applied.
			BurntModVariables.MapVariables.get(world).burnSpeed = (mainjsonobject.get("burn_speed // the speed at which a block will burn out").getAsDouble());
			BurntModVariables.MapVariables.get(world).syncData(world);
			BurntModVariables.MapVariables.get(world).burnSpread = (mainjsonobject.get("burn_spread // the speed the burn will spread to the next block").getAsDouble());
			BurntModVariables.MapVariables.get(world).syncData(world);
			BurntModVariables.MapVariables.get(world).groundSpread = (mainjsonobject.get("ground_spread // chance of grass fires spreading").getAsDouble());
			BurntModVariables.MapVariables.get(world).syncData(world);
			BurntModVariables.MapVariables.get(world).playerDistance = (mainjsonobject.get("player_distance // how close a player needs to be to continue the burn").getAsDouble());
			BurntModVariables.MapVariables.get(world).syncData(world);
			BurntModVariables.MapVariables.get(world).grassRecovery = (mainjsonobject.get("grass_recovery // how fast burnt grass recovers").getAsDouble());
			BurntModVariables.MapVariables.get(world).syncData(world);
			BurntModVariables.MapVariables.get(world).forestRecovery = (mainjsonobject.get("forest_recovery // allow logs to break down and tree to replant themselves").getAsBoolean());
			BurntModVariables.MapVariables.get(world).syncData(world);
			BurntModVariables.MapVariables.get(world).chanceCollapse = (mainjsonobject.get("chance_of_collapse // how likely random collapses will happen").getAsDouble());
			BurntModVariables.MapVariables.get(world).syncData(world);
			BurntModVariables.MapVariables.get(world).toxicSmoke = (mainjsonobject.get("toxic_smoke // fires release toxic smoke that can suffocate players").getAsBoolean());
			BurntModVariables.MapVariables.get(world).syncData(world);
			BurntModVariables.MapVariables.get(world).burnChestContents = (mainjsonobject.get("burn_chest_contents // barrels and their contents can burn").getAsBoolean());
			BurntModVariables.MapVariables.get(world).syncData(world);
			BurntModVariables.MapVariables.get(world).overworldOnly = (mainjsonobject.get("overworld_only // only allow the burn in the overworld").getAsBoolean());
			BurntModVariables.MapVariables.get(world).syncData(world);
			BurntModVariables.MapVariables.get(world).soulFireOverworld = (mainjsonobject.get("soul_fire_overworld // soul fires allowed to burn in the overworld").getAsBoolean());
			BurntModVariables.MapVariables.get(world).syncData(world);
			BurntModVariables.MapVariables.get(world).sootOn = (mainjsonobject.get("soot_on // stone blocks can become covered in soot").getAsBoolean());
			BurntModVariables.MapVariables.get(world).syncData(world);
			BurntModVariables.MapVariables.get(world).craftedBlocksBurn = (mainjsonobject.get("crafted_blocks_burn // if false only trees and leaves will burn").getAsBoolean());
			BurntModVariables.MapVariables.get(world).syncData(world);
			BurntModVariables.MapVariables.get(world).woolBurns = (mainjsonobject.get("wool_burns // turn wool burning on or off").getAsBoolean());
			BurntModVariables.MapVariables.get(world).syncData(world);
			BurntModVariables.MapVariables.get(world).dynamicFog = (mainjsonobject.get("dynamic_fog // experimental feature effects visibility in smoky areas").getAsBoolean());
			BurntModVariables.MapVariables.get(world).syncData(world);
			BurntModVariables.MapVariables.get(world).flameBowOn = (mainjsonobject.get("flame_bow_on // flame enchanted vanilla bow can start the burn").getAsBoolean());
			BurntModVariables.MapVariables.get(world).syncData(world);
			BurntModVariables.MapVariables.get(world).fireAspectOn = (mainjsonobject.get("fire_aspect_on // fire aspect enchanted tools can start the burn").getAsBoolean());
			BurntModVariables.MapVariables.get(world).syncData(world);
			// From here on, some keys have no "//" description and are looked up by the bare name.
			// Adding a description to one of these in the file makes its lookup fail.
			BurntModVariables.MapVariables.get(world).flameParticles = (mainjsonobject.get("flame_particles").getAsBoolean());
			BurntModVariables.MapVariables.get(world).syncData(world);
			BurntModVariables.MapVariables.get(world).smokeParticles = (mainjsonobject.get("smoke_particles").getAsBoolean());
			BurntModVariables.MapVariables.get(world).syncData(world);
			BurntModVariables.MapVariables.get(world).distantSmoke = (mainjsonobject.get("distant_smoke").getAsBoolean());
			BurntModVariables.MapVariables.get(world).syncData(world);
			BurntModVariables.MapVariables.get(world).ashParticles = (mainjsonobject.get("ash_particles").getAsBoolean());
			BurntModVariables.MapVariables.get(world).syncData(world);
			BurntModVariables.MapVariables.get(world).smokeFogParticles = (mainjsonobject.get("smoke_fog_particles").getAsBoolean());
			BurntModVariables.MapVariables.get(world).syncData(world);
			// These two keys carry a description suffix again, so the suffix text must match
			// exactly.
			BurntModVariables.MapVariables.get(world).fireDevil = (mainjsonobject.get("fire_devil // entity can spawn naturally").getAsBoolean());
			BurntModVariables.MapVariables.get(world).syncData(world);
			BurntModVariables.MapVariables.get(world).wisp = (mainjsonobject.get("wisp // entity can spawn naturally").getAsBoolean());
			BurntModVariables.MapVariables.get(world).syncData(world);
			BurntModVariables.MapVariables.get(world).hotSprings = (mainjsonobject.get("hot_spring_structures").getAsBoolean());
			BurntModVariables.MapVariables.get(world).syncData(world);
			BurntModVariables.MapVariables.get(world).tarPits = (mainjsonobject.get("tar_pit_structures").getAsBoolean());
			BurntModVariables.MapVariables.get(world).syncData(world);
			BurntModVariables.MapVariables.get(world).dripstoneCaveSulphur = (mainjsonobject.get("dripstone_sulphur_structures").getAsBoolean());
			BurntModVariables.MapVariables.get(world).syncData(world);
			BurntModVariables.MapVariables.get(world).geysers = (mainjsonobject.get("geyser_structures").getAsBoolean());
			BurntModVariables.MapVariables.get(world).syncData(world);
			// Last field read. Only a run that gets this far has applied every value in the file.
			BurntModVariables.MapVariables.get(world).volcanos = (mainjsonobject.get("volcano_structures").getAsBoolean());
			BurntModVariables.MapVariables.get(world).syncData(world);
		} catch (IOException | RuntimeException e) {
			// File-reading failures, parse errors and missing-key errors all land here.
			e.printStackTrace();
		}
	}
}
