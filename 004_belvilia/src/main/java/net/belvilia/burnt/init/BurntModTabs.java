/*
 * Adds the mod's items and blocks to existing creative item groups by registering one Fabric
 * entry-modifying listener per group. register() only attaches the listeners; each lambda runs
 * later, whenever that group's entries are built, and reads the config switches, the loaded-mod
 * check and the BurntModItems and BurntModBlocks fields at that moment. The order of method_45421
 * calls inside a lambda sets the order of the entries it adds. Some blocks are added to more than
 * one group on purpose.
 */
package net.belvilia.burnt.init;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_7706;
import net.belvilia.burnt.configuration.BurntBasicConfigConfiguration;

public class BurntModTabs {
	public static void register() {
		// This group gets the extinguisher item, and only while the fire extinguisher option is
		// on.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060)
				.register(tabData -> {
					// Checked each time the entries are built, so changing the option affects the
					// next build without registering again.
					if (BurntBasicConfigConfiguration.ENABLE_FIRE_EXTINGUISHER.get()) {
						tabData.method_45421(BurntModItems.EXTINGUISHER);
					}
				});
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41059)
				.register(tabData -> {
					// Burnt wool is always added, ahead of the flags, whatever the flag option is.
					tabData.method_45421(BurntModBlocks.BURNT_WOOL);
					// The same 22 flags, in the same order, are added again in the group at the
					// end of this method under the same option, so a new flag has to go into both
					// lists.
					if (BurntBasicConfigConfiguration.ENABLE_FLAGS.get()) {
						tabData.method_45421(BurntModBlocks.WHITE_FLAG);
						tabData.method_45421(BurntModBlocks.BLACK_FLAG);
						tabData.method_45421(BurntModBlocks.YELLOW_FLAG);
						tabData.method_45421(BurntModBlocks.PINK_FLAG);
						tabData.method_45421(BurntModBlocks.BLUE_FLAG);
						tabData.method_45421(BurntModBlocks.LIGHT_BLUE_FLAG);
						tabData.method_45421(BurntModBlocks.CYAN_FLAG);
						tabData.method_45421(BurntModBlocks.GREEN_FLAG);
						tabData.method_45421(BurntModBlocks.LIME_FLAG);
						tabData.method_45421(BurntModBlocks.PURPLE_FLAG);
						tabData.method_45421(BurntModBlocks.MAGENTA_FLAG);
						tabData.method_45421(BurntModBlocks.ORANGE_FLAG);
						tabData.method_45421(BurntModBlocks.BROWN_FLAG);
						tabData.method_45421(BurntModBlocks.GREY_FLAG);
						tabData.method_45421(BurntModBlocks.LIGHT_GREY_FLAG);
						tabData.method_45421(BurntModBlocks.RED_FLAG);
						tabData.method_45421(BurntModBlocks.WIND_FLAG);
						tabData.method_45421(BurntModBlocks.RAINBOW_FLAG);
						tabData.method_45421(BurntModBlocks.PIRATE_FLAG);
						tabData.method_45421(BurntModBlocks.CREEPER_FLAG);
						tabData.method_45421(BurntModBlocks.WILDERNESS_FLAG);
						tabData.method_45421(BurntModBlocks.FIRE_FLAG);
					}
				});
		// Food items: baked apple, then ember berries.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061)
				.register(tabData -> {
					tabData.method_45421(BurntModItems.BAKED_APPLE);
					tabData.method_45421(BurntModItems.EMBER_BERRIES);
				});
		// Soot is the only entry this listener adds.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062)
				.register(tabData -> {
					tabData.method_45421(BurntModItems.SOOT);
				});
		// Natural burnt blocks. The first three logs also appear in the building-block group
		// below, so each shows in both groups.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40743)
				.register(tabData -> {
					tabData.method_45421(BurntModBlocks.BURNT_LEAVES);
					tabData.method_45421(BurntModBlocks.BURNT_LOG);
					tabData.method_45421(BurntModBlocks.BURNT_HOLLOW_LOG);
					tabData.method_45421(BurntModBlocks.BROKEN_BURNT_LOG);
					tabData.method_45421(BurntModBlocks.BURNT_GRASS);
					tabData.method_45421(BurntModBlocks.BURNT_DIRT);
					tabData.method_45421(BurntModBlocks.BURNT_PATH);
					tabData.method_45421(BurntModBlocks.BURNT_MANGROVE_ROOTS);
					tabData.method_45421(BurntModBlocks.BURNT_BAMBOO_STALK);
					tabData.method_45421(BurntModBlocks.BURNT_HAY);
					tabData.method_45421(BurntModBlocks.BURNT_MOSS);
					tabData.method_45421(BurntModBlocks.BURNT_CACTUS);
					tabData.method_45421(BurntModBlocks.BURNT_AZALEA);
					tabData.method_45421(BurntModBlocks.BURNT_MOSS_CARPET);
					// The three slabs are listed only when a mod with the id "terrain_slabs" is
					// loaded; otherwise the list goes straight from the moss carpet to the
					// pumpkin.
					if (FabricLoader.getInstance().isModLoaded("terrain_slabs")) {
						tabData.method_45421(BurntModBlocks.BURNT_GRASS_SLAB);
						tabData.method_45421(BurntModBlocks.BURNT_MOSS_SLAB);
						tabData.method_45421(BurntModBlocks.BURNT_DIRT_SLAB);
					}
					tabData.method_45421(BurntModBlocks.BURNT_PUMPKIN);
					tabData.method_45421(BurntModBlocks.BURNT_CARVED_PUMPKIN);
					tabData.method_45421(BurntModBlocks.BURNT_JACK_O_LANTERN);
					tabData.method_45421(BurntModBlocks.BURNT_MELON);
					tabData.method_45421(BurntModBlocks.COOKED_RED_MUSHROOM_BLOCK);
					tabData.method_45421(BurntModBlocks.COOKED_BROWN_MUSHROOM_BLOCK);
					tabData.method_45421(BurntModBlocks.COOKED_MUSHROOM_STEM);
					tabData.method_45421(BurntModBlocks.CHARRED_MYCELIUM);
				});
		// Full list of burnt building blocks: logs, stripped and wood forms, planks and their
		// shapes, then doors and trapdoors for each wood, then bamboo, then the remaining wooden
		// items.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195)
				.register(tabData -> {
					tabData.method_45421(BurntModBlocks.BURNT_LOG);
					tabData.method_45421(BurntModBlocks.BURNT_HOLLOW_LOG);
					tabData.method_45421(BurntModBlocks.BROKEN_BURNT_LOG);
					tabData.method_45421(BurntModBlocks.STRIPPED_BURNT_LOG);
					tabData.method_45421(BurntModBlocks.STRIPPED_BROKEN_BURNT_LOG);
					tabData.method_45421(BurntModBlocks.BURNT_WOOD);
					tabData.method_45421(BurntModBlocks.STRIPPED_BURNT_WOOD);
					tabData.method_45421(BurntModBlocks.BURNT_PLANKS);
					tabData.method_45421(BurntModBlocks.BURNT_STAIRS);
					tabData.method_45421(BurntModBlocks.BURNT_SLAB);
					tabData.method_45421(BurntModBlocks.BURNT_WALL);
					tabData.method_45421(BurntModBlocks.BURNT_VERTICAL_SLAB);
					tabData.method_45421(BurntModBlocks.BURNT_FENCE);
					tabData.method_45421(BurntModBlocks.BURNT_FENCEGATE);
					tabData.method_45421(BurntModBlocks.BURNT_BUTTON);
					tabData.method_45421(BurntModBlocks.BURNT_PRESSURE_PLATE);
					tabData.method_45421(BurntModBlocks.BURNT_DOOR);
					tabData.method_45421(BurntModBlocks.BURNT_TRAPDOOR);
					// From here the doors and trapdoors alternate by wood type, so each door sits
					// next to its own trapdoor in the tab.
					tabData.method_45421(BurntModBlocks.BURNT_OAK_DOOR);
					tabData.method_45421(BurntModBlocks.BURNT_OAK_TRAPDOOR);
					tabData.method_45421(BurntModBlocks.BURNT_SPRUCE_DOOR);
					tabData.method_45421(BurntModBlocks.BURNT_SPRUCE_TRAPDOOR);
					tabData.method_45421(BurntModBlocks.BURNT_BIRCH_DOOR);
					tabData.method_45421(BurntModBlocks.BURNT_BIRCH_TRAPDOOR);
					tabData.method_45421(BurntModBlocks.BURNT_ACACIA_DOOR);
					tabData.method_45421(BurntModBlocks.BURNT_ACACIA_TRAPDOOR);
					tabData.method_45421(BurntModBlocks.BURNT_DARK_OAK_DOOR);
					tabData.method_45421(BurntModBlocks.BURNT_DARK_OAK_TRAPDOOR);
					tabData.method_45421(BurntModBlocks.BURNT_JUNGLE_DOOR);
					tabData.method_45421(BurntModBlocks.BURNT_JUNGLE_TRAPDOOR);
					tabData.method_45421(BurntModBlocks.BURNT_MANGROVE_DOOR);
					tabData.method_45421(BurntModBlocks.BURNT_MANGROVE_TRAPDOOR);
					// Here the cherry and pale oak doors are listed next to each other before
					// their two trapdoors, so these four show in that order and not in
					// door/trapdoor pairs.
					tabData.method_45421(BurntModBlocks.BURNT_CHERRY_DOOR);
					tabData.method_45421(BurntModBlocks.BURNT_PALE_OAK_DOOR);
					tabData.method_45421(BurntModBlocks.BURNT_CHERRY_TRAPDOOR);
					tabData.method_45421(BurntModBlocks.BURNT_PALE_OAK_TRAPDOOR);
					tabData.method_45421(BurntModBlocks.BURNT_BAMBOO_DOOR);
					tabData.method_45421(BurntModBlocks.BURNT_BAMBOO_TRAPDOOR);
					tabData.method_45421(BurntModBlocks.BURNT_BAMBOO_BLOCK);
					tabData.method_45421(BurntModBlocks.BURNT_BAMBOO_PLANKS);
					tabData.method_45421(BurntModBlocks.BURNT_BAMBOO_MOSAIC_PLANKS);
					tabData.method_45421(BurntModBlocks.BURNT_BAMBOO_STAIRS);
					tabData.method_45421(BurntModBlocks.BURNT_BAMBOO_MOSAIC_STAIRS);
					tabData.method_45421(BurntModBlocks.BURNT_BAMBOO_SLAB);
					tabData.method_45421(BurntModBlocks.BURNT_BAMBOO_MOSAIC_SLAB);
					tabData.method_45421(BurntModBlocks.BURNT_BAMBOO_FENCE);
					tabData.method_45421(BurntModBlocks.BURNT_BAMBOO_FENCEGATE);
					tabData.method_45421(BurntModBlocks.BURNT_BAMBOO_BUTTON);
					tabData.method_45421(BurntModBlocks.BURNT_BAMBOO_PRESSURE_PLATE);
					tabData.method_45421(BurntModBlocks.BURNT_BOOKSHELF);
					tabData.method_45421(BurntModBlocks.BURNT_LADDER);
					tabData.method_45421(BurntModBlocks.BURNT_SCAFFOLDING);
					tabData.method_45421(BurntModBlocks.FALLEN_BURNT_SLAB);
					tabData.method_45421(BurntModBlocks.BURNT_CARPET);
				});
		// Both buttons and pressure plates are listed here as well as in the building-block group,
		// followed by the fire barrel and the smoke detector.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40198)
				.register(tabData -> {
					tabData.method_45421(BurntModBlocks.BURNT_BUTTON);
					tabData.method_45421(BurntModBlocks.BURNT_PRESSURE_PLATE);
					tabData.method_45421(BurntModBlocks.BURNT_BAMBOO_BUTTON);
					tabData.method_45421(BurntModBlocks.BURNT_BAMBOO_PRESSURE_PLATE);
					tabData.method_45421(BurntModBlocks.FIRE_BARREL);
					tabData.method_45421(BurntModBlocks.SMOKE_DETECTOR);
				});
		// This group gets the burnt barrel and campfire every time, and the flags only while flags
		// are enabled.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197)
				.register(tabData -> {
					tabData.method_45421(BurntModBlocks.BURNT_BARREL);
					tabData.method_45421(BurntModBlocks.BURNT_CAMPFIRE);
					// Same option and same flag list as in the second listener, so switching flags
					// off takes them out of both groups together.
					if (BurntBasicConfigConfiguration.ENABLE_FLAGS.get()) {
						tabData.method_45421(BurntModBlocks.WHITE_FLAG);
						tabData.method_45421(BurntModBlocks.BLACK_FLAG);
						tabData.method_45421(BurntModBlocks.YELLOW_FLAG);
						tabData.method_45421(BurntModBlocks.PINK_FLAG);
						tabData.method_45421(BurntModBlocks.BLUE_FLAG);
						tabData.method_45421(BurntModBlocks.LIGHT_BLUE_FLAG);
						tabData.method_45421(BurntModBlocks.CYAN_FLAG);
						tabData.method_45421(BurntModBlocks.GREEN_FLAG);
						tabData.method_45421(BurntModBlocks.LIME_FLAG);
						tabData.method_45421(BurntModBlocks.PURPLE_FLAG);
						tabData.method_45421(BurntModBlocks.MAGENTA_FLAG);
						tabData.method_45421(BurntModBlocks.ORANGE_FLAG);
						tabData.method_45421(BurntModBlocks.BROWN_FLAG);
						tabData.method_45421(BurntModBlocks.GREY_FLAG);
						tabData.method_45421(BurntModBlocks.LIGHT_GREY_FLAG);
						tabData.method_45421(BurntModBlocks.RED_FLAG);
						tabData.method_45421(BurntModBlocks.WIND_FLAG);
						tabData.method_45421(BurntModBlocks.RAINBOW_FLAG);
						tabData.method_45421(BurntModBlocks.PIRATE_FLAG);
						tabData.method_45421(BurntModBlocks.CREEPER_FLAG);
						tabData.method_45421(BurntModBlocks.WILDERNESS_FLAG);
						tabData.method_45421(BurntModBlocks.FIRE_FLAG);
					}
				});
	}
}
