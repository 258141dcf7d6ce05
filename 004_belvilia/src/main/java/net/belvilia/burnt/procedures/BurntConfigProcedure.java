/*
 * On common setup, writes a default configuration file as pretty-printed JSON, but only when the
 * file does not exist yet; an existing file is never read or modified here. Every setting is a
 * boolean or integer property on one JsonObject, serialized by Gson and written in a single
 * FileWriter call. Errors while creating or writing the file are printed and otherwise ignored.
 */
package net.belvilia.burnt.procedures;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.annotation.Nullable;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.loading.FMLPaths;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BurntConfigProcedure {
	/**
	 * Runs once, on the mod bus common setup event.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		execute();
	}

	/**
	 * Public entry point; the event parameter of the private overload is never read.
	 */
	public static void execute() {
		execute(null);
	}

	private static void execute(@Nullable Event event) {
		File burnt = new File("");
		JsonObject mainjsonobject = new JsonObject();
		// The child begins with File.separator; java.io.File joins it to the parent, giving the
		// game directory's config folder plus the fixed file name.
		burnt = new File(FMLPaths.GAMEDIR.get().toString() + "/config/", File.separator + "burnt_1_9_1_config.json");
		if (!burnt.exists()) {
			try {
				// mkdirs creates the config folder if needed; a createNewFile failure is only
				// printed, and the write below is still attempted.
				burnt.getParentFile().mkdirs();
				burnt.createNewFile();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			// booleans
			mainjsonobject.addProperty("burnt_on // this turns the entire Burnt mechanic on or off", true);
			mainjsonobject.addProperty("vanilla_catch // vanilla fire can start the burn", true);
			mainjsonobject.addProperty("lava_catch // fire spawned by lava can start the burn", true);
			mainjsonobject.addProperty("rain_extinguish // rain in the world will extinguish all blocks", true);
			mainjsonobject.addProperty("lightning_catch // a lightning strike can start the burn", false);
			mainjsonobject.addProperty("burn_damage // take damage from burning blocks and fire", true);
			mainjsonobject.addProperty("collapse_on // blocks will randomly collapse during the burn", true);
			// integers
			mainjsonobject.addProperty("chance_of_collapse // how likely random collapses will happen", 20);
			// booleans
			mainjsonobject.addProperty("biome_specific // sets burn speed and spread to match the current biome", false);
			// integers
			mainjsonobject.addProperty("burn_speed // the speed at which a block will burn out", 20);
			mainjsonobject.addProperty("burn_spread // the speed the burn will spread to the next block", 40);
			mainjsonobject.addProperty("ground_spread // chance of grass fires spreading", 60);
			mainjsonobject.addProperty("player_distance // how close a player needs to be to continue the burn", 256);
			mainjsonobject.addProperty("grass_recovery // how fast burnt grass recovers", 20);
			// booleans
			mainjsonobject.addProperty("forest_recovery // allow logs to break down and tree to replant themselves",
					true);
			mainjsonobject.addProperty("toxic_smoke // fires release toxic smoke that can suffocate players", true);
			mainjsonobject.addProperty("burn_chest_contents // barrels and their contents can burn", true);
			mainjsonobject.addProperty("overworld_only // only allow the burn in the overworld", false);
			mainjsonobject.addProperty("soul_fire_overworld // soul fires allowed to burn in the overworld", true);
			mainjsonobject.addProperty("soot_on // stone blocks can become covered in soot", true);
			mainjsonobject.addProperty("crafted_blocks_burn // if false only trees and leaves will burn", true);
			mainjsonobject.addProperty("wool_burns // turn wool burning on or off", true);
			mainjsonobject.addProperty("dynamic_fog // experimental feature effects visibility in smoky areas", false);
			mainjsonobject.addProperty("flame_bow_on // flame enchanted vanilla bow can start the burn", true);
			mainjsonobject.addProperty("fire_aspect_on // fire aspect enchanted tools can start the burn", false);
			// From here on, keys carry no description text, apart from the two entity ones.
			mainjsonobject.addProperty("flame_particles", true);
			mainjsonobject.addProperty("smoke_particles", true);
			mainjsonobject.addProperty("distant_smoke", true);
			mainjsonobject.addProperty("ash_particles", true);
			mainjsonobject.addProperty("smoke_fog_particles", true);
			mainjsonobject.addProperty("fire_devil // entity can spawn naturally", true);
			mainjsonobject.addProperty("wisp // entity can spawn naturally", true);
			mainjsonobject.addProperty("hot_spring_structures", true);
			mainjsonobject.addProperty("tar_pit_structures", true);
			mainjsonobject.addProperty("dripstone_sulphur_structures", true);
			mainjsonobject.addProperty("geyser_structures", true);
			mainjsonobject.addProperty("volcano_structures", true);
			// Pretty printing puts each key on its own indented line.
			Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();
			try {
				// FileWriter uses the platform default charset. If the write fails after
				// createNewFile succeeded, the file is left empty, and since it now exists it is
				// never filled on later runs.
				FileWriter fileWriter = new FileWriter(burnt);
				fileWriter.write(mainGSONBuilderVariable.toJson(mainjsonobject));
				fileWriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
		}
	}
}
